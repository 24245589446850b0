/*
 * Checks that the launcher shows entries from every group, and that tapping "写作文" opens
 * LogActivity, whose screen shows "编写".
 */
package com.ixrotro.gijcwn.geez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.ixrotro.gijcwn.geez.activity.LogActivity;
import com.ixrotro.gijcwn.geez.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsEveryEntryAndOpensItsScreen() {
        MainActivity launcher = Screens.launcher().get();
        for (String entry : new String[]{"歇后语（一）", "歇后语（四）", "优美散文", "爱情散文", "简单", "一般", "困难",
                "写作文", "隐私政策", "用户协议"}) {
            // The entry text is the assertion message, so a failure names the missing entry.
            assertNotNull(entry, Screens.find(launcher.getWindow().getDecorView(), entry));
        }
        Activity editor = Screens.tap(launcher, "写作文");
        assertEquals(LogActivity.class, editor.getClass());
        assertNotNull(Screens.find(editor.getWindow().getDecorView(), "编写"));
    }
}
