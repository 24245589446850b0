/*
 * Shows a menu of link-line puzzles for one difficulty. Types 0, 1 and 2 each set a title and a
 * data folder. A two-column grid of buttons from BtnModel.getData3() is shown with fixed spacing.
 * Tapping a button opens LinkLineImageActivity with the button's position and the chosen folder
 * path.
 */
package com.ixrotro.gijcwn.geez.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrotro.gijcwn.geez.R;
import com.ixrotro.gijcwn.geez.ad.AdBannerActivity;
import com.ixrotro.gijcwn.geez.adapter.LinkButtonAdapter;
import com.ixrotro.gijcwn.geez.decor.GridSpacingItemDecoration;
import com.ixrotro.gijcwn.geez.entity.BtnModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import app.ui.common.util.DensityUtils;

public class ShowLinkActivity extends AdBannerActivity {

@BindView(R.id.list1)
RecyclerView list1;

@BindView(R.id.topBar)
QMUITopBarLayout topBar;

@BindView(R.id.bannerView)
FrameLayout bannerView;

private LinkButtonAdapter adapter;
private int linkType;
/**
 * This default stays for types outside 0 to 2, and those types also leave the title unset.
 */
private String filePath = "link01/data_json";

@Override
protected void initViews() {
    linkType = getIntent().getIntExtra("type", -1);
    topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

    switch (linkType) {
        case 0:
            topBar.setTitle("简单");
            filePath = "link01/data_json";
            break;
        case 1:
            topBar.setTitle("一般");
            filePath = "link02/data_json";
            break;
        case 2:
            topBar.setTitle("困难");
            filePath = "link03/data_json";
            break;
    }

    // The spanCount of 2 below must match the column count here so that the spacing decoration
    // lines up with the columns.
    list1.setLayoutManager(new GridLayoutManager(context, 2));
    int spanCount = 2;
    // The dp values are converted to pixels for this device's density before they reach the
    // decoration.
    int topSpacing = DensityUtils.dpToPx(context, 17);
    int spacing = DensityUtils.dpToPx(context, 12);
    list1.addItemDecoration(new GridSpacingItemDecoration(spanCount, topSpacing, spacing));
    adapter = new LinkButtonAdapter(BtnModel.getData3());
    list1.setAdapter(adapter);
    adapter.setOnItemClickListener((a1, v1, position) -> onItemClick(a1, v1, position));
    loadBanner(bannerView, findViewById(R.id.bannerView2));
}

private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The position becomes the type in LinkLineImageActivity, which passes it on to LinkDataLoader
    // together with the folder path.
    LinkLineImageActivity.start(context, position, filePath);
}

@Override
protected int getLayoutId() {
    return R.layout.activity_more_article;
}

private void onBackClick(View v) {
    finish();
}

/**
 * Types 0, 1 and 2 choose the folder and title in initViews.
 */
public static void start(Context context, int type) {
    Intent intent = new Intent(context, ShowLinkActivity.class);
    intent.putExtra("type", type);
    context.startActivity(intent);
}
}
