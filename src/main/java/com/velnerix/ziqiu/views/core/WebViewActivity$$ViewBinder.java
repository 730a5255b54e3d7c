/*
 * Binds the four views of WebViewActivity's layout to its fields by id, and clears them again.
 * bind looks up each id in source through the Finder, which fails with the quoted field name in
 * its message when a required view is absent, then casts the view to the field's type. unbind
 * nulls the same four fields.
 */
package com.velnerix.ziqiu.views.core;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.widget.NumberProgressBar;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.webview_alpha, "field 'imgAlpha'");
    target.imgAlpha = finder.castView(view, R.id.webview_alpha, "field 'imgAlpha'");
    view = finder.findRequiredView(source, R.id.webview_loading, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.webview_loading, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'");
    target.mProgressbar = finder.castView(view, R.id.progressbar, "field 'mProgressbar'");
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
    target.imgAlpha = null;
    target.loadingView = null;
    target.mProgressbar = null;
  }
}
