/*
 * Lets a user pick one of six report reasons and submit it for the user id carried in the start
 * intent. Each row click hides all six check images and shows only the chosen one. report reads
 * back which images are visible to build the reason list, which the presenter receives together
 * with the uid. finishActivity is the view method that closes the screen.
 */
package com.velnerix.ziqiu.views.personal.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.presenters.personal.impl.PersonalReportPresenterImpl;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.personal.IPersonalReportView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PersonalReportActivity extends BaseToolbarActivity implements IPersonalReportView {
    @Inject PersonalReportPresenterImpl mPersonalReportPresenterImpl;
    /**
     * Index i in this list corresponds to reason i + 1 in report.
     */
    @Bind({R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6}) List<ImageView> imageViewList;

    private int uid;//用户ID

    @Override public boolean setStatusBar() {
        return false;
    }

    @Override public int provideContentView() {
        return R.layout.personal_report;
    }

    @Override public void initInjector() {
        mActivityComponent.inject(this);
        mIPresenter = mPersonalReportPresenterImpl;
    }

    @Override public void initUiAndListener() {
        setTitleText("用户举报");
        mPersonalReportPresenterImpl.attachView(this);
        // getExtras() returns null when the intent carries no extras, so this screen relies on the
        // uid extra set by newInstance.
        uid = getIntent().getExtras().getInt("uid");
    }

    @OnClick(R.id.rl1) void rl1(View view) {
        changeCheckedState(imageViewList.get(0));
    }

    @OnClick(R.id.rl2) void rl2(View view) {
        changeCheckedState(imageViewList.get(1));
    }

    @OnClick(R.id.rl3) void rl3(View view) {
        changeCheckedState(imageViewList.get(2));
    }

    @OnClick(R.id.rl4) void rl4(View view) {
        changeCheckedState(imageViewList.get(3));
    }

    @OnClick(R.id.rl5) void rl5(View view) {
        changeCheckedState(imageViewList.get(4));
    }

    @OnClick(R.id.rl6) void rl6(View view) {
        changeCheckedState(imageViewList.get(5));
    }

    /**
     * Makes the choice exclusive, so after clicking the third row only index 2 is visible.
     */
    private void changeCheckedState(ImageView iv) {
        for (int i = 0; i < 6; i++) {
            imageViewList.get(i).setVisibility(View.GONE);
        }
        iv.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_report) void report(View view) {
        ArrayList<Integer> reportList = new ArrayList<>();
        // After any row click exactly one image is visible, so the list is then a single reason,
        // for example [3] for the third row.
        for (int i = 0; i < 6; i++) {
            if (imageViewList.get(i).getVisibility() == View.VISIBLE) {
                //记录下标,但是下标从0开始,需要+1
                reportList.add(i + 1);
            }
        }
        // When no image is visible, a prompt is shown instead of sending a request.
        if (reportList.size() > 0) {
            mPersonalReportPresenterImpl.personalReport(uid, reportList);
        } else {
            showToast("请选择举报的理由");
        }
    }

    @Override public void finishActivity() {
        finish();
    }

    /**
     * Starts the screen rather than returning an instance, and the uid travels in the extras under
     * the key that initUiAndListener reads.
     */
    public static void newInstance(Context context, int uid) {
        Intent intent = new Intent(context, PersonalReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
