/*
 * Base for screens with two banner places. loadBanner sets both to GONE, so neither takes space in
 * the layout, and both arguments must be non-null.
 */
package com.ixrotro.gijcwn.geez.ad;

import android.view.View;
import android.widget.FrameLayout;

import com.ixrotro.gijcwn.geez.base.BaseProgressActivity;

/**
 * Stand-in: the ad service is not rebuilt. loadBanner shows no ad and hides both banner places.
 */
public abstract class AdBannerActivity extends BaseProgressActivity {

    protected void loadBanner(FrameLayout bannerView, View bannerView2) {
        bannerView.setVisibility(View.GONE);
        bannerView2.setVisibility(View.GONE);
    }
}
