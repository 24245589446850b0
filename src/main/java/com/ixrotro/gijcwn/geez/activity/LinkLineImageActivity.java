/*
 * Runs a line-connecting exercise. start() puts a type and a file path into the intent, and
 * initViews reads them back under the same keys. It then asks LinkDataLoader for the matching list
 * of LinkDataBean items and hands that list to LinkLineView. The view reports each choice through
 * a listener, which writes a message into the result text.
 */
package com.ixrotro.gijcwn.geez.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrotro.gijcwn.geez.R;
import com.ixrotro.gijcwn.geez.ad.AdBannerActivity;
import com.ixrotro.gijcwn.geez.data.LinkDataLoader;
import com.ixrotro.gijcwn.geez.entity.LinkDataBean;
import com.ixrotro.gijcwn.geez.view.LinkLineView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class LinkLineImageActivity extends AdBannerActivity {

    @BindView(R.id.link_line_view)
    LinkLineView linkLineView;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @BindView(R.id.tv_result)
    TextView tvResult;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * This default is overwritten in initViews by the "filePath" extra, which is null if the
     * caller did not supply one.
     */
    private String mFilePath = "link01/data_json";

    /**
     * initViews reads type and filePath back under the "type" and "filePath" keys, so the keys
     * here and there must match.
     */
    public static void start(Context context, int type, String filePath) {
        Intent starter = new Intent(context, LinkLineImageActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("filePath", filePath);
        context.startActivity(starter);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_link_line_image;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("连一连");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        // Type is 0 when the extra is missing, and it is passed straight on to the loader.
        int type = getIntent().getIntExtra("type", 0);
        mFilePath = getIntent().getStringExtra("filePath");
        List<LinkDataBean> data = LinkDataLoader.getInstance().loadLinks(this, type, mFilePath);
        linkLineView.setData(data);
        linkLineView.setOnChoiceResultListener((isSuccess, errorTip) -> onChoiceResult(isSuccess, errorTip));
        // The first banner container is a bound field, while the second is looked up by id at this
        // point.
        loadBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private void onChoiceResult(boolean isSuccess, String errorTip) {
        tvResult.setText("红色区域为错误连接");
    }

    private void onBackClick(View view) {
        finish();
    }
}
