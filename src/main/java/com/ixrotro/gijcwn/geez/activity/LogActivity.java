/*
 * Edits a single LogModel entry that has a title, content and cover image. start() passes an
 * existing model to edit, or null to create one, and initViews fills the form from it. Tapping the
 * image asks for a permission and then opens a media picker, and the first picked path becomes the
 * cover. Saving checks the title and the image, then inserts a new LitePal row or updates the
 * existing row by id, and finishes the screen.
 */
package com.ixrotro.gijcwn.geez.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ixrotro.gijcwn.geez.R;
import com.ixrotro.gijcwn.geez.ad.AdBannerActivity;
import com.ixrotro.gijcwn.geez.data.PermissionRequester;
import com.ixrotro.gijcwn.geez.entity.LogModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickerContract;
import com.quexin.pickmedialib.MediaPickerParameter;
import com.quexin.pickmedialib.MediaPickerResult;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.litepal.LitePal;

public class LogActivity extends AdBannerActivity {

@BindView(R.id.bannerView)
FrameLayout bannerView;

@Override
protected void initViews() {


    topBar.addLeftBackImageButton().setOnClickListener(v->onBackClick(v));
    topBar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v->onSaveClick(v));

    // The model is null when the screen was started for a new entry, and this null picks both the
    // title here and the insert path in save().
    logModel = (LogModel) getIntent().getSerializableExtra("model");
    if (logModel != null) {
        topBar.setTitle("修改");
        et_title.setText(logModel.getTitle());
        et_content.setText(logModel.getContent());
        img = logModel.getImg();
        // img starts as the stored cover path, so an edit that picks no new image keeps the old
        // cover.
        Glide.with(activity).load(img).into(add);
    } else {
        topBar.setTitle("编写");
    }
    // registerForActivityResult must be called before the activity reaches STARTED, so the
    // launcher is created here and not inside the click handler.
    pick = registerForActivityResult(new MediaPickerContract(), result -> onPickResult(result));
    add.setOnClickListener(v-> {
        onAddImageClick(v);
    });
    // The time is shown only and is taken when the screen opens. The date that gets stored is
    // taken separately in save().
    SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss");//设置日期格式
    String time = df.format(System.currentTimeMillis());
    this.time.setText(time);

    loadBanner(bannerView, findViewById(R.id.bannerView2));
}

/**
 * title and content are read from the fields on each save. img holds the cover path, either from
 * the model or from the last pick.
 */
private String title, content, img;

@BindView(R.id.topBar)
QMUITopBarLayout topBar;
@BindView(R.id.title)
EditText et_title;
@BindView(R.id.content)
EditText et_content;
@BindView(R.id.time)
TextView time;
@BindView(R.id.add)
ImageView add;
private LogModel logModel;

@Override protected int getLayoutId() {
    return R.layout.activity_log;
}


private void onBackClick(View v) {
    finish();
}

private void onSaveClick(View v) {
    save();
}

private ActivityResultLauncher<MediaPickerParameter> pick;

/**
 * Only the first selected item is used, and a failed pick leaves the earlier cover in place.
 */
private void onPickResult(MediaPickerResult result) {
    if (result.isSuccess()) {
        img = result.getResultData().get(0).getPath();
        Glide.with(activity).load(img).into(add);
    }
}

private void launchPicker() {
    MediaPickerParameter parameter = new MediaPickerParameter();
    parameter.image();
    pick.launch(parameter);
}

private void onAddImageClick(View v) {
    // The picker is launched only from the callback that this permission request runs.
    PermissionRequester.request(activity, () -> launchPicker(), "android.permission.MANAGE_EXTERNAL_STORAGE");
}


/**
 * Checks run in order: first the title must have non-whitespace text, then the cover path must be
 * non-empty. The first failed check shows a toast and keeps the screen open. Content may be empty.
 */
private void save() {
    title = et_title.getText().toString();
    content = et_content.getText().toString();
    if (title.trim().isEmpty()) {
        showToast("未输入作文题");
    } else if (TextUtils.isEmpty(img)) {
        showToast("未选择作文封面");
    } else {
        Date date = new Date();
        // A new entry gets the current date. An update writes only content, title and img, so the
        // stored date is left unchanged.
        if (logModel == null) {
            LogModel articleModel = new LogModel();
            articleModel.setImg(img);
            articleModel.setDate(date);
            articleModel.setTitle(title);
            articleModel.setContent(content);
            articleModel.save();
        } else {
            ContentValues values = new ContentValues();
            values.put("content", content);
            values.put("title", title);
            values.put("img", img);
            // The row is matched by the id of the model that was passed in, so a model without a
            // saved id matches no row.
            LitePal.update(LogModel.class, values, logModel.getId());
        }
        finish();
    }

}

/**
 * A null model opens the screen in create mode, and a non-null model opens it in edit mode.
 */
public static void start(Context context, LogModel logModel) {
    Intent intent = new Intent(context, LogActivity.class);
    intent.putExtra("model", logModel);
    context.startActivity(intent);
}
}
