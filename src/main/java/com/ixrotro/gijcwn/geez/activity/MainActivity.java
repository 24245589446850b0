/*
 * Launcher built in code, not from a layout. onCreate adds one button per entry to a vertical
 * column in a fixed order, puts the logs column last inside it and wraps the whole column in a
 * ScrollView. onResume refills only the logs column from LitePal, so compositions saved or edited
 * in LogActivity appear when the user returns. Each button runs a Runnable that starts its screen
 * with an index, a title, a type or a model.
 */
package com.ixrotro.gijcwn.geez.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrotro.gijcwn.geez.entity.BtnModel;
import com.ixrotro.gijcwn.geez.entity.LogModel;

import org.litepal.LitePal;

import java.util.List;

/**
 * The launcher: one button for each screen, then the saved compositions.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The column of fixed entry buttons; logs is its last child.
     */
    private LinearLayout menu;
    /**
     * Rebuilt on every onResume; it is created in onCreate, which always runs before the first
     * onResume.
     */
    private LinearLayout logs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        menu = new LinearLayout(this);
        menu.setOrientation(LinearLayout.VERTICAL);
        List<BtnModel> sayings = BtnModel.getData();
        for (int i = 0; i < sayings.size(); i++) {
            // Copies the loop index into a local that the lambda can capture; the first saying
            // button passes position 0 to ShowActivity.start3.
            int position = i;
            add(menu, sayings.get(i).title, () -> ShowActivity.start3(this, position));
        }
        for (BtnModel prose : BtnModel.getData2()) {
            add(menu, prose.title, () -> MoreArticleActivity.start2(this, prose.title));
        }
        String[] levels = {"简单", "一般", "困难"};
        for (int i = 0; i < levels.length; i++) {
            // The index becomes the type passed to ShowLinkActivity: 0, 1 or 2, in the order the
            // labels are listed.
            int type = i;
            add(menu, levels[i], () -> ShowLinkActivity.start(this, type));
        }
        // Passes no model, unlike the saved-composition buttons below, which each pass their own.
        add(menu, "写作文", () -> LogActivity.start(this, null));
        add(menu, "隐私政策", () -> PrivacyActivity.start(this, 0));
        add(menu, "用户协议", () -> PrivacyActivity.start(this, 1));
        logs = new LinearLayout(this);
        logs.setOrientation(LinearLayout.VERTICAL);
        menu.addView(logs);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(menu);
        setContentView(scroll);
    }

    /**
     * The saved compositions, read again each time the launcher shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first keeps a composition from being listed twice after repeated resumes.
        logs.removeAllViews();
        for (LogModel model : LitePal.findAll(LogModel.class)) {
            add(logs, "作文：" + model.getTitle(), () -> LogActivity.start(this, model));
        }
    }

    /**
     * Appends a button labelled text to parent; tapping it runs onClick.
     */
    private void add(LinearLayout parent, String text, Runnable onClick) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> onClick.run());
        parent.addView(button);
    }
}
