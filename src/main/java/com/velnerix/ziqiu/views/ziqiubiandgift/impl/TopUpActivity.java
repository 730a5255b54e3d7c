/*
 * Shows the top-up screen: the avatar and current count passed in the starting Intent, and a list
 * of recharge options the presenter loads. initInjector supplies the presenter. initUiAndListener
 * binds the views, attaches this activity to the presenter, builds the list and requests the
 * options, which arrive in showTopupList. Either dialog passes the chosen amount to topAlipay and
 * keeps it in topupCount. When payOk is called, that amount is added to the shown balance and an
 * event is posted on RxBus.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.DividerItemDecoration;
import com.velnerix.ziqiu.adapter.viewholders.TopuprecommendViewHolder;
import com.velnerix.ziqiu.bean.entities.QiubiBean;
import com.velnerix.ziqiu.bean.entities.TopUpBean;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.TopUpPresenterImpl;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.ITopUpView;
import com.velnerix.ziqiu.widget.TopUpCustomDialog;
import com.velnerix.ziqiu.widget.TopUpDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Describe:充值页面
 */

public class TopUpActivity extends BaseToolbarActivity implements ITopUpView {
    @Inject
    TopUpPresenterImpl mTopUpPresenter;

    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;

    @Bind(R.id.sdv_user)
    SimpleDraweeView sdv_user;
    @Bind(R.id.tv_qiu)
    TextView tv_qiu;

    private EfficientRecyclerAdapter<TopUpBean> adapter;
    private List<TopUpBean> beanList;

    /**
     * Balance shown in tv_qiu. It starts from the "qiuCount" extra, or 0 if that extra is absent,
     * and grows in payOk.
     */
    private long qiuConut;
    /**
     * Amount of the last top-up started from a dialog, parsed from the entered string. payOk adds
     * it to qiuConut.
     */
    private int topupCount;

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.ziqiubi_act_topup;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        // Also stores the presenter in the inherited mIPresenter field.
        mIPresenter = mTopUpPresenter;
    }

    @Override
    public void initUiAndListener() {
        // Binding comes first because setUpView writes to sdv_user, tv_qiu and recycle_view.
        ButterKnife.bind(this);
        mTopUpPresenter.attachView(this);
        setTitleText("充值");
        setRightImage(R.mipmap.help);

        setUpView();
        mTopUpPresenter.getRechargeList();



    }


    private void setUpView() {

        String avatarUrl = getIntent().getStringExtra("avatarUrl");
        qiuConut = getIntent().getLongExtra("qiuCount",0);

        // Without an avatarUrl extra, the image view keeps whatever its layout gives it.
        if(avatarUrl!=null){
            sdv_user.setImageURI(avatarUrl);
        }
        tv_qiu.setText(qiuConut+"");


        // The list starts empty. showTopupList fills the adapter later through addAll.
        beanList = new ArrayList<>();
        adapter = new EfficientRecyclerAdapter<>(
                R.layout.item_topup,
                TopuprecommendViewHolder.class,
                beanList);
        recycle_view.setAdapter(adapter);
        recycle_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle_view.addItemDecoration(new DividerItemDecoration( getResources()
                .getDrawable(R.drawable.divider_item_gray)));

    }

    /**
     * 展示自定义充值的dialog
     */
    public void showCustormTopupdialog() {
        new TopUpCustomDialog.Builder(mContext)
                .setCancelButton((dialog, which) -> {
                    dialog.dismiss();
                })
                .setCertainButton((type, money, dialogInterface) -> {
                    // An empty entry only shows a toast and leaves the dialog open. Otherwise the
                    // amount goes to the presenter, is kept for payOk, and the dialog closes. For
                    // example, entering 50 calls topAlipay("50") and sets topupCount to 50.
                    if(TextUtils.isEmpty(money)){
                        showToast("请输入充值金额");
                    }else {
                        if (money != null && money.length() > 0) {
                            mTopUpPresenter.topAlipay(money);
                            topupCount = Integer.parseInt(money);
                        }
                        dialogInterface.dismiss();
                    }
                })
                .create()
                .show();
    }
    @Override
    public void showTopUpDialog(String money, String qiuCoun) {
        new TopUpDialog.Builder(mContext)
                .setCancelButton((dialog, which) -> {
                    dialog.dismiss();
                })
                .setCertainButton((type, payMoney, dialogInterface) -> {
                    // A null or empty payMoney skips the payment but still closes the dialog, and
                    // topupCount keeps its earlier value.
                    if (payMoney != null && payMoney.length() > 0) {
                        mTopUpPresenter.topAlipay(payMoney);
                        topupCount = Integer.parseInt(payMoney);
                    }
                    dialogInterface.dismiss();
                })
                .setMoney(money)
                .setQiuCount(qiuCoun)
                .create()
                .show();
    }

    @Override
    public void showTopupList(List<TopUpBean> list) {
        // A null list is ignored. Otherwise items are appended, so repeated calls add rows rather
        // than replace them.
        if (list != null) {
            adapter.addAll(list);
        }
    }

    @Override
    public void payOk() {
            // Example: a balance of 100 and a top-up of 30 shows 130.
            qiuConut = qiuConut+ topupCount;
            tv_qiu.setText(qiuConut + "");
            // Posts a QiubiBean built from four -1 values on the shared RxBus, so subscribers are
            // notified after the payment.
            RxBus.getDefault().post(new QiubiBean(-1, -1, -1, -1));

    }

    /**
     * Starts the screen without extras, so setUpView finds no avatarUrl and a qiuCount of 0.
     */
    public static void newInstance(Context context){
        context.startActivity(new Intent(context,TopUpActivity.class));
    }
}
