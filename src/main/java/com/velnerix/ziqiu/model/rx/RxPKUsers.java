/*
 * Keeps PKUsers objects in an in-memory synchronized list and exposes reads and saves as
 * Observables on the IO scheduler. Saving moves an entry to the end, so each equal object appears
 * once, in save order, and getPKUsersCache reads the front.
 */
package com.velnerix.ziqiu.model.rx;

import android.content.Context;

import com.velnerix.ziqiu.bean.entities.PKUsers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class RxPKUsers {

    /**
     * Compound steps lock on this list object, the same monitor synchronizedList uses for its own
     * methods.
     */
    private List<PKUsers> mCache = Collections.synchronizedList(new ArrayList<>());

    @Inject
    @Singleton
    public RxPKUsers(Context context) {
    }

    /**
     * pkLogId is used as a list position, not a field match; a position outside the list makes get
     * throw, which map delivers as onError.
     */
    public Observable<PKUsers> findByPkLogId(int pkLogId) {

        return Observable.just(pkLogId)
                .subscribeOn(Schedulers.io())
                .map(integer -> mCache.get(integer));
    }

    public Observable<PKUsers> savePKUsers(PKUsers pkUsers) {
        return Observable.just(pkUsers)
                .subscribeOn(Schedulers.io())
                .map(pkUsers1 -> {
                    synchronized (mCache) {
                        // Removing an equal entry first keeps a single copy and moves it to the
                        // end: with [A, B], saving A gives [B, A].
                        mCache.remove(pkUsers1);
                        mCache.add(pkUsers1);
                    }
                    return pkUsers1;
                });
    }

    public void deletePKUsers(PKUsers pkUsers) {

        if (mCache.contains(pkUsers)) {
            mCache.remove(pkUsers);
        }
    }

    public Observable<PKUsers> getPKUsersCache() {
        return Observable.create(new Observable.OnSubscribe<PKUsers>() {
            @Override
            public void call(Subscriber<? super PKUsers> subscriber) {
                synchronized (mCache) {
                    // An empty cache emits no item, only onCompleted.
                    if (mCache.size() > 0) {
                        subscriber.onNext(mCache.get(0));
                    }
                }
                subscriber.onCompleted();
            }
        });
    }

    public void deleteAllCache(){
        mCache.clear();
    }
}
