/*
 * Presents the contact list: it copies the chat helper's contact map, drops the admin entry, sorts
 * by initial letter and nick on an io thread, and hands the result to the IContactView on the main
 * thread. registerChange listens on RxBus for ContactEvent and either shows the event's list or
 * reloads it. queryCanChat asks ZiQiuApi whether chatting is allowed before it jumps to the chat
 * screen. attachView must run before refresh, registerChange or queryCanChat, because all of them
 * call mIContactView.
 */
package com.velnerix.ziqiu.presenters.apply.impl;

import android.support.annotation.NonNull;

import com.broil.support.utils.Logger;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.velnerix.ziqiu.ChatHelper;
import com.velnerix.ziqiu.bean.data.CheckChatData;
import com.velnerix.ziqiu.bean.entities.Contact;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.bus.ContactEvent;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.apply.IContactPresenter;
import com.velnerix.ziqiu.utils.LocalStorageUtils;
import com.velnerix.ziqiu.views.apply.IContactView;
import com.velnerix.ziqiu.views.core.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactPresenterImpl extends BasePresenter<IContactView> implements IContactPresenter {
    /**
     * Typed view reference that attachView sets and that stays null until then.
     */
    private IContactView mIContactView;
    private BaseActivity mContext;
    private ZiQiuApi ziQiuApi;

    @Inject
    public ContactPresenterImpl(BaseActivity context, ZiQiuApi ziQiuApi) {
        this.mContext = context;
        this.ziQiuApi = ziQiuApi;
    }

    @Override
    public void attachView(@NonNull IContactView iContactView) {
        super.attachView(iContactView);
        this.mIContactView = iContactView;
    }

    /**
     * The map is read and sorted again on every subscription. If the helper returns a null map,
     * nothing is emitted and the stream never completes.
     */
    private Observable<List<Contact>> getContactList() {
        return Observable.create(new Observable.OnSubscribe<List<Contact>>() {
            @Override
            public void call(Subscriber<? super List<Contact>> subscriber) {
                List<Contact> contacts = new ArrayList<>();
                Map<String, Contact> contactsMap = ChatHelper.getInstance().getContactList();
                // A Hashtable is shallow-cloned so the loop runs over a snapshot while the
                // helper's own map may keep changing.
                if (contactsMap instanceof Hashtable<?, ?>) {
                    contactsMap = (Map<String, Contact>) ((Hashtable<String, Contact>) contactsMap)
                            .clone();
                }
                contacts.clear();
                if (contactsMap != null) {
                    synchronized (this) {
                        for (Iterator<Map.Entry<String, Contact>> iterator = contactsMap.entrySet().iterator(); iterator.hasNext(); ) {
                            Map.Entry<String, Contact> entry = iterator.next();
                            // Entries keyed "admin" are left out of the list.
                            if (!entry.getKey().equals("admin")) {
                                Contact user = entry.getValue();
                                // The initial letter has to be set here, because the comparator
                                // below reads it.
                                EaseCommonUtils.setUserInitialLetter(user);
                                contacts.add(user);
                            }
                        }
                    }

                    // sorting
                    Collections.sort(contacts, (lhs, rhs) -> {
                        // Example: initials A, #, B sort as A, B, #, and two contacts that both
                        // start with A are then ordered by nick.
                        if (lhs.getInitialLetter().equals(rhs.getInitialLetter())) {
                            return lhs.getNick().compareTo(rhs.getNick());
                        } else {
                            // "#" is placed after every other initial, whatever its character
                            // order would be.
                            if ("#".equals(lhs.getInitialLetter())) {
                                return 1;
                            } else if ("#".equals(rhs.getInitialLetter())) {
                                return -1;
                            }
                            return lhs.getInitialLetter().compareTo(rhs.getInitialLetter());
                        }

                    });
                    subscriber.onNext(contacts);
                    subscriber.onCompleted();
                }
            }
        });
    }

    @Override
    public void refresh() {
        // Loading runs on an io thread, and the view is updated on the main thread.
        getContactList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contacts -> {
                    Logger.v("refresh--" + contacts.size());
                    mIContactView.refreshContact(contacts);
                });
    }

    @Override
    public void registerChange() {
        Subscription subscribe = RxBus.getDefault().toObserverable(ContactEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contactEvent -> {
                    // An event that carries a list is shown directly, and a null list means a
                    // reload from the helper through refresh.
                    if (contactEvent.contacts != null) {
                        mIContactView.refreshContact(contactEvent.contacts);
                    } else {
                        refresh();
                    }
                });

        // The subscription is registered through addSubscription from BasePresenter.
        addSubscription(subscribe);
    }

    @Override
    public void queryCanChat(Contact contact) {

        // The progress bar appears when the request is subscribed, and the stream is tied to the
        // activity lifecycle through bindToLifecycle.
        ziQiuApi.checkIsChat(contact.getId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mIContactView.showProgressBar(""))
                .compose(mContext.bindToLifecycle())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkChatData -> {
                            mIContactView.hideProgressBar();
                            // Only respcode S000 with isChat 1 opens the chat. S000 with any other
                            // isChat value only hides the progress bar, and any other respcode
                            // shows msg as a toast.
                            if (checkChatData.respcode.equals("S000")) {
                                if (checkChatData.data.isChat == 1) {
                                    mIContactView.jump2ChatActivity(contact);
                                }
                            } else {
                                mIContactView.showToast(checkChatData.msg);
                            }
                        }, throwable -> {
                            // On an error, the stack trace is printed and the progress bar is
                            // hidden, with no message to the user.
                            throwable.printStackTrace();
                            mIContactView.hideProgressBar();
                        }

                );
    }

    @Override
    public void clearUnreadFriend() {
        // Resets the stored unread-friend count to zero.
        LocalStorageUtils.setUnreadFriends(mContext, 0);
    }
}
