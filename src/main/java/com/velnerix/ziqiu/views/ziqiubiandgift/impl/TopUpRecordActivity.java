/*
 * Screen that shows the user's coin balance, its money value and a paged list of top-up records,
 * with entry points to top up and to withdraw. The injected presenter does the fetching: the
 * activity requests pages through getQiuMoneyRecordList, and the ITopupRecordView methods below
 * are the callbacks for the results. The page counter and the isRefresh and isLoadmore flags carry
 * state from a request to its callback. That state lets showTopupRecord decide whether to clear
 * the list and lets finishWork decide which spinner to stop. The withdrawal dialog is built on the
 * first cash-out tap once isAlipay is nonzero, then reused.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.broil.support.utils.Toaster;
import com.broil.support.widget.refresh.MaterialRefreshLayout;
import com.broil.support.widget.refresh.MaterialRefreshListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.DividerItemDecoration;
import com.velnerix.ziqiu.adapter.viewholders.TopupRecordViewHolder;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.entities.TopupRecord;
import com.velnerix.ziqiu.bean.entities.Withdrawals;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.TopupRecordPresenterImpl;
import com.velnerix.ziqiu.utils.ZiQiuUtils;
import com.velnerix.ziqiu.views.common.impl.WelcomeActivity;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.setting.impl.BindAlipayActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.ITopupRecordView;
import com.velnerix.ziqiu.widget.DepoositOutDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TopUpRecordActivity extends BaseToolbarActivity implements ITopupRecordView {

    @Inject
    TopupRecordPresenterImpl topupRecordPresenterimpl;
    /**
     * Zero sends tv_cashout to the binding prompt, and any other value opens the withdrawal
     * dialog; each record response sets it, and a successful binding result sets it to 1.
     */
    private int isAlipay;
    /**
     * Passed as the second argument of every getQiuMoneyRecordList call.
     */
    private int raw = 10;
    /**
     * Last requested page. Callers pre-increment it, so starting from 0 the first request asks for
     * page 1.
     */
    private int page;
    /**
     * isRefresh and isLoadmore are set just before a request and reset by finishWork; isRefresh
     * makes showTopupRecord clear the adapter before adding the new page.
     */
    private boolean isRefresh;
    private boolean isLoadmore;
    /**
     * Read from the launch extras; when true, finish restarts WelcomeActivity in a fresh task.
     */
    private boolean isBackToMainActivity;
    @Bind(R.id.materialRefreshLayout)
    MaterialRefreshLayout materialRefreshLayout;
    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;
    @Bind(R.id.header)
    RecyclerViewHeader header;
    @Bind(R.id.tv_bicount)
    TextView tv_bicount;
    @Bind(R.id.tv_bimoney)
    TextView tv_bimoney;
    @Bind(R.id.sdv)
    SimpleDraweeView sdv;
    private EfficientRecyclerAdapter<TopupRecord.Topups> adapter;


    private DepoositOutDialog.Builder builder;
    private EditText et;
    private TextView tv_money;
    private TextView tv_count;
    private TextView tv_vip;
    private DepoositOutDialog depoositOutDialog;
    /**
     * Coin balance from the latest record response. It caps the amount typed in the withdrawal
     * dialog and is passed to TopUpActivity.
     */
    private long totalqiuMoney;
    /**
     * Last amount typed in the withdrawal dialog, after capping; showDialogData shows it as the
     * coin count.
     */
    private long editD;
    private NormalDialog dialog;
    private String mobile;


    /**
     * Money value of the pending withdrawal, taken from showDialogData; the confirm button submits
     * only while it is above 0.
     */
    private double cashOutRMB;
    /**
     * Value sent by submitWithdrawalsMoney: the text field of the last conversion result, not the
     * typed amount.
     */
    private String cash;
    private List<TopupRecord.Topups> mTopupRecordList;

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.user_act_topuprecord;
    }

    @Override
    public void initInjector() {
        // Injection has to come first, or mIPresenter would be assigned a null presenter.
        mActivityComponent.inject(this);
        mIPresenter = topupRecordPresenterimpl;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showProgressBar("正在获取数据...");
        // Each new intent loads the next page and appends it, because both flags are false: after
        // the initial page 1, this asks for page 2.
        topupRecordPresenterimpl.getQiuMoneyRecordList(++page, raw);
    }

    private String avatarUrl;
    private int valuelevel;

    @Override
    public void initUiAndListener() {
        // Binding has to run before setUpView and initRefresh, which use the bound views.
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isBackToMainActivity = bundle.getBoolean("isBackToMainActivity", false);

        }

        topupRecordPresenterimpl.attachView(this);
        topupRecordPresenterimpl.registerQiubiChangeEvent();

        setTitleText("子求币");

        setUpView();
        initRefresh();
        showProgressBar("正在获取数据...");
        // First load: page goes from 0 to 1, and since isRefresh is false the result is appended
        // to the empty list.
        topupRecordPresenterimpl.getQiuMoneyRecordList(++page, raw);
    }

    private void setUpView() {
        //拿到用户头像
        ZqApplication zqApplication = ZqApplication.getIns();
        // Without a logged-in user avatarUrl stays null, and the avatar image is left unset.
        if (zqApplication != null && zqApplication.getLoginUser() != null) {
            avatarUrl = zqApplication.getLoginUser().getAvatorUrl();
        }
        if (avatarUrl != null)
            sdv.setImageURI(avatarUrl + "");

        mTopupRecordList = new ArrayList<>();
        adapter = new EfficientRecyclerAdapter<TopupRecord.Topups>(R.layout.item_topuprecord, TopupRecordViewHolder.class, mTopupRecordList);
        recycle_view.setAdapter(adapter);
        recycle_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle_view.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.divider_item_gray)));
        header.attachTo(recycle_view, true);
    }

    private void initRefresh() {
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh restarts at page 1 and sets isRefresh, so the old rows are
                // cleared when the response arrives.
                page = 1;
                isRefresh = true;
                topupRecordPresenterimpl.getQiuMoneyRecordList(page, raw);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                isLoadmore = true;
                topupRecordPresenterimpl.getQiuMoneyRecordList(++page, raw);
            }
        });
    }


    @OnClick(R.id.tv_cashout)
    void tv_cashout(View v) {
        //判断是否绑定支付宝（绑定弹出提现dialog，否则提示绑定）
        if (isAlipay == 0) {
            if (dialog == null) {
                initDialog();
            }
            dialog.show();
        } else {
            if (builder == null) {
                builder = new DepoositOutDialog.Builder(getContext())
                        .setCertainButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // cashOutRMB comes from the last showDialogData call, or is 0
                                // after the field is cleared, so confirming with no converted
                                // amount only shows a toast.
                                if (cashOutRMB > 0) {
                                    topupRecordPresenterimpl.submitWithdrawalsMoney(cash);
                                } else {
                                    //金额不大于0 不能提现
                                    Toaster.showToast(getContext(), "提现金额需要大于0");
                                }
                            }
                        }).setCancelButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                depoositOutDialog = builder.create();
                // Clearing the input on dismiss fires the text watcher, which resets cashOutRMB to
                // 0, so a reopened dialog starts from zero.
                depoositOutDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        et.setText("");
                        tv_money.setText("￥0.00");
                    }
                });
                // Sets et, tv_money, tv_count and tv_vip, which the dismiss listener and
                // showDialogData use; this runs once, on the first tap that builds the dialog.
                initDialogViews();
            }
            depoositOutDialog.show();
        }
    }

    @OnClick(R.id.tv_cashin)
    void tv_cashin(View v) {
        Intent intent = new Intent(getContext(), TopUpActivity.class);
        intent.putExtra("avatarUrl", avatarUrl);
        intent.putExtra("qiuCount", totalqiuMoney);
        startActivity(intent);
    }

    private void initDialog() {
        dialog = new NormalDialog(getContext());
        dialog.content("您还没有绑定支付宝，是否现在就去绑定?").btnText("取消", "确定").setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        //跳转绑定支付宝页面
                        Intent intent = new Intent(getContext(), BindAlipayActivity.class);
                        intent.putExtra("mobile", mobile);
                        // Request code 24 is matched in onActivityResult to mark the account as
                        // linked.
                        startActivityForResult(intent, 24);
                    }
                });

    }

    private void initDialogViews() {

        et = builder.getEt();
        tv_vip = builder.getTv_vip();
        tv_money = builder.getTv_money();
        tv_count = builder.getTv_count();

        // valuelevel comes from the latest record response; showDialogData later redraws this view
        // with the withdrawal's prompt value.
        ZiQiuUtils.showVIP(tv_vip, valuelevel);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String editNumber = s.toString().trim();

                // An empty field shows zero money and sets cashOutRMB to 0, which blocks
                // submitting from the confirm button.
                if (editNumber.length() <= 0) {
                    tv_money.setText("￥0.00");
                    cashOutRMB = 0;
                } else {
                    // Example: with a balance of 500, typing 800 caps editD to 500 and rewrites
                    // the field. The setText call re-enters this watcher with 500, which passes
                    // the cap, so both the nested call and the outer one request conversion of
                    // 500.
                    editD = Long.parseLong(editNumber);
                    //限制输入不大于子求币数量
                    if (editD > totalqiuMoney) {
                        editD = totalqiuMoney;
                        et.setText(editD + "");
                        et.setSelection((editD + "").length());
                    }
                    //计算提现金额
                    topupRecordPresenterimpl.submitWithdrawals(editD);
                }
            }
        });
    }

    @Override
    public void showTopupRecord(TopupRecord topupRecord) {
        if (topupRecord != null) {
            //处理金额显示
            DecimalFormat df = new DecimalFormat("0.00");
            Double dr = new Double(topupRecord.curMoney);
            // Balance, binding flag, mobile number and level are refreshed from every response,
            // whichever page it is.
            totalqiuMoney = topupRecord.curQiuMoney;

            isAlipay = topupRecord.isAlipay;
            mobile = topupRecord.mobile;
            valuelevel = topupRecord.level;
            showHeaderData("￥" + df.format(dr), "" + totalqiuMoney);
            List<TopupRecord.Topups> topupsList = topupRecord.list;
            if (topupsList != null) {
                // Only a refresh clears existing rows. A first load, a new intent or a load-more
                // appends, and a null list leaves the rows as they are.
                if (isRefresh)
                    adapter.clear();
                if (isLoadmore) {
                    // An empty page during load-more shows the no-more-data toast.
                    if (topupsList.size() == 0) {
                        Toaster.showToast(getContext(), "没有更多数据");
                    }
                }
                adapter.addAll(topupsList);
            }
        }

    }

    @Override
    public void showHeaderData(String totalmoney, String totalbi) {
        tv_bicount.setText(totalbi);
        tv_bimoney.setText(totalmoney);
    }

    @Override
    public void showDialogData(Withdrawals withdrawals) {
        if (withdrawals != null) {

            cashOutRMB = withdrawals.rmbMoney;

            // editD holds the capped amount, so the count shown matches the input field.
            tv_count.setText("" + editD);
            tv_money.setText("￥" + withdrawals.rmbMoney);
            ZiQiuUtils.showVIP(tv_vip, withdrawals.prompt);

            // Stored for the confirm button, which passes it to submitWithdrawalsMoney.
            cash = withdrawals.text;
        }
    }

    @Override
    public void submitCashDone() {
        Toaster.showToast(getContext(), "提现申请成功");
        // After a successful withdrawal the list reloads from page 1 with isRefresh set, which
        // replaces the rows and updates the header balance.
        page = 0;
        isRefresh = true;
        topupRecordPresenterimpl.getQiuMoneyRecordList(++page, raw);
        // Dismissing also clears the input and the shown money through the dismiss listener.
        depoositOutDialog.dismiss();
    }

    @Override
    public void finishWork() {
        // Stops the indicator that matches the request: the refresh one when isRefresh was set,
        // otherwise the load-more one, which also covers the first load.
        if (isRefresh)
            materialRefreshLayout.finishRefresh();
        else
            materialRefreshLayout.finishRefreshLoadMore();
        isRefresh = false;
        isLoadmore = false;
    }

    @Override
    public void getRecordList() {
        // Same reset as after a withdrawal: page goes from 0 to 1 with isRefresh set.
        page = 0;
        isRefresh = true;
        topupRecordPresenterimpl.getQiuMoneyRecordList(++page, raw);
    }

    @Override
    public void finish() {
        if (isBackToMainActivity) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            // NEW_TASK with CLEAR_TASK clears the existing task, so WelcomeActivity starts as the
            // only activity in it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only an OK result for request 24, from BindAlipayActivity, changes isAlipay; a cancelled
        // binding keeps the bind prompt.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 24:
                    isAlipay = 1;
                    break;
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}
