/*
 * One shared PublishSubject carries every posted object; toObserverable filters it by class, so a
 * subscriber for a type sees only instances of that type or its subclasses.
 */
package com.velnerix.ziqiu.model.rx;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Process-wide event bus: subscribers get the events posted after they subscribe.
 */
public class RxBus {

    private static volatile RxBus mDefaultInstance;
    /**
     * Serialized, so post may be called from several threads at once without deliveries
     * overlapping.
     */
    private final Subject<Object, Object> mBus = new SerializedSubject<Object, Object>(PublishSubject.create());

    public static RxBus getDefault() {
        if (mDefaultInstance == null) {
            synchronized (RxBus.class) {
                if (mDefaultInstance == null) {
                    mDefaultInstance = new RxBus();
                }
            }
        }
        return mDefaultInstance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> toObserverable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }
}
