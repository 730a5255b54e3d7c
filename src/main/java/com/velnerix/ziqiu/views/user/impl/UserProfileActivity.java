/*
 * Shows activity_user_profile with setStatusBar returning true. Its only setup is passing itself
 * to StatusBarCompat.translucentStatusBar with true inside initInjector; initUiAndListener adds
 * nothing.
 */
package com.velnerix.ziqiu.views.user.impl;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.utils.StatusBarCompat;
import com.velnerix.ziqiu.views.core.BaseActivity;

public class UserProfileActivity extends BaseActivity {

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.activity_user_profile;
    }

    @Override
    public void initInjector() {
        StatusBarCompat.translucentStatusBar(this, true);

    }

    @Override
    public void initUiAndListener() {

    }
}
