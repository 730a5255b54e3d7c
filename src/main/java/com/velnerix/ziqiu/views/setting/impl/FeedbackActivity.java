/*
 * Lets the user type feedback and submit it from the toolbar's right-hand text. A submit tap sends
 * the field's text to the injected presenter unless the text is empty. finishActivity, the
 * IFeedbackView callback, closes the screen after success.
 */
package com.velnerix.ziqiu.views.setting.impl;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.presenters.common.impl.FeedbackPresenterImpl;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.setting.IFeedbackView;

import javax.inject.Inject;

/**
 * 意见反馈
 *
 */
public class FeedbackActivity extends BaseToolbarActivity  implements IFeedbackView {

    @Bind(R.id.text_content)
    EditText mContextEditText;

    @Inject
    FeedbackPresenterImpl mFeedbackPresenter;
    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initInjector() {
        // Must run before initUiAndListener, which calls attachView on the presenter assigned
        // here.
        mActivityComponent.inject(this);
        mIPresenter = mFeedbackPresenter;
    }

    @Override
    public void initUiAndListener() {
        ButterKnife.bind(this);
        mFeedbackPresenter.attachView(this);
        setTitleText(R.string.feedback);
        setRightText(getString(R.string.submit), ContextCompat.getColor(mContext, R.color.blue_font));
    }

    @Override
    protected void onRightClick() {
        // The text is not trimmed, so input of only spaces passes the emptiness check and is
        // submitted.
        String content = mContextEditText.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.feedback_content_empty);
            return;
        }
        mFeedbackPresenter.submitFeedback(content);
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
