/*
 * Shows contacts in a RecyclerView with a Sidebar bound to the same RecyclerView, filled from
 * ContactPresenterImpl. The presenter is injected and attached during setup, and registerChange is
 * called on every onStart. The presenter pushes results back through refreshContact, which
 * replaces the adapter's contents.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.ContactAdapter;
import com.velnerix.ziqiu.bean.entities.Contact;
import com.velnerix.ziqiu.presenters.apply.impl.ContactPresenterImpl;
import com.velnerix.ziqiu.views.apply.IContactView;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.widget.Sidebar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectContactActivity extends BaseToolbarActivity implements IContactView {

    public final static String Adminstrator_id = "xrq3";
    @Inject
    ContactPresenterImpl contactPresenter;
    private List<Contact> contactList = new ArrayList<>();
    private ContactAdapter contactAdapter;
    @Bind(R.id.recycleview)
    RecyclerView mRecyclerView;
    @Bind(R.id.contact_sidebar)
    Sidebar mSideBar;

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.activity_person_contact;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        // mIPresenter receives the same injected instance as contactPresenter, so injection has to
        // come before this assignment.
        mIPresenter = contactPresenter;
    }

    @Override
    public void initUiAndListener() {
        contactPresenter.attachView(this);
        setTitleText("选择好友");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contactAdapter = new ContactAdapter(contactList);
        mRecyclerView.setAdapter(contactAdapter);
        contactAdapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener<Contact>() {
            @Override
            public void onItemClick(EfficientAdapter<Contact> adapter, View view, Contact object, int position) {
            }
        });

        // Called after setAdapter, so the sidebar gets a RecyclerView that already has its
        // adapter.
        mSideBar.setRecyclerView(mRecyclerView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including returns from other screens, not only the first.
        contactPresenter.registerChange();
    }

    public void initData() {
        contactPresenter.refresh();
    }


    @Override
    public void refreshContact(List<Contact> contacts) {
        contactAdapter.clear();
        // The sidebar is hidden when the list is empty and shown otherwise; contacts must not be
        // null since size() is read before anything else.
        mSideBar.setVisibility(contacts.size() > 0 ? View.VISIBLE : View.GONE);
        contactAdapter.addAll(contacts);
        contactAdapter.notifyDataChanged();
    }

    @Override
    public void jump2ChatActivity(Contact contact) {
    }

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, SelectContactActivity.class));
    }

}
