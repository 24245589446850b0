/*
 * List adapter that inflates item_article for each row; convert writes the DataModel's title,
 * getMiaoshu and getZuozhe values into the row's three text views.
 */
package com.ixrotro.gijcwn.geez.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrotro.gijcwn.geez.R;
import com.ixrotro.gijcwn.geez.entity.DataModel;

/**
 * An article row: title, description and author.
 */
public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_text, item.getMiaoshu())
                .setText(R.id.tv_author, item.getZuozhe());
    }
}
