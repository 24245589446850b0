/*
 * Shows one fixed slice of the full article list, chosen by the "type" extra.
 * ArticleRepository.queryAll loads the whole list on a worker thread that is started from a post
 * on the top bar. The list is handed back to the UI thread, where showPage cuts out the slice for
 * this page. No click listener is set, so the rows only display.
 */
package com.ixrotro.gijcwn.geez.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixrotro.gijcwn.geez.R;
import com.ixrotro.gijcwn.geez.ad.AdBannerActivity;
import com.ixrotro.gijcwn.geez.adapter.ShowArticleAdapter;
import com.ixrotro.gijcwn.geez.data.ArticleRepository;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class ShowActivity extends AdBannerActivity {

    @BindView(R.id.list1)
    RecyclerView list1;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected void initViews() {
        // The value is -1 when the extra is missing, which matches no case in showPage, so the
        // list stays empty.
        pageIndex = getIntent().getIntExtra("type", -1);
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        topBar.setTitle("歇后语");
        list1.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ShowArticleAdapter();
        list1.setAdapter(adapter);

        scheduleFetch();
        loadBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private void scheduleFetch() {
        topBar.post(() -> fetchInBackground());
    }

    private void fetchInBackground() {
        new Thread(() -> fetchAll()).start();
    }

    private void fetchAll() {
        List data = ArticleRepository.queryAll();
        activity.runOnUiThread(() -> showPage(data));
    }

    // Each page type shows its own slice of the full list.
    private void showPage(List data) {
        // Pages 0 to 2 each hold 3000 items: page 0 is [0,3000), page 1 is [3000,6000) and page 2
        // is [6000,9000). Page 3 runs from 9000 to the end, so 9500 items give page 3 500 items.
        // These bounds require the list to hold at least 9000 items.
        switch (pageIndex) {
            case 0:
                adapter.setList(data.subList(0, 3000));
                break;
            case 1:
                adapter.setList(data.subList(3000, 6000));
                break;
            case 2:
                adapter.setList(data.subList(6000, 9000));
                break;
            case 3:
                adapter.setList(data.subList(9000, data.size()));
                break;
        }
    }

    private ShowArticleAdapter adapter;
    private int pageIndex;

    @Override
    protected int getLayoutId() {
        // This screen reuses the more-article layout, which supplies the list1, topBar and
        // bannerView ids bound above.
        return R.layout.activity_more_article;
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The type picks the slice in showPage, and values other than 0 to 3 show nothing.
     */
    public static void start3(Context context, int type) {
        Intent intent = new Intent(context, ShowActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

}
