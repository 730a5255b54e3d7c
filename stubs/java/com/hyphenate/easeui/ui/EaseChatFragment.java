// Stand-in for EaseUI's chat screen (small working replacement written from this app's callers): a plain fragment with a message list, a text box and a camera button, built in code.
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.io.File;
import java.util.List;

public class EaseChatFragment extends Fragment implements EMMessageListener {
    protected static final int REQUEST_CODE_CAMERA = 2;

    protected String toChatUsername;
    protected EMConversation conversation;
    protected EaseChatMessageList messageList;
    protected ClipboardManager clipboard;
    protected EMMessage contextMenuMessage;
    protected File cameraFile;
    private EaseChatFragmentHelper chatFragmentHelper;
    private LinearLayout titleBar;
    private TextView titleText;
    private LinearLayout inputBar;

    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    public void setChatFragmentListener(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = inflater.getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new LinearLayout(ctx);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleText = new TextView(ctx);
        titleText.setTextSize(18);
        titleText.setPadding(dp(16), 0, 0, 0);
        titleBar.addView(titleText, new LinearLayout.LayoutParams(0, -2, 1));
        Button clear = new Button(ctx);
        clear.setText("清空");
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyHistory();
            }
        });
        titleBar.addView(clear);
        root.addView(titleBar);
        messageList = new EaseChatMessageList(ctx);
        root.addView(messageList, new LinearLayout.LayoutParams(-1, 0, 1));
        inputBar = new LinearLayout(ctx);
        final EditText input = new EditText(ctx);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, -2, 1));
        Button send = new Button(ctx);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (text.trim().length() > 0) {
                    input.setText("");
                    sendTextMessage(text);
                }
            }
        });
        inputBar.addView(send);
        root.addView(inputBar);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        toChatUsername = getArguments().getString(EaseConstant.EXTRA_USER_ID);
        setUpView();
    }

    protected void setUpView() {
        titleText.setText(toChatUsername);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        messageList.refresh();
        registerExtendMenuItem();
    }

    /**
     * Only a camera button is added, in front of the text box. EaseUI instead registers camera,
     * album and location items in its extend menu and first offers each click to the helper's
     * onExtendMenuItemClick, which never runs here.
     */
    protected void registerExtendMenuItem() {
        Button camera = new Button(getActivity());
        camera.setText("拍照");
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPicFromCamera();
            }
        });
        inputBar.addView(camera, 0);
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    /**
     * @-mentions belong to group chats; this screen only holds one-to-one chats, so there is nothing to insert.
     */
    protected void inputAtUsername(String username) {
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendMessage(EMMessage message) {
        // EaseUI passes the message to the helper only when one is set; this stub calls it
        // directly, so setChatFragmentListener must be called before anything is sent.
        chatFragmentHelper.onSetMessageAttributes(message);
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refresh();
    }

    protected void selectPicFromCamera() {
        cameraFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                toChatUsername + System.currentTimeMillis() + ".jpg");
        cameraFile.getParentFile().mkdirs();
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(cameraFile)), REQUEST_CODE_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && cameraFile != null && cameraFile.exists()) {
            sendMessage(EMMessage.createImageSendMessage(cameraFile.getAbsolutePath(), false, toChatUsername));
        }
    }

    /**
     * Deletes at once, while EaseUI first asks for confirmation in a dialog.
     */
    public void emptyHistory() {
        EMClient.getInstance().chatManager().deleteConversation(toChatUsername, true);
        messageList.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        messageList.refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (message.getFrom().equals(toChatUsername) && getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        messageList.refresh();
                    }
                });
                return;
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * The messages of the conversation, each row an avatar and a bubble, own messages on the right.
     */
    public class EaseChatMessageList extends ListView {
        private final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return conversation == null ? 0 : conversation.getAllMessages().size();
            }

            @Override
            public EMMessage getItem(int position) {
                return conversation.getAllMessages().get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final EMMessage message = getItem(position);
                Context ctx = parent.getContext();
                LinearLayout row = new LinearLayout(ctx);
                row.setPadding(dp(8), dp(4), dp(8), dp(4));
                boolean own = message.direct() == EMMessage.Direct.SEND;
                row.setGravity(own ? Gravity.END : Gravity.START);
                TextView avatar = new TextView(ctx);
                avatar.setText(message.getFrom().substring(0, Math.min(2, message.getFrom().length())));
                avatar.setGravity(Gravity.CENTER);
                avatar.setBackgroundColor(Color.LTGRAY);
                avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chatFragmentHelper.onAvatarClick(message.getFrom());
                    }
                });
                avatar.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        chatFragmentHelper.onAvatarLongClick(message.getFrom());
                        return true;
                    }
                });
                View bubble;
                if (message.getType() == EMMessage.Type.IMAGE) {
                    ImageView image = new ImageView(ctx);
                    image.setAdjustViewBounds(true);
                    image.setMaxHeight(dp(160));
                    image.setImageURI(Uri.fromFile(new File(message.getBody().getMessage())));
                    bubble = image;
                } else {
                    TextView text = new TextView(ctx);
                    text.setText(message.getBody().getMessage());
                    text.setPadding(dp(8), dp(6), dp(8), dp(6));
                    text.setBackgroundColor(own ? 0xFFA0E75A : Color.WHITE);
                    bubble = text;
                }
                bubble.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The helper's result is ignored. In EaseUI a false result lets the row
                        // run its own bubble action, such as opening an image full size; here
                        // nothing else happens.
                        chatFragmentHelper.onMessageBubbleClick(message);
                    }
                });
                bubble.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        contextMenuMessage = message;
                        chatFragmentHelper.onMessageBubbleLongClick(message);
                        return true;
                    }
                });
                LinearLayout.LayoutParams side = new LinearLayout.LayoutParams(dp(40), dp(40));
                side.setMargins(dp(6), 0, dp(6), 0);
                row.addView(avatar, own ? -1 : 0, side);
                row.addView(bubble, own ? 0 : 1);
                return row;
            }
        };

        public EaseChatMessageList(Context context) {
            super(context);
            setDivider(null);
            setAdapter(adapter);
        }

        /**
         * Reloads the conversation (it is a new one after the history was emptied), marks it read and shows its end.
         */
        public void refresh() {
            conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
            conversation.markAllMessagesAsRead();
            adapter.notifyDataSetChanged();
            setSelection(adapter.getCount() - 1);
        }
    }
}
