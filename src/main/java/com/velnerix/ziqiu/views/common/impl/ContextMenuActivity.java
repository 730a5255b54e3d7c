/*
 * Small action menu for one chat message. It reads an EMMessage from the intent extra "message"
 * and hides the copy button for image, voice and big-expression text messages. It then closes with
 * a result code for the chosen action: copy 1, delete 2, forward 3. The caller reads that code
 * from its activity result. A touch that no button consumes closes the screen without setting a
 * code, so the caller gets the default RESULT_CANCELED.
 */
package com.velnerix.ziqiu.views.common.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMMessage;
import com.velnerix.ziqiu.R;

public class ContextMenuActivity extends FragmentActivity {
    /** 复制消息 */
    public static final int RESULT_CODE_COPY = 1;

    /** 删除消息 */
    public static final int RESULT_CODE_DELETE = 2;

    /** 转发消息 */
    public static final int RESULT_CODE_FORWARD = 3;

    @Bind(R.id.button_copy)
    TextView copyButtton;

    @Bind(R.id.button_forward)
    TextView forwardButton;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_context_menu);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initUiAndListener();
    }

    private void initUiAndListener() {
        // If the launching intent lacks the "message" extra, this is null and the getType call
        // below throws NullPointerException.
        EMMessage message = getIntent().getParcelableExtra("message");
        // Any other message type keeps both the copy and the forward buttons.
        switch (message.getType()) {
            case TXT:
                // Only text messages whose em_is_big_expression attribute is true lose the copy
                // button; when the attribute is absent it defaults to false.
                if (message.getBooleanAttribute("em_is_big_expression", false))
                    copyButtton.setVisibility(View.GONE);
                break;
            case IMAGE:
                copyButtton.setVisibility(View.GONE);
                break;
            case VOICE:
                copyButtton.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    @OnClick(R.id.button_copy)
    void onCopyClick() {
        setResult(RESULT_CODE_COPY);
        finish();
    }

    @OnClick(R.id.button_delete)
    void onDeleteClick() {
        setResult(RESULT_CODE_DELETE);
        finish();
    }

    @OnClick(R.id.button_forward)
    void onForwardClick() {
        setResult(RESULT_CODE_FORWARD);
        finish();
    }
}
