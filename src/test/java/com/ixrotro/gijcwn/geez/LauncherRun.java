/*
 * Walks from the launcher through the tapped entries, then reports the last screen in two ways:
 * print writes its visible texts depth-first, and root.draw renders the decor view into a bitmap
 * that is saved as PNG. The native graphics mode is what makes that draw produce real pixels.
 */
package com.ixrotro.gijcwn.geez;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as a user does, on Robolectric as its host: the launcher, then the entries named
 * by -Dtap (texts split by '/'), each tapped on the screen before it. Prints the texts on the last
 * screen and writes its screenshot to target/screen.png. Not part of the test run:
 * mvn -B test -Dtest=LauncherRun [-Dtap=伤感散文/落叶]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherRun {

    @Test
    public void run() throws IOException, InterruptedException {
        Activity screen = Screens.launcher().get();
        // Without -Dtap, the split yields one empty string, which the check skips, so only the
        // launcher is shown.
        for (String text : System.getProperty("tap", "").split("/")) {
            if (!text.isEmpty()) {
                screen = Screens.tap(screen, text);
                // Runs the main looper 40 times with 50 ms pauses, about 2 s in all, so work
                // posted by the new screen can finish before the next tap.
                for (int i = 0; i < 40; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(50);
                }
            }
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(root);
        // The decor view must already have a size, because Bitmap.createBitmap rejects a width or
        // height of zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    private static void print(View view) {
        // A hidden view ends the walk for its whole subtree, so text under a GONE parent is not
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        CharSequence text = Screens.textOf(view);
        if (text != null && text.length() > 0) {
            System.out.println(text);
        } else if (view instanceof WebView) {
            System.out.println("[page " + shadowOf((WebView) view).getLastLoadedUrl() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
