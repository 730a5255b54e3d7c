/*
 * Filter screen that edits a FaceLibraryRequestBean received under the extra "bean" and returns it
 * with RESULT_OK when the right toolbar text is tapped. initUiAndListener binds the views,
 * setUpView builds the parallel activity-time tables and reads the bean, and initData copies the
 * bean's sex, ranges, area, time, verify flag and part list into the views. Each row opens a
 * ZiqiuDialog picker, and its confirm callback writes the choice straight into the same bean. The
 * ten part icons store selection as their visibility. The selected sex button decides which parts
 * can be toggled, and onRightClick reads the visible icons back into bean.positions.
 */
package com.velnerix.ziqiu.views.facelevel.facelibrary.impl;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.velnerix.ziqiu.bean.entities.FaceLibraryRequestBean;
import com.velnerix.ziqiu.bean.entities.Region;
import com.velnerix.ziqiu.dbutils.DBManager;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.facelevel.facelibrary.IFiltrateView;
import com.velnerix.ziqiu.widget.ZiqiuDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 筛选
 */
public class FiltrateNewActivity extends BaseToolbarActivity implements IFiltrateView {

    /**
     * Launching intent; onRightClick reuses it as the result intent, so any other extras it
     * carried go back along with the bean.
     */
    private Intent intent;


    @Bind(R.id.iv_bosom)
    ImageView iv_bosom;


    @Bind(R.id.iv_waist)
    ImageView iv_waist;


    @Bind(R.id.iv_buttocks)
    ImageView iv_buttocks;


    @Bind(R.id.iv_skin)
    ImageView iv_skin;


    @Bind(R.id.iv_eye)
    ImageView iv_eye;


    @Bind(R.id.iv_voice)
    ImageView iv_voice;

    @Bind(R.id.iv_leg)
    ImageView iv_leg;


    @Bind(R.id.iv_abdominal)
    ImageView iv_abdominal;


    @Bind(R.id.iv_height)
    ImageView iv_height;


    @Bind(R.id.iv_pectorales)
    ImageView iv_pectorales;


    @Bind(R.id.tv_sexall)
    TextView tv_sexall;


    @Bind(R.id.tv_male)
    TextView tv_male;


    @Bind(R.id.tv_female)
    TextView tv_female;


    @Bind(R.id.tv_age)
    TextView tv_age;


    @Bind(R.id.tv_area)
    TextView tv_area;


    @Bind(R.id.tv_facescore)
    TextView tv_facescore;


    @Bind(R.id.tv_valuelevel)
    TextView tv_valuelevel;


    @Bind(R.id.tv_time)
    TextView tv_time;

    @Bind(R.id.sb)
    SwitchCompat sb;


    @Bind(R.id.switch_beactifulpart)
    SwitchCompat switch_beactifulpart;


    @Bind(R.id.ll_beautifulpart)
    LinearLayout ll_beautifulpart;


    /**
     * Activity-time limits in milliseconds, index-aligned with texts; the last entry, -1, pairs
     * with "全部" and is also where unknown values are mapped.
     */
    private List<Long> times;
    private ArrayList<String> texts;
    private FaceLibraryRequestBean bean;
    /**
     * Part icons ordered so that views[n - 1] is the icon for part number n as written by
     * initBeautiful; for example, views[6] is iv_abdominal for part 7.
     */
    private View[] views;

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.main_act_filtrate_new;
    }

    @Override
    public void initInjector() {

    }

    /**
     * Order matters: the views must be bound before setUpView captures them into views, and
     * setUpView must load bean and times before initData reads them.
     */
    @Override
    public void initUiAndListener() {
        ButterKnife.bind(this);
        setTitleText("筛选");
        setRightText("保存", Color.parseColor("#167ce5"));
        setUpView();
        initData();
    }

    private void setUpView() {
        intent = getIntent();
        times = new ArrayList<>();
        // 15 * 60 * 1000 = 900000 ms; the l suffix makes each product a long, so it boxes to Long
        // and can equal bean.activeTime under indexOf.
        times.add(15 * 60 * 1000l);
        times.add(30 * 60 * 1000l);
        times.add(45 * 60 * 1000l);
        times.add(1 * 60 * 60 * 1000l);
        times.add(5 * 60 * 60 * 1000l);
        times.add(12 * 60 * 60 * 1000l);
        times.add(-1l);
        texts = new ArrayList<>();
        texts.add("15分钟以内");
        texts.add("30分钟以内");
        texts.add("45分钟以内");
        texts.add("1小时以内");
        texts.add("5小时以内");
        texts.add("12小时以内");
        texts.add("全部");

        // Built after binding; built any earlier, it would hold nulls.
        views = new View[]{iv_bosom, iv_waist, iv_buttocks, iv_skin, iv_eye, iv_voice, iv_abdominal, iv_height, iv_pectorales, iv_leg};
        // getExtras() must be non-null here; if no "bean" was passed, bean is null and initData
        // returns without touching the views.
        bean = (FaceLibraryRequestBean) intent.getExtras().getSerializable("bean");
    }

    private void initData() {
        if (bean == null) {
            return;
        }
        // Sex values 0, 1 and 2 select all, male and female, and any other value is shown as all.
        // This runs before the part loop below because each showSex* method resets the icons and
        // bean.sex.
        if (bean.sex == 0) {
            showSexAll();
        } else if (bean.sex == 1) {
            showSexMale();
        } else if (bean.sex == 2) {
            showSexFemale();
        } else {
            showSexAll();
        }

        // A range is shown only when both of its ends are set; otherwise the layout's text stays.
        if (bean.ageFrom != null && bean.ageTo != null) {
            tv_age.setText(bean.ageFrom + "~" + bean.ageTo);
        }

        StringBuffer stringBuffer = new StringBuffer();
        // A missing city falls back to 815, which is written into bean so the saved result carries
        // it.
        if (bean.cityId == null) {
            bean.cityId = 815;
        }
        // The city's parent region is looked up as well and shown as "parent·city". If either
        // lookup returns null, the buffer stays empty and the fixed text below is shown.
        Region region = DBManager.getInstance(this).get((long) bean.cityId);
        if (region != null) {
            long provinceId = region.getParentId();
            Region regionp = DBManager.getInstance(this).get(provinceId);
            if (regionp != null) {
                stringBuffer.append(regionp.getName() + "").append("·").append(region.getName() + "");
            }
        }

        if (stringBuffer.length() > 0) {
            tv_area.setText(stringBuffer.toString());
        } else {
            tv_area.setText("江苏·南京");
        }

        if (bean.faceScoreFrom != null && bean.faceScoreTo != null) {
            tv_facescore.setText(bean.faceScoreFrom + "~" + bean.faceScoreTo);
        }

        if (bean.levelFrom != null && bean.levelTo != null) {
            tv_valuelevel.setText("VIP" + bean.levelFrom + "~VIP" + bean.levelTo);
        }

        // Matched by value against times: 1800000 gives index 1 and "30分钟以内", while a value not in
        // the list, such as 600000, shows the last text, "全部".
        Long activiTime = bean.activeTime;
        if (activiTime != null) {
            int index = times.indexOf(activiTime);
            if (index < 0) {
                index = times.size() - 1;
            }
            tv_time.setText(texts.get(index));
        }
        // When this changes the switch state, setChecked fires the sb listener, which writes the
        // same 0 or 1 back into bean.isVerify.
        if (bean.isVerify != null) {
            sb.setChecked(bean.isVerify == 1);
        }

        // Part numbers run from 1 to 10, one for each icon in views.
        for (int i = 0; i < 10; i++) {
            showBeautiful(i + 1);
        }
    }

    /**
     * Makes the part panel visible in every case. Then, only when bean.positions is non-null, it
     * shows icon i - 1 exactly when i is in the list. With positions [5, 10], every icon except
     * eye and leg ends up hidden, whichever sex was applied before. With null positions, the icons
     * keep what the sex method set.
     */
    private void showBeautiful(int i) {
        ArrayList<Integer> lists = bean.positions;
        if (lists == null) {
            ll_beautifulpart.setVisibility(View.VISIBLE);
        } else {
            ll_beautifulpart.setVisibility(View.VISIBLE);
        }
        if (lists == null || !(views.length >= i)) {
            return;
        }
        if (lists == null) {
            return;
        }
        if (lists.contains(i)) {
            views[i - 1].setVisibility(View.VISIBLE);
        } else {
            views[i - 1].setVisibility(View.GONE);
        }
    }

    /**
     * Maps the switch to bean.isVerify: checked is 1 and unchecked is 0.
     */
    @OnCheckedChanged(R.id.sb)
    void sb(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            bean.isVerify = 1;
        } else {
            bean.isVerify = 0;
        }
    }

    @OnCheckedChanged(R.id.switch_beactifulpart)
    void switch_beactifulpart(CompoundButton buttonView, boolean isChecked) {

        showBeautifulPart(isChecked);
    }

    private void showBeautifulPart(boolean isChecked) {
        if (isChecked) {
            ll_beautifulpart.setVisibility(View.VISIBLE);
        } else {
            ll_beautifulpart.setVisibility(View.GONE);
        }
    }

    /**
     * The part filter is sent only while the switch is on; otherwise positions is null. The bean
     * then goes back on the launching intent with RESULT_OK before the screen closes.
     */
    @Override
    protected void onRightClick() {
        if (switch_beactifulpart.isChecked()) {
            bean.positions = initBeautiful();
        } else {
            bean.positions = null;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * A visible icon counts as selected. Numbers are appended in a fixed order, so the list is
     * ascending; right after showSexMale it is [5, 6, 7, 8, 9, 10]. When every icon is hidden, the
     * list is empty.
     */
    private ArrayList<Integer> initBeautiful() {
        ArrayList<Integer> beautiful = new ArrayList<>();
        if (iv_bosom.getVisibility() == View.VISIBLE) {
            //胸
            beautiful.add(1);
        }
        if (iv_waist.getVisibility() == View.VISIBLE) {
            //腰
            beautiful.add(2);
        }
        if (iv_buttocks.getVisibility() == View.VISIBLE) {
            //臀
            beautiful.add(3);
        }
        if (iv_skin.getVisibility() == View.VISIBLE) {
            //皮肤
            beautiful.add(4);
        }
        if (iv_eye.getVisibility() == View.VISIBLE) {
            //眼
            beautiful.add(5);
        }
        if (iv_voice.getVisibility() == View.VISIBLE) {
            //声音
            beautiful.add(6);
        }
        if (iv_abdominal.getVisibility() == View.VISIBLE) {
            //腹肌
            beautiful.add(7);
        }
        if (iv_height.getVisibility() == View.VISIBLE) {
            //身高
            beautiful.add(8);
        }
        if (iv_pectorales.getVisibility() == View.VISIBLE) {
            //胸肌
            beautiful.add(9);
        }
        if (iv_leg.getVisibility() == View.VISIBLE) {
            //腿
            beautiful.add(10);
        }
        return beautiful;
    }


    @OnClick(R.id.tv_sexall)
    void tv_sexall(View view) {
        showSexAll();
    }

    /**
     * Records sex 0, selects only the all button among the three sex buttons, and shows all ten
     * part icons. changeCheckedState and tv_part_all later read these selected flags.
     */
    @Override
    public void showSexAll() {
        bean.sex = 0;
        tv_sexall.setSelected(true);
        tv_male.setSelected(false);
        tv_female.setSelected(false);
        iv_bosom.setVisibility(View.VISIBLE);
        iv_waist.setVisibility(View.VISIBLE);
        iv_buttocks.setVisibility(View.VISIBLE);
        iv_skin.setVisibility(View.VISIBLE);
        iv_eye.setVisibility(View.VISIBLE);
        iv_voice.setVisibility(View.VISIBLE);
        iv_abdominal.setVisibility(View.VISIBLE);
        iv_height.setVisibility(View.VISIBLE);
        iv_pectorales.setVisibility(View.VISIBLE);
        iv_leg.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_male)
    void tv_male(View view) {
        showSexMale();
    }

    /**
     * Male hides parts 1 to 4 and shows parts 5 to 10.
     */
    @Override
    public void showSexMale() {
        bean.sex = 1;
        tv_sexall.setSelected(false);
        tv_male.setSelected(true);
        tv_female.setSelected(false);
        iv_bosom.setVisibility(View.GONE);
        iv_waist.setVisibility(View.GONE);
        iv_buttocks.setVisibility(View.GONE);
        iv_skin.setVisibility(View.GONE);
        iv_eye.setVisibility(View.VISIBLE);
        iv_voice.setVisibility(View.VISIBLE);
        iv_abdominal.setVisibility(View.VISIBLE);
        iv_height.setVisibility(View.VISIBLE);
        iv_pectorales.setVisibility(View.VISIBLE);
        iv_leg.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_female)
    void tv_female(View view) {
        showSexFemale();
    }

    /**
     * Female hides parts 7, 8 and 9 and shows the rest.
     */
    @Override
    public void showSexFemale() {
        bean.sex = 2;
        tv_sexall.setSelected(false);
        tv_male.setSelected(false);
        tv_female.setSelected(true);
        iv_bosom.setVisibility(View.VISIBLE);
        iv_waist.setVisibility(View.VISIBLE);
        iv_buttocks.setVisibility(View.VISIBLE);
        iv_skin.setVisibility(View.VISIBLE);
        iv_eye.setVisibility(View.VISIBLE);
        iv_voice.setVisibility(View.VISIBLE);
        iv_abdominal.setVisibility(View.GONE);
        iv_height.setVisibility(View.GONE);
        iv_pectorales.setVisibility(View.GONE);
        iv_leg.setVisibility(View.VISIBLE);

    }

    /**
     * Re-applies the current sex, which reselects every part that sex allows and rewrites bean.sex
     * with the same value. When no sex button is selected, nothing changes.
     */
    @OnClick(R.id.tv_part_all)
    void tv_part_all(View view) {
        if (tv_sexall.isSelected()) {
            showSexAll();
        } else if (tv_male.isSelected()) {
            showSexMale();
        } else if (tv_female.isSelected()) {
            showSexFemale();
        }

    }

    /**
     * Parts 1 to 4 can be toggled only while female or all is selected.
     */
    @OnClick(R.id.rl_bosom)
    void rl_bosom(View view) {
        changeCheckedState(iv_bosom, tv_female);
    }

    @OnClick(R.id.rl_waist)
    void rl_waist(View view) {
        changeCheckedState(iv_waist, tv_female);
    }

    @OnClick(R.id.rl_buttocks)
    void rl_buttocks(View view) {
        changeCheckedState(iv_buttocks, tv_female);
    }

    @OnClick(R.id.rl_skin)
    void rl_skin(View view) {
        changeCheckedState(iv_skin, tv_female);
    }

    /**
     * Leg, eye and voice are shown for every sex, so they toggle with no sex check.
     */
    @OnClick(R.id.rl_leg)
    void rl_leg(View view) {
        if (iv_leg.getVisibility() == View.VISIBLE) {
            iv_leg.setVisibility(View.GONE);
        } else {
            iv_leg.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.rl_eye)
    void rl_eye(View view) {
        if (iv_eye.getVisibility() == View.VISIBLE) {
            iv_eye.setVisibility(View.GONE);
        } else {
            iv_eye.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes no view argument, matching the binder's call.
     */
    @OnClick(R.id.rl_voice)
    void rl_voice() {
        if (iv_voice.getVisibility() == View.VISIBLE) {
            iv_voice.setVisibility(View.GONE);
        } else {
            iv_voice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parts 7 to 9 can be toggled only while male or all is selected.
     */
    @OnClick(R.id.rl_abdominal)
    void rl_abdominal(View view) {
        changeCheckedState(iv_abdominal, tv_male);
    }


    @OnClick(R.id.rl_height)
    void rl_height(View view) {
        changeCheckedState(iv_height, tv_male);
    }


    @OnClick(R.id.rl_pectorales)
    void rl_pectorales(View view) {
        changeCheckedState(iv_pectorales, tv_male);
    }

    /**
     * Both columns hold "全部" followed by ages 18 to 45, so index n stands for age n + 17. The
     * current bounds are found by their string form: ageFrom 20 is at index 3. A null bound
     * becomes "null", is not found, and is clamped to 1, so "全部" is never preselected.
     */
    @OnClick(R.id.ll_age)
    void ll_age(View view) {
        ArrayList<String> leftData = new ArrayList<>();
        ArrayList<String> rightData = new ArrayList<>();
        leftData.add("全部");
        rightData.add("全部");
        for (int i = 0; i < 28; i++) {
            leftData.add((i + 18) + "");
            rightData.add((i + 18) + "");
        }
        int leftPositon = 0;
        int rightPosition = 0;
        if (bean != null) {
            leftPositon = leftData.indexOf(bean.ageFrom + "");
            rightPosition = rightData.indexOf(bean.ageTo + "");


        }
        if (leftPositon < 1) {
            leftPositon = 1;
        } else if (leftPositon > 28) {
            leftPositon = 28;
        }

        if (rightPosition < 1) {
            rightPosition = 1;
        } else if (rightPosition > 28) {
            rightPosition = 28;
        }
        new ZiqiuDialog.Builder(this).setTitle("年龄")
                .setCertainButton("确定", new ZiqiuDialog.OnCertainClickListenter() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, String left, int leftPosition, long leftId, String right, int rightPosition, long rightId) {
                        dialogInterface.dismiss();
                        // With the right column on "全部", the upper bound is left open: left index
                        // 3 gives "20~全部", ageFrom 20 and ageTo null.
                        if (rightPosition == 0) {
                            tv_age.setText(left + "~" + right);
                            bean.ageFrom = leftPosition + 17;
                            bean.ageTo = null;
                        } else if (leftPosition > rightPosition) {
                            tv_age.setText(right + "~" + left);
                            bean.ageFrom = rightPosition + 17;
                            bean.ageTo = leftPosition + 17;
                        } else {
                            tv_age.setText(left + "~" + right);
                            bean.ageFrom = leftPosition + 17;
                            bean.ageTo = rightPosition + 17;
                        }

                    }
                })
                .setCancelButton("取消", new ZiqiuDialog.OnCancelClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, String left, int leftPosition, long leftId, String right, int rightPosition, long rightId) {
                        dialogInterface.dismiss();
                    }
                })
                .setLeftData(leftData)
                .setLeftPosition(leftPositon)
                .setRightData(rightData)
                .setRightPosition(rightPosition)
                .create().show();
    }

    /**
     * The picker runs in area mode, starting from bean.cityId. On confirm, the second column's id,
     * narrowed to int, becomes the city, and the text reads "left·right".
     */
    @OnClick(R.id.ll_area)
    void ll_area(View view) {
        new ZiqiuDialog.Builder(this).setTitle("地区")
                .setCertainButton(new ZiqiuDialog.OnCertainClickListenter() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, String left, int leftPosition, long leftId, String right, int rightPosition, long rightId) {
                        dialogInterface.dismiss();
                        tv_area.setText(left + "·" + right);
                        bean.cityId = (int) rightId;
                    }
                })
                .setCancelButton(new ZiqiuDialog.OnCancelClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, String left, int leftPosition, long leftId, String right, int rightPosition, long rightId) {
                        dialogInterface.dismiss();
                    }
                })
                .setIsArea(true).setCityId(bean.cityId).create().show();
    }

    @OnClick(R.id.ll_facescore)
    void ll_facescore(View view) {
        ArrayList<String> leftData = new ArrayList<>();
        ArrayList<String> rightData = new ArrayList<>();

        // Both columns list 41 scores from 10.0 down to 6.0 in steps of 0.1, so index i stands for
        // 10 - i * 0.1. The "###.0" pattern always prints one decimal, for example "9.5" at index
        // 5.
        for (int i = 0; i < 41; i++) {
            DecimalFormat df = new DecimalFormat("###.0");
            leftData.add((df.format(10 - i * 0.1)) + "");
            rightData.add((df.format(10 - i * 0.1)) + "");
        }
        int leftPositon = 0;
        int rightPosition = 0;

        if (bean != null) {
            // The current bounds are found by Double's string form: 9.5 matches "9.5" at index 5,
            // and a null or unlisted value gives -1, which is clamped to 0 (10.0).
            leftPositon = leftData.indexOf(bean.faceScoreFrom + "");
            rightPosition = rightData.indexOf(bean.faceScoreTo + "");

        }
        if (leftPositon < 0) {
            leftPositon = 0;
        } else if (leftPositon > 40) {
            leftPositon = 40;
        }

        if (rightPosition < 0) {
            rightPosition = 0;
        } else if (rightPosition > 40) {
            rightPosition = 40;
        }

        new ZiqiuDialog.Builder(this).setTitle("颜值")
                .setCertainButton(new ZiqiuDialog.OnCertainClickListenter() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, String left, int leftPosition, long leftId, String right, int rightPosition, long rightId) {
                        dialogInterface.dismiss();
                        // The list runs from high to low, so the larger index is the lower score
                        // and becomes faceScoreFrom. Left 5 and right 0 give "9.5~10.0", from 9.5
                        // and to 10.0. Left 0 and right 5 take the else branch with the same
                        // result.
                        if (rightPosition < leftPosition) {
                            tv_facescore.setText(left + "~" + right);
                            bean.faceScoreFrom = 10 - leftPosition * 0.1;
                            bean.faceScoreTo = 10 - rightPosition * 0.1;
                        } else {
                            tv_facescore.setText(right + "~" + left);
                            bean.faceScoreTo = 10 - leftPosition * 0.1;
                            bean.faceScoreFrom = 10 - rightPosition * 0.1;
                        }
                    }
                })
                .setCancelButton(new ZiqiuDialog.OnCancelClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, String left, int leftPosition, long leftId, String right, int rightPosition, long rightId) {
                        dialogInterface.dismiss();
                    }
                })
                .setLeftData(leftData)
                .setLeftPosition(leftPositon)
                .setRightData(rightData)
                .setRightPosition(rightPosition).create().show();
    }

    @OnClick(R.id.ll_valuelevel)
    void ll_valuelevel(View view) {


        // Index equals level: VIP0 to VIP9 sit at indices 0 to 9. A null level looks up "VIPnull",
        // is not found, and is clamped to 0.
        ArrayList<String> leftData = new ArrayList<>();
        ArrayList<String> rightData = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            leftData.add("VIP" + i);
            rightData.add("VIP" + i);
        }
        int leftPositon = 0;
        int rightPosition = 0;


        if (bean != null) {
            leftPositon = leftData.indexOf("VIP" + bean.levelFrom);
            rightPosition = rightData.indexOf("VIP" + bean.levelTo);


        }
        if (leftPositon < 0) {
            leftPositon = 0;
        } else if (leftPositon > 9) {
            leftPositon = 9;
        }

        if (rightPosition < 0) {
            rightPosition = 0;
        } else if (rightPosition > 9) {
            rightPosition = 9;
        }

        new ZiqiuDialog.Builder(this).setTitle("财富等级")
                .setCertainButton(new ZiqiuDialog.OnCertainClickListenter() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, String left, int leftPosition, long leftId, String right, int rightPosition, long rightId) {
                        dialogInterface.dismiss();
                        // Swapped so that levelFrom is never above levelTo; left 7 and right 2
                        // give "VIP2~VIP7". Equal indices take the else branch and set both bounds
                        // to the same level.
                        if (leftPosition < rightPosition) {
                            tv_valuelevel.setText(left + "~" + right);
                            bean.levelFrom = leftPosition;
                            bean.levelTo = rightPosition;
                        } else {
                            tv_valuelevel.setText(right + "~" + left);
                            bean.levelTo = leftPosition;
                            bean.levelFrom = rightPosition;
                        }
                    }
                })
                .setCancelButton(new ZiqiuDialog.OnCancelClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, String left, int leftPosition, long leftId, String right, int rightPosition, long rightId) {
                        dialogInterface.dismiss();
                    }
                })
                .setLeftData(leftData)
                .setLeftPosition(leftPositon)
                .setRightData(rightData)
                .setRightPosition(rightPosition)
                .create().show();


    }

    /**
     * Single-column picker over texts. The current activeTime preselects its entry, and an
     * unlisted value preselects "全部". On confirm, the limit at the chosen index is stored; index
     * 4, for example, stores 18000000.
     */
    @OnClick(R.id.ll_time)
    void ll_time(View view) {

        int position = 0;
        if (bean != null) {
            position = times.indexOf(bean.activeTime);
        }
        if (position < 0 || position > times.size()) {
            position = times.size() - 1;
        }
        new ZiqiuDialog.Builder(this).setTitle("活跃时间")
                .setCertainButton(new ZiqiuDialog.OnCertainClickListenter() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, String left, int leftPosition, long leftId, String right, int rightPosition, long rightId) {
                        dialogInterface.dismiss();
                        bean.activeTime = times.get(leftPosition);
                        tv_time.setText(left);

                    }
                })
                .setCancelButton(new ZiqiuDialog.OnCancelClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, String left, int leftPosition, long leftId, String right, int rightPosition, long rightId) {
                        dialogInterface.dismiss();
                    }
                })
                .setLeftData(texts)
                .setLeftPosition(position)
                .setIsSingler(true).create().show();
    }

    /**
     * Writes default ranges and the unchecked verify flag, then redraws through initData. Sex and
     * positions are left as they are, so initData re-applies them. Afterwards the rows read
     * "18~45", "6.0~10.0", "VIP0~VIP9" and "全部", and the area comes from city 815 through the
     * region lookup.
     */
    @OnClick(R.id.tv_reset)
    void tv_reset(View view) {
        bean.activeTime = -1l;
        bean.ageFrom = 18;
        bean.ageTo = 45;
        bean.faceScoreFrom = 6.0;
        bean.faceScoreTo = 10.0;
        bean.isVerify = 0;
        bean.levelFrom = 0;
        bean.levelTo = 9;
        bean.cityId = 815;
        initData();
    }


    /**
     * Toggles iv only while tv or the all button is selected; otherwise it forces iv hidden. With
     * male selected, tapping rl_bosom keeps iv_bosom gone. With all selected, each tap flips it
     * between shown and hidden.
     */
    private void changeCheckedState(ImageView iv, TextView tv) {
        if (tv.isSelected() || tv_sexall.isSelected()) {
            if (iv.getVisibility() == View.VISIBLE) {
                iv.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.VISIBLE);
            }
        } else {
            iv.setVisibility(View.GONE);
        }
    }


}
