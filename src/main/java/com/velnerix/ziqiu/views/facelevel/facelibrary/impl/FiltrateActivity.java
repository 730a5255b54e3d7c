/*
 * Edits a search filter held in a serializable request object that arrives under the "bean" extra,
 * then sends it back as the activity result. initUiAndListener binds the views, setUpView builds
 * the active-time tables and reads the incoming object, and initData paints every row from it.
 * Each row handler opens a picker dialog and writes the chosen range straight into that same
 * object; the sex texts and the verify switch write into it too. Chosen body parts are held only
 * as icon visibility, and onRightClick turns the visible icons into part numbers 1 to 10 before
 * finishing with the object as the result.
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

public class FiltrateActivity extends BaseToolbarActivity implements IFiltrateView {

  /**
   * A VISIBLE icon marks its part as chosen. The part numbers 1 to 10 follow this field order,
   * both in the views array and in initBeautiful.
   */
  @Bind(R.id.iv_bosom)ImageView iv_bosom;
  @Bind(R.id.iv_waist)ImageView iv_waist;
  @Bind(R.id.iv_buttocks)ImageView iv_buttocks;
  @Bind(R.id.iv_skin)ImageView iv_skin;
  @Bind(R.id.iv_eye)ImageView iv_eye;
  @Bind(R.id.iv_voice)ImageView iv_voice;
  @Bind(R.id.iv_abdominal)ImageView iv_abdominal;
  @Bind(R.id.iv_height)ImageView iv_height;
  @Bind(R.id.iv_pectorales)ImageView iv_pectorales;
  @Bind(R.id.iv_leg)ImageView iv_leg;
  @Bind(R.id.tv_sexall)TextView tv_sexall;
  @Bind(R.id.tv_male)TextView tv_male;
  @Bind(R.id.tv_female)TextView tv_female;
  @Bind(R.id.tv_age)TextView tv_age;
  @Bind(R.id.tv_area)TextView tv_area;
  @Bind(R.id.tv_facescore)TextView tv_facescore;
  @Bind(R.id.tv_valuelevel)TextView tv_valuelevel;
  @Bind(R.id.tv_time)TextView tv_time;
  @Bind(R.id.sb)SwitchCompat sb;
  @Bind(R.id.switch_beactifulpart)SwitchCompat switch_beactifulpart;
  @Bind(R.id.ll_beautifulpart)LinearLayout ll_beautifulpart;

  /**
   * The filter being edited. Handlers change it in place and tv_reset replaces it with a new
   * object; it is sent back on intent, the same Intent that started this activity.
   */
  private FaceLibraryRequestBean bean;
  private Intent intent;

  @Override public boolean setStatusBar() {
    return true;
  }

  @Override public int provideContentView() {
    return R.layout.main_act_filtrate;
  }

  @Override public void initInjector() {

  }

  /**
   * The order matters here. bind must come before setUpView, which collects the bound icons into
   * views, and setUpView must come before initData, which reads times, texts and views. When no
   * object arrived, initData paints nothing and a fresh object is created only afterwards, so the
   * rows keep their layout defaults.
   */
  @Override public void initUiAndListener() {
    ButterKnife.bind(this);
    setTitleText("筛选");
    setRightText("保存", Color.parseColor("#167ce5"));
    setUpView();
    initData();
    if (bean == null){
      bean = new FaceLibraryRequestBean();
    }
  }

  private View[] views;
  private ArrayList<String> texts;
  private void setUpView() {
    intent = getIntent();
    // active-time windows in milliseconds, -1 means no limit
    times = new ArrayList<>();
    // This list stays index-aligned with texts. Position k in the active-time dialog maps to
    // times.get(k), and the last entry is paired with the last label.
    times.add(15 * 60 * 1000l);
    times.add(30 * 60 * 1000l);
    times.add(45 * 60 * 1000l);
    times.add(60*60*1000l);
    times.add(5*60*60*1000l);
    times.add(12*60*60*1000l);
    times.add(-1l);
    texts = new ArrayList<>();
    texts.add("15分钟以内");
    texts.add("30分钟以内");
    texts.add("45分钟以内");
    texts.add("1小时以内");
    texts.add("5小时以内");
    texts.add("12小时以内");
    texts.add("全部");

    // Index i-1 holds the icon for part number i, the same numbering initBeautiful uses;
    // showBeautiful indexes this array by that rule.
    views = new View[]{
        iv_bosom,iv_waist,iv_buttocks,iv_skin,iv_eye,iv_voice,iv_abdominal,iv_height,iv_pectorales,iv_leg
    };

    // The extra is read only after the tables exist. If the extras hold no "bean" entry, bean is
    // left null here.
    bean = (FaceLibraryRequestBean) intent.getExtras().getSerializable("bean");
  }

  /**
   * Pushes the current object into every row, and tv_reset calls it again after swapping bean. It
   * also writes back into the object: any sex other than 1 or 2 is stored as 0, a missing city
   * gets a default id, and a half-set face score range is cleared.
   */
  private void initData(){
    if (bean != null){
      // Sex 0 or any unknown value shows the all option. Each show method also resets the part
      // icons to that sex's defaults, which the showBeautiful loop below may then override.
      if (bean.sex==0)
        showSexAll();
      else if (bean.sex == 1)
        showSexMale();
      else if (bean.sex == 2)
        showSexFemale();
      else
        showSexAll();

      // When either bound is null, tv_age is not touched and keeps whatever text it already
      // showed.
      if (bean.ageFrom!=null&&bean.ageTo!=null){
        tv_age.setText(bean.ageFrom+"~"+bean.ageTo);
      }

      StringBuffer stringBuffer = new StringBuffer();
      // A missing city becomes id 815, so the region lookup and the area dialog get a number to
      // work with.
      if (bean.cityId == null){
        bean.cityId = 815;
      }
      Region region = DBManager.getInstance(this).get((long) bean.cityId);
      // Region id 1 gets a fixed label of its own. Any other id is shown as parent name·name when
      // both rows are found. If the region or its parent is missing, the buffer stays empty and
      // the fixed fallback label is shown instead.
      if (region != null && region.getId() == 1){
        tv_area.setText("全国");
      }else{
        if (region!=null){
          long provinceId = region.getParentId();
          Region regionp = DBManager.getInstance(this).get(provinceId);
          if (regionp != null){
            stringBuffer.append(""+regionp.getName()).append("·").append(""+region.getName());
          }
        }

        if (stringBuffer.length()>0){
          tv_area.setText(stringBuffer.toString());
        }else{
          tv_area.setText("江苏·南京");
        }
      }

      // If only one bound is set, both are cleared, so a half-open score range is not sent on.
      if (bean.faceScoreFrom!=null&&bean.faceScoreTo!=null){
        tv_facescore.setText(bean.faceScoreFrom+"~"+bean.faceScoreTo);
      }else{
        tv_facescore.setText("全部");
        bean.faceScoreTo = null;
        bean.faceScoreFrom = null;
      }

      if (bean.levelFrom != null && bean.levelTo !=null){
        tv_valuelevel.setText("VIP"+bean.levelFrom+"~VIP"+bean.levelTo);
      }

      // The stored window is looked up by value in times. A value not in the list falls back to
      // the last label: for example, 10 minutes (600000 ms) gives index -1, which becomes 6.
      Long activiTime = bean.activeTime;
      if (activiTime!=null){
        int index = times.indexOf(activiTime);
        if (index<0){
          index = times.size()-1;
        }
        tv_time.setText(texts.get(index));
      }

      // A null isVerify leaves the switch as it is. Otherwise setChecked fires sb's listener
      // whenever the state changes, and that writes the same value back into isVerify.
      if (bean.isVerify!=null){
        sb.setChecked(bean.isVerify == 1);
      }

      // Runs showBeautiful for part numbers 1 to 10. When positions is set, each pass overrides
      // the sex default for one icon.
      for (int i = 0; i < 10; i++){
        showBeautiful(i+1);
      }

    }
  }

  /**
   * i is a part number starting at 1. Every call also sets the part switch and the panel from
   * whether positions is null, so a null list hides the panel and leaves the icons at their sex
   * defaults. For example, with positions [1, 5], i = 3 hides views[2] and i = 5 shows views[4].
   */
  private void showBeautiful(int i){
    ArrayList<Integer> lists = bean.positions;
    if (lists == null){
      ll_beautifulpart.setVisibility(View.GONE);
      switch_beactifulpart.setChecked(false);
    }else{
      switch_beactifulpart.setChecked(true);
      ll_beautifulpart.setVisibility(View.VISIBLE);
    }

    if (lists != null && views.length >= i){
      if (lists != null){
        if (lists.contains(i)){
          views[i-1].setVisibility(View.VISIBLE);
        }else{
          views[i-1].setVisibility(View.GONE);
        }
      }
    }
  }

  /**
   * Keeps isVerify in step with the switch: 1 when checked, 0 otherwise. It fires for initData's
   * setChecked as well as for user taps.
   */
  @OnCheckedChanged(R.id.sb)
  void sb(CompoundButton compoundButton,boolean is){
    if (is)
      bean.isVerify = 1;
    else
    bean.isVerify = 0;
  }

  /**
   * Only shows or hides the parts panel; the icon states stay as they are. Whether positions
   * becomes a list or null is decided later, in onRightClick.
   */
  @OnCheckedChanged(R.id.switch_beactifulpart)
  void switch_beactifulpart(CompoundButton compoundButton,boolean is){
    showBeautifulPart(is);
  }

  private void showBeautifulPart(boolean is){
    if (is){
      ll_beautifulpart.setVisibility(View.VISIBLE);
    }else{
      ll_beautifulpart.setVisibility(View.GONE);
    }
  }

  /**
   * Save. With the part switch on, positions is rebuilt from the visible icons, which gives an
   * empty list when none is visible. With the switch off it becomes null, which initData reads as
   * switch off. The object then goes back under the same "bean" key it arrived with, on the
   * starting intent.
   */
  @Override protected void onRightClick() {
    if (switch_beactifulpart.isChecked()){
      bean.positions = initBeautiful();
    }else{
      bean.positions = null;
    }
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
  }

  /**
   * Maps icon visibility to part numbers in views order. For example, if only iv_eye and iv_leg
   * are visible, the result is [5, 10].
   */
  private ArrayList<Integer> initBeautiful(){
    ArrayList<Integer> beautiful = new ArrayList<>();
    if (iv_bosom.getVisibility() == View.VISIBLE){
      beautiful.add(1);
    }
    if (iv_waist.getVisibility() == View.VISIBLE){
      beautiful.add(2);
    }
    if (iv_buttocks.getVisibility() == View.VISIBLE){
      beautiful.add(3);
    }
    if (iv_skin.getVisibility() == View.VISIBLE){
      beautiful.add(4);
    }
    if (iv_eye.getVisibility() == View.VISIBLE){
      beautiful.add(5);
    }
    if (iv_voice.getVisibility() == View.VISIBLE){
      beautiful.add(6);
    }
    if (iv_abdominal.getVisibility() == View.VISIBLE){
      beautiful.add(7);
    }
    if (iv_height.getVisibility() == View.VISIBLE){
      beautiful.add(8);
    }
    if (iv_pectorales.getVisibility() == View.VISIBLE){
      beautiful.add(9);
    }
    if (iv_leg.getVisibility() == View.VISIBLE){
      beautiful.add(10);
    }

    return beautiful;
  }

  @OnClick(R.id.tv_sexall)
  void tv_sexall(View view){
    showSexAll();
  }

  /**
   * Choosing a sex stores its code, sets which of the three sex texts is selected and resets all
   * ten part icons, so earlier part picks are lost. The all option stores code 0 and shows every
   * part.
   */
  @Override public void showSexAll(){
    bean.sex = 0;
    tv_sexall.setSelected(true);
    tv_male.  setSelected(false);
    tv_female.  setSelected(false);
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
  void tv_male(View view){
    showSexMale();
  }

  /**
   * Stores code 1, hides the bosom, waist, buttocks and skin icons, and shows the other six.
   */
  @Override public void showSexMale(){
    bean.sex = 1;
    tv_sexall.setSelected(false);
    tv_male.setSelected(true);
    tv_female.  setSelected(false);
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
  void tv_female(View view){
    showSexFemale();
  }

  /**
   * Stores code 2, hides the abdominal, height and pectorales icons, and shows the other seven.
   */
  @Override public void showSexFemale(){
    bean.sex = 2;
    tv_sexall.setSelected(false);
    tv_male.  setSelected(false);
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
   * Restores the defaults of whichever sex text is selected. If none of the three is selected,
   * nothing changes.
   */
  @OnClick(R.id.tv_part_all)
  void tv_part_all(View view){
   if (tv_sexall.isSelected())
     showSexAll();
    else if (tv_male.isSelected())
     showSexMale();
    else if (tv_female.isSelected())
     showSexFemale();
  }

  /**
   * Parts 1 to 4 can be toggled only while female or all is selected. Under male,
   * changeCheckedState keeps them hidden.
   */
  @OnClick(R.id.rl_bosom)
  void rl_bosom(View view){
    changeCheckedState(iv_bosom,tv_female);
  }

  @OnClick(R.id.rl_waist)
  void rl_waist(View view){
    changeCheckedState(iv_waist,tv_female);
  }

  @OnClick(R.id.rl_buttocks)
  void rl_buttocks(View view){
    changeCheckedState(iv_buttocks,tv_female);
  }

  @OnClick(R.id.rl_skin)
  void rl_skin(View view){
    changeCheckedState(iv_skin,tv_female);
  }

  /**
   * Eye, leg and voice are shown by default for every sex choice, and their handlers toggle them
   * without any sex check.
   */
  @OnClick(R.id.rl_eye)
  void rl_eye(View view){
    if (iv_eye.getVisibility() == View.VISIBLE){
      iv_eye.setVisibility(View.GONE);
    }else{
      iv_eye.setVisibility(View.VISIBLE);
    }
  }

  @OnClick(R.id.rl_leg)
  void rl_leg(View view){
    if (iv_leg.getVisibility() == View.VISIBLE){
      iv_leg.setVisibility(View.GONE);
    }else{
      iv_leg.setVisibility(View.VISIBLE);
    }
  }

  @OnClick(R.id.rl_voice)
  void rl_voice(){
    if (iv_voice.getVisibility() == View.VISIBLE){
      iv_voice.setVisibility(View.GONE);
    }else{
      iv_voice.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Parts 7 to 9 can be toggled only while male or all is selected.
   */
  @OnClick(R.id.rl_abdominal)
  void rl_abdominal(View view){
    changeCheckedState(iv_abdominal,tv_male);
  }

  @OnClick(R.id.rl_height)
  void rl_height(View view){
    changeCheckedState(iv_height,tv_male);
  }

  @OnClick(R.id.rl_pectorales)
  void rl_pectorales(View view){
    changeCheckedState(iv_pectorales,tv_male);
  }

  /**
   * Both columns hold the all entry at index 0 and then ages 16 to 100 at indices 1 to 85, so age
   * = index + 15. For example, ageFrom 20 is found at index 5. A null or unlisted age is not
   * found, and its position is clamped to 1.
   */
  @OnClick(R.id.ll_age)
  void ll_age(View view){
    ArrayList<String> leftData = new ArrayList<>();
    ArrayList<String> rightData = new ArrayList<>();
    leftData.add("全部");rightData.add("全部");
    for (int i = 0; i < (100-16+1); i++){
      leftData.add(""+(i+16));
      rightData.add(""+(i+16));
    }
    int leftPositon = 0;
    int rightPosition = 0;
    if (bean != null){
      leftPositon = leftData.indexOf(""+bean.ageFrom);
      rightPosition = rightData.indexOf(""+bean.ageTo);
    }

    if (leftPositon<1){
      leftPositon = 1;
    }else if (leftPositon > 85){
      leftPositon = 85;
    }
    if (rightPosition<1){
      rightPosition = 1;
    }else if (rightPosition > 85){
      rightPosition = 85;
    }
    new ZiqiuDialog.Builder(FiltrateActivity.this).setTitle("年龄").setCertainButton("确定", new ZiqiuDialog.OnCertainClickListenter() {
      @Override public void onClick(DialogInterface dialog, String leftString, int leftPosition, long leftId, String rightString, int rightPosition, long rightId) {
        dialog.dismiss();
        // Picking the all entry in either column resets the range to 16 to 100. Otherwise the two
        // picks are put in order: left index 15 (age 30) and right index 5 (age 20) store ageFrom
        // 20 and ageTo 30.
        if (leftPosition != 0 && rightPosition != 0){
          if (leftPosition > rightPosition){
            tv_age.setText(rightString+"~"+leftString);
            bean.ageFrom = (rightPosition+15);
            bean.ageTo = leftPosition+15;
          }else{
            tv_age.setText(leftString+"~"+rightString);
            bean.ageFrom = leftPosition+15;
            bean.ageTo = rightPosition+15;
          }

        }else{
          tv_age.setText("全部");
          bean.ageFrom = 16;
          bean.ageTo = 100;
        }
      }
    }).setCancelButton("取消", new ZiqiuDialog.OnCancelClickListener() {
      @Override public void onClick(DialogInterface dialog, String leftString, int leftPosition, long leftId, String rightString, int rightPosition, long rightId) {
        dialog.dismiss();
      }
    }).setLeftData(leftData).setLeftPosition(leftPositon).setRightData(rightData).setRightPosition(rightPosition).create().show();
  }

  @OnClick(R.id.ll_area)
  void ll_area(View view){
    // The area dialog opens at the current cityId. On confirm it reports a left name, a right name
    // and the right id. Equal names are shown once, otherwise as left·right, and rightId becomes
    // the new cityId.
    new ZiqiuDialog.Builder(FiltrateActivity.this).setTitle("地区").setCertainButton(new ZiqiuDialog.OnCertainClickListenter() {
      @Override public void onClick(DialogInterface dialog, String leftString, int leftPosition, long leftId, String rightString, int rightPosition, long rightId) {
        dialog.dismiss();
        if (leftString.equals(rightString)){
          tv_area.setText(""+leftString);
        }else{
          tv_area.setText(leftString+"·"+rightString);
        }
        bean.cityId = (int) rightId;

      }
    }).setCancelButton(new ZiqiuDialog.OnCancelClickListener() {
      @Override public void onClick(DialogInterface dialog, String leftString, int leftPosition, long leftId, String rightString, int rightPosition, long rightId) {
        dialog.dismiss();
      }
    }).setIsArea(true).setIsAllCtiy(true).setCityId(bean.cityId).create().show();
  }

  @OnClick(R.id.ll_facescore)
  void ll_facescore(View view){
    ArrayList<String> leftData = new ArrayList<>();
    ArrayList<String> rightData = new ArrayList<>();

    // Both columns list scores from 10.0 down in steps of 0.1, 42 entries ending at 5.9, each
    // formatted with one decimal. A stored score is found by its Double text, so 9.5 matches index
    // 5, and a null or unknown score opens at index 0.
    for (int i = 0; i < 42; i++){
      DecimalFormat df = new DecimalFormat("###.0");
      leftData.add(df.format(10.0-i*0.1).toString());
      rightData.add(df.format(10.0-i*0.1).toString());
    }
    int leftPositon = 0;
    int rightPosition = 0;
    if (bean != null){
      leftPositon = leftData.indexOf(""+bean.faceScoreFrom);
      rightPosition = rightData.indexOf(""+bean.faceScoreTo);
    }

    if (leftPositon<0){
      leftPositon = 0;
    }else if (leftPositon > 40){
      leftPositon = 40;
    }
    if (rightPosition<0){
      rightPosition = 0;
    }else if (rightPosition > 40){
      rightPosition = 40;
    }
    new ZiqiuDialog.Builder(FiltrateActivity.this).setTitle("颜值").setCertainButton(new ZiqiuDialog.OnCertainClickListenter() {
      @Override public void onClick(DialogInterface dialog, String leftString, int leftPosition, long leftId, String rightString, int rightPosition, long rightId) {
        dialog.dismiss();
        // The list runs downward, so the larger index is the lower score. For example, left index
        // 10 (9.0) and right index 5 (9.5) store faceScoreFrom 9.0 and faceScoreTo 9.5. The else
        // branch gives the same result when the columns are swapped.
        if (rightPosition < leftPosition){
          tv_facescore.setText(leftString+"~"+rightString);
          bean.faceScoreFrom = Double.valueOf(leftString);
          bean.faceScoreTo = Double.valueOf(rightString);
        }else{
          tv_facescore.setText(rightString+"~"+leftString);
          bean.faceScoreTo = Double.valueOf(leftString);
          bean.faceScoreFrom = Double.valueOf(rightString);
        }

      }
    }).setCancelButton(new ZiqiuDialog.OnCancelClickListener() {
      @Override public void onClick(DialogInterface dialog, String leftString, int leftPosition, long leftId, String rightString, int rightPosition, long rightId) {
        dialog.dismiss();
      }
    }).setLeftData(leftData).setLeftPosition(leftPositon).setRightData(rightData).setRightPosition(rightPosition).create().show();
  }

  @OnClick(R.id.ll_valuelevel)
  void ll_valuelevel(View view){
    ArrayList<String> leftData = new ArrayList<>();
    ArrayList<String> rightData = new ArrayList<>();
    // The entries are VIP0 to VIP9, so a column index equals the level. A null or unknown level
    // opens at index 0.
    for (int i = 0; i < 10; i++){
      leftData.add("VIP"+i);
      rightData.add("VIP"+i);
    }
    int leftPositon = 0;
    int rightPosition = 0;
    if (bean != null){
      leftPositon = leftData.indexOf("VIP"+bean.levelFrom);
      rightPosition = rightData.indexOf("VIP"+bean.levelTo);
    }

    if (leftPositon<0){
      leftPositon = 0;
    }else if (leftPositon > 9){
      leftPositon = 9;
    }
    if (rightPosition<0){
      rightPosition = 0;
    }else if (rightPosition > 9){
      rightPosition = 9;
    }
    new ZiqiuDialog.Builder(FiltrateActivity.this).setTitle("财富等级").setCertainButton(new ZiqiuDialog.OnCertainClickListenter() {
      @Override public void onClick(DialogInterface dialog, String leftString, int leftPosition, long leftId, String rightString, int rightPosition, long rightId) {
        dialog.dismiss();
        // The smaller index is stored as levelFrom. Equal picks fall to the else branch and store
        // the same level for both bounds.
        if (leftPosition < rightPosition){
          tv_valuelevel.setText(leftString+"~"+rightString);
          bean.levelFrom = leftPosition;
          bean.levelTo = rightPosition;
        }else{
          tv_valuelevel.setText(rightString+"~"+leftString);
          bean.levelTo = leftPosition;
          bean.levelFrom = rightPosition;
        }

      }
    }).setCancelButton(new ZiqiuDialog.OnCancelClickListener() {
      @Override public void onClick(DialogInterface dialog, String leftString, int leftPosition, long leftId, String rightString, int rightPosition, long rightId) {
        dialog.dismiss();
      }
    }).setLeftData(leftData).setLeftPosition(leftPositon).setRightData(rightData).setRightPosition(rightPosition).create().show();
  }

  /**
   * Millisecond windows that match texts by index, filled in setUpView.
   */
  private List<Long> times;
  @OnClick(R.id.ll_time)
  void ll_time(View view){
    int position = 0;
    if (bean != null){
      position = times.indexOf(bean.activeTime);
    }
    // The single-column picker opens at the stored window, or at the last entry when the window is
    // not in times. The chosen index selects both the stored value and the label shown.
    if (position<0||position>times.size()){
      position = times.size()-1;
    }
    ZiqiuDialog.Builder builder = new ZiqiuDialog.Builder(this).setTitle("活跃时间").setCertainButton(new ZiqiuDialog.OnCertainClickListenter() {
      @Override public void onClick(DialogInterface dialog, String leftString, int leftPosition, long leftId, String rightString, int rightPosition, long rightId) {
        dialog.dismiss();
        bean.activeTime =  times.get(leftPosition);
        tv_time.setText(leftString);
      }
    }).setCancelButton(new ZiqiuDialog.OnCancelClickListener() {
      @Override public void onClick(DialogInterface dialog, String leftString, int leftPosition, long leftId, String rightString, int rightPosition, long rightId) {
        dialog.dismiss();
      }
    });
    builder.setLeftData(texts).setLeftPosition(position).setIsSingler(true).create().show();
  }

  @OnClick(R.id.tv_reset)
  void tv_reset(View view){
    // Replaces the object with preset values, then repaints through initData: ages 16 to 100,
    // levels 0 to 9, the last time window, verification off and city 1, which initData shows with
    // its fixed label. Fields not set here, such as sex and positions, keep the new object's
    // initial values.
    bean = new FaceLibraryRequestBean();
    bean.activeTime = -1l;
    bean.ageFrom = 16;
    bean.ageTo = 100;
    bean.faceScoreFrom = null;
    bean.faceScoreTo = null;
    bean.isVerify = 0;
    bean.levelFrom = 0;
    bean.levelTo = 9;
    bean.cityId = 1;

    initData();
  }

  /**
   * Toggles a part icon only when its sex text tv or the all text is selected; otherwise the icon
   * is forced hidden. For example, with male selected, rl_bosom passes tv_female, so iv_bosom
   * always ends up hidden.
   */
  private void changeCheckedState(ImageView iv,TextView tv){
    if (!tv.isSelected()&&!tv_sexall.isSelected()){
      iv.setVisibility(View.GONE);
    }else{
      if (iv.getVisibility() == View.VISIBLE){
        iv.setVisibility(View.GONE);
      }else
      {
        iv.setVisibility(View.VISIBLE);
      }
    }
  }

}
