/*
 * Presenter contract that binds a view of type V on attach and releases it on detach.
 */
package com.velnerix.ziqiu.presenters;

import android.support.annotation.NonNull;

import com.velnerix.ziqiu.views.IView;

public interface IPresenter<V extends IView> {
    void attachView(@NonNull V iView); // NonNull 注解，里面参数必须为非空判断

    void detachView();
}
