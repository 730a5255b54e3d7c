/*
 * Connects a UserWebViewImpl to four views of its layout by id: the WebView, two ImageViews and
 * the NumberProgressBar. Each lookup fails with the quoted field name if the id is absent or the
 * view has another type. unbind clears all four references.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.widget.NumberProgressBar;

public class UserWebViewImpl$$ViewBinder<T extends UserWebViewImpl> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted names follow the target's field names, not the ids, so webView is reported as
    // mWebView and webview_loading as loadingView.
    view = (View) finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = (WebView) finder.castView(view, R.id.webView, "field 'mWebView'");
    view = (View) finder.findRequiredView(source, R.id.webview_alpha, "field 'imgAlpha'");
    target.imgAlpha = (ImageView) finder.castView(view, R.id.webview_alpha, "field 'imgAlpha'");
    view = (View) finder.findRequiredView(source, R.id.webview_loading, "field 'loadingView'");
    target.loadingView = (ImageView) finder.castView(view, R.id.webview_loading, "field 'loadingView'");
    view = (View) finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'");
    target.mProgressbar = (NumberProgressBar) finder.castView(view, R.id.progressbar, "field 'mProgressbar'");
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
    target.imgAlpha = null;
    target.loadingView = null;
    target.mProgressbar = null;
  }
}
