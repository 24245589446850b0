package com.ixrotro.gijcwn.geez.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能说明：gridlayout item间距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Column count used by the modulo in getItemOffsets; it must be greater than zero or that
     * division throws.
     */
    private int spanCount; // 每行有几个数据
    private int topSpacing; // 顶部间距
    private int spacing; // 每个数据之间的间距

    /**
     * @param spanCount  每行列数
     * @param spacing    左右之间距离
     * @param topSpacing 上部间距
     */
    public GridSpacingItemDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    // 设置每个item的偏移量，第一行之外的item加上顶部间距
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % spanCount; // item column

        // Splits spacing across columns. With spanCount 3 and spacing 30, columns get left/right
        // 0/20, 10/10 and 20/0, so each inner gap totals 30 and the outer edges get 0.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Only items from the second row on, by the index from getChildAdapterPosition, get the top gap.
        if (parent.getChildAdapterPosition(view) >= spanCount)
            outRect.top = topSpacing; // item top
    }
}
