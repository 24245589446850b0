/*
 * List adapter that reuses the article row layout: convert fills the title and text views from
 * getTitle and getContent and hides the author view with setGone, so each row shows two lines
 * only.
 */
package com.ixrotro.gijcwn.geez.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrotro.gijcwn.geez.R;
import com.ixrotro.gijcwn.geez.entity.DataModel;

/**
 * A saying row: its first half as the title, its second half as the content.
 */
public class ShowArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ShowArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_text, item.getContent())
                .setGone(R.id.tv_author, true);
    }
}
