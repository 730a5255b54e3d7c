/*
 * Shows a paged list of gift bill entries for one calendar month, optionally narrowed by a type
 * code. The filters live in fields (page, raw, type, fromDate, toDate) that every request reuses.
 * Each user action adjusts them and calls the presenter's getGiftsBill, and the presenter answers
 * through getBillList and then finishWork. The isRefresh and isLoadmore flags are set before a
 * request: getBillList reads them to decide whether to clear the list, and finishWork reads them
 * to decide which indicator to stop before resetting both. The month starts at the current one and
 * can be changed with a date picker, and the type through a drop-down popup.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.broil.support.utils.Logger;
import com.broil.support.utils.PixelUtils;
import com.broil.support.utils.Toaster;
import com.broil.support.widget.refresh.MaterialRefreshLayout;
import com.broil.support.widget.refresh.MaterialRefreshListener;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.DividerItem2Decoration;
import com.velnerix.ziqiu.adapter.viewholders.GiftsBillViewHolder;
import com.velnerix.ziqiu.bean.data.PresnentBillData;
import com.velnerix.ziqiu.bean.entities.PresentBillBean;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.GiftsBillPresenterImpl;
import com.velnerix.ziqiu.utils.ScreenUtils;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.IMyGiftsBillView;
import com.velnerix.ziqiu.widget.pickWheel.DatePickerPopWin;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/***
 * 我的礼物账单
 */
public class MyGiftsBillActivity extends BaseToolbarActivity implements IMyGiftsBillView {

    @Bind(R.id.materialRefreshLayout)
    MaterialRefreshLayout materialRefreshLayout;
    @Bind(R.id.rcv_bill)
    RecyclerView rcvBill;
    @Inject
    GiftsBillPresenterImpl mGiftsBillPresenterImpl;

    private List<PresentBillBean> presentList;
    private EfficientRecyclerAdapter<PresentBillBean> adapter;
    @Bind(R.id.tv_typename)
    TextView tvTypename;
    @Bind(R.id.tv_date)
    TextView tvDate;
    private PopupWindow popupWindow;

    /**
     * Type code sent with every request; null at start and after the ll_my popup entry, otherwise
     * set by one of the other popup entries.
     */
    private Integer type;
    /**
     * One-based page index: set to 1 on any reload and pre-incremented before a load-more request.
     */
    private int page;
    /**
     * Page size passed as the second argument of every getGiftsBill call.
     */
    private int raw = 10;
    /**
     * Set just before a request whose result should replace the list; getBillList reads it to
     * clear first and finishWork reads it to stop the pull-down indicator, then resets it.
     */
    private boolean isRefresh;
    /**
     * Month range sent with each request: fromDate is the first instant of the chosen month and
     * toDate the first instant of the next month.
     */
    private String fromDate;
    private String toDate;
    /**
     * Month and year of the initial request; the date picker does not update them, so dateChose
     * always presets the picker to the month current at start.
     */
    private Integer monthTime;
    private Integer yearTime;
    /**
     * Set before a load-more request so getBillList can report an empty or missing page with a
     * no-more-data toast.
     */
    private boolean isLoadmore;

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.mygifts_bill_layout;
    }

    @Override
    public void initInjector() {
        // Injection has to come first because mIPresenter and the later calls use
        // mGiftsBillPresenterImpl; the base activity gets the same presenter through mIPresenter.
        mActivityComponent.inject(this);
        mIPresenter = mGiftsBillPresenterImpl;
    }

    @Override
    public void initUiAndListener() {
        setTitleText("礼物账单");
        mGiftsBillPresenterImpl.attachView(this);
        // setUpView must run before the first getGiftsBill call because getBillList writes into
        // the adapter it creates.
        setUpView();
        initRefresh();
        page = 1;
        Calendar c = Calendar.getInstance();
        yearTime = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding one gives 1 to 12, which is both shown and sent
        // in the range.
        monthTime = c.get(Calendar.MONTH) + 1;
        Logger.v("monthTime=" + monthTime);
        Logger.v("yearTime=" + yearTime);
        tvTypename.setText(monthTime + "月");
        tvDate.setText(yearTime + "年" + monthTime + "月");
        // The month is not zero-padded: month 3 of year Y gives fromDate Y-3-01 00:00:00 and
        // toDate Y-4-01 00:00:00.
        fromDate = yearTime + "-" + monthTime + "-01 00:00:00";
        // December rolls into January of the next year, so month 12 of year Y gives toDate
        // (Y+1)-01-01 00:00:00 instead of month 13.
        if (monthTime == 12) {

            toDate = (yearTime + 1) + "-01-01 00:00:00";

        } else {
            toDate = yearTime + "-" + (monthTime + 1) + "-01 00:00:00";
        }
        // isRefresh is still false at this point, so finishWork takes its finishRefreshLoadMore
        // branch for this first load.
        mGiftsBillPresenterImpl.getGiftsBill(page, raw, type, fromDate, toDate);
    }

    private void initRefresh() {
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // A pull-down reload restarts at page 1 and marks the response to replace the
                // current list.
                page = 1;
                isRefresh = true;
                mGiftsBillPresenterImpl.getGiftsBill(page, raw, type, fromDate, toDate);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                isLoadmore = true;
                // page is incremented before the call, so from page 1 this requests page 2, and
                // the field keeps the new value.
                mGiftsBillPresenterImpl.getGiftsBill(++page, raw, type, fromDate, toDate);
            }
        });
    }

    private void setUpView() {
        presentList = new ArrayList<>();
        adapter = new EfficientRecyclerAdapter<>(R.layout.item_giftsbill,
                GiftsBillViewHolder.class, presentList);
        rcvBill.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rcvBill.addItemDecoration(new DividerItem2Decoration(getContext(), LinearLayoutManager.VERTICAL));
        rcvBill.setAdapter(adapter);
        adapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener<PresentBillBean>() {
            @Override
            public void onItemClick(EfficientAdapter<PresentBillBean> adapter, View view, PresentBillBean object, int position) {
                // The clicked entry is read back from the adapter by position and passed to the
                // detail screen.
                GiftsBillInfoActivity.newInstance(getContext(), adapter.get(position));
            }
        });

    }

    /**
     * 打开我的礼物账单
     *
     * @param context
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, MyGiftsBillActivity.class));
    }

    /**
     * Opens the type filter popup below the tapped view and marks that view selected until the
     * popup is dismissed; the popup and its entry listeners are built on the first call and reused
     * afterwards.
     */
    private void showpop(View view) {

        view.setSelected(true);
        if (popupWindow == null) {
            // Width is fixed at 162 dp converted to pixels; height follows the inflated content.
            popupWindow = new PopupWindow(PixelUtils.dp2px(162.0F, getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout ll = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.gift_screen_pop, null);
            ll.findViewById(R.id.ll_my).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each popup entry sets a type (null here, then 1, 2, 4 and 3 for the others)
                    // and marks a replacing reload. It also resets page to 0 so that the
                    // pre-increment requests page 1.
                    type = null;
                    isRefresh = true;
                    page = 0;
                    mGiftsBillPresenterImpl.getGiftsBill(++page, raw, type, fromDate, toDate);
                    popupWindow.dismiss();
                }
            });
            ll.findViewById(R.id.ll_get).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type = 1;
                    isRefresh = true;
                    page = 0;
                    mGiftsBillPresenterImpl.getGiftsBill(++page, raw, type, fromDate, toDate);
                    popupWindow.dismiss();
                }
            });
            ll.findViewById(R.id.ll_buy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type = 2;
                    isRefresh = true;
                    page = 0;
                    mGiftsBillPresenterImpl.getGiftsBill(++page, raw, type, fromDate, toDate);
                    popupWindow.dismiss();
                }
            });
            ll.findViewById(R.id.ll_give).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type = 4;
                    isRefresh = true;
                    page = 0;
                    mGiftsBillPresenterImpl.getGiftsBill(++page, raw, type, fromDate, toDate);
                    popupWindow.dismiss();
                }
            });
            ll.findViewById(R.id.ll_tomoney).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isRefresh = true;
                    type = 3;
                    page = 0;
                    mGiftsBillPresenterImpl.getGiftsBill(++page, raw, type, fromDate, toDate);
                    popupWindow.dismiss();
                }
            });

            popupWindow.setContentView(ll);
            // Outside-touchable plus focusable lets an outside touch or back dismiss the popup;
            // older platform versions also need a background drawable set for outside touches to
            // dismiss it, hence the transparent one.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            ColorDrawable dw = new ColorDrawable(0x00000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clears the selected state set at the start of showpop.
                    view.setSelected(false);
                }
            });
            ll.measure(0, 0);
            ll.getMeasuredHeight();
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Drops below the anchor, shifted 40 pixels left and 8.8 dp (converted to pixels) up.
        popupWindow.showAsDropDown(view, -40, ScreenUtils.dpToPxInt(getContext(), -8.8f));


    }

    /**
     * Opens a year-and-month picker preset to the starting month. Confirming rewrites both labels
     * and the month range, then reloads from page 1 with the current type.
     */
    @OnClick(R.id.ll_date)
    void ll_date(View view) {

        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(getContext(), new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                tvTypename.setText(month + "月");
                tvDate.setText(year + "年" + month + "月");
                fromDate = year + "-" + month + "-" + "01" + " 00:00:00";
                // Same December rollover as in initUiAndListener: month 12 of year Y ends at
                // (Y+1)-01-01 00:00:00.
                if (month == 12) {

                    toDate = (year + 1) + "-01-01 00:00:00";

                } else {
                    toDate = year + "-" + (month + 1) + "-01 00:00:00";
                }
                isRefresh = true;
                page = 1;
                mGiftsBillPresenterImpl.getGiftsBill(page, raw, type, fromDate, toDate);
            }
        }).textConfirm("确定") //text of confirm button
                .textCancel("取消") //text of cancel button
                .maxYear(Calendar.getInstance().get(Calendar.YEAR) + 1) //max year in loop
                .colorCancel(Color.parseColor("#999999")) //color of cancel button
                .colorConfirm(Color.parseColor("#303F9F")) //color of confirm button
                .dateChose(yearTime + "-" + monthTime + "-01") //date chose when init popwindow
                .build();
        // Hiding the day wheel after build leaves only year and month to pick; fromDate and
        // dateChose both fix the day to 01 regardless.
        pickerPopWin.dayLoopView.setVisibility(View.GONE);
        Logger.v(Calendar.getInstance().get(Calendar.YEAR) + "maxyear");
        pickerPopWin.showPopWin(this);

    }

    @OnClick(R.id.tv_screen)
    void tv_srceen(View view) {
        showpop(view);
    }

    @OnClick(R.id.iv_screen)
    void iv_sreen(View view) {
        showpop(view);
    }

    @Override
    public void getBillList(PresnentBillData giftsBillData) {
        if (giftsBillData != null && giftsBillData.data != null) {
            List<PresentBillBean> billBeanList = giftsBillData.data;
            if (isRefresh) {
                adapter.clear();
            }
            if (isLoadmore&& billBeanList.size() == 0) {
                Toaster.showToast(getContext(), "没有更多数据");
            }
            adapter.addAll(billBeanList);
        } else {
            if (isLoadmore) {
                Toaster.showToast(getContext(), "没有更多数据");
            }
        }
    }

    @Override
    public void finishWork() {
        if (isRefresh) {
            materialRefreshLayout.finishRefresh();
        } else {
            materialRefreshLayout.finishRefreshLoadMore();
        }
        isRefresh = false;
        isLoadmore = false;
    }

    /**
     * Changes the opacity of the whole activity window, not a separate dim layer.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }
}
