/*
 * Shows the privacy policy when the type is 0 and the user agreement for any other type, in a
 * WebView. Each loader posts a form to ApiConfig.getPolicyInfo with an identifier and the channel
 * id. A success code loads baseUrl plus the returned page path, and any other code or an error
 * loads a bundled asset page. When a page finishes loading, two JavaScript functions are called
 * with the company and app names taken from string resources.
 */
package com.ixrotro.gijcwn.geez.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ixrotro.gijcwn.geez.R;
import com.ixrotro.gijcwn.geez.base.BaseProgressActivity;
import com.ixrotro.gijcwn.geez.entity.ApiConfig;
import com.ixrotro.gijcwn.geez.entity.ChannelIdConfig;
import com.ixrotro.gijcwn.geez.entity.PolicyInfoModel;
import com.ixrotro.gijcwn.geez.entity.PolicyModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

public class PrivacyActivity extends BaseProgressActivity {

@BindView(R.id.topbar)
QMUITopBarLayout topBar;

@BindView(R.id.webView)
WebView webView;

@Override
protected int getLayoutId() {
    return R.layout.privacy_ui;
}

@Override
protected void initViews() {
    int type = getIntent().getIntExtra("type", 0);
    // JavaScript has to be on for the evaluateJavascript calls in onPageFinished to run the page's
    // functions.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDefaultTextEncodingName("UTF-8");
    webView.setWebViewClient(new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The name is placed between single quotes in the script, and the page has to define
            // setCompany and textModify itself. The returned values are ignored.
            webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
            webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
        }
    });
    // A missing extra gives 0, which selects the privacy policy.
    if (type == 0) {
        topBar.setTitle("隐私政策");
        loadPrivacyPolicy();
    } else {
        topBar.setTitle("用户协议");
        loadUserAgreement();
    }

    topBar.addLeftBackImageButton().setOnClickListener(v->onBackClick(v));
}

private void loadUserAgreement() {
    showLoading("加载中...");
    // This differs from loadPrivacyPolicy only in the umengid value and the fallback asset.
    // RxLife.toMain delivers the callbacks on the main thread and ties the request to this
    // activity's lifecycle.
    RxHttp.postForm(ApiConfig.getPolicyInfo).add("umengid", "com.ixrotro.gijcwn.geez.UserRule").add("channelId", ChannelIdConfig.getValue())
            .asClass(PolicyInfoModel.class)
            .to(RxLife.toMain(this))
            .subscribe(new DefaultObserver<PolicyInfoModel>() {
                @Override
                public void onNext(PolicyInfoModel policyInfoModel) {
                    System.out.println("onNext: " + policyInfoModel);
                    // Any code other than PolicyModel.SUCCESSCODE falls back to the bundled
                    // agreement page.
                    if (policyInfoModel.getCode() == PolicyModel.SUCCESSCODE){
                        webView.loadUrl(ApiConfig.baseUrl + policyInfoModel.getObj().getPageUrl());
                    } else {
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    System.out.println("onError: " + e.getMessage());
                    webView.loadUrl("file:///android_asset/user_agreement.html");
                    hideLoading();
                }

                @Override
                public void onComplete() {
                    System.out.println("onComplete");
                    // An error ends the stream without onComplete, so onError hides it too.
                    hideLoading();
                }
            });
}

private void loadPrivacyPolicy() {
    showLoading("加载中...");
    // The umengid here is the bare package name, while the user agreement request adds a suffix to
    // it.
    RxHttp.postForm(ApiConfig.getPolicyInfo).add("umengid", "com.ixrotro.gijcwn.geez").add("channelId", ChannelIdConfig.getValue())
            .asClass(PolicyInfoModel.class)
            .to(RxLife.toMain(this))
            .subscribe(new DefaultObserver<PolicyInfoModel>() {
                @Override
                public void onNext(PolicyInfoModel policyInfoModel) {
                    System.out.println("onNext: " + policyInfoModel);
                    // Any code other than PolicyModel.SUCCESSCODE falls back to the bundled
                    // privacy page.
                    if (policyInfoModel.getCode() == PolicyModel.SUCCESSCODE){
                        webView.loadUrl(ApiConfig.baseUrl + policyInfoModel.getObj().getPageUrl());
                    } else {
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    System.out.println("onError: " + e.getMessage());
                    // When the network fails, the bundled page still loads, so the screen never
                    // stays blank.
                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                    hideLoading();
                }

                @Override
                public void onComplete() {
                    System.out.println("onComplete");
                    hideLoading();
                }
            });
}

private void onBackClick(View v) {
    finish();
}

/**
 * Type 0 opens the privacy policy, and any other value opens the user agreement.
 */
public static void start(Context context, int type) {
    Intent intent = new Intent(context, PrivacyActivity.class);
    intent.putExtra("type", type);
    context.startActivity(intent);
}
}
