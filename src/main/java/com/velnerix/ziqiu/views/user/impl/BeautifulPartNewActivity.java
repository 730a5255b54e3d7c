/*
 * Lets the user mark their best body parts on a grid of eight tiles and save that choice.
 * initUiAndListener binds the views, picks a male or female label set from the "sex" extra, and
 * turns on check marks for the numeric codes passed in "oripart". The tile click handlers then
 * toggle those check marks, and onRightClick turns the visible marks back into codes and hands
 * them to the presenter under "goodPosition". Check-mark visibility is the only selection state,
 * so initUiAndListener and onRightClick must use the same table between tile index and code.
 * updateAttrDone closes the screen once the presenter reports that the save is done.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.presenters.user.impl.FavouritePresenterImpl;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.user.IBeautifulView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BeautifulPartNewActivity extends BaseToolbarActivity implements IBeautifulView {

    @Inject
    FavouritePresenterImpl favouritePresenter;

    /**
     * The three lists are bound in the same tile order, so index i in each list is the i-th tile:
     * its label, its container and its check mark.
     */
    @Bind({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4,
            R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8})
    List<TextView> textViewList;
    @Bind({R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4,
            R.id.rl_5, R.id.rl_6, R.id.rl_7, R.id.rl_8})
    List<RelativeLayout> relativeLayoutList;
    @Bind({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4,
            R.id.iv_5, R.id.iv_6, R.id.iv_7, R.id.iv_8})
    List<ImageView> imageViewList;

    private Intent intent;
    /**
     * True only when the "sex" extra equals 1; a missing extra defaults to 2 and so counts as
     * female.
     */
    private boolean isMale;
    /**
     * Male labels for tiles 0 to 6; the last entry labels the select-all tile, and the eighth tile
     * is hidden for males.
     */
    String[] malepart = new String[] {"腿", "眼睛", "声音", "腹肌", "身高", "胸肌", "全部"};
    /**
     * Female labels for all eight tiles; the last entry labels the select-all tile.
     */
    String[] femalepart = new String[] {"胸", "腰", "臀", "皮肤", "腿", "眼睛", "声音", "全部"};


    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.user_act_beautifulpart_new;
    }

    @Override
    public void initInjector() {
        // Injection must run first so that favouritePresenter is already set when it is handed to
        // the base class as mIPresenter.
        mActivityComponent.inject(this);
        mIPresenter = favouritePresenter;
    }

    @Override
    protected void onRightClick() {
        // Codes are collected from the visible check marks with the table initUiAndListener reads:
        // male tile 0 is 10 and tiles 1 to 5 are 5 to 9; female tiles 0 to 3 are 1 to 4, tile 4 is
        // 10, and tiles 5 and 6 are 5 and 6.
        ArrayList<Integer> partlist = new ArrayList<>();
        if(isMale) {
            if (imageViewList.get(0).getVisibility() == View.VISIBLE)
                partlist.add(10);
            // Example: with male tiles 0 and 3 checked, the list becomes [10, 7].
            for(int i= 1;i<6;i++){
                if(imageViewList.get(i).getVisibility() == View.VISIBLE)
                    partlist.add(i+4);
            }
        } else {
            for(int i= 0;i<4;i++){
                if(imageViewList.get(i).getVisibility() == View.VISIBLE)
                    partlist.add(i+1);
            }
            if(imageViewList.get(4).getVisibility() == View.VISIBLE)
                partlist.add(10);
            if(imageViewList.get(5).getVisibility() == View.VISIBLE)
                partlist.add(5);
            if(imageViewList.get(6).getVisibility() == View.VISIBLE)
                partlist.add(6);
        }
        // An empty selection shows a prompt and sends nothing; otherwise the save is sent only if
        // the presenter's connectivity check passes.
        if(partlist.size() <= 0) {
            showToast("请选择自己的最美部位");
        } else if(favouritePresenter.checkInternet())
            favouritePresenter.mifUserAttr(partlist, "goodPosition");

    }

    @Override
    public void initUiAndListener() {
        // Binding has to happen before any of the view lists below are touched.
        ButterKnife.bind(this);
        setRightText("保存", Color.parseColor("#167ce5"));
        favouritePresenter.attachView(this);
        setTitleText("最美部位");
        intent = getIntent();
        isMale = getIntent().getIntExtra("sex", 2) == 1;
        // Codes chosen earlier; any code missing from the switch tables below is ignored.
        ArrayList<Integer> iriList = intent.getIntegerArrayListExtra("oripart");
        if (isMale) {
            for (int i = 0; i < 6; i++) {
                textViewList.get(i).setBackgroundResource(R.drawable.bg_light_blue);
            }
            // Tile 6 is the male select-all tile, so it gets its own outline style and black text.
            textViewList.get(6).setBackgroundResource(R.drawable.bg_stroke_black);
            textViewList.get(7).setVisibility(View.INVISIBLE);
            textViewList.get(6).setTextColor(getResources().getColor(R.color.black));
            for (int i = 0; i < 7; i++)
                textViewList.get(i).setText(malepart[i]);

            // Each stored code turns on its tile's check mark, the reverse of the table in
            // onRightClick; for example, code 8 marks tile 4.
            for (int position : iriList) {
                switch (position) {
                    case 5:
                        imageViewList.get(1).setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        imageViewList.get(2).setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        imageViewList.get(3).setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        imageViewList.get(4).setVisibility(View.VISIBLE);
                        break;
                    case 9:
                        imageViewList.get(5).setVisibility(View.VISIBLE);
                        break;
                    case 10:
                        imageViewList.get(0).setVisibility(View.VISIBLE);
                        break;
                }
            }

        } else {
            for (int i = 0; i < 7; i++)
                textViewList.get(i).setBackgroundResource(R.drawable.bg_pink);
            // Tile 7 is the female select-all tile, so it gets its own outline style and black
            // text.
            textViewList.get(7).setTextColor(getResources().getColor(R.color.black));
            textViewList.get(7).setBackgroundResource(R.drawable.bg_stroke_black);

            for (int i = 0; i < 8; i++)
                textViewList.get(i).setText(femalepart[i]);

            for (int part : iriList) {
                switch (part) {
                    case 1:
                        imageViewList.get(0).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        imageViewList.get(1).setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        imageViewList.get(2).setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        imageViewList.get(3).setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        imageViewList.get(5).setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        imageViewList.get(6).setVisibility(View.VISIBLE);
                        break;
                    case 10:
                        imageViewList.get(4).setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    @OnClick(R.id.rl_1) void rl_bosom(View v){
        changeCheckedState(imageViewList.get(0));
    }

    @OnClick(R.id.rl_2) void rl_waist(View v){
        changeCheckedState(imageViewList.get(1));
    }

    @OnClick(R.id.rl_3) void rl_buttocks(View v){
        changeCheckedState(imageViewList.get(2));
    }

    @OnClick(R.id.rl_4) void rl_skin(View v){
        changeCheckedState(imageViewList.get(3));
    }

    @OnClick(R.id.rl_5) void rl_eye(View v){
        changeCheckedState(imageViewList.get(4));
    }

    @OnClick(R.id.rl_6) void rl_voice(){
        changeCheckedState(imageViewList.get(5));
    }

    /**
     * For males, tile 7 is the select-all entry, so it checks the six part tiles instead of
     * toggling its own mark.
     */
    @OnClick(R.id.rl_7) void rl_abdominal(View v){
        if (isMale) {
            for (int i = 0; i < 6; i++)
                imageViewList.get(i).setVisibility(View.VISIBLE);
        } else
            changeCheckedState(imageViewList.get(6));
    }

    /**
     * Checks the first seven tiles; for males, onRightClick reads only tiles 0 to 5, so the mark
     * on tile 6 is not saved.
     */
    @OnClick(R.id.rl_8) void tv_part_all(){
        for (int i = 0; i < 7; i++)
            imageViewList.get(i).setVisibility(View.VISIBLE);
    }

    /**
     * Switches between VISIBLE and GONE; any other state, such as INVISIBLE, counts as unchecked
     * and becomes VISIBLE.
     */
    private void changeCheckedState(ImageView iv){
        if (iv.getVisibility() == View.VISIBLE) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateAttrDone() {
        finish();
    }


}
