package com.velnerix.ziqiu.views.apply.impl;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.easeui.EaseConstant;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.Contact;
import com.velnerix.ziqiu.model.rx.RxContact;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;

/**
 * One-to-one chat with the user whose chat id comes in EaseConstant.EXTRA_USER_ID; ChatFragment
 * does the work and reads the same extras as its arguments. The toolbar's right text empties the history.
 */
public class ChatActivity extends BaseToolbarActivity {

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.activity_chat;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void initUiAndListener() {
        String hxId = getIntent().getStringExtra(EaseConstant.EXTRA_USER_ID);
        Contact contact = new RxContact(this).getContactByHxId(hxId);
        setTitleText(contact != null ? contact.getNickName() : hxId);
        setRightText("清空");
        // After a re-creation the manager already holds the fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.chat_container) == null) {
            ChatFragment chatFragment = new ChatFragment();
            chatFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.chat_container, chatFragment).commit();
        }
    }

    @Override
    protected void onRightClick() {
        ((ChatFragment) getSupportFragmentManager().findFragmentById(R.id.chat_container)).emptyHistory();
    }

    public static void newInstance(Context context, String hxId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EaseConstant.EXTRA_USER_ID, hxId);
        intent.putExtra(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        context.startActivity(intent);
    }
}
