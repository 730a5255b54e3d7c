/*
 * Shows a user's profile details in editable mode or, when the intent carries a 'from' extra, in
 * read-only mode, where edit icons and the visibility switch are hidden and row clicks do nothing.
 * initUiAndListener reads the UserInfo and the 'from' marker from the launching intent and fills
 * the rows. Editable rows start UpdateTextActivity or ShoolsSearchActivity for a result, and
 * onActivityResult writes the returned value into mUserinfo and onto the screen. Toggling the
 * switch sends the new value through the presenter, and updateAttrDone copies it back into
 * mUserinfo.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.dbutils.DBManager;
import com.velnerix.ziqiu.presenters.user.impl.AboutPresenterImpl;
import com.velnerix.ziqiu.utils.ZiQiuUtils;
import com.velnerix.ziqiu.views.common.impl.UpdateTextActivity;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.user.IAboutView;

import javax.inject.Inject;

public class AboutActivity extends BaseToolbarActivity implements IAboutView {
    @Bind(R.id.tv_faceno)
    TextView tv_faceno;
    @Bind(R.id.tv_nickname)
    TextView tv_nickname;
    @Bind(R.id.tv_sex)
    TextView tv_sex;
    @Bind(R.id.tv_identity)
    TextView tv_identity;
    @Bind(R.id.tv_school)
    TextView tv_school;
    @Bind(R.id.tv_interests)
    TextView tv_interests;
    @Bind(R.id.switch_aboutme)
    SwitchCompat switch_aboutme;
    @Bind(R.id.ll_issee)
    LinearLayout ll_issee;
    @Bind(R.id.iv_faceno)
    ImageView iv_faceno;
    @Bind(R.id.iv_nickname)
    ImageView iv_nickname;
    @Bind(R.id.iv_sex)
    ImageView iv_sex;
    @Bind(R.id.iv_identity)
    ImageView iv_identity;
    @Bind(R.id.iv_school)
    ImageView iv_school;
    @Bind(R.id.iv_interests)
    ImageView iv_interests;
    @Bind(R.id.v)
    View v;

    @Inject
    AboutPresenterImpl mAboutPresenterImpl;
    /**
     * Profile shown and edited on this screen; it is null when the intent had no userInfo extra,
     * and then the rows keep their layout text and results are ignored.
     */
    private UserInfo mUserinfo;
    /**
     * True when the intent carries any 'from' extra, whatever its value; it selects read-only mode
     * and the text color used in setColorText.
     */
    private boolean isOthers;

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.user_act_about;
    }

    @Override
    public void initInjector() {
        // Dagger fills mAboutPresenterImpl here, and initUiAndListener calls attachView on it, so
        // injection has to happen first.
        mActivityComponent.inject(this);
        // The same presenter is also stored in the inherited mIPresenter field.
        mIPresenter = mAboutPresenterImpl;
    }

    @Override
    public void initUiAndListener() {
        // ButterKnife.bind runs AboutActivity$$ViewBinder, which sets the @Bind fields and
        // attaches the click and switch listeners used below.
        ButterKnife.bind(this);
        mAboutPresenterImpl.attachView(this);
        mUserinfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
        // isOthers must be set before any setColorText call, because that method picks its text
        // color from it.
        isOthers = getIntent().getStringExtra("from") != null;
        if (isOthers) {
            setTitleText("关于他");
            ll_issee.setVisibility(View.GONE);
            iv_faceno.setVisibility(View.GONE);
            iv_nickname.setVisibility(View.GONE);
            iv_sex.setVisibility(View.GONE);
            iv_identity.setVisibility(View.GONE);
            iv_school.setVisibility(View.GONE);
            iv_interests.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
        } else {
            setTitleText("关于我");
        }
        if (mUserinfo != null) {
            setColorText(tv_faceno, mUserinfo.no);
            setColorText(tv_nickname, mUserinfo.nickName);
            // Only sex == 1 takes this branch; 0 and any other value show the second label and
            // drawable.
            if (mUserinfo.sex == 1) {
                tv_sex.setText("男");
                tv_sex.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.blue_male), null, null, null);
            } else {
                tv_sex.setText("女");
                tv_sex.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.female_pink), null, null, null);
            }
            setColorText(tv_identity, mUserinfo.IdentityName);
            // schoolId is a nullable Integer: with no id the school row keeps its layout text,
            // otherwise the name comes from the DBManager lookup.
            if (mUserinfo.schoolId != null)
                setColorText(tv_school, DBManager.getInstance(mContext).getSchoolName(mUserinfo.schoolId));

            setColorText(tv_interests, mUserinfo.Interest);
            // The switch listener is already attached, so setChecked calls switch_aboutme, and
            // with it mifUserAttr, whenever this value differs from the switch's current state.
            // Another user's page leaves the (hidden) switch off, so his value is never sent.
            if (!isOthers && mUserinfo.isSeeAbout == 1) {
                switch_aboutme.setChecked(true);
            } else {
                switch_aboutme.setChecked(false);
            }
        }
    }

    /**
     * Writes text through ZiQiuUtils.setLengthText, passing a fixed color in read-only mode and
     * using the overload without a color otherwise; a null view is skipped.
     */
    private void setColorText(TextView tv, String text) {
        if (tv != null) {
            if (isOthers) {
                ZiQiuUtils.setLengthText(tv, text, Color.parseColor("#969696"));

            } else {
                ZiQiuUtils.setLengthText(tv, text);
            }
        }
    }

    @OnClick(R.id.ll_school)
    void ll_school(View view) {
        // Request code 7 marks a school pick for onActivityResult.
        if (!isOthers) {
            Intent intent = new Intent(getContext(), ShoolsSearchActivity.class);
            startActivityForResult(intent, 7);
        }
    }

    @OnClick(R.id.ll_nickname)
    void ll_nickname(View view) {
        // Request codes 4, 5 and 6 tell onActivityResult whether the returned text is the
        // nickname, identity or interests; 'type' names the field for UpdateTextActivity and
        // 'content' preloads the current value when mUserinfo exists.
        if (!isOthers) {
            Intent intent = new Intent(getContext(), UpdateTextActivity.class);
            intent.putExtra("title", "昵称");
            if (mUserinfo != null) {
                intent.putExtra("content", mUserinfo.nickName);
            }
            intent.putExtra("type", "nickName");
            startActivityForResult(intent, 4);
        }
    }

    @OnClick(R.id.ll_identity)
    void ll_identity(View view) {
        if (!isOthers) {
            Intent intent = new Intent(getContext(), UpdateTextActivity.class);
            intent.putExtra("title", "身份");
            intent.putExtra("type", "identityName");
            if (mUserinfo != null) {
                intent.putExtra("content", mUserinfo.IdentityName);
            }
            startActivityForResult(intent, 5);
        }
    }

    @OnClick(R.id.ll_interests)
    void ll_interests(View view) {
        if (!isOthers) {
            Intent intent = new Intent(getContext(), UpdateTextActivity.class);
            intent.putExtra("title", "兴趣");
            intent.putExtra("type", "interest");
            if (mUserinfo != null) {
                intent.putExtra("content", mUserinfo.Interest);
            }
            startActivityForResult(intent, 6);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The RESULT_OK check comes first, so data is read only for successful results, and a null
        // mUserinfo leaves the screen unchanged.
        if (resultCode == RESULT_OK && mUserinfo != null) {
            switch (requestCode) {
                case 4:
                    String content = data.getStringExtra("content");
                    mUserinfo.nickName = content;
                    tv_nickname.setText(content);
                    tv_nickname.setTextColor(Color.parseColor("#393939"));
                    break;
                case 5:
                    mUserinfo.IdentityName = data.getStringExtra("content");
                    tv_identity.setText(data.getStringExtra("content"));
                    tv_identity.setTextColor(Color.parseColor("#393939"));
                    break;
                case 6:
                    mUserinfo.Interest = data.getStringExtra("content");
                    tv_interests.setText(data.getStringExtra("content"));
                    tv_interests.setTextColor(Color.parseColor("#393939"));
                    break;
                case 7:
                    // The school picker returns the id as a string in 'content'; for example "12"
                    // becomes schoolId 12, which DBManager then turns back into a name.
                    mUserinfo.schoolId = Integer.parseInt(data.getStringExtra("content"));
                    tv_school.setText(DBManager.getInstance(getContext()).getSchoolName(mUserinfo.schoolId));
                    tv_school.setTextColor(Color.parseColor("#393939"));
                    break;
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnCheckedChanged(R.id.switch_aboutme)
    void switch_aboutme(CompoundButton buttonView, boolean isChecked) {
        // Maps the switch state to the stored flag, checked giving 1 and unchecked 0, and sends it
        // under the attribute name 'isSeeAbout'.
        int isSeeAbout = isChecked ? 1 : 0;
        mAboutPresenterImpl.mifUserAttr(isSeeAbout, "isSeeAbout");
    }

    @Override
    public void updateAttrDone(Integer isSeeAbout, String nation) {
        if (mUserinfo != null) {
            mUserinfo.isSeeAbout = isSeeAbout;
        }
    }
}
