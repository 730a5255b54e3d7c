/*
 * Shows one user's face-score card: avatar, nickname, number, sex and age badge, city, score,
 * scoring time, and two fixed score labels. The user arrives as the serializable "user" extra, and
 * setUpView reads it once during initUiAndListener. The injected presenter is attached and asked
 * for share content. When content comes back through setShareContent, the toolbar's right image is
 * shown, and tapping it opens the share popup. An "isBackToMainActivity" extra makes finish
 * restart the task at WelcomeActivity.
 */
package com.velnerix.ziqiu.views.personal.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.Region;
import com.velnerix.ziqiu.bean.entities.ShareContent;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.dbutils.DBManager;
import com.velnerix.ziqiu.presenters.personal.impl.PersonScorePresenterImpl;
import com.velnerix.ziqiu.utils.FormatUtils;
import com.velnerix.ziqiu.utils.ScreenUtils;
import com.velnerix.ziqiu.utils.StatusBarCompat;
import com.velnerix.ziqiu.utils.ZiQiuUtils;
import com.velnerix.ziqiu.views.common.impl.WelcomeActivity;
import com.velnerix.ziqiu.views.core.BaseShareActivity;
import com.velnerix.ziqiu.views.personal.IPersonalScoreView;

import javax.inject.Inject;

public class PersonalScoreActivity extends BaseShareActivity implements IPersonalScoreView {


    /**
     * Filled by mActivityComponent in initInjector; null before then.
     */
    @Inject
    PersonScorePresenterImpl mPersonScorePresenter;

    @Bind(R.id.sdv_personal)
    SimpleDraweeView sdvPersonal;
    @Bind(R.id.tv_sex)
    TextView tv_sex;


    @Bind(R.id.tv_facevalue)
    TextView tv_facevalue;


    @Bind(R.id.tv_nickname)
    TextView tv_nickname;

    @Bind(R.id.tv_facescore)
    TextView tv_facescore;


    @Bind(R.id.tv_number)
    TextView tv_number;

    @Bind(R.id.tv_time)
    TextView tv_time;

    @Bind(R.id.tv_attentionscore1)
    TextView tv_attentionscore1;


    @Bind(R.id.tv_attentionscore2)
    TextView tv_attentionscore2;


    @Bind(R.id.tv_area)
    TextView tv_area;
    /**
     * The user read from the intent's "user" extra; null when the activity is started without it,
     * as newInstance does.
     */
    private UserInfo mUserInfo;

    /**
     * Stays null until setShareContent gets a non-null value, and onRightClick does nothing until
     * then.
     */
    private ShareContent mShareContent;
    private int mBorderColor = R.color.btnbg_yellow;
    private int mBorderWidth = 1;
    /**
     * Read from the intent in initUiAndListener; defaults to false when the extra is absent.
     */
    private boolean isBackToMainActivity;


    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.personal_socore_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate, using the same yellow the toolbar
        // gets later.
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.btnbg_yellow));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initInjector() {
        // Injection must come first; assigning mIPresenter before it would store null in the base
        // class field.
        mActivityComponent.inject(this);
        mIPresenter = mPersonScorePresenter;

    }

    @Override
    public void initUiAndListener() {
        isBackToMainActivity = this.getIntent().getBooleanExtra("isBackToMainActivity", false);
        setTitleText(getString(R.string.personal_face_score));
        setToolbarColor(R.color.btnbg_yellow);
        // The activity is attached as the presenter's view before initShareContent is requested,
        // so the presenter has a view to send its result to.
        mPersonScorePresenter.attachView(this);
        mPersonScorePresenter.initShareContent();
        setUpView();
    }


    private void setUpView() {
        // Everything below depends on this extra. With no "user" extra, as from newInstance,
        // mUserInfo is null and no view gets text.
        mUserInfo = (UserInfo) this.getIntent().getSerializableExtra("user");
        if (mUserInfo != null) {
            if (mUserInfo.nickName != null) {
                tv_nickname.setText(mUserInfo.nickName);
            } else {
                // A missing nickname falls back to the user's number, turned into a string by
                // concatenation.
                tv_nickname.setText("" + mUserInfo.no);
            }


            if (mUserInfo.cityId != null) {
                // The city id is looked up in the local database. If there is no id or no matching
                // region, tv_area keeps its layout text.
                Region region = DBManager.getInstance(this).get(mUserInfo.cityId.longValue());
                if (region != null) {
                    tv_area.setText(region.getName() + "");
                }
            }
            // A sex value of 1 selects the blue background with the male icon; every other value
            // selects pink with the female icon.
            if (mUserInfo.sex.intValue() == 1) {
                tv_sex.setBackground(getResources().getDrawable(R.drawable.bg_facescore_blue_4r));
                tv_sex.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.male_small, 0, 0, 0);
            } else {
                tv_sex.setBackground(getResources().getDrawable(R.drawable.bg_facescore_pink_4r));
                tv_sex.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.female_small, 0, 0, 0);
            }
            if (mUserInfo != null) {
                tv_sex.setText(mUserInfo.age + "");
            }
            sdvPersonal.setImageURI(mUserInfo.avatorUrl);

            tv_facevalue.setTextColor(Color.parseColor("#fdcb00"));
            String score = "";
            // A beautyStage of 0 shows a zero score, 1 and 3 show fixed texts, and any other stage
            // shows the real score. Only that last case shows the share image right away.
            if (mUserInfo.beautyStage == 0) {
                score = "0.0分";
            } else if (mUserInfo.beautyStage == 1 || mUserInfo.beautyStage == 3) {
                if (mUserInfo.beautyStage == 1) {
                    score = "正在评分中";
                } else {
                    score = "——";
                }

            } else {
                score = mUserInfo.beauty + "分";
                setRightImage(R.mipmap.face_share);
            }
            // Strings of five or more characters get the smaller 35sp size, and shorter ones 49sp.
            // "正在评分中" has 5 characters and goes small; "0.0分" has 4 and a score of 8.5 gives
            // "8.5分", also 4, so both go large; a score of 10.0 gives "10.0分" and goes small.
            if (score.toString().length() >= 5) {
                tv_facevalue.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(getContext(), 35));
            } else {
                tv_facevalue.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(getContext(), 49));

            }
            tv_facevalue.setText(score);
            ZiQiuUtils.setFaceScore(getContext(), tv_facescore, mUserInfo.isCheck, mUserInfo.beautyStage, true, mUserInfo.beauty);
            // A null number shows as an empty string instead of "null".
            tv_number.setText(mUserInfo.no == null ? "" : mUserInfo.no + "");

            // A null or zero victoryDatetime counts as not scored yet and shows the fixed waiting
            // text instead of a formatted time.
            if (mUserInfo.victoryDatetime != null && mUserInfo.victoryDatetime != 0) {
                tv_time.setText(FormatUtils.dateTime(mUserInfo.victoryDatetime));
            } else {
                tv_time.setText("正在为您加急评分！");
            }
            // These two labels get fixed arguments that do not depend on mUserInfo.
            ZiQiuUtils.setFaceScore(getContext(), tv_attentionscore2, 0, 0, false, 9.9);
            ZiQiuUtils.setFaceScore(getContext(), tv_attentionscore1, 1, 2, false, 9.9);

        }
    }


    /**
     * No extras are added, so the opened screen has no user to show and finish does not redirect.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, PersonalScoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        // CLEAR_TASK with NEW_TASK starts WelcomeActivity as the root of a fresh task, replacing
        // the current back stack. super.finish still runs afterwards to close this activity.
        if (isBackToMainActivity) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        }
        super.finish();
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // Tapping the right image before share content has arrived only runs the base handler.
        if (mShareContent != null) {
            showSharePopwin(mShareContent.title, mShareContent.text, mShareContent.imageUrl, mShareContent.htmlUrl, toolbar);

        }
    }

    @Override
    public void setShareContent(ShareContent shareContent) {
        if (shareContent != null) {
            mShareContent = shareContent;
            setRightImage(R.mipmap.face_share);

        }
    }
}
