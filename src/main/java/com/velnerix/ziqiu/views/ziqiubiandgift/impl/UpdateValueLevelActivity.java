/*
 * Lets the user pick a higher wealth level from twelve rows and pay to reach it. setUpView reads
 * the current level and coin total from the launching intent, maps the level to a position in a
 * fixed ladder, disables the icons at or below it and asks the presenter for the price of level
 * 202. Row clicks above the current level record goalLevel and highlight the row through
 * filterVip, and all but the level 1 row request that level's price. The presenter answers through
 * showUpdateNeed, which stores the quote's type and coin count. btn_pay sends goalLevel and that
 * type to topAlipay, and payOk moves the level up, adds the quoted coins and broadcasts the new
 * state on RxBus.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.QiubiBean;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.UpdateValueLevelPresenterImpl;
import com.velnerix.ziqiu.utils.ZiQiuUtils;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.IUpdateValueLevelView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UpdateValueLevelActivity extends BaseToolbarActivity implements IUpdateValueLevelView {
    @Inject
    UpdateValueLevelPresenterImpl mUpdateValueLevelImpl;
    @Bind(R.id.ll_vip1)
    LinearLayout ll_vip1;
    @Bind(R.id.ll_vip2)
    LinearLayout ll_vip2;
    @Bind(R.id.ll_vip3)
    LinearLayout ll_vip3;
    @Bind(R.id.ll_vip4)
    LinearLayout ll_vip4;
    @Bind(R.id.ll_vip5)
    LinearLayout ll_vip5;
    @Bind(R.id.ll_svip1)
    LinearLayout ll_svip1;
    @Bind(R.id.ll_svip2)
    LinearLayout ll_svip2;
    @Bind(R.id.ll_svip3)
    LinearLayout ll_svip3;
    @Bind(R.id.ll_svip4)
    LinearLayout ll_svip4;
    @Bind(R.id.ll_svip5)
    LinearLayout ll_svip5;
    @Bind(R.id.ll_tvip1)
    LinearLayout ll_tvip1;
    @Bind(R.id.ll_tvip2)
    LinearLayout ll_tvip2;
    @Bind(R.id.tv_level)
    TextView tv_level;
    @Bind(R.id.tv_totalqiu)
    TextView tv_totalqiu;
    @Bind(R.id.tv_needmoney)
    TextView tv_needmoney;
    @Bind(R.id.tv_deduction)
    TextView tv_deduction;
    @Bind(R.id.tv_realmoney)
    TextView tv_realmoney;
    @Bind(R.id.iv_vip1)
    ImageView iv_vip1;
    @Bind(R.id.iv_vip2)
    ImageView iv_vip2;
    @Bind(R.id.iv_vip3)
    ImageView iv_vip3;
    @Bind(R.id.iv_vip4)
    ImageView iv_vip4;
    @Bind(R.id.iv_vip5)
    ImageView iv_vip5;
    @Bind(R.id.iv_svip1)
    ImageView iv_svip1;
    @Bind(R.id.iv_svip2)
    ImageView iv_svip2;
    @Bind(R.id.iv_svip3)
    ImageView iv_svip3;
    @Bind(R.id.iv_svip4)
    ImageView iv_svip4;
    @Bind(R.id.iv_svip5)
    ImageView iv_svip5;
    @Bind(R.id.iv_tvip1)
    ImageView iv_tvip1;
    @Bind(R.id.iv_tvip2)
    ImageView iv_tvip2;
    @Bind(R.id.ll_deduction)
    LinearLayout ll_deduction;
    @Bind(R.id.ll_normal)
    LinearLayout ll_normal;
    @Bind(R.id.tv_vip1)
    TextView tv_vip1;
    @Bind(R.id.btn_pay)
    Button btn_pay;

    /**
     * The type of the last quote from showUpdateNeed. It is 0 until the first quote arrives and is
     * passed unchanged to topAlipay.
     */
    private int type;
    /**
     * Two-decimal formatter created in setUpView, so it is null before then; for example, 12.5
     * formats as 12.50.
     */
    private DecimalFormat df;
    private Intent intent;
    /**
     * Index of level in the ladder of getPositionByLevel: 0 to 12, or -1 for an unknown level. Row
     * i of vips responds only while position is below i+1.
     */
    private int position;
    private int level;
    /**
     * Level code of the selected row. It stays 0 if the user already holds 202, and then btn_pay
     * finds no step up.
     */
    private int goalLevel;
    /**
     * Rows in ladder order: index i stands for the level at ladder index i+1, so vips[5]
     * (ll_svip1) is level 101. ivs uses the same indexes.
     */
    private List<View> vips;
    private List<ImageView> ivs;
    private long totalQiucount;
    /**
     * The coin count of the last quote, or 0 when its type was 4. payOk adds it to totalQiucount.
     */
    private long topupQiuCount;
    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.user_act_updatevaluelevel;
    }

    @Override
    public void initInjector() {
        // Injection must come first, because mUpdateValueLevelImpl is null until then and is also
        // handed to the base class as mIPresenter.
        mActivityComponent.inject(this);
        mIPresenter = mUpdateValueLevelImpl;
    }

    @Override
    public void initUiAndListener() {
        // Views must be bound before attachView and setUpView, which use them.
        ButterKnife.bind(this);
        mUpdateValueLevelImpl.attachView(this);
        setTitleText("升级财富等级");
        setUpView();
    }

    private void setUpView() {
        intent = getIntent();
        // Missing extras fall back to 0, which means level 0 at position 0 with a total of 0
        // coins.
        level = intent.getIntExtra("level", 0);
        ZiQiuUtils.showVIP(tv_level,level);
        totalQiucount = intent.getLongExtra("totalPay", 0);
        df=new DecimalFormat("######0.00");
        position = getPositionByLevel(level);
        tv_totalqiu.setText(totalQiucount + "");
        vips = new ArrayList<View>();
        vips.add(ll_vip1);
        vips.add(ll_vip2);
        vips.add(ll_vip3);
        vips.add(ll_vip4);
        vips.add(ll_vip5);
        vips.add(ll_svip1);
        vips.add(ll_svip2);
        vips.add(ll_svip3);
        vips.add(ll_svip4);
        vips.add(ll_svip5);
        vips.add(ll_tvip1);
        vips.add(ll_tvip2);
        // Preselects the top row unless the user already holds 202 (position 12). The 202 price is
        // requested in both cases.
        if (position < 12) {
            ll_tvip2.setSelected(true);
            goalLevel = 202;
        }
        mUpdateValueLevelImpl.getLevelNeedPrice(202);
        ivs = new ArrayList<ImageView>();
        ivs.add(iv_vip1);
        ivs.add(iv_vip2);
        ivs.add(iv_vip3);
        ivs.add(iv_vip4);
        ivs.add(iv_vip5);
        ivs.add(iv_svip1);
        ivs.add(iv_svip2);
        ivs.add(iv_svip3);
        ivs.add(iv_svip4);
        ivs.add(iv_svip5);
        ivs.add(iv_tvip1);
        ivs.add(iv_tvip2);
        // Trace for level 3: position is 3, so icons 0 to 2 (vip1 to vip3) are disabled and vip4
        // onward stay enabled. At position -1 every icon is enabled.
        for (int i = 0; i < 12; i++) {
            if(i<position){
                ivs.get(i).setEnabled(false);
            }else{
                ivs.get(i).setEnabled(true);
            }
        }
    }

    /**
     * Returns the index in a fixed 13-step ladder: 0, then 1 to 5, 101 to 105, 201 and 202. So 103
     * gives 8, 202 gives 12, and any other value gives -1.
     */
    private int getPositionByLevel(int level) {
        List<Integer> positions = new ArrayList<Integer>();
        positions.add(0);
        positions.add(1);
        positions.add(2);
        positions.add(3);
        positions.add(4);
        positions.add(5);
        positions.add(101);
        positions.add(102);
        positions.add(103);
        positions.add(104);
        positions.add(105);
        positions.add(201);
        positions.add(202);
        return positions.indexOf(level);
    }

    /**
     * Each row handler acts only if the current position is below that row's ladder index. The
     * level 1 row requests no price; instead filterVip hides the price panel and the pay button
     * for it.
     */
    @OnClick(R.id.ll_vip1)
    void ll_vip1(View view) {
        if (position < 1) {
            goalLevel = 1;
            filterVip(view);
        }
    }

    @OnClick(R.id.ll_vip2)
    void ll_vip2(View view) {
        if (position < 2) {
            goalLevel = 2;
            filterVip(view);
            mUpdateValueLevelImpl.getLevelNeedPrice(2);
        }
    }

    @OnClick(R.id.ll_vip3)
    void ll_vip3(View view) {
        if (position < 3) {
            goalLevel = 3;
            filterVip(view);
            filterVip(view);
            mUpdateValueLevelImpl.getLevelNeedPrice(3);
        }
    }

    @OnClick(R.id.ll_vip4)
    void ll_vip4(View view) {
        if (position < 4) {
            goalLevel = 4;
            filterVip(view);
            mUpdateValueLevelImpl.getLevelNeedPrice(4);
        }
    }

    @OnClick(R.id.ll_vip5)
    void ll_vip5(View view) {
        if (position < 5) {
            goalLevel = 5;
            filterVip(view);
            mUpdateValueLevelImpl.getLevelNeedPrice(5);
        }
    }

    @OnClick(R.id.ll_svip1)
    void ll_svip1(View view) {
        if (position < 6) {
            goalLevel = 101;
            filterVip(view);
            mUpdateValueLevelImpl.getLevelNeedPrice(101);
        }
    }

    @OnClick(R.id.ll_svip2)
    void ll_svip2(View view) {
        if (position < 7) {
            goalLevel = 102;
            filterVip(view);
            mUpdateValueLevelImpl.getLevelNeedPrice(102);
        }
    }

    @OnClick(R.id.ll_svip3)
    void ll_svip3(View view) {
        if (position < 8) {
            goalLevel = 103;
            filterVip(view);
            mUpdateValueLevelImpl.getLevelNeedPrice(103);
        }
    }

    @OnClick(R.id.ll_svip4)
    void ll_svip4(View view) {
        if (position < 9) {
            goalLevel = 104;
            filterVip(view);
            mUpdateValueLevelImpl.getLevelNeedPrice(104);
        }
    }

    @OnClick(R.id.ll_svip5)
    void ll_svip5(View view) {
        if (position < 10) {
            goalLevel = 105;
            filterVip(view);
            mUpdateValueLevelImpl.getLevelNeedPrice(105);
        }
    }

    @OnClick(R.id.ll_tvip1)
    void ll_tvip1(View view) {
        if (position < 11) {
            goalLevel = 201;
            filterVip(view);
            mUpdateValueLevelImpl.getLevelNeedPrice(201);
        }
    }

    @OnClick(R.id.ll_tvip2)
    void ll_tvip2(View view) {
        if (position < 12) {
            goalLevel = 202;
            filterVip(view);
            mUpdateValueLevelImpl.getLevelNeedPrice(202);
        }
    }

    /**
     * Pays only when the goal lies above the current position. This also blocks a second payment
     * right after payOk, until another row is chosen. type is whatever the last quote set.
     */
    @OnClick(R.id.btn_pay)
    void btn_pay(View view) {
        if (getPositionByLevel(goalLevel) > position) {
            mUpdateValueLevelImpl.topAlipay(goalLevel + "", "1", type);
        }
    }

    @Override
    public void filterVip(View view) {
        // The level 1 row gets a text-only panel with no price and no pay button. Any other row
        // brings the price panel and pay button back, changing visibility only when it differs.
        if (view.equals(ll_vip1)) {
            ll_normal.setVisibility(View.GONE);
            btn_pay.setVisibility(View.GONE);
            tv_vip1.setVisibility(View.VISIBLE);
        } else {
            if (ll_normal.getVisibility() != View.VISIBLE) {
                ll_normal.setVisibility(View.VISIBLE);
            }
            if (btn_pay.getVisibility() != View.VISIBLE) {
                btn_pay.setVisibility(View.VISIBLE);
            }
            if (tv_vip1.getVisibility() != View.GONE) {
                tv_vip1.setVisibility(View.GONE);
            }
        }
        // Keeps a single selection: only the row passed in stays selected.
        for (int i = 0; i < vips.size(); i++) {
            View tempView = vips.get(i);
            if (tempView.equals(view)) {
                tempView.setSelected(true);
            } else {
                tempView.setSelected(false);
            }
        }
    }

    /**
     *
     * @param text 所需金额（type 为 4 时）或求币数
     * @param deductingPrice 扣除
     * @param price 实付
     * @param type 为 4 时显示抵扣
     */
    @Override
    public void showUpdateNeed(double text,double deductingPrice, double price, int type) {
        // Stored so that btn_pay sends the same type as the quote currently on screen.
        this.type=type;
        if(type==4){
            ll_deduction.setVisibility(View.VISIBLE);
            topupQiuCount=0;
            tv_needmoney.setText("￥" + df.format(text));
            tv_deduction.setText("-￥" + df.format(deductingPrice));
        }else{
            ll_deduction.setVisibility(View.GONE);
            // Otherwise text is a coin count and is truncated, so 1500.9 → 1500. A type 4 quote
            // sets topupQiuCount to 0.
            topupQiuCount= (long) text;
            tv_needmoney.setText((long)text+"求币");
        }
        // The amount actually paid is shown with two decimals in both branches.
        tv_realmoney.setText("￥" + df.format(price));
    }

    @Override
    public void payOk() {
        // goalLevel is left unchanged, so position now equals its ladder index.
        level=goalLevel;
        position=getPositionByLevel(level);
        // After a type 4 quote, topupQiuCount is 0 and the total does not change.
        totalQiucount+=topupQiuCount;
        // Broadcasts the added coins, the new total and the new level on the default RxBus
        // instance.
        RxBus.getDefault().post(new QiubiBean(-1.0,topupQiuCount,totalQiucount,level));
        ZiQiuUtils.showVIP(tv_level,level);
        // Unlike setUpView, this uses df, so a total of 1500 now shows as 1500.00.
        tv_totalqiu.setText(df.format(totalQiucount));
        // Clears every row's selection and reapplies the icon rule from setUpView for the new
        // position.
        for (int i = 0; i < 12; i++) {
            vips.get(i).setSelected(false);
            if(i<position){
                ivs.get(i).setEnabled(false);
            }else{
                ivs.get(i).setEnabled(true);
            }
        }

    }
}
