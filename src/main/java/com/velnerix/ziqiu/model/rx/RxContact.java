/*
 * Checks the local greenDAO store for a Contact by Hxid and fetches that user's info from the
 * server only when none is stored. emptyContactById builds the local check as an Observable, and
 * synchContactInfo chains the remote call onto it on the IO scheduler. getContactByHxId is the
 * blocking lookup for callers that need a Contact at once.
 */
package com.velnerix.ziqiu.model.rx;

import android.content.Context;

import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.data.UserData;
import com.velnerix.ziqiu.bean.dto.ContactDao;
import com.velnerix.ziqiu.bean.entities.Contact;
import com.velnerix.ziqiu.dbutils.Session;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxContact {

    private Context mContext;

    @Inject
    @Singleton
    public RxContact(Context context) {

        this.mContext = context;
    }

    /**
     * Emits one Boolean: oneByOne emits the zero or one row that limit(1) allows, and isEmpty
     * turns that into true when no row has this Hxid.
     */
    public Observable<Boolean> emptyContactById(String hxId) {

        ContactDao contactDao = Session.getInstance(mContext).getContactDao();

        return contactDao.queryBuilder()
                .where(ContactDao.Properties.Hxid.eq(hxId))
                .limit(1).rx().oneByOne().isEmpty();
    }

    public Observable<UserData> synchContactInfo(final String hxId) {

        return emptyContactById(hxId)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<Boolean, Observable<UserData>>() {
                    @Override
                    public Observable<UserData> call(Boolean aBoolean) {
                        // true means no local row, so the server user info is requested; otherwise
                        // the empty Observable only completes. The fetched UserData is not stored
                        // here.
                        return aBoolean ? ZqApplication.getIns().mAppComponent.getZiqiuApi().getUserInfo(hxId) : Observable.empty();
                    }
                });
    }

    /**
     * Runs on the calling thread and returns the first matching row, or null when none exists.
     */
    public Contact getContactByHxId(String hxId) {

        ContactDao contactDao = Session.getInstance(mContext).getContactDao();

        List<Contact> lst = contactDao.queryBuilder().where(ContactDao.Properties.Hxid.eq(hxId)).list();
        if (lst != null && lst.size() > 0) {
            return lst.get(0);
        }
        return null;
    }

}
