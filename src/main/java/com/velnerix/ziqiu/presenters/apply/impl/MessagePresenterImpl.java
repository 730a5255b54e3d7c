/*
 * Builds the chat conversation list for an IMessageView and relays connection changes from the
 * EMClient SDK. attachView registers the connection listener, and detachView removes it and clears
 * queued messages, so the two calls must be paired. Disconnects, reconnects and refresh requests
 * are posted to a Handler, which calls the view on the handler's thread. loadConversationList
 * gathers the conversations that have messages, orders them newest first and hands them to the
 * view.
 */
package com.velnerix.ziqiu.presenters.apply.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.apply.IMessagePresenter;
import com.velnerix.ziqiu.views.apply.IMessageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MessagePresenterImpl extends BasePresenter<IMessageView> implements IMessagePresenter {

    /**
     * Message code for a list reload; in MyHandler, 0 means disconnected and 1 means connected.
     */
    private static final int MSG_REFRESH = 2;
    private Context mContext;
    private IMessageView messageView;

    @Inject
    public MessagePresenterImpl(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void attachView(@NonNull IMessageView mvpView) {
        super.attachView(mvpView);
        this.messageView = mvpView;
        EMClient.getInstance().addConnectionListener(connectionListener);
    }

    @Override
    public void detachView() {
        EMClient.getInstance().removeConnectionListener(connectionListener);
        // Passing null removes every pending message and callback, so no queued refresh reaches a
        // detached view.
        myHandler.removeCallbacksAndMessages(null);
        super.detachView();
    }

    @Override
    public void loadConversationList() {
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        // The SDK's map is locked while it is iterated; conversations with no loaded messages are
        // skipped, so getLastMessage is only read on non-empty ones.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // A sort failure is only logged, and the list is then shown in the order it already has.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        messageView.refreshConversation(list);
    }

    @Override
    public void refreshConversation() {
        // Coalesces bursts: while a refresh is still queued, further requests add nothing, so five
        // quick calls cause one reload.
        if (!myHandler.hasMessages(MSG_REFRESH)) {
            myHandler.sendEmptyMessage(MSG_REFRESH);
        }
    }

    protected EMConnectionListener connectionListener = new EMConnectionListener() {

        @Override
        public void onDisconnected(int error) {
            // These two errors set the conflict flag directly on the listener's thread; any other
            // code is posted to the handler as message 0.
            if (error == EMError.USER_REMOVED
                    || error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                messageView.setConflict(true);
            } else {
                myHandler.sendEmptyMessage(0);
            }
        }

        @Override
        public void onConnected() {
            myHandler.sendEmptyMessage(1);
        }

    };
    /**
     * Created when the presenter is built; a Handler made without a Looper argument uses the
     * current thread's Looper, so messages are handled on that thread.
     */
    private MyHandler myHandler = new MyHandler(this);

    private static class MyHandler extends Handler {
        /**
         * Held weakly so queued messages don't keep the presenter alive; once the presenter is
         * collected, handleMessage drops each message.
         */
        private final WeakReference<MessagePresenterImpl> mClass;

        public MyHandler(MessagePresenterImpl activity) {
            mClass = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MessagePresenterImpl activity = mClass.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    activity.messageView.onConnectionDisconnected();
                    break;
                case 1:
                    activity.messageView.onConnectionConnected();
                    break;
                case MSG_REFRESH: {
                    activity.loadConversationList();
                    break;
                }
            }
        }

    }

    /**
     * Sorts in place by timestamp, descending: times 100, 300, 200 come out as 300, 200, 100.
     * Equal times compare as 0 and keep their order, since Collections.sort is stable.
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // newest conversation first
        Collections.sort(conversationList, (con1, con2) -> {
            if (con1.first.equals(con2.first)) {
                return 0;
            } else if (con2.first > con1.first) {
                return 1;
            } else {
                return -1;
            }
        });
    }
}
