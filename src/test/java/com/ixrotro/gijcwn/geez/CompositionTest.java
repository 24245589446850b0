/*
 * Robolectric tests that drive the composition editor from the launcher. type fills the title and
 * content fields, pickCover grants storage access and answers the picker with a fixed content URI,
 * and save taps "保存". backToLauncher pauses and resumes the launcher so that its onResume rebuilds
 * the saved-compositions list. Each test checks the outcome in LitePal and on the screens.
 */
package com.ixrotro.gijcwn.geez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.EditText;

import com.ixrotro.gijcwn.geez.activity.MainActivity;
import com.ixrotro.gijcwn.geez.entity.LogModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

/**
 * 写作文 from the launcher: save, list, edit, the checks before saving and the permission dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CompositionTest {

    /**
     * JUnit makes a new instance for each test, so every test starts from its own launcher.
     */
    private final ActivityController<MainActivity> launcher = Screens.launcher();

    private static void type(Activity editor, String title, String content) {
        ((EditText) editor.findViewById(R.id.title)).setText(title);
        ((EditText) editor.findViewById(R.id.content)).setText(content);
    }

    private static void save(Activity editor) {
        Screens.find(editor.getWindow().getDecorView(), "保存").performClick();
    }

    /**
     * Sets whether the user has allowed the app all-files access.
     */
    private static void allowStorage(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's uid and package; MODE_IGNORED is
        // used for a refusal.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    private static void pickCover(Activity editor) {
        allowStorage(true);
        editor.findViewById(R.id.add).performClick();
        // The tap must have started a GET_CONTENT request for a result; receiveResult then returns
        // RESULT_OK with the chosen image as its data.
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
    }

    private Activity backToLauncher() {
        // Pausing and then resuming runs MainActivity.onResume, which reads the LogModel rows
        // again and lists them.
        launcher.pause().resume();
        return launcher.get();
    }

    @Test
    public void savedCompositionIsListedAndItsEditKeepsTheDate() throws InterruptedException {
        Activity editor = Screens.tap(launcher.get(), "写作文");
        type(editor, "春游", "今天我们去春游。");
        pickCover(editor);
        save(editor);
        assertTrue(editor.isFinishing());
        Date saved = LitePal.findAll(LogModel.class).get(0).getDate();
        // After this pause, a new Date taken during the edit would differ from saved by at least
        // 20 ms, so the final equality shows that the first date was kept.
        Thread.sleep(20);

        Activity edit = Screens.tap(backToLauncher(), "作文：春游");
        assertEquals("今天我们去春游。", ((EditText) edit.findViewById(R.id.content)).getText().toString());
        type(edit, "秋游", "今天我们去秋游。");
        save(edit);

        List<LogModel> all = LitePal.findAll(LogModel.class);
        // One row after the edit means the save updated the existing composition and did not add a
        // second one.
        assertEquals(1, all.size());
        assertEquals("秋游", all.get(0).getTitle());
        assertEquals("今天我们去秋游。", all.get(0).getContent());
        // The cover was not picked again, so the edit keeps the first image.
        assertEquals("content://media/external/images/media/7", all.get(0).getImg());
        assertEquals(saved, all.get(0).getDate());
        assertNotNull(Screens.find(backToLauncher().getWindow().getDecorView(), "作文：秋游"));
    }

    @Test
    public void emptyTitleAndMissingCoverShowTheirToastsAndSaveNothing() {
        Activity editor = Screens.tap(launcher.get(), "写作文");
        // A title of spaces only counts as missing; the cover is also missing here, so the title
        // check comes first.
        type(editor, "  ", "正文");
        save(editor);
        assertEquals("未输入作文题", ShadowToast.getTextOfLatestToast());
        // Now there is a title but still no cover, so the second check fails.
        type(editor, "春游", "正文");
        save(editor);
        assertEquals("未选择作文封面", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertTrue(LitePal.findAll(LogModel.class).isEmpty());
    }

    @Test
    public void refusedPermissionShowsTheDialogAndYesOpensSettings() {
        Activity editor = Screens.tap(launcher.get(), "写作文");
        // Refused before add is tapped, so the tap shows the dialog and not the picker.
        allowStorage(false);
        editor.findViewById(R.id.add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Pressing "是" closes the dialog and opens the all-files-access settings page for this
        // package.
        Screens.find(dialog.getWindow().getDecorView(), "是").performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(editor).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:com.ixrotro.gijcwn.geez", settings.getDataString());
    }
}
