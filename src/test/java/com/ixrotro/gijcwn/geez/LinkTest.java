/*
 * Opens the fourth level of "困难" and drives the puzzle with taps on the boxes that itemRect
 * reports. openLevel also loads the same data through LinkDataLoader and splits it by column as
 * the view does, so that partner can find the correct right index for each left item by key. The
 * tests then check the activity's result text, the listener's callback and lineColor.
 */
package com.ixrotro.gijcwn.geez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotro.gijcwn.geez.activity.LinkLineImageActivity;
import com.ixrotro.gijcwn.geez.data.LinkDataLoader;
import com.ixrotro.gijcwn.geez.entity.LinkDataBean;
import com.ixrotro.gijcwn.geez.view.LinkLineView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Connect-the-lines: 困难 from the launcher, its fourth level, then joins on the puzzle.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkTest {

    private Activity puzzle;
    private LinkLineView view;
    private final List<LinkDataBean> left = new ArrayList<>();
    private final List<LinkDataBean> right = new ArrayList<>();

    @Before
    public void openLevel() {
        Activity levels = Screens.tap(Screens.launcher().get(), "困难");
        RecyclerView grid = levels.findViewById(R.id.list1);
        // The grid lists seven levels; child 3 is the fourth, and its puzzle reads
        // "link03/data_json".
        assertEquals(7, grid.getAdapter().getItemCount());
        grid.getChildAt(3).performClick();
        puzzle = Screens.next(levels);
        assertEquals(LinkLineImageActivity.class, puzzle.getClass());
        assertEquals("link03/data_json", puzzle.getIntent().getStringExtra("filePath"));
        view = puzzle.findViewById(R.id.link_line_view);
        // Same loader call and column split as the view, so the indices here match the view's.
        for (LinkDataBean bean : LinkDataLoader.getInstance().loadLinks(puzzle, 3, "link03/data_json")) {
            (bean.getCol() == 0 ? left : right).add(bean);
        }
        assertEquals(6, left.size());
    }

    private void tap(int col, int index) {
        RectF box = view.itemRect(col, index);
        // Sends DOWN and then UP at the box centre; the view acts on the UP.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, box.centerX(), box.centerY(), 0));
    }

    private int partner(int leftIndex) {
        for (int j = 0; j < right.size(); j++) {
            if (right.get(j).getKey() == left.get(leftIndex).getKey()) {
                return j;
            }
        }
        // Thrown when a left item has no right item with the same key.
        throw new AssertionError("no partner");
    }

    @Test
    public void joiningEveryPairRightSucceeds() {
        boolean[] result = new boolean[1];
        TextView tvResult = puzzle.findViewById(R.id.tv_result);
        // Joins left 0 to the wrong partner; one join of six runs no check, so the result text
        // stays empty.
        tap(0, 0);
        tap(1, partner(1));
        assertEquals("", tvResult.getText().toString());
        // A new join from the same item replaces the wrong one.
        for (int i = 0; i < left.size(); i++) {
            // The listener is replaced just before the sixth join, which completes the set and
            // triggers check; after that, the activity's own listener gets no result.
            if (i == left.size() - 1) {
                view.setOnChoiceResultListener((isSuccess, errorTip) -> result[0] = isSuccess);
            }
            // When i is 0, this rejoins left 0 to its own partner, so partner(1) is free again
            // when i is 1.
            tap(0, i);
            tap(1, partner(i));
        }
        assertTrue(result[0]);
        for (int i = 0; i < left.size(); i++) {
            assertNotEquals(Color.rgb(211, 47, 47), view.lineColor(i));
        }
    }

    @Test
    public void aWrongJoinFailsAndTurnsRed() {
        TextView tvResult = puzzle.findViewById(R.id.tv_result);
        for (int i = 2; i < left.size(); i++) {
            tap(0, i);
            tap(1, partner(i));
        }
        // With left 2 to 5 joined correctly, left 0 goes to partner(1) and then left 1 to
        // partner(0); that sixth join runs check, which finds two wrong lines.
        tap(0, 0);
        tap(1, partner(1));
        tap(0, 1);
        tap(1, partner(0));
        assertEquals("红色区域为错误连接", tvResult.getText().toString());

        String[] tip = new String[1];
        boolean[] success = {true};
        view.setOnChoiceResultListener((isSuccess, errorTip) -> {
            success[0] = isSuccess;
            tip[0] = errorTip;
        });
        // Joining the same pair again first removes left 1's own join and then puts it back, so
        // the count returns to six and check runs again, this time reporting to the test's
        // listener.
        tap(0, 1);
        tap(1, partner(0));
        assertFalse(success[0]);
        assertEquals("连错了2条", tip[0]);
        assertEquals(Color.rgb(211, 47, 47), view.lineColor(0));
        assertEquals(Color.rgb(211, 47, 47), view.lineColor(1));
        assertNotEquals(Color.rgb(211, 47, 47), view.lineColor(2));
    }
}
