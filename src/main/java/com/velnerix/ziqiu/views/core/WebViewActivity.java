/*
 * Shows one web page in an in-app WebView, taking its url and title from the launching Intent or
 * from saved state. jumpWebViewActivity writes the "Url" and "Title" extras that onCreate reads.
 * onCreate sets the title, enables zoom and JavaScript, then hands the url to initWebView, which
 * attaches both clients before loading. MyWebViewClient keeps link navigation inside this WebView,
 * the WebChromeClient subclass drives the number progress bar, and the back key walks page history
 * before closing the screen.
 */
package com.velnerix.ziqiu.views.core;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.Bind;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.widget.NumberProgressBar;

/**
 * 打开网址
 *
 */
public class WebViewActivity extends BaseToolbarActivity{

    private static final String TAG = WebViewActivity.class.getName();

    @Bind(R.id.webView)
    WebView mWebView;
    @Bind(R.id.webview_alpha)
    ImageView imgAlpha;
    @Bind(R.id.webview_loading)
    ImageView loadingView;
    @Bind(R.id.progressbar)
    NumberProgressBar mProgressbar;

    String title;
    String url;

    @Override
    public int provideContentView() {
        return R.layout.comm_webview_activity_layout;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public void initUiAndListener() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state is used only when it holds a url; otherwise the extras written by
        // jumpWebViewActivity are read.
        if(savedInstanceState != null && savedInstanceState.getString(TAG +"Url") != null){
            title = savedInstanceState.getString(TAG + "Title");
            url = savedInstanceState.getString(TAG + "Url");
        }else{
            url = getIntent().getStringExtra("Url");
            title = getIntent().getStringExtra("Title");
        }
        setTitleText(title);
        // 让WebView支持缩放
        mWebView.getSettings().setSupportZoom(true);
        // Built-in zoom gives pinch zooming, while the on-screen zoom buttons stay hidden.
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        // 启用JavaScript
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The page is loaded only after the settings are applied, so the first load already runs
        // with JavaScript and zoom enabled.
        initWebView(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keys are prefixed with TAG, e.g. "com.velnerix.ziqiu.views.core.WebViewActivityUrl", and must
        // match the ones read in onCreate.
        outState.putString(TAG + "Url", url);
        outState.putString(TAG + "Title", title);
        super.onSaveInstanceState(outState);
    }

    /**
     * 初始化webview
     *
     * @param url
     */
    void initWebView(String url) {
        // Both clients are set before loadUrl so that the first load's link handling and progress
        // callbacks already go through them.
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.loadUrl(url);
    }

    /**
     * 显示加载框
     */
    protected void showLoading() {
        loadingView = (ImageView) findViewById(R.id.webview_loading);
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * 取消显示加载框
     */
    protected void cancelShowLoading() {
        // The null check lets onReceivedError call this even when loadingView has not been set.
        if (loadingView != null)
            loadingView.setVisibility(View.GONE);
    }

    /**
     * 打开WebView界面
     *
     * @param activity
     * @param title    标题
     * @param url      url
     */
    public static void jumpWebViewActivity(BaseActivity activity, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("Url", url);
        bundle.putString("Title", title);
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 返回键：网页可后退时后退，否则关闭界面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of back is handled here; a held key repeats with a non-zero count
        // and falls through to the superclass, as do all other keys.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        // Returning true marks the back press as consumed, whether it went back a page or finished
        // the activity.
        return true;
    }

    /**
     * 管理网页生命周期、处理影响渲染内容的事件
     */
    class MyWebViewClient extends WebViewClient {
        /**
         * 设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if(url.indexOf("app://") != -1 ){// url 包含 app:// 时拦截
                return true;
            }else{
                view.loadUrl(url);
            }
            return true;
        }

        /**
         * 网页加载完成
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            cancelShowLoading();
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mProgressbar != null) {
                mProgressbar.setProgress(newProgress);
                // At 100 the bar is hidden; any lower value, such as a new load starting, makes it
                // visible again.
                if (newProgress == 100) {
                    mProgressbar.setVisibility(View.GONE);
                } else {
                    mProgressbar.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
