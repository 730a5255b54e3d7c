/*
 * Lists the chat client's conversations in a RecyclerView and shows or hides an error banner as
 * the connection changes. BaseFragment runs the setup: initInjector hands the injected presenter
 * to the base so it is detached on destroy, initUI builds the adapter over mConversations, and
 * initData attaches this view and asks for the first load. The presenter then pushes lists into
 * refreshConversation, which refills mConversations in place and notifies the adapter. onResume
 * asks for a fresh list each time the page returns.
 */
package com.velnerix.ziqiu.views.apply.impl;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.DateUtils;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.Contact;
import com.velnerix.ziqiu.bean.entities.Fans;
import com.velnerix.ziqiu.model.rx.RxContact;
import com.velnerix.ziqiu.presenters.apply.impl.MessagePresenterImpl;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;
import com.velnerix.ziqiu.views.apply.IMessageView;
import com.velnerix.ziqiu.views.core.BaseFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Conversation list of the messages tab, newest first. A row opens the chat with that user.
 */
public class MessageFragment extends BaseFragment implements IMessageView {

    /**
     * Set by mFragmentComponent in initInjector and null before that, which is why refresh checks
     * it.
     */
    @Inject
    MessagePresenterImpl mConversationPresenter;

    private TextView mErrorText;
    /**
     * The list the adapter was built with. refreshConversation refills it in place instead of
     * assigning a new list, so the adapter keeps reading this same object.
     */
    private List<EMConversation> mConversations = new ArrayList<>();
    private EfficientRecyclerAdapter<EMConversation> mAdapter;

    @Override
    public View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_message, null);
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
        // Storing the presenter as mIPresenter lets BaseFragment.onDestroy detach it.
        mIPresenter = mConversationPresenter;
    }

    @Override
    public void initUI(View view) {
        mErrorText = (TextView) view.findViewById(R.id.text_connect_error);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new EfficientRecyclerAdapter<EMConversation>(R.layout.item_conversation,
                ConversationViewHolder.class, mConversations);
        mAdapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener<EMConversation>() {
            @Override
            public void onItemClick(EfficientAdapter<EMConversation> adapter, View view, EMConversation object, int position) {
                // The conversation id doubles as the other user's chat id, the same id each row
                // looks up as a contact.
                ChatActivity.newInstance(getActivity(), object.conversationId());
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Attaching first gives the presenter a view to deliver the loaded list to through
        // refreshConversation.
        mConversationPresenter.attachView(this);
        mConversationPresenter.loadConversationList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, so conversations that changed while another screen was
        // on top are shown again. On the first show it comes right after initData's load.
        refresh();
    }

    /**
     * Reloads the list (debounced by the presenter); may be called from any thread.
     */
    public void refresh() {
        if (mConversationPresenter != null) {
            mConversationPresenter.refreshConversation();
        }
    }

    @Override
    public void refreshConversation(List<EMConversation> list) {
        // An empty list clears every row.
        mConversations.clear();
        mConversations.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onConnectionDisconnected() {
        mErrorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConnectionConnected() {
        mErrorText.setVisibility(View.GONE);
    }

    @Override
    public void setConflict(boolean isConflict) {
        // Called on the chat client's thread.
        if (isConflict) {
            // post moves the banner update onto the view's UI thread. A false value leaves the
            // banner as it is.
            mErrorText.post(new Runnable() {
                @Override
                public void run() {
                    mErrorText.setText("帐号已在其他设备登录");
                    mErrorText.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void initFansInfo(Fans data) {
    }

    /**
     * One conversation: the other user's nickname and avatar when known as a contact, else the
     * chat id; the last message, its time and the unread count.
     */
    static class ConversationViewHolder extends EfficientViewHolder<EMConversation> {

        public ConversationViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void updateView(Context context, EMConversation object) {
            // Looked up on every bind. A null contact falls back to the raw conversation id and
            // leaves the avatar empty.
            Contact contact = new RxContact(context).getContactByHxId(object.conversationId());
            EMMessage last = object.getLastMessage();
            int unread = object.getUnreadMsgCount();
            setText(R.id.text_name, contact != null ? contact.getNickName() : object.conversationId());
            // Any message type other than text shows the fixed placeholder instead of its body.
            setText(R.id.text_message, last.getType() == EMMessage.Type.TXT ? last.getBody().getMessage() : "[图片]");
            setText(R.id.text_time, DateUtils.getTimestampString(new Date(last.getMsgTime())));
            setText(R.id.text_unread, String.valueOf(unread));
            // A count of zero hides the badge rather than showing 0.
            setVisibility(R.id.text_unread, unread > 0 ? View.VISIBLE : View.GONE);
            SimpleDraweeView avatar = findViewByIdEfficient(R.id.avatar);
            // Clearing first matters because holders are recycled; without it, a row whose user is
            // not a contact would keep the previous row's avatar.
            avatar.setImageURI((Uri) null);
            if (contact != null) {
                SimpleDraweeUtils.setUrl(avatar, SimpleDraweeUtils.w100Ah, contact.getAvatorUrl());
            }
        }
    }
}
