/*
 * Drives Robolectric activities by their visible text. launcher builds MainActivity; tap finds a
 * view by text, climbs to its nearest clickable ancestor, clicks it, and builds the screen that
 * the click started through next; await pumps the main looper until a condition holds. find and
 * textOf do the text lookup. next reads the shadow's next started intent, so each tap is expected
 * to start one screen.
 */
package com.ixrotro.gijcwn.geez;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotro.gijcwn.geez.activity.MainActivity;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Drives the app as a user does: the launcher, taps on shown texts, the screens they start.
 */
public final class Screens {

    /**
     * Starts the launcher on a host that, like a phone, has shared storage.
     */
    public static ActivityController<MainActivity> launcher() {
        // Must run before setup(), which takes MainActivity through create, start and resume;
        // registering the directory afterwards would come too late for checks made at start.
        ShadowEnvironment.addExternalDir("sdcard");
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Taps the view showing text (or the list row holding it) and returns the screen that the tap
     * started.
     */
    public static Activity tap(Activity from, String text) {
        View view = find(from.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        // Climbs from the view showing the text to its first clickable ancestor, so a TextView
        // inside a list row clicks the whole row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The returned activity is a new instance built from the started intent; the from activity
        // is left as it was.
        return next(from);
    }

    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        // getNextStartedActivity consumes the intent, so a second call for the same click finds
        // nothing and fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The class is loaded by the component's name and built with the started intent, so
            // extras that the caller put in it reach the new screen.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The text that view shows: a TextView's or a QMUI top bar title's, else null.
     */
    public static CharSequence textOf(View view) {
        return view instanceof TextView ? ((TextView) view).getText()
                : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : null;
    }

    public static View find(View root, String text) {
        // Matches the whole text exactly, so a partial match never counts. Children are searched
        // depth-first in index order, and the first hit wins, so with duplicate texts the earliest
        // view in the tree is returned.
        if (text.equals(String.valueOf(textOf(root)))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper until done holds, for background loads that post back to it.
     */
    public static void await(BooleanSupplier done) {
        // Allows up to 400 rounds of idle plus a 25 ms sleep, about 10 seconds of sleeping, before
        // failing. The sleep lets background threads run, and the next idle then runs whatever
        // they posted to the main looper. The condition is tested only after an idle, so even one
        // that already holds costs one idle.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}
