/*
 * Shows a user's detailed profile and lets the owner edit it field by field. The UserInfo arrives
 * as an intent extra and is kept in mUserinfo, which every handler reads and updates. Any non-null
 * "from" extra switches to read-only mode: edit icons, the visibility row and the divider are
 * hidden, text uses another color, and each row handler returns without acting. Picker rows
 * (nation, constellation, blood type, area), the birthday picker and the visibility switch send
 * changes through the presenter's mifUserAttr; updateAttrDone then applies confirmed values. Text
 * and measurement rows open editor screens for a result, and onActivityResult writes the returned
 * values straight into mUserinfo and the labels.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.broil.support.utils.Toaster;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.MifUserAttr;
import com.velnerix.ziqiu.bean.entities.Region;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.dbutils.DBManager;
import com.velnerix.ziqiu.dbutils.DataParams;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.user.impl.UserCenterPresenterImpl;
import com.velnerix.ziqiu.utils.ZiQiuUtils;
import com.velnerix.ziqiu.views.common.impl.EditBWHActivity;
import com.velnerix.ziqiu.views.common.impl.UpdateTextActivity;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.user.IUserCenterView;
import com.velnerix.ziqiu.widget.ZiqiuDialog;
import com.velnerix.ziqiu.widget.pickWheel.DatePickerPopWin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * 用户详情页
 */

public class UserCenterActivity extends BaseToolbarActivity implements IUserCenterView {
    /**
     * Filled in by initInjector; the click handlers and the switch handler all send their updates
     * through it.
     */
    @Inject
    UserCenterPresenterImpl userCenterPresenter;
    @Bind(R.id.tv_realname)
    TextView tv_realname;
    @Bind(R.id.tv_engilshname)
    TextView tv_engilshname;
    @Bind(R.id.tv_nation)
    TextView tv_nation;
    @Bind(R.id.tv_birthday)
    TextView tv_birthday;
    @Bind(R.id.tv_constellation)
    TextView tv_constellation;
    @Bind(R.id.tv_height)
    TextView tv_height;
    @Bind(R.id.tv_weight)
    TextView tv_weight;
    @Bind(R.id.tv_bwh)
    TextView tv_bwh;
    @Bind(R.id.tv_blood)
    TextView tv_blood;
    @Bind(R.id.tv_home)
    TextView tv_home;
    @Bind(R.id.tv_company)
    TextView tv_company;
    @Bind(R.id.tv_area)
    TextView tv_area;
    @Bind(R.id.switch_detail)
    SwitchCompat switch_detail;
    @Bind(R.id.ll_issee)
    LinearLayout ll_issee;

    /**
     * The user shown on this screen, taken from the "userInfo" extra; edits mutate it in place so
     * later dialogs preselect the new values.
     */
    private UserInfo mUserinfo;
    /**
     * True when the screen shows someone else's profile; set once in initUiAndListener and checked
     * by every row handler.
     */
    private boolean isOthers;
    @Bind(R.id.iv_realname)
    ImageView iv_realname;
    @Bind(R.id.iv_engilshname)
    ImageView iv_engilshname;
    @Bind(R.id.iv_nation)
    ImageView iv_nation;
    @Bind(R.id.iv_birthday)
    ImageView iv_birthday;
    @Bind(R.id.iv_constellation)
    ImageView iv_constellation;
    @Bind(R.id.iv_height)
    ImageView iv_height;
    @Bind(R.id.iv_weight)
    ImageView iv_weight;
    @Bind(R.id.iv_bwh)
    ImageView iv_bwh;
    @Bind(R.id.iv_blood)
    ImageView iv_blood;
    @Bind(R.id.iv_home)
    ImageView iv_home;
    @Bind(R.id.iv_company)
    ImageView iv_company;
    @Bind(R.id.iv_area)
    ImageView iv_area;
    /**
     * A divider view that is hidden along with the edit icons in read-only mode.
     */
    @Bind(R.id.v)
    View v;

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.user_act_usercenter;
    }

    @Override
    public void initInjector() {
        // Injection must run before the assignment so the base class receives the injected
        // presenter rather than null.
        mActivityComponent.inject(this);
        mIPresenter = userCenterPresenter;
    }

    @Override
    public void initUiAndListener() {
        // Views are bound first because the visibility changes and showUserAttr below dereference
        // the bound fields.
        ButterKnife.bind(this);
        // The presenter gets this view attached before any user action can trigger mifUserAttr.
        userCenterPresenter.attachView(this);
        // Only the presence of the extra matters; its value is never read, so even an empty string
        // selects read-only mode.
        isOthers = getIntent().getStringExtra("from") != null;
        if (isOthers) {
            ll_issee.setVisibility(View.GONE);
            iv_realname.setVisibility(View.GONE);
            iv_engilshname.setVisibility(View.GONE);
            iv_nation.setVisibility(View.GONE);
            iv_birthday.setVisibility(View.GONE);
            iv_constellation.setVisibility(View.GONE);
            iv_height.setVisibility(View.GONE);
            iv_weight.setVisibility(View.GONE);
            iv_bwh.setVisibility(View.GONE);
            iv_blood.setVisibility(View.GONE);
            iv_home.setVisibility(View.GONE);
            iv_company.setVisibility(View.GONE);
            iv_area.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
        }
        setTitleText("详细资料");
        // The cast gives null when the extra is absent, and showUserAttr then leaves every label
        // as laid out.
        mUserinfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
        showUserAttr(mUserinfo);
    }

    /**
     * Offers a single-column picker over a comma-separated nation list; stored nation codes are
     * one-based while list positions are zero-based.
     */
    @OnClick(R.id.ll_nation)
    void ll_nation(View view) {
        if (!isOthers) {
            // The list entries come in resource order, so a nation's code is its index plus one.
            String[] nations = getResources().getString(R.string.nation).split(",");
            ArrayList<String> nationList = new ArrayList<>();
            for (int i = 0; i < nations.length; i++) {
                nationList.add(nations[i]);
            }
            // Preselects the current nation: code 3 opens at index 2, while a code of 0 gives -1,
            // which is clamped to the first entry.
            int position = 0;
            if (mUserinfo != null)
                position = mUserinfo.nation - 1;
            if (position < 0)
                position = 0;
            new ZiqiuDialog.Builder(this)
                    .setTitle("民族")
                    .setCertainButton(new ZiqiuDialog.OnCertainClickListenter() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, String left, int leftPosition, long leftId, String right, int rightPosition, long rightId) {
                            dialogInterface.dismiss();
                            // Both sides are compared as strings; picking index 2 when nation is 3
                            // shows the no-change toast and sends nothing.
                            if (mUserinfo != null && ("" + mUserinfo.nation).equals("" + (leftPosition + 1))) {
                                Toaster.showToast(getContext(), "数据没有发生变化");
                            } else {
                                // The one-based code goes to the presenter with the field key
                                // "nation" and the chosen label as content; when mUserinfo is null
                                // this branch is always taken.
                                userCenterPresenter.mifUserAttr(leftPosition + 1, "nation", left);
                            }
                        }
                    })
                    .setCancelButton(new ZiqiuDialog.OnCancelClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, String left, int leftPosition, long leftId, String right, int rightPosition, long rightId) {
                            dialogInterface.dismiss();
                        }
                    })
                    .setLeftData(nationList)
                    .setLeftPosition(position)
                    .setIsSingler(true)
                    .create().show();
        }
    }

    /**
     * Opens a two-column region picker opened at the current city; the left column's label is the
     * province and the right column's id is the city.
     */
    @OnClick(R.id.ll_area)
    void ll_area(View view) {
        if (!isOthers) {
            new ZiqiuDialog.Builder(this)
                    .setTitle("地区")
                    .setCertainButton(new ZiqiuDialog.OnCertainClickListenter() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, String left, int leftPosition, long leftId, String right, int rightPosition, long rightId) {
                            dialogInterface.dismiss();
                            // The label and mUserinfo.cityId are updated here at once, not in
                            // updateAttrDone, which has no "cityId" case.
                            tv_area.setText(left + "·" + right);
                            mUserinfo.cityId = (int) rightId;
                            // The city id, not a position, is sent as the value; there is no
                            // unchanged-value check, so confirming the same city still sends an
                            // update.
                            userCenterPresenter.mifUserAttr(rightId, "cityId", left);
                        }
                    })
                    .setCancelButton(new ZiqiuDialog.OnCancelClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, String left, int leftPosition, long leftId, String right, int rightPosition, long rightId) {
                            dialogInterface.dismiss();
                        }
                    })
                    .setIsArea(true)
                    .setCityId(mUserinfo.cityId)
                    .setProvince(false)
                    .create().show();
        }
    }

    @OnClick(R.id.ll_constellation)
    void ll_constellation(View view) {
        if (!isOthers) {
            String[] constellations = getResources().getString(R.string.constellation).split(",");
            ArrayList<String> constellationList = new ArrayList<>();
            for (int i = 0; i < constellations.length; i++) {
                constellationList.add(constellations[i]);
            }
            int position = 0;
            if (mUserinfo != null)
                position = mUserinfo.constellation - 1;
            if (position < 0)
                position = 0;
            new ZiqiuDialog.Builder(this)
                    .setTitle("星座")
                    .setCertainButton(new ZiqiuDialog.OnCertainClickListenter() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, String left, int leftPosition, long leftId, String right, int rightPosition, long rightId) {
                            dialogInterface.dismiss();
                            // Equal codes show the no-change toast; otherwise the one-based code
                            // is sent with key "constellation".
                            if (mUserinfo != null && ("" + mUserinfo.constellation).equals("" + (leftPosition + 1))) {
                                Toaster.showToast(getContext(), "数据没有发生变化");
                            } else {
                                userCenterPresenter.mifUserAttr(leftPosition + 1, "constellation", left);
                            }
                        }
                    })
                    .setCancelButton(new ZiqiuDialog.OnCancelClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, String left, int leftPosition, long leftId, String right, int rightPosition, long rightId) {
                            dialogInterface.dismiss();
                        }
                    })
                    .setLeftData(constellationList)
                    .setLeftPosition(position)
                    .setIsSingler(true)
                    .create().show();
        }
    }

    @OnClick(R.id.ll_blood)
    void ll_blood(View view) {
        if (!isOthers) {
            String[] bloods = getResources().getString(R.string.blood).split(",");
            ArrayList<String> bloodList = new ArrayList<>();
            for (int i = 0; i < bloods.length; i++) {
                bloodList.add(bloods[i]);
            }
            int position = 0;
            // Blood type codes follow the same one-based scheme as nation and constellation.
            if (mUserinfo != null)
                position = mUserinfo.bloodType - 1;
            if (position < 0)
                position = 0;
            new ZiqiuDialog.Builder(this)
                    .setTitle("血型")
                    .setCertainButton(new ZiqiuDialog.OnCertainClickListenter() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, String left, int leftPosition, long leftId, String right, int rightPosition, long rightId) {
                            dialogInterface.dismiss();
                            if (mUserinfo != null && ("" + mUserinfo.bloodType).equals("" + (leftPosition + 1))) {
                                Toaster.showToast(getContext(), "数据没有发生变化");
                            } else {
                                userCenterPresenter.mifUserAttr(leftPosition + 1, "bloodType", left);
                            }
                        }
                    })
                    .setCancelButton(new ZiqiuDialog.OnCancelClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, String left, int leftPosition, long leftId, String right, int rightPosition, long rightId) {
                            dialogInterface.dismiss();
                        }
                    })
                    .setLeftData(bloodList)
                    .setLeftPosition(position)
                    .setIsSingler(true)
                    .create().show();
        }
    }

    /**
     * Opens the text editor for the real name; request code 7 is matched in onActivityResult.
     */
    @OnClick(R.id.ll_realname)
    void ll_realname(View view) {
        if (!isOthers) {
            Intent intent = new Intent(getContext(), UpdateTextActivity.class);
            intent.putExtra("title", "真实姓名");
            intent.putExtra("type", "realName");
            if (mUserinfo != null)
                intent.putExtra("content", mUserinfo.realName);
            // With mUserinfo null no "content" extra is set, so the editor opens without a current
            // value.
            startActivityForResult(intent, 7);
        }
    }

    @OnClick(R.id.ll_engilshname)
    void ll_engilshname(View view) {
        if (!isOthers) {
            Intent intent = new Intent(getContext(), UpdateTextActivity.class);
            intent.putExtra("title", "英文名");
            intent.putExtra("type", "englishName");
            // Sets the "input" extra to 2, where height and weight use 1; this screen does not
            // read the value itself.
            intent.putExtra("input", 2);
            if (mUserinfo != null)
                intent.putExtra("content", mUserinfo.englishName);
            startActivityForResult(intent, 8);
        }
    }

    @OnClick(R.id.ll_birthday)
    void ll_birthday(View view) {
        if (!isOthers) {
            // Seeds the picker with the shown date; any label shorter than six characters, such as
            // an empty one, is replaced by a fixed default date.
            String bir = tv_birthday.getText().toString();
            if (bir.length() < 6) {
                bir = "2000-01-01";
            }
            DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(getContext(), new DatePickerPopWin.OnDatePickedListener() {
                @Override
                public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                    // A null description means no date was chosen, and nothing is sent.
                    if (dateDesc != null) {
                        SimpleDateFormat sdf = new SimpleDateFormat(
                                "yyyy-MM-dd");
                        try {
                            // The picked string is parsed as midnight local time, so the stored
                            // millisecond value always falls at the start of that day.
                            Date date = sdf.parse(dateDesc);
                            Long nowTime = new Date().getTime();
                            Long setTime = date.getTime();
                            Calendar limit = Calendar.getInstance();
                            limit.setTimeInMillis(nowTime);
                            limit.add(Calendar.YEAR, -18);
                            // 18 calendar years before now, in milliseconds
                            Long ageFrom = nowTime - limit.getTimeInMillis();
                            // Rejects anyone younger than 18: a date one day after the
                            // 18-years-ago mark makes the gap shorter than ageFrom. A birthday on
                            // that very day passes, because its midnight is not later than the
                            // mark.
                            if ((nowTime - setTime) < ageFrom) {
                                Toaster.showToast(getContext(), "年龄不能小于18周岁");
                            } else {
                                // Sends the millisecond timestamp both as the value and as its
                                // decimal string, since updateAttrDone rebuilds the birthday from
                                // the content string.
                                userCenterPresenter.mifUserAttr(date.getTime(), "birthday", "" + date.getTime());
                            }
                        } catch (ParseException e) {
                            // An unparsable date is only printed to the log; no update is sent and
                            // the user sees no message.
                            e.printStackTrace();
                        }
                    }
                }
            }).textConfirm("确定") //text of confirm button
                    .textCancel("取消") //text of cancel button
                    .colorCancel(Color.parseColor("#999999")) //color of cancel button
                    .colorConfirm(Color.parseColor("#009900"))//color of confirm button
                    .dateChose(bir) // date chose when init popwindow
                    .build();
            // The popup is shown from this activity; the chosen date comes back through the
            // listener above.
            pickerPopWin.showPopWin(this);
        }
    }

    @OnClick(R.id.ll_height)
    void ll_height(View view) {
        // Unlike the name rows, this row does nothing while mUserinfo is null.
        if (!isOthers && mUserinfo != null) {
            Intent intent = new Intent(getContext(), UpdateTextActivity.class);
            intent.putExtra("title", "身高");
            intent.putExtra("type", "height");
            intent.putExtra("input", 1);
            // A height that is unset or not positive is left out, so the editor starts empty
            // instead of showing 0.
            if (mUserinfo.height != null && mUserinfo.height > 0)
                intent.putExtra("content", "" + mUserinfo.height);
            // Request code 9 returns a height that onActivityResult parses as an integer.
            startActivityForResult(intent, 9);
        }
    }

    @OnClick(R.id.ll_weight)
    void ll_weight(View view) {
        if (!isOthers && mUserinfo != null) {
            Intent intent = new Intent(getContext(), UpdateTextActivity.class);
            intent.putExtra("title", "体重");
            intent.putExtra("type", "weight");
            intent.putExtra("input", 1);
            if (mUserinfo.weight != null && mUserinfo.weight > 0)
                intent.putExtra("content", "" + mUserinfo.weight);
            // Request code 18 pairs with the weight case in onActivityResult.
            startActivityForResult(intent, 18);
        }
    }

    @OnClick(R.id.ll_home)
    void ll_home(View view) {
        if (!isOthers && mUserinfo != null) {
            Intent intent = new Intent(getContext(), UpdateTextActivity.class);
            intent.putExtra("title", "常住地");
            intent.putExtra("type", "homeAddress");
            // The home address is passed only when present; request code 16 pairs with the home
            // case below.
            if (mUserinfo.homeAddress != null)
                intent.putExtra("content", mUserinfo.homeAddress);
            startActivityForResult(intent, 16);
        }
    }

    @OnClick(R.id.ll_company)
    void ll_company(View view) {
        if (!isOthers && mUserinfo != null) {
            Intent intent = new Intent(getContext(), UpdateTextActivity.class);
            intent.putExtra("title", "公司");
            intent.putExtra("type", "company");
            if (mUserinfo != null)
                intent.putExtra("content", mUserinfo.company);

            // Request code 17 pairs with the company case in onActivityResult.
            startActivityForResult(intent, 17);
        }
    }

    @OnClick(R.id.ll_bwh)
    void ll_bwh(View view) {
        if (!isOthers && mUserinfo != null) {
            Intent intent = new Intent(getContext(), EditBWHActivity.class);
            // Each measurement is passed only when set, so the editor sees a missing extra, not a
            // null.
            if (mUserinfo.bust != null) {
                intent.putExtra("bust", mUserinfo.bust);
            }
            if (mUserinfo.waistline != null) {
                intent.putExtra("waistline", mUserinfo.waistline);
            }
            if (mUserinfo.hipline != null) {
                intent.putExtra("hipline", mUserinfo.hipline);
            }
            // Request code 22 returns all three measurements as int extras.
            startActivityForResult(intent, 22);
        }

    }

    /**
     * Writes text through ZiQiuUtils.setLengthText; for another user's profile it uses the
     * overload that also takes a fixed color.
     */
    private void setColorText(TextView tv, String text) {
        // Tolerates a missing TextView, so callers need not check binding first.
        if (tv != null) {
            if (isOthers)
                ZiQiuUtils.setLengthText(tv, text, Color.parseColor("#969696"));
            else
                ZiQiuUtils.setLengthText(tv, text);
        }
    }

    /**
     * Fills every label from userInfo; a null argument leaves the screen unchanged.
     */
    @Override
    public void showUserAttr(UserInfo userInfo) {
        if (userInfo != null) {
            setColorText(tv_realname, userInfo.realName);
            setColorText(tv_engilshname, userInfo.englishName);
            // Nation, constellation and blood type are stored as codes and turned into labels
            // through DataParams.
            setColorText(tv_nation, DataParams.getNation(userInfo.nation));
            if (userInfo.birthday == null) {
                setColorText(tv_birthday, "");
            } else {
                // Formats the birthday as year-month-day taken from mUserinfo, so a null mUserinfo
                // with a non-null argument birthday would throw.
                setColorText(tv_birthday, new SimpleDateFormat("yyyy-MM-dd").format(new Date(mUserinfo.birthday)));
            }

            StringBuffer stringB = new StringBuffer();
            // Resolves the city region, then its parent, and joins the two names as "parent·city".
            Region region = DBManager.getInstance(UserCenterActivity.this).get((long) mUserinfo.cityId);
            if (region != null) {
                long provinceId = region.getParentId();
                Region regionp = DBManager.getInstance(UserCenterActivity.this).get((long) provinceId);
                // Text is built only when both the city and its parent are found; if either lookup
                // returns null the buffer stays empty.
                if (regionp != null)
                    stringB.append("" + regionp.getName()).append("·").append("" + region.getName());
            }
            // An empty buffer, meaning the city or its parent was not found, shows a fixed default
            // area instead.
            if (stringB.length() > 0)
                setColorText(tv_area, stringB.toString());
            else
                setColorText(tv_area, "江苏·南京");
            String constellation = DataParams.getConstellation(userInfo.constellation);
            setColorText(tv_constellation, constellation);
            // Non-positive or missing height shows an empty label rather than "0cm"; weight
            // follows the same rule.
            if (userInfo.height != null && userInfo.height > 0) {
                setColorText(tv_height, userInfo.height + "cm");
            } else {
                setColorText(tv_height, "");
            }
            if (userInfo.weight != null && userInfo.weight > 0) {
                setColorText(tv_weight, userInfo.weight + "kg");
            } else {
                setColorText(tv_weight, "");
            }
            StringBuffer stringBuffer = new StringBuffer();
            // Skips each missing or non-positive measurement: bust 85, waist 0 and hip 90 produce
            // "85cm  90cm".
            if (userInfo.bust != null && userInfo.bust > 0)
                stringBuffer.append(userInfo.bust).append("cm  ");
            if (userInfo.waistline != null && userInfo.waistline > 0)
                stringBuffer.append(userInfo.waistline).append("cm  ");
            if (userInfo.hipline != null && userInfo.hipline > 0)
                stringBuffer.append(userInfo.hipline + "cm");
            setColorText(tv_bwh, stringBuffer.toString());
            setColorText(tv_blood, DataParams.getBloodType(userInfo.bloodType));
            setColorText(tv_home, userInfo.homeAddress);
            setColorText(tv_company, userInfo.company);
            // A null isSeeInfo leaves the switch as laid out; only the value 1 shows it checked.
            if (userInfo.isSeeInfo != null)
                switch_detail.setChecked(userInfo.isSeeInfo == 1);
        }
    }

    @OnClick(R.id.switch_detail)
    void switch_detail(View view) {
        // A switch toggles before its click listener runs, so this reads the new state: 1 when
        // just turned on.
        int seeInfo = switch_detail.isChecked() ? 1 : 0;
        // No content label is sent for this key, so updateAttrDone reads only the value for
        // "isSeeInfo".
        userCenterPresenter.mifUserAttr(seeInfo, "isSeeInfo", null);
    }

    @Override
    public void updateAttrDone(Object text, String type, String content) {
        // The type is the field key passed to mifUserAttr; any key not listed here, such as
        // "cityId", updates no field but still posts the event below.
        switch (type) {
            case "isSeeInfo":
                // A direct cast that requires the value to be an Integer; a Long would throw
                // ClassCastException.
                mUserinfo.isSeeInfo = (int) text;
                switch_detail.setSelected((int) (text) == 1);
                break;
            case "constellation":
                // Also a direct Integer cast; the label comes from the content string, not from a
                // DataParams lookup.
                mUserinfo.constellation = (int) text;
                tv_constellation.setText(content);
                setColorText(tv_constellation, content);
                break;
            case "nation":
                // Going through a string accepts any numeric type, so Integer and Long values both
                // convert.
                mUserinfo.nation = Integer.parseInt("" + text);
                setColorText(tv_nation, DataParams.getNation(mUserinfo.nation));
                break;
            case "bloodType":
                mUserinfo.bloodType = Integer.parseInt("" + text);
                setColorText(tv_blood, DataParams.getBloodType(mUserinfo.bloodType));
                break;
            case "birthday":
                // The birthday comes from the content string; the value object is not used here.
                mUserinfo.birthday = Long.parseLong(content);
                if (mUserinfo.birthday == null) {
                    setColorText(tv_birthday, "");
                } else {
                    setColorText(tv_birthday, new SimpleDateFormat("yyyy-MM-dd").format(new Date(mUserinfo.birthday)));
                }
                break;
        }
        // Posts a MifUserAttr event with empty strings on the shared RxBus after every call,
        // whatever the type.
        RxBus.getDefault().post(new MifUserAttr("", ""));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled editors change nothing; each request code matches the one its row handler
        // used.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 7: {
                    // The returned text is written to mUserinfo and the label directly, without
                    // another presenter call.
                    mUserinfo.realName = data.getStringExtra("content");
                    tv_realname.setText(data.getStringExtra("content"));
                    tv_realname.setTextColor(Color.parseColor("#393939"));
                    break;
                }
                case 8:
                    mUserinfo.englishName = data.getStringExtra("content");
                    tv_engilshname.setText(data.getStringExtra("content"));
                    tv_engilshname.setTextColor(Color.parseColor("#393939"));
                    break;
                case 9:
                    // Requires the content to be a decimal integer string, otherwise
                    // Integer.valueOf throws NumberFormatException.
                    mUserinfo.height = Integer.valueOf(data.getStringExtra("content"));
                    tv_height.setText(data.getStringExtra("content") + "cm");
                    tv_height.setTextColor(Color.parseColor("#393939"));
                    break;
                case 16:
                    mUserinfo.homeAddress = data.getStringExtra("content");
                    tv_home.setText(data.getStringExtra("content"));
                    tv_home.setTextColor(Color.parseColor("#393939"));
                    break;
                case 17:
                    mUserinfo.company = data.getStringExtra("content");
                    tv_company.setText(data.getStringExtra("content"));
                    tv_company.setTextColor(Color.parseColor("#393939"));
                    break;

                case 18:
                    mUserinfo.weight = Integer.valueOf(data.getStringExtra("content"));
                    tv_weight.setText(data.getStringExtra("content") + "kg");
                    tv_weight.setTextColor(Color.parseColor("#393939"));
                    break;
                case 22: {
                    // Missing extras default to 0, and the rules below leave zero values out of
                    // the label.
                    mUserinfo.bust = data.getIntExtra("bust", 0);
                    mUserinfo.waistline = data.getIntExtra("waistline", 0);
                    mUserinfo.hipline = data.getIntExtra("hipline", 0);
                    StringBuffer stringBuffer = new StringBuffer();
                    // Builds the label with the same positive-only rule as showUserAttr, for
                    // example "85cm  60cm  90cm".
                    if (mUserinfo.bust > 0)
                        stringBuffer.append(mUserinfo.bust).append("cm  ");
                    if (mUserinfo.waistline > 0)
                        stringBuffer.append(mUserinfo.waistline).append("cm  ");
                    if (mUserinfo.hipline > 0)
                        stringBuffer.append(mUserinfo.hipline + "cm");
                    setColorText(tv_bwh, stringBuffer.toString());
                }
                break;
            }
        }
        // Runs for every result, including cancelled ones and request codes not listed here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
