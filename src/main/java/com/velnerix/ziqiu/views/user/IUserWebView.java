/*
 * View contract that sets up a web view and shows or cancels a loading indicator.
 */
package com.velnerix.ziqiu.views.user;

import com.velnerix.ziqiu.views.IView;

public interface IUserWebView extends IView {

    void initWebView();

    void showLoading();

    void cancelShowLoading();
}
