/*
 * Lets the user mark favourite body parts, each shown as a row whose check image is visible when
 * the part is chosen. initUiAndListener reads the sex and the already chosen part codes 1–9 from
 * the launching intent and shows the matching images. Row clicks toggle images within a per-sex
 * restriction, and select-all sets them by sex. The right toolbar text sends the visible images as
 * codes to the presenter, which closes the screen through updateAttrDone. Selection lives only in
 * image visibility plus isMale.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.presenters.user.impl.FavouritePresenterImpl;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.user.IBeautifulView;

import java.util.ArrayList;

import javax.inject.Inject;

public class BeautifulPartActivity extends BaseToolbarActivity implements IBeautifulView {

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
    @Bind(R.id.iv_abdominal)
    ImageView iv_abdominal;
    @Bind(R.id.iv_height)
    ImageView iv_height;
    @Bind(R.id.iv_pectorales)
    ImageView iv_pectorales;

    /**
     * The launching intent, read once in initUiAndListener.
     */
    private Intent intent;
    /**
     * True only when the "sex" extra equals 1; it decides which rows can be toggled and what
     * select-all shows.
     */
    private boolean isMale;

    @Inject
    FavouritePresenterImpl favouritePresenter;

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.user_act_beautifulpart;
    }

    /**
     * inject must come first, since favouritePresenter is null until then and would otherwise be
     * handed to mIPresenter as null.
     */
    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mIPresenter = favouritePresenter;
    }

    /**
     * Binding must come before the loop below touches the images. attachView is needed so the
     * presenter can call updateAttrDone after a save.
     */
    @Override
    public void initUiAndListener() {
        ButterKnife.bind(this);
        setRightText("保存", Color.parseColor("#167ce5"));
        favouritePresenter.attachView(this);

        setTitleText("最美部位");
        intent = getIntent();

        // When the extra is missing the default 2 applies, which leaves isMale false.
        int sex = getIntent().getIntExtra("sex", 2);
        isMale = sex == 1;

        // Codes outside 1–9 match no case and are skipped, and duplicates just set VISIBLE again.
        // Images not listed keep their layout visibility. A listed code outside the user's sex
        // group shows as checked and is saved, but its row click will not toggle it.
        ArrayList<Integer> iriList = intent.getIntegerArrayListExtra("oripart");

        for (Integer integer : iriList
                ) {
            switch (integer) {
                case 1: //胸
                    iv_bosom.setVisibility(View.VISIBLE);
                    break;
                case 2: //腰部
                    iv_waist.setVisibility(View.VISIBLE);
                    break;
                case 3: //屁股
                    iv_buttocks.setVisibility(View.VISIBLE);
                    break;
                case 4: //皮肤
                    iv_skin.setVisibility(View.VISIBLE);
                    break;
                case 5: //眼睛
                    iv_eye.setVisibility(View.VISIBLE);
                    break;
                case 6: //声音
                    iv_voice.setVisibility(View.VISIBLE);
                    break;
                case 7: //腹肌
                    iv_abdominal.setVisibility(View.VISIBLE);
                    break;
                case 8: //身高
                    iv_height.setVisibility(View.VISIBLE);
                    break;
                case 9: //胸肌
                    iv_pectorales.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Codes are gathered in fixed order 1 to 9, whatever the click order; checking eye and then
     * waist sends [2, 5]. Only VISIBLE counts, so both GONE from a toggle and INVISIBLE from
     * select-all mean unchecked. If nothing is checked an empty list is sent.
     */
    @Override
    protected void onRightClick() {
        ArrayList<Integer> partList = new ArrayList<>();
        if(iv_bosom.getVisibility()==View.VISIBLE){
            partList.add(1);
        }
        if(iv_waist.getVisibility()==View.VISIBLE){
            partList.add(2);
        }
        if(iv_buttocks.getVisibility()==View.VISIBLE){
            partList.add(3);
        }
        if(iv_skin.getVisibility()==View.VISIBLE){
            partList.add(4);
        }
        if(iv_eye.getVisibility()==View.VISIBLE){
            partList.add(5);
        }
        if(iv_voice.getVisibility()==View.VISIBLE){
            partList.add(6);
        }
        if(iv_abdominal.getVisibility()==View.VISIBLE){
            partList.add(7);
        }
        if(iv_height.getVisibility()==View.VISIBLE){
            partList.add(8);
        }
        if(iv_pectorales.getVisibility()==View.VISIBLE){
            partList.add(9);
        }
        favouritePresenter.mifUserAttr(partList,"goodPosition");

    }

    /**
     * Flag 2 toggles only when isMale is false, so for a male user clicks on the bosom, waist,
     * buttocks and skin rows do nothing.
     */
    @OnClick(R.id.rl_bosom)
    void rl_bosom(View v) {
        changeCheckedState(iv_bosom, 2);
    }

    @OnClick(R.id.rl_waist)
    void rl_waist(View v) {
        changeCheckedState(iv_waist, 2);
    }

    @OnClick(R.id.rl_buttocks)
    void rl_buttocks(View v) {
        changeCheckedState(iv_buttocks, 2);
    }

    @OnClick(R.id.rl_skin)
    void rl_skin(View v) {
        changeCheckedState(iv_skin, 2);
    }

    /**
     * Flag 0: the eye and voice rows toggle for either sex.
     */
    @OnClick(R.id.rl_eye)
    void rl_eye(View v) {
        changeCheckedState(iv_eye, 0);
    }

    @OnClick(R.id.rl_voice)
    void rl_voice() {
        changeCheckedState(iv_voice, 0);
    }

    @OnClick(R.id.rl_abdominal)
    void rl_abdominal(View v) {
        // Flag 1: the abdominal, height and pectorales rows toggle only for a male user.
        changeCheckedState(iv_abdominal, 1);
    }

    @OnClick(R.id.rl_height)
    void rl_height(View v) {
        changeCheckedState(iv_height, 1);
    }

    @OnClick(R.id.rl_pectorales)
    void rl_pectorales(View v) {
        changeCheckedState(iv_pectorales, 1);
    }

    /**
     * Replaces any earlier picks rather than adding to them. Eye and voice are always checked. A
     * male user gets abdominal, height and pectorales checked and the first four parts hidden, and
     * other users get the reverse. Opposite-sex codes loaded from the intent are therefore
     * cleared.
     */
    @OnClick(R.id.tv_part_all)
    void tv_part_all() {
        iv_bosom.setVisibility(isMale ? View.INVISIBLE : View.VISIBLE);
        iv_waist.setVisibility(isMale ? View.INVISIBLE : View.VISIBLE);
        iv_buttocks.setVisibility(isMale ? View.INVISIBLE : View.VISIBLE);
        iv_skin.setVisibility(isMale ? View.INVISIBLE : View.VISIBLE);
        iv_eye.setVisibility(View.VISIBLE);
        iv_voice.setVisibility(View.VISIBLE);
        iv_abdominal.setVisibility(isMale ? View.VISIBLE : View.INVISIBLE);
        iv_height.setVisibility(isMale ? View.VISIBLE : View.INVISIBLE);
        iv_pectorales.setVisibility(isMale ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * @param iv   需要处理的图片
     * @param flag 0 任意性别, 1 仅男性, 2 仅女性
     */
    private void changeCheckedState(ImageView iv, int flag) {
        // Each case flips VISIBLE to GONE and anything else, GONE or INVISIBLE, to VISIBLE. A flag
        // outside 0–2 matches no case and changes nothing.
        switch (flag) {
            case 0:
                if (iv.getVisibility() == View.VISIBLE) {
                    iv.setVisibility(View.GONE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (isMale) {
                    if (iv.getVisibility() == View.VISIBLE) {
                        iv.setVisibility(View.GONE);
                    } else {
                        iv.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 2:
                if (!isMale) {
                    if (iv.getVisibility() == View.VISIBLE) {
                        iv.setVisibility(View.GONE);
                    } else {
                        iv.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * The presenter calls this once the attribute update is done, and the screen then closes.
     */
    @Override
    public void updateAttrDone() {
        finish();
    }
}
