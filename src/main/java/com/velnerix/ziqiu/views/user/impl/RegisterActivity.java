/*
 * Collects birthday and sex for a new account and submits them through the injected presenter.
 * With a mobile, password and code carried in from the validation screen it submits a phone
 * registration; with no mobile passed it starts a third-party authorization instead. The birthday
 * and sex pickers store their choices in fields, onRegisterClick validates them before sending,
 * and finishActivity closes this screen together with the validation screen.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.broil.support.utils.DateUtils;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.presenters.user.impl.RegisterPresenterImpl;
import com.velnerix.ziqiu.utils.AppManager;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.user.IRegisterView;
import com.velnerix.ziqiu.widget.pickWheel.DatePickerPopWin;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class RegisterActivity extends BaseToolbarActivity implements IRegisterView {

    @Bind(R.id.text_birthday)
    TextView birthdayText;
    @Bind(R.id.text_sex)
    TextView sexText;
    @Bind(R.id.text_cannot_modify_hint)
    TextView notModifyHintText;
    @Bind(R.id.button_register)
    Button registerButton;

    @Inject
    RegisterPresenterImpl mRegisterPresenter;

    private String birthday;
    private String registerMobile;
    private String registerPwd;
    private String validateCode;
    /**
     * Zero means no sex has been chosen yet; onSexWrapClick stores the picked array index plus
     * one, so the sheet never sets it back to zero.
     */
    private int sex;

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.activity_register;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mIPresenter = mRegisterPresenter;
    }

    @Override
    public void initUiAndListener() {
        setTitleText(R.string.profile_edit);
        mRegisterPresenter.attachView(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            registerMobile = bundle.getString("mobile");
            registerPwd = bundle.getString("password");
            validateCode = bundle.getString("code");
        }
        // An empty registerMobile, as after the one-argument newInstance, switches the screen to
        // third-party mode: a different button label, and the not-modifiable hint hidden.
        if (TextUtils.isEmpty(registerMobile)) {
            registerButton.setText(R.string.register_button_confirm);
            notModifyHintText.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.button_register)
    void onRegisterClick() {
        // The birthday check comes first, so with neither value chosen only the birthday error is
        // shown.
        if (TextUtils.isEmpty(birthday)) {
            showToast(R.string.error_empty_birthday);
            return;
        }
        if (sex == 0) {
            showToast(R.string.error_empty_sex);
        } else {
            // The birthday text is parsed with the same yyyy-MM-dd pattern as the picker's default
            // date and sent as the millisecond value from Date.getTime.
            Date date = DateUtils.getDateByFormat(birthday, "yyyy-MM-dd");
            long ageLong = date.getTime();
            // Nothing is sent when checkInternet returns false; no toast is raised here for that
            // case.
            if (mRegisterPresenter.checkInternet()) {
                if (TextUtils.isEmpty(registerMobile)) {
                    mRegisterPresenter.startThirdPartAuth(String.valueOf(sex), ageLong);
                } else {
                    mRegisterPresenter.register(registerMobile, registerPwd, validateCode, ageLong, sex);
                }
            }
        }
    }


    //选择生日
    @OnClick(R.id.layout_wrap_birthday)
    void onBirthdayWrapClick() {
        // The callback's dateDesc is what gets stored, so birthday holds the picker's formatted
        // text rather than the separate year, month and day values.
        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(getContext(),
                (year, month, day, dateDesc) -> {
                    birthday = dateDesc;
                    birthdayText.setText(birthday);
                })
                .textConfirm("确定").textCancel("取消")
                .maxYear(Calendar.getInstance().get(Calendar.YEAR)-17)
                .colorCancel(Color.parseColor("#999999"))
                .colorConfirm(Color.parseColor("#009900"))
                .dateChose("1995-01-01")
                .build();
        // The latest selectable year is 17 below the current one, so in year Y the wheel stops at
        // Y-17; the wheel opens on the 1995-01-01 default.
        pickerPopWin.showPopWin(this);
    }

    //选择性别
    @OnClick(R.id.layout_wrap_sex)
    void onSexWrapClick() {
        final String[] stringItems = getResources().getStringArray(R.array.sex);
        ActionSheetDialog dialog = new ActionSheetDialog(mContext, stringItems, null);
        dialog.title(getString(R.string.register_select_sex)).
                titleTextSize_SP(14.5f).show();
        // Picking the first item sets sex to 1 and the second sets it to 2; the listener is
        // attached right after show and dismisses the sheet itself.
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            sexText.setText(stringItems[position]);
            sex = position + 1;
            dialog.dismiss();
        });
    }


    @Override
    public void finishActivity() {
        finish();
        // AppManager also closes the validation screen, so back navigation does not return there
        // after this step ends.
        AppManager.getAppManager().finishActivity(RegisterValidateActivity.class);
    }


    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivity(intent);
    }

    /**
     * desc:携带手机号、密码和验证码启动
     */
    public static void newInstance(Activity activity, String mobile, String password, String code) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("password", password);
        intent.putExtra("code", code);
        activity.startActivity(intent);
    }

}
