package com.velnerix.ziqiu.views;

/**
 * What every presenter may ask of its view (BaseActivity implements it).
 */
public interface IView {

    void showProgressBar(String msg);

    void hideProgressBar();

    void showToast(String msg);
}
