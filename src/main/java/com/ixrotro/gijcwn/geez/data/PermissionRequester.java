package com.ixrotro.gijcwn.geez.data;

import android.app.Activity;

import g.c.a.j_2;

import java.util.List;

/**
 * 功能说明：权限请求类
 */
public class PermissionRequester {
    /**
     * onGranted runs only when the first callback reports all as true. A partial grant or a denial
     * shows the settings dialog instead.
     */
    public static void request(Activity activity, Callback callback, String... permissions) {
        j_2 request =j_2.j(activity);
        request.e(permissions);
        request.f(new g.c.a.d_2() {
            // Shared by both callbacks, so one request call shows the dialog at most once.
            boolean dialogShown = false;

            @Override
            public void a(List<String> permissions, boolean all) {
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
            public void b(List<String> permissions, boolean never) {
                if (!dialogShown) {
                    showSettingsDialog(activity, permissions);
                    dialogShown = true;
                }
            }
        });
    }

    /**
     * "否" only closes the dialog. "是" closes it and then passes the denied permissions to j_2.h.
     */
    private static void showSettingsDialog(Activity activity, List<String> permissions) {
        com.qmuiteam.qmui.widget.dialog.b.a builder = new com.qmuiteam.qmui.widget.dialog.b.a(activity);
        builder.A("未授予相关权限，功能无法正常使用，是否去授权？");
        builder.c("否", (dialog, index) -> dialog.dismiss());
        builder.c("是", (dialog, index) -> {
            dialog.dismiss();
            j_2.h(activity, permissions);
        });
        builder.u();
    }

    public interface Callback {
        public void onGranted();
    }
}
