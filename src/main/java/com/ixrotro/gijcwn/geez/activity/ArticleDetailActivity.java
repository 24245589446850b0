/*
 * Article screen opened through start, which packs a DataModel into the "model" extra. The base
 * class calls initViews once the layout is inflated and bound, and initViews reads the model back
 * to fill the top bar title, the author and the content. The second banner place has no bound
 * field, so it is looked up by id, and both places go to loadBanner.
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
import com.ixrotro.gijcwn.geez.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Shows one article passed in the "model" extra: its title in the top bar, its author and its text.
 */
public class ArticleDetailActivity extends AdBannerActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.tv_author)
    TextView tvAuthor;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * The model travels as a Serializable extra, so DataModel must stay Serializable for this to
     * work.
     */
    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        // Needs an activity started with a "model" extra, as start does; without one, model is
        // null and the getTitle call below throws.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        topBar.setTitle(model.getTitle());
        tvAuthor.setText(model.getZuozhe());
        tvContent.setText(model.getContent());
        // Passes both banner places, one bound and one looked up here, and loadBanner hides them.
        loadBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private void onBackClick(View v) {
        finish();
    }
}
