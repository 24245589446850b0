/*
 * Screens extend this class and supply a layout id and an initViews step, which onCreate runs in a
 * fixed order. It also offers a short toast and a loading dialog that showLoading opens and
 * hideLoading closes.
 */
package com.ixrotro.gijcwn.geez.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base screen: inflates getLayoutId(), binds its views through the X_ViewBinding class, then calls
 * initViews().
 */
public abstract class BaseProgressActivity extends AppCompatActivity {

    /**
     * Both fields point at this activity, for subclasses that need it inside lambdas or listeners.
     */
    protected BaseProgressActivity activity;
    protected Context context;
    /**
     * The latest dialog from showLoading; null until the first call.
     */
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        // The layout must be set before bind, which finds views under it, and bind must finish
        // before initViews, which uses the bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showLoading(String msg) {
        // Each call builds a new dialog and replaces the reference, so hideLoading dismisses the
        // most recent one.
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loading.show();
    }

    protected void hideLoading() {
        // Calling hideLoading before any showLoading does nothing.
        if (loading != null) {
            loading.dismiss();
        }
    }
}
