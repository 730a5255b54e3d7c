/*
 * Adapts the EaseUI chat screen by registering itself as its helper. It handles avatar clicks,
 * long-press context menus, robot message tagging, camera permission and clearing the chat. A long
 * press on a bubble opens ContextMenuActivity for a result. onActivityResult then copies or
 * deletes the inherited contextMenuMessage according to the result code. Other helper hooks either
 * pass through to the base class or do nothing.
 */
package com.velnerix.ziqiu.views.apply.impl;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.dialog.widget.NormalDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.velnerix.ziqiu.ChatHelper;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.model.bus.SwitchMenuEvent;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.utils.PermissionUtils;
import com.velnerix.ziqiu.utils.Utils;
import com.velnerix.ziqiu.views.common.impl.ContextMenuActivity;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.personal.impl.PersonalDetailsActivity;

import java.util.List;

/**
 * 聊天页面fragment
 */
public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {
    //flag to mark whether is a robot
    private boolean isRobot;

    /**
     * Request code for the context menu, so onActivityResult can pick out its results.
     */
    private static final int REQUEST_CODE_CONTEXT_MENU = 14;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void setUpView() {
        // Registered before super.setUpView, so this fragment is already the helper when the base
        // setup runs.
        setChatFragmentListener(this);
        super.setUpView();
        hideTitleBar();
    }

    @Override
    protected void registerExtendMenuItem() {
        super.registerExtendMenuItem();
    }

    @Override
    protected void sendTextMessage(String content) {
        super.sendTextMessage(content);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CONTEXT_MENU) {
            switch (resultCode) {
                case 1: // 复制消息

                    // Assumes the message has a text body; any other body type fails the cast.
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, ((EMTextMessageBody) contextMenuMessage.getBody()).getMessage()));

                    break;
                case 2: // 删除消息
                    // Removes the message from the conversation by its id, then refreshes the list
                    // so the row disappears.
                    conversation.removeMessage(contextMenuMessage.getMsgId());
                    messageList.refresh();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        if (isRobot) {
            //set message extension
            message.setAttribute("em_robot_message", isRobot);
        }
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return null;
    }

    @Override
    public void onEnterToChatDetails() {
    }

    @Override
    public void onAvatarClick(String username) {
        // username must not be null. For other users the first three characters are dropped and the
        // rest parsed as the id, e.g. "xrq42" gives 42.
        if (!username.equals(ChatHelper.getInstance().getCurrentUsernName())) {
            // Utils.toInt turns the remaining characters into the profile id that is put in the
            // intent.
            int id = Utils.toInt(username.substring(3, username.length()));
            // 点击头像jump
            Intent intent = new Intent(getActivity(), PersonalDetailsActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        }else {
            // A click on the current user's own avatar closes this screen and posts a
            // SwitchMenuEvent with "4" over RxBus instead of opening a profile.
            getActivity().finish();
            RxBus.getDefault().post(new SwitchMenuEvent("4"));
        }
    }

    @Override
    public void onAvatarLongClick(String username) {
        // A long press puts the user's name into the input as a mention.
        inputAtUsername(username);
    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        //消息框点击事件，这里不做处理
        return false;
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        super.onCmdMessageReceived(messages);
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        // 消息框长按
        startActivityForResult((new Intent(getActivity(), ContextMenuActivity.class)).putExtra("message", message),
                REQUEST_CODE_CONTEXT_MENU);
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        return false;
    }

    @Override
    protected void selectPicFromCamera() {
        // The camera opens only if PermissionUtils reports it usable. Otherwise a toast asks the
        // user to enable the camera permission in the phone's app permission settings.
        if (PermissionUtils.isCameraCanUse()) {
            super.selectPicFromCamera();
        } else {
            ((BaseActivity) getActivity()).showToast ( "摄像头启动失败，请尝试在手机应用权限管理中打开权限。");
        }
    }

    @Override
    public void emptyHistory(){
        String st2 = getResources().getString(R.string.Whether_to_empty_all_chats);
        final NormalDialog dialog = new NormalDialog(getActivity());
        dialog
                .content(st2)
                .style(1);
        // The first button only closes the dialog. The second also deletes this chat's
        // conversation, with its messages because of the true argument, and refreshes the list.
        dialog.setOnBtnClickL(
                        () -> dialog.dismiss(),
                        () -> {
                            dialog.dismiss();
                            EMClient.getInstance().chatManager().deleteConversation(toChatUsername, true);
                            messageList.refresh();
                        }
                );
        dialog.show();
    }
}
