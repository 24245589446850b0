/*
 * Custom view that splits the items from setData into two columns, maps touches to boxes through
 * itemRect and keeps the joins in links. tap changes links and selectedLeft; once every left item
 * has a join, tap runs check, which sets checked, counts wrong joins through lineColor and reports
 * to the listener. onDraw uses the same itemRect geometry, so drawn boxes and touch areas always
 * match. The height comes from onMeasure, so setData asks for a new layout.
 */
package com.ixrotro.gijcwn.geez.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixrotro.gijcwn.geez.entity.LinkDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Connect-the-lines game: the left items stand in one column and the right items in the other. A
 * tap on a left item and then on a right item joins them; a new join from either item replaces its
 * old one. Once every left item is joined, each line is checked against the items' keys, wrong
 * lines turn red and the listener is told the result.
 */
public class LinkLineView extends View {

    public interface OnChoiceResultListener {
        void onChoiceResult(boolean isSuccess, String errorTip);
    }

    private static final int COLOR_LINE = Color.rgb(25, 118, 210);
    private static final int COLOR_WRONG = Color.rgb(211, 47, 47);

    private final List<LinkDataBean> left = new ArrayList<>();
    private final List<LinkDataBean> right = new ArrayList<>();
    /** Left index to right index. */
    private final Map<Integer, Integer> links = new HashMap<>();
    /**
     * -1 means no left item is waiting for a partner.
     */
    private int selectedLeft = -1;
    /**
     * Set by check and cleared only by setData; while it is false, lineColor never returns red.
     */
    private boolean checked;
    private OnChoiceResultListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public LinkLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<LinkDataBean> data) {
        left.clear();
        right.clear();
        links.clear();
        selectedLeft = -1;
        checked = false;
        if (data != null) {
            for (LinkDataBean bean : data) {
                (bean.getCol() == 0 ? left : right).add(bean);
            }
        }
        // The height depends on the row count, so the view must be measured again, not only
        // redrawn.
        requestLayout();
        invalidate();
    }

    public void setOnChoiceResultListener(OnChoiceResultListener listener) {
        this.listener = listener;
    }

    /**
     * The box of item index in column col (0 left, 1 right).
     */
    public RectF itemRect(int col, int index) {
        // Each row is 64 dp tall, with 8 dp of space above and below the box. At density 2 and a
        // width of 1000 px, left item 1 spans x 0 to 400 and y 144 to 240, and right item 1 spans
        // x 600 to 1000.
        float rowHeight = 64 * density;
        float boxWidth = getWidth() * 0.4f;
        float x = col == 0 ? 0 : getWidth() - boxWidth;
        float y = index * rowHeight + 8 * density;
        return new RectF(x, y, x + boxWidth, y + rowHeight - 16 * density);
    }

    /**
     * The colour of the line from left item index: red once checked and wrong.
     */
    public int lineColor(int index) {
        Integer to = links.get(index);
        // A join counts as wrong only after check has run and only when the keys differ; an
        // unjoined left item gets the normal colour.
        boolean wrong = checked && to != null && left.get(index).getKey() != right.get(to).getKey();
        return wrong ? COLOR_WRONG : COLOR_LINE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = Math.max(left.size(), right.size());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                (int) (rows * 64 * density));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            tap(event.getX(), event.getY());
        }
        // Returning true for every event, ACTION_DOWN included, is what makes the view receive the
        // later ACTION_UP.
        return true;
    }

    private void tap(float x, float y) {
        // Left boxes are tested first: a tap on one selects it, even if it is already joined, and
        // replaces any earlier selection.
        for (int i = 0; i < left.size(); i++) {
            if (itemRect(0, i).contains(x, y)) {
                selectedLeft = i;
                invalidate();
                return;
            }
        }
        for (int j = 0; j < right.size(); j++) {
            if (selectedLeft >= 0 && itemRect(1, j).contains(x, y)) {
                // values() is a Collection, so this is remove(Object) on the boxed j; it drops the
                // join that another left item had to this right item. For example, with 0 joined
                // to 2, joining 1 to 2 removes 0→2 and adds 1→2, and the size stays the same.
                links.values().remove(j);
                links.put(selectedLeft, j);
                selectedLeft = -1;
                // Keys are left indices, so the size equals the left count only when every left
                // item has a join; rejoining a pair after that runs check again.
                if (links.size() == left.size()) {
                    check();
                }
                invalidate();
                return;
            }
        }
    }

    private void check() {
        checked = true;
        int wrong = 0;
        // The count goes through lineColor, so checked must be set first or no join would count as
        // wrong.
        for (int i = 0; i < left.size(); i++) {
            if (lineColor(i) == COLOR_WRONG) {
                wrong++;
            }
        }
        if (listener != null) {
            listener.onChoiceResult(wrong == 0, wrong == 0 ? "全部连对了" : "连错了" + wrong + "条");
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStrokeWidth(3 * density);
        for (Map.Entry<Integer, Integer> link : links.entrySet()) {
            RectF from = itemRect(0, link.getKey());
            RectF to = itemRect(1, link.getValue());
            paint.setColor(lineColor(link.getKey()));
            canvas.drawLine(from.right, from.centerY(), to.left, to.centerY(), paint);
        }
        drawColumn(canvas, left, 0);
        drawColumn(canvas, right, 1);
    }

    private void drawColumn(Canvas canvas, List<LinkDataBean> items, int col) {
        for (int i = 0; i < items.size(); i++) {
            RectF box = itemRect(col, i);
            boolean selected = col == 0 && i == selectedLeft;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(selected ? Color.rgb(255, 224, 130) : Color.rgb(232, 240, 254));
            canvas.drawRoundRect(box, 8 * density, 8 * density, paint);
            // The text size is the smaller of 15 dp and the box width divided by the text length
            // plus one. For a 400 px box at density 2, a 9-character text gets 30 px and a
            // 19-character text gets 20 px.
            paint.setColor(Color.rgb(33, 33, 33));
            // Long texts get a smaller size, so that each stays inside its box.
            paint.setTextSize(Math.min(15 * density, box.width() / (items.get(i).getText().length() + 1)));
            // Moving the baseline by half of ascent plus descent centres the glyphs vertically in
            // the box.
            canvas.drawText(items.get(i).getText(), box.centerX(),
                    box.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
