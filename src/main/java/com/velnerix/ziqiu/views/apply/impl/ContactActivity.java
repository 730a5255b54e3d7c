/*
 * Shows the user's contacts in a list with a sidebar tied to that list, driven by an injected
 * presenter. initUiAndListener attaches this view to the presenter, builds the adapter over
 * contactList and asks the presenter to refresh. Results come back through refreshContact. A
 * tapped contact goes to the presenter, and jump2ChatActivity opens chat by the contact's hxid. On
 * close, WelcomeActivity is restarted in a cleared task when the starting intent asked for it.
 */
package com.velnerix.ziqiu.views.apply.impl;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.ContactAdapter;
import com.velnerix.ziqiu.bean.entities.Contact;
import com.velnerix.ziqiu.presenters.apply.impl.ContactPresenterImpl;
import com.velnerix.ziqiu.views.apply.IContactView;
import com.velnerix.ziqiu.views.common.impl.WelcomeActivity;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.widget.Sidebar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述：联系人界面<br>
 */
public class ContactActivity extends BaseToolbarActivity implements IContactView {
    /**
     * Read from the "isBackToMainActivity" extra; when true, finish() starts WelcomeActivity in a
     * new, cleared task.
     */
    private boolean isBackToMainActivity;

    @Inject
    ContactPresenterImpl contactPresenter;
    @Bind(R.id.recycleview)
    RecyclerView mRecyclerView;
    @Bind(R.id.contact_sidebar)
    Sidebar mSideBar;
    private ContactAdapter contactAdapter;
    private List<Contact> contactList = new ArrayList<>();

    public static final String Adminstrator_id = "xrq3";

    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, ContactActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        // Exposes the injected presenter to the base class through mIPresenter.
        mIPresenter = contactPresenter;
    }

    @Override
    public void initUiAndListener() {
        setTitleText(R.string.friends);
        isBackToMainActivity = getIntent().getBooleanExtra("isBackToMainActivity", false);
        // The view is attached before refresh() below so the presenter has a target for
        // refreshContact.
        contactPresenter.attachView(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        contactAdapter = new ContactAdapter(contactList);
        mRecyclerView.setAdapter(contactAdapter);
        // A tap goes to the presenter's queryCanChat rather than opening chat here.
        contactAdapter.setOnItemClickListener((adapter, view, contact, position) -> contactPresenter.queryCanChat(contact));
        mSideBar.setRecyclerView(mRecyclerView);

        contactPresenter.refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including when the user returns from another screen.
        contactPresenter.registerChange();
    }

    @Override
    public int provideContentView() {
        return R.layout.activity_person_contact;
    }

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public void refreshContact(List<Contact> list) {
        contactAdapter.clear();
        // The sidebar is hidden for an empty list: zero contacts gives GONE, one or more gives
        // VISIBLE.
        mSideBar.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        contactAdapter.addAll(list);
        contactAdapter.notifyDataChanged();
    }

    @Override
    public void finish() {
        if (isBackToMainActivity) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        super.finish();
    }

    @Override
    public void jump2ChatActivity(Contact contact) {
        ChatActivity.newInstance(mContext, contact.getHxid());
    }
}
