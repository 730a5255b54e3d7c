/*
 * Screen for editing three body measurements. Starting values arrive as int extras and fill a
 * field only when positive. The right toolbar button checks that no field is blank, builds a JSON
 * array and passes it to the injected presenter's mifUserMoreAttr. When the presenter calls
 * doneUpdate, the typed numbers are written back into the launch intent, which is returned with
 * RESULT_OK. The presenter field is set only by initInjector, so that must run before
 * initUiAndListener attaches this view to it.
 */
package com.velnerix.ziqiu.views.common.impl;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.presenters.common.impl.EditBWHPresenterImpl;
import com.velnerix.ziqiu.views.common.IEditBWHView;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;

import javax.inject.Inject;

public class EditBWHActivity extends BaseToolbarActivity implements IEditBWHView {

    @Inject
    EditBWHPresenterImpl editBWHPresenter;
    @Bind(R.id.et_b)
    EditText et_b;
    @Bind(R.id.et_w)
    EditText et_w;
    @Bind(R.id.et_h)
    EditText et_h;
    private Intent intent;

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.common_act_editbwh;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        // Hands the presenter to the base class through mIPresenter.
        mIPresenter = editBWHPresenter;
    }

    @Override
    public void initUiAndListener() {
        ButterKnife.bind(this);
        editBWHPresenter.attachView(this);
        setTitleText("三围");
        setRightText("确定");
        setUpView();
    }

    @Override
    protected void onRightClick() {
        // Only text that is empty after trimming is rejected; each field is checked in order and
        // the first blank one stops the submit.
        if (et_b.getText().toString().trim().length() == 0) {
            showToast("请输入胸围");
            return;
        }
        if (et_w.getText().toString().trim().length() == 0) {
            showToast("请输入腰围");
            return;
        }
        if (et_h.getText().toString().trim().length() == 0) {
            showToast("请输入臀围");
            return;
        }

        // Values are inserted unquoted and in bust, hipline, waistline order. For example, 88, 60
        // and 90 typed into bust, waist and hip give
        // [{"type":"bust","text":88},{"type":"hipline","text":90},{"type":"waistline","text":60}].
        StringBuffer json = new StringBuffer();
        json.append("[{\"type\":\"bust\",\"text\":" + et_b.getText().toString().trim() + "}," +
                "{\"type\":\"hipline\",\"text\":" + et_h.getText().toString().trim() + "}," +
                "{\"type\":\"waistline\",\"text\":" + et_w.getText().toString().trim() + "}]");
        editBWHPresenter.mifUserMoreAttr(json.toString());
    }

    private void setUpView() {
        // Keeps the launch intent so doneUpdate can put the new values into it and return it to
        // the caller.
        intent = getIntent();
        // getIntExtra defaults to 0, so an absent or zero value leaves the field empty.
        if (intent.getIntExtra("bust", 0) > 0)
            et_b.setText("" + intent.getIntExtra("bust", 0));
        if (intent.getIntExtra("waistline", 0) > 0)
            et_w.setText("" + intent.getIntExtra("waistline", 0));
        if (intent.getIntExtra("hipline", 0) > 0)
            et_h.setText("" + intent.getIntExtra("hipline", 0));
    }

    @Override
    public void doneUpdate() {
        // 更新成功，修改本地内容
        intent.putExtra("bust", Integer.parseInt(et_b.getText().toString().trim()));
        intent.putExtra("waistline", Integer.parseInt(et_w.getText().toString().trim()));
        intent.putExtra("hipline", Integer.parseInt(et_h.getText().toString().trim()));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
