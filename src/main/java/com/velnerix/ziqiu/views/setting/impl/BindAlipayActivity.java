/*
 * Collects a real name, an Alipay account typed twice and an SMS code, and hands them to the
 * injected presenter to bind the account. The phone number comes from the launching intent's
 * mobile extra. Without it, startup and the code button both show a dialog instead of requesting a
 * code. finishCode starts a 60-second countdown on the code button and reveals the mobile row.
 * bindDone returns the account to the caller with RESULT_OK. initInjector has to run before
 * initUiAndListener, because the latter calls attachView on the presenter that initInjector
 * assigns.
 */
package com.velnerix.ziqiu.views.setting.impl;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.broil.support.utils.CommonUtils;
import com.broil.support.utils.TimeCounter;
import com.broil.support.utils.Toaster;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.presenters.setting.impl.BindAlipayPresenterImpl;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.setting.IBindAlipayView;

import javax.inject.Inject;

/**
 * 绑定支付宝
 *
 */
public class BindAlipayActivity extends BaseToolbarActivity implements IBindAlipayView{
    @Bind(R.id.et_realname)
    EditText et_realname;
    @Bind(R.id.et_alipay)
    EditText et_alipay;
    @Bind(R.id.et_realipay)
    EditText et_realipay;
    @Bind(R.id.et_code)
    EditText et_code;
    @Bind(R.id.ll_codemobile)
    LinearLayout ll_codemobile;
    @Bind(R.id.tv_codemobile)
    TextView tv_codemobile;
    @Bind(R.id.btn_code)
    Button btn_code;
    /**
     * Trimmed copies of the inputs, filled on each submit tap; bindDone reuses alipay as the
     * result extra.
     */
    private String realName;
    private String alipay;
    private String reAlipay;
    private String code;
    /**
     * Created on each finishCode call and cancelled in onDestroy if one exists.
     */
    TimeCounter timeCounter;
    @Inject BindAlipayPresenterImpl mBindAlipayPresenterImpl;
    private Intent intent;
    private String mobile;
    private NormalDialog dialog;
    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.setting_act_bindalipay;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mIPresenter = mBindAlipayPresenterImpl;
    }

    @Override
    public void initUiAndListener() {
        ButterKnife.bind(this);
        mIPresenter.attachView(this);
        setTitleText("绑定支付宝账号");
        intent = getIntent();
        mobile = intent.getStringExtra("mobile");

        // A null or empty mobile extra is treated as no phone bound, which matches the dialog
        // text.
        if(mobile!=null&&mobile.length()!=0){
            tv_codemobile.setText(mobile);
        }else {
            if(dialog==null){
                initDialog();
            }
            dialog.show();
        }
        // Long-press and text selection are off on both account fields, so the account cannot be
        // copied from one into the other and must be typed twice.
        et_alipay.setLongClickable(false);
        et_alipay.setTextIsSelectable(false);
        et_realipay.setLongClickable(false);
        et_realipay.setTextIsSelectable(false);
    }

    /**
     * 获取验证码
     * */
    @OnClick(R.id.btn_code)
    void btn_code(View view){
        CommonUtils.hideKeyBoard(mContext);
        if(mobile!=null&&mobile.length()!=0){
            // Requests a code with type 4 for the phone from the intent, not for anything the user
            // typed.
            mBindAlipayPresenterImpl.getValidateCode(mobile, 4);
        }else {
            if(dialog==null){
                initDialog();
            }
            dialog.show();
        }
    }

    /**
     * Built lazily on first need and reused afterwards; each button handler only dismisses it.
     */
    private void initDialog(){
        dialog = new NormalDialog(getContext());
        dialog.content("您还没有绑定手机号，是否现在就去绑定?")
                .btnText("取消","确定")
                .setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(timeCounter!=null){
            timeCounter.cancel();

        }
    }

    /**
     * 数据提交
     *
     * */
    @OnClick(R.id.tv_certain)
    void tv_certain(View view){
        realName = et_realname.getText().toString().trim();
        alipay = et_alipay.getText().toString().trim();
        reAlipay = et_realipay.getText().toString().trim();
        code = et_code.getText().toString().trim();
        // Checks run in order and stop at the first failure, so only one toast shows. For example,
        // account "a1" with repeat "a2" and all fields filled passes every emptiness check and
        // stops on the mismatch.
        if(realName.length()==0){
            Toaster.showToast(getContext(), "请输入真实姓名");
        }else if(alipay.length()==0){
            Toaster.showToast(getContext(), "请输入支付宝账号");
        }else if(reAlipay.length()==0){
            Toaster.showToast(getContext(), "请再次输入支付宝账号");
        }else if(code.length()==0){
            Toaster.showToast(getContext(), "请输入验证码");
        }else if(!alipay.equals(reAlipay)){
            Toaster.showToast(getContext(), "两次输入的支付宝账号不一致，请重新输入");
        }else{
            // Argument order is account, real name, code.
            mBindAlipayPresenterImpl.submitBindingAlipay(alipay, realName, code);
        }

    }

    @Override
    public void finishCode(String mobile) {
        // 60000 ms gives a 60-second countdown on btn_code.
        timeCounter = new TimeCounter(btn_code, 60000L, "");
        timeCounter.start();
        ll_codemobile.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindDone() {
        Toaster.showToast(getContext(), "绑定成功");
        // The result carries the bound account under the "alipay" key, and -1 is RESULT_OK.
        intent.putExtra("alipay", alipay);
        setResult(-1, intent);
        finish();
    }
}
