/*
 * Presenters subclass this to reach their view through getMvpView and to register Rx subscriptions
 * with addSubscription, which detachView then cancels all at once.
 */
package com.velnerix.ziqiu.presenters;

import android.support.annotation.NonNull;

import com.velnerix.ziqiu.views.IView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view and the subscriptions to release when it detaches.
 */
public class BasePresenter<T extends IView> implements IPresenter<T> {

    private T mMvpView;
    private CompositeSubscription mCompositeSubscription;

    @Override
    public void attachView(@NonNull T mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void detachView() {
        mMvpView = null;
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            // A CompositeSubscription that has been unsubscribed cancels anything added later at
            // once, so it is dropped and addSubscription makes a new one after the next attach.
            mCompositeSubscription = null;
        }
    }

    public T getMvpView() {
        return mMvpView;
    }

    protected void addSubscription(Subscription s) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(s);
    }
}
