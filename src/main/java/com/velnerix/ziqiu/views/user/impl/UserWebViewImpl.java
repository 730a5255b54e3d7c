package com.velnerix.ziqiu.views.user.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.user.IUserWebView;
import com.velnerix.ziqiu.widget.NumberProgressBar;

public class UserWebViewImpl extends BaseToolbarActivity implements IUserWebView {
    /**
     * Used as a prefix for the saved-state keys, keeping them apart from other entries in the same
     * Bundle.
     */
    private static final String TAG = UserWebViewImpl.class.getName();
    @Bind(R.id.webview_alpha)
    ImageView imgAlpha;
    @Bind(R.id.webview_loading)
    ImageView loadingView;
    @Bind(R.id.webView)
    WebView mWebView;
    @Bind(R.id.progressbar)
    NumberProgressBar mProgressbar;

    String title;
    String url;

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is used only when it holds a URL; otherwise both values come from the extras
        // written by jumpWebViewActivity.
        if (savedInstanceState != null && savedInstanceState.getString(TAG + "Url") != null) {
            title = savedInstanceState.getString(TAG + "Title");
            url = savedInstanceState.getString(TAG + "Url");
        } else {
            url = getIntent().getStringExtra("Url");
            title = getIntent().getStringExtra("Title");
        }
        // Called only after title and url are set, because initUiAndListener uses both.
        initUiAndListener();
    }

    @Override
    public int provideContentView() {
        return R.layout.comm_webview_activity_layout;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initUiAndListener() {
        ButterKnife.bind(this);
        setTitleText(title);
        initWebView();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(TAG + "Url", url);
        outState.putString(TAG + "Title", title);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initWebView() {
        // Built-in zoom with the display controls turned off allows pinch zoom without on-screen
        // zoom buttons.
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Both clients are installed before loadUrl, so the first load already reports progress
        // and sends its navigation through them.
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.loadUrl(url);
    }

    @Override
    public void showLoading() {
        loadingView = (ImageView) findViewById(R.id.webview_loading);
        assert loadingView != null;
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void cancelShowLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }


    public static void jumpWebViewActivity(BaseActivity baseActivity, String title, String url) {
        Bundle bundle = new Bundle();
        // The "Url" and "Title" keys must match the extras read in onCreate.
        bundle.putString("Url", url);
        bundle.putString("Title", title);
        Intent intent = new Intent(baseActivity, UserWebViewImpl.class);
        intent.putExtras(bundle);
        baseActivity.startActivity(intent);
    }


    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            mProgressbar.setProgress(newProgress);
            // Progress runs from 0 to 100. At 40 the bar shows 40 and the loading image is
            // visible; only at 100 are both hidden, and every update below 100 shows them again.
            if (newProgress == 100) {
                cancelShowLoading();
                mProgressbar.setVisibility(View.GONE);
            } else {
                showLoading();
                mProgressbar.setVisibility(View.VISIBLE);
            }
        }
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.indexOf("app://") != -1) {
                return true;
            } else {
                view.loadUrl(url);
                return true;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only the loading image is hidden on error; the progress bar stays as
            // onProgressChanged last set it.
            cancelShowLoading();
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The repeat-count check reacts only to the first event of a held Back press; repeats and
        // other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            } else {
                finish();
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
