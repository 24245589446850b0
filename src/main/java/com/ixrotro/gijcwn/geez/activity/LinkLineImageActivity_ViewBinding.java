/*
 * Binds LinkLineImageActivity's four view fields from the given root view, looking each one up by
 * id and casting it to its declared type. The quoted description names the field in the exception
 * that Butter Knife throws when a required view is missing or has the wrong type. unbind clears
 * nothing.
 */
package com.ixrotro.gijcwn.geez.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrotro.gijcwn.geez.R;
import com.ixrotro.gijcwn.geez.view.LinkLineView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LinkLineImageActivity_ViewBinding implements Unbinder {
    public LinkLineImageActivity_ViewBinding(LinkLineImageActivity target, View source) {
        target.linkLineView = Utils.findRequiredViewAsType(source, R.id.link_line_view, "field 'linkLineView'", LinkLineView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
