/*
 * Grid adapter over the BtnModel list given at construction, with each entry inflated from
 * item_link_button.
 */
package com.ixrotro.gijcwn.geez.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrotro.gijcwn.geez.R;
import com.ixrotro.gijcwn.geez.entity.BtnModel;

import java.util.List;

/**
 * A grid entry: the picture (the image URL where one is given, else the img icon) and the title.
 */
public class LinkButtonAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    public LinkButtonAdapter(List<BtnModel> data) {
        super(R.layout.item_link_button, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BtnModel item) {
        holder.setText(R.id.tv_title, item.title);
        ImageView img = holder.getView(R.id.img);
        // TextUtils.isEmpty treats null and "" alike, so in both cases the local resource item.img
        // is shown.
        if (TextUtils.isEmpty(item.image)) {
            img.setImageResource(item.img);
        } else {
            // Glide shows item.img while the URL loads and replaces it once the picture arrives.
            Glide.with(getContext()).load(item.image).placeholder(item.img).into(img);
        }
    }
}
