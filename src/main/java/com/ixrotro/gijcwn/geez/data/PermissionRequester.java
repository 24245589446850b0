/*
 * Requests runtime permissions through XXPermissions and either tells the caller that everything
 * was granted or offers to open the permission settings. request passes the permissions to
 * XXPermissions. Its callback calls Callback.onGranted only when all were granted; in any other
 * case it shows showSettingsDialog, at most once per request.
 */
package com.ixrotro.gijcwn.geez.data;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

/**
 * 功能说明：权限请求类
 */
public class PermissionRequester {
    /**
     * callback may be null; a full grant then does nothing.
     */
    public static void request(Activity activity, Callback callback, String... permissions) {
        XXPermissions request =XXPermissions.with(activity);
        request.permission(permissions);
        request.request(new OnPermissionCallback() {
            // The flag belongs to this one request. A partial grant and a denial can both be
            // reported, and the flag keeps the dialog from appearing twice.
            boolean dialogShown = false;

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A partial grant does not call the callback; it leads to the dialog instead.
                if (all) {
                    if (callback != null) {
                        callback.onGranted();
                    }
                } else {
                    if (!dialogShown) {
                        showSettingsDialog(activity, permissions);
                        dialogShown = true;
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (!dialogShown) {
                    showSettingsDialog(activity, permissions);
                    dialogShown = true;
                }
            }
        });
    }

    /**
     * "否" only closes the dialog. "是" closes it and then passes the denied permissions to
     * XXPermissions.startPermissionActivity.
     */
    private static void showSettingsDialog(Activity activity, List<String> permissions) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setMessage("未授予相关权限，功能无法正常使用，是否去授权？");
        builder.addAction("否", (dialog, index) -> dialog.dismiss());
        builder.addAction("是", (dialog, index) -> {
            dialog.dismiss();
            XXPermissions.startPermissionActivity(activity, permissions);
        });
        builder.show();
    }

    /**
     * Called only on a full grant. There is no callback for denial, so the caller hears nothing
     * when permissions are refused.
     */
    public interface Callback {
        public void onGranted();
    }
}
