/*
 * Subscriber base that ignores onCompleted and every onNext value, leaving onError for subclasses
 * to supply.
 */
package com.velnerix.ziqiu.model.exception;

import rx.Subscriber;

public abstract class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Object o) {

    }
}
