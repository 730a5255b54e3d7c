// Stand-in for the com.broil.support helper library, written from this app's callers.
package com.broil.support.utils;

import android.os.CountDownTimer;
import android.widget.Button;

/** Counts down on a button: disabled and showing "<seconds left><suffix>", then back to its text. */
public class TimeCounter extends CountDownTimer {
    private final Button mButton;
    private final String mSuffix;
    private final CharSequence mText;

    public TimeCounter(Button button, long millisInFuture, String suffix) {
        super(millisInFuture, 1000);
        mButton = button;
        mSuffix = suffix;
        mText = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setEnabled(false);
        mButton.setText((millisUntilFinished + 999) / 1000 + mSuffix);
    }

    @Override
    public void onFinish() {
        mButton.setText(mText);
        mButton.setEnabled(true);
    }
}
