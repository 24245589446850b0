/*
 * Lists the articles of one type. The type string from the intent is both the top bar title and
 * the query key. The fetch is posted to the top bar and then run on a new thread that calls
 * ArticleRepository.queryByType. The result goes back to the UI thread and into the adapter.
 * Tapping a row opens ArticleDetailActivity with that row's model.
 */
package com.ixrotro.gijcwn.geez.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrotro.gijcwn.geez.R;
import com.ixrotro.gijcwn.geez.ad.AdBannerActivity;
import com.ixrotro.gijcwn.geez.adapter.ArticleAdapter;
import com.ixrotro.gijcwn.geez.data.ArticleRepository;
import com.ixrotro.gijcwn.geez.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class MoreArticleActivity extends AdBannerActivity {

    @BindView(R.id.list1)
    RecyclerView list1;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected void initViews() {
        // The type is null if the extra is missing, and that null is used both as the title and as
        // the query key.
        articleType = getIntent().getStringExtra("type");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        topBar.setTitle(articleType);
        list1.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ArticleAdapter();
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));

        scheduleFetch();
        loadBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private void scheduleFetch() {
        // Posting delays the fetch until the main thread handles the queued runnable, which comes
        // after initViews has returned.
        topBar.post(() -> fetchInBackground());
    }

    private void fetchInBackground() {
        // The query runs off the main thread, but adapter changes must happen on it, which is why
        // fetchArticles hands the list back through runOnUiThread.
        new Thread(() -> fetchArticles()).start();
    }

    private void fetchArticles() {
        List articles = ArticleRepository.queryByType(articleType);
        activity.runOnUiThread(() -> showArticles(articles));
    }

    private void showArticles(List articles) {
        adapter.setList(articles);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is needed because the parameter of the same name hides the field, and
        // getItem is declared on the field's type.
        selectedModel = this.adapter.getItem(position);
        ArticleDetailActivity.start(activity, selectedModel);
    }

    private DataModel selectedModel;
    private ArticleAdapter adapter;
    private String articleType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_article;
    }

    private void onBackClick(View v) {
        finish();
    }


    /**
     * The type string becomes the top bar title and the query key for
     * ArticleRepository.queryByType.
     */
    public static void start2(Context context, String type) {
        Intent intent = new Intent(context, MoreArticleActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

}
