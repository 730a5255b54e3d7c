/*
 * One-field editor for a named user attribute. The launch intent supplies a title, the current
 * content, an attribute type and an optional input mode. The type picks a maximum length, and
 * input 1 switches the field to numbers. Saving sends non-empty text with its type to the injected
 * presenter, guarded by the presenter's connectivity check. Its updateAttrDone callback puts the
 * saved value into the intent as "content" and returns it with RESULT_OK. Injection has to run
 * before initUiAndListener, which attaches this view to the presenter.
 */
package com.velnerix.ziqiu.views.common.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.broil.support.utils.Toaster;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.presenters.common.impl.UpdateTextPresenterImpl;
import com.velnerix.ziqiu.views.common.IUpdateTextView;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;

import javax.inject.Inject;

public class UpdateTextActivity extends BaseToolbarActivity implements IUpdateTextView {
    @Bind(R.id.et)
    EditText et;
    @Inject
    UpdateTextPresenterImpl mUpdateTextPresenterImpl;
    private String type;
    private Intent intent;

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.common_act_updatetext;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mIPresenter = mUpdateTextPresenterImpl;
    }

    @Override
    public void initUiAndListener() {
        ButterKnife.bind(this);
        mUpdateTextPresenterImpl.attachView(this);
        // Kept in a field because updateAttrDone writes the result into this same intent.
        intent = getIntent();
        setRightText("保存", Color.parseColor("#167ce5"));
        // Concatenating with "" turns a missing title into the text "null" rather than passing
        // null.
        setTitleText("" + intent.getStringExtra("title"));
        String content = intent.getStringExtra("content");
        type = intent.getStringExtra("type");

        // A null type becomes "" because switching on a null String throws NullPointerException;
        // it then gets the default 20-character limit.
        switch (type == null ? "" : type) {
            case "nickName":
                // LengthFilter caps typed or pasted text; an 11-character nickName entry, for
                // example, is cut to its first 10.
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                break;
            case "identityName":
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                break;
            case "interest":
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                break;
            case "age":
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                break;
            case "beauty":
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                break;
            case "englishName":
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                break;
            case "realName":
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                break;
            default:
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                break;
        }
        // Only 1 changes the input type; an absent extra (0) or any other value keeps the layout's
        // setting.
        switch (intent.getIntExtra("input", 0)) {
            case 1:
                et.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }
        // Moves the cursor to the end of the preloaded text.
        if (content != null && content.length() > 0) {
            et.setText(content);
            et.setSelection(content.length());
        }
    }

    @Override
    protected void onRightClick() {
        // Unlike EditBWHActivity, the text is not trimmed, so input made only of spaces counts as
        // non-empty.
        String finalText = et.getText().toString();
        if (finalText.length() == 0) {
            Toaster.showToast(getContext(), "内容不能为空");
        } else {
            // If checkInternet returns false, or type is null or empty, nothing is sent and the
            // screen stays open.
            if (mUpdateTextPresenterImpl.checkInternet()) {
                if (type != null && type.length() > 0)
                    mUpdateTextPresenterImpl.mifUserAttr(finalText, type);
            }
        }
    }

    /**
     * Concatenation makes the extra a String whatever object the presenter passes; a null text
     * becomes "null".
     */
    @Override
    public void updateAttrDone(Object text, String type) {
        // 更新成功，修改本地内容
        intent.putExtra("content", "" + text);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
