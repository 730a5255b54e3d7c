/*
 * Shows a three-column grid of users fetched through the injected presenter, and lets the user
 * narrow it by sort key, sex, verified face score, search text and a separate filter screen. Each
 * of those controls writes into the single FaceLibraryRequestBean held in bean and then calls
 * getData, which copies the current search text into bean and passes all of its fields to the
 * presenter. Pull-to-refresh and the first autoRefresh go through onRefresh, which sets isRefresh
 * so that finishRefresh stops the spinner only for requests that a refresh started.
 * showFaceLibraryData replaces the adapter's content with each result.
 */
package com.velnerix.ziqiu.views.facelevel.facelibrary.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.broil.support.widget.refresh.MaterialRefreshLayout;
import com.broil.support.widget.refresh.MaterialRefreshListener;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.GridDividerItemDecoration;
import com.velnerix.ziqiu.adapter.viewholders.FaceLibraryViewHolder;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.entities.FaceLibraryRequestBean;
import com.velnerix.ziqiu.bean.entities.FaceLibraryUser;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.model.bus.SwitchMenuEvent;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.facelibrary.impl.FaceLibraryPresenterImpl;
import com.velnerix.ziqiu.views.core.BaseFragment;
import com.velnerix.ziqiu.views.facelevel.facelibrary.IFaceLibraryView;
import com.velnerix.ziqiu.views.personal.impl.PersonalDetailsActivity;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;
import com.velnerix.ziqiu.widget.ClearEditText;
import com.velnerix.ziqiu.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 颜值库Fragment
 */
public class FaceLibraryFragment extends BaseFragment implements IFaceLibraryView {

    /**
     * Filled by mFragmentComponent.inject in initInjector, and null before that call.
     */
    @Inject
    FaceLibraryPresenterImpl faceLibraryPresenter;
    @Bind(R.id.materialRefreshLayout)
    MaterialRefreshLayout materialRefreshLayout;
    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;
    @Bind(R.id.filter_edit)
    ClearEditText filter_edit;
    @Bind(R.id.rl_order)
    RelativeLayout rl_order;
    @Bind(R.id.rl_sex)
    RelativeLayout rl_sex;
    @Bind(R.id.rl_facescore)
    RelativeLayout rl_facescore;
    @Bind(R.id.rl_more)
    RelativeLayout rl_more;
    @Bind(R.id.v_line)
    View v_line;
    @Bind(R.id.tv_order)
    TextView tv_order;
    @Bind(R.id.tv_facescore)
    TextView tv_facescore;
    @Bind(R.id.tv_sex)
    TextView tv_sex;
    @Bind(R.id.ll_condition)
    LinearLayout ll_condition;

    /**
     * The sort popup's TextViews stay null until rl_order first builds that popup, which is why
     * showCheckdIcon returns early while any of them is null.
     */
    private TextView tv_level;
    private TextView tv_time;
    private TextView tv_facelevel;
    private TextView tv_distance;
    private TextView tv_age;
    private PopupWindow popupWindow;
    /**
     * The sex popup's TextViews likewise stay null until rl_sex first builds the popup, and
     * showSexCheckdIcon checks for that.
     */
    private TextView tv_male;
    private TextView tv_female;
    private TextView tv_all;
    private PopupWindow sexPopupWindow;
    /**
     * Set only by onRefresh and cleared by finishRefresh, so requests started from filters or
     * search do not end a refresh animation they did not start.
     */
    private boolean isRefresh;

    /**
     * The one set of query criteria shared by every handler. It is changed in place, sent whole to
     * FiltrateActivity and partly overwritten from that screen's result.
     */
    private FaceLibraryRequestBean bean = new FaceLibraryRequestBean();

    private EfficientRecyclerAdapter<FaceLibraryUser> adapter;
    private List<FaceLibraryUser> userList;
    /**
     * Stored sort direction for each orderType 1 to 5, at index orderType minus 1. true sends
     * order 0 and marks tv_order selected; false sends order 1 and leaves it unselected.
     */
    private boolean[] oreders = {false, true, false, true, true};

    /**
     * Wraps recycle_view in initUI to switch between content and error states, and its retry
     * action runs autoRefresh again.
     */
    LoadingLayout mLoadingLayout;


    @Override
    public View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.main_facelibrary_frag, null);
    }

    /**
     * Does not move the list. When the views are bound, it starts a refresh through autoRefresh,
     * which runs onRefresh and refetches with the current criteria. The recycle_view null check
     * stands in for materialRefreshLayout being bound as well.
     */
    public void scrollTop() {
        if (recycle_view != null){
            materialRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void initInjector() {
        // Injection must come first so that faceLibraryPresenter is non-null when it is handed to
        // the base class as mIPresenter.
        mFragmentComponent.inject(this);
        mIPresenter = faceLibraryPresenter;
    }

    @Override
    public void initUI(View view) {
        // Binding has to come before everything below, because attachView, LoadingLayout.wrap and
        // setUpView all use the bound fields. mLoadingLayout must also exist before
        // initRefreshListener registers its retry action.
        ButterKnife.bind(this, view);
        faceLibraryPresenter.attachView(this);

        mLoadingLayout = LoadingLayout.wrap(recycle_view);
        setUpView();

        initRefreshListener();
    }

    private void initRefreshListener() {
        // Retrying from the error view goes through autoRefresh, so it takes the same onRefresh
        // path as a pull.
        mLoadingLayout.setRetryListener(v -> materialRefreshLayout.autoRefresh());
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // Marks this request as refresh-started so that finishRefresh will stop the
                // spinner.
                isRefresh = true;
                if (faceLibraryPresenter.checkInternet()) {
                    getData();
                } else {
                    // With no connection no request is sent, so the spinner is stopped here.
                    // isRefresh is already true, so finishRefresh does act.
                    mLoadingLayout.showError();
                    finishRefresh();
                    // Load-more is switched off, and onRefreshLoadMore below is empty, so this
                    // screen never asks for further pages.
                    materialRefreshLayout.setLoadMore(false);
                }
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void setUpView() {
        //默认条件
        bean.activeTime = -1L;
        // Together with activeTime above, these are the criteria a fresh screen queries with: ages
        // 16 to 100, no face-score bounds, isVerify 0, levels 0 to 9 and cityId 1. sex and
        // positions are not set here.
        bean.ageFrom = 16;
        bean.ageTo = 100;
        bean.faceScoreFrom = null;
        bean.faceScoreTo = null;
        bean.isVerify = 0;
        bean.levelFrom = 0;
        bean.levelTo = 9;
        bean.cityId = 1;

        userList = new ArrayList<>();
        // The adapter is built over userList, and item clicks look up the tapped user in that list
        // by position.
        adapter = new EfficientRecyclerAdapter(R.layout.item_facelibrary, FaceLibraryViewHolder.class, userList);
        recycle_view.setAdapter(adapter);
        // Three columns, matching the span count passed to GridDividerItemDecoration; the same
        // divider drawable is passed for both of its drawable arguments.
        recycle_view.setLayoutManager(new GridLayoutManager(getContext(), 3));
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.divider_item_line);
        recycle_view.addItemDecoration(new GridDividerItemDecoration(divider, divider, 3));
        adapter.setOnItemClickListener((efficientAdapter, view, object, position) -> {
            // With no logged-in user, a tap opens LaunchActivity instead of any profile.
            User loginUser = ZqApplication.getIns().getLoginUser();
            if (loginUser == null) {
                LaunchActivity.newInstance(mActivity);
            } else {
                // uid is turned into a String so it can be compared with getId. Tapping your own
                // entry posts SwitchMenuEvent("4") on the RxBus instead of opening a details page.
                if (String.valueOf(userList.get(position).uid).equals(loginUser.getId())) { // 是自己
                    RxBus.getDefault().post(new SwitchMenuEvent("4"));
                } else { //不是自己
                    Intent intent = new Intent(getContext(), PersonalDetailsActivity.class);
                    // The tapped user's uid goes in the extra named id.
                    intent.putExtra("id", userList.get(position).uid);
                    startActivity(intent);
                }
            }
        });

        filter_edit.setOnKeyListener((v, keyCode, event) -> {
            // Only the ACTION_DOWN of Enter is handled, so one key press issues one request rather
            // than one for the down and one for the up.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                // getData copies the field text into searchText again, so the term that is sent is
                // whatever the field holds at request time.
                if (filter_edit.getText() != null) {
                    bean.searchText = filter_edit.getText().toString();
                }
                getData();
            }
            // Returning false leaves the key event unconsumed, so the edit field still handles
            // Enter itself.
            return false;
        });

        // Starts the sort label unselected, which matches the order 1 that initData sets, since
        // every sort handler shows order 0 as selected and order 1 as not.
        tv_order.setSelected(false);
    }

    @Override
    public void initData() {
        // Starts by sorting on orderType 3. Its oreders[2] starts false, so order 1 matches what
        // the tv_facelevel entry would choose.
        bean.orderType = 3;
        bean.order = 1;
        bean.searchText = filter_edit == null ? null : filter_edit.getText().toString();
        //一进来发请求时，界面应该是刷新状态的
        materialRefreshLayout.autoRefresh();
    }

    private void getData() {
        // Runs for every change of criteria and for each refresh. The search text is read from
        // filter_edit each time, so text typed but not yet submitted with Enter is sent too.
        showProgressBar("正在加载数据...");
        bean.searchText = filter_edit == null ? null : filter_edit.getText().toString();
        // Each criterion is passed as its own argument in a fixed order. A field added to
        // FaceLibraryRequestBean reaches the request only if it is also passed here.
        faceLibraryPresenter.getFaceLibraryUserList(bean.activeTime, bean.ageFrom, bean.ageTo, bean.cityId, bean.faceScoreFrom, bean.faceScoreTo, bean.isVerify, bean.levelFrom, bean.levelTo, bean.order, bean.orderType, bean.positions, bean.searchText, bean.sex);
    }

    @OnClick(R.id.rl_sex)
    void rl_sex(View view) {
        // Nothing happens unless checkLogin returns true.
        if (checkLogin()) {
            // The popup and its listeners are built once and reused; later opens only refresh the
            // check marks.
            if (sexPopupWindow == null) {
                sexPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout ll = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.face_library_pop_sex, null);
                tv_all = (TextView) ll.findViewById(R.id.tv_all);
                tv_male = (TextView) ll.findViewById(R.id.tv_male);
                tv_female = (TextView) ll.findViewById(R.id.tv_female);

                ll.findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each option writes sex 0, 1 or 2, shows the matching label, refetches
                        // and closes the popup. showTopData uses the same mapping from value to
                        // label.
                        bean.sex = 0;
                        tv_sex.setText("全部");
                        getData();
                        sexPopupWindow.dismiss();
                    }
                });
                ll.findViewById(R.id.tv_male).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bean.sex = 1;
                        tv_sex.setText("男");
                        getData();
                        sexPopupWindow.dismiss();
                    }
                });
                ll.findViewById(R.id.tv_female).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bean.sex = 2;
                        tv_sex.setText("女");
                        getData();
                        sexPopupWindow.dismiss();
                    }
                });

                sexPopupWindow.setContentView(ll);
                // Outside touches plus focus let a tap outside the popup close it.
                sexPopupWindow.setOutsideTouchable(true);
                sexPopupWindow.setFocusable(true);
                sexPopupWindow.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.transparent));
            }
            // Marks are refreshed on every open, because sex can also change through the filter
            // screen's result.
            showSexCheckdIcon();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // The popup is anchored under v_line, not under the tapped view.
            sexPopupWindow.showAsDropDown(v_line);
        }
    }

    private void showSexCheckdIcon() {
        // Returns quietly while the sex popup has not been built yet.
        if (tv_all == null || tv_male == null || tv_female == null) {
            return;
        }
        tv_all.setSelected(false);
        tv_male.setSelected(false);
        tv_female.setSelected(false);
        tv_all.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tv_male.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tv_female.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // Only 0, 1 and 2 get a mark; any other sex value leaves all three options cleared.
        switch (bean.sex) {
            case 0:
                tv_all.setSelected(true);
                tv_all.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.chose_icon), null);
                break;
            case 1:
                tv_male.setSelected(true);
                tv_male.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.chose_icon), null);
                break;
            case 2:
                tv_female.setSelected(true);
                tv_female.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.chose_icon), null);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.rl_facescore)
    void rl_facescore(View view) {
        if (checkLogin()) {
            // Toggles isVerify between 1 and 0, with the label following. Any value other than 1
            // becomes 1.
            if (bean.isVerify == 1) {
                bean.isVerify = 0;
                tv_facescore.setText("全部颜值");
            } else {
                bean.isVerify = 1;
                tv_facescore.setText("认证颜值");
            }
            getData();
        }
    }

    @OnClick(R.id.iv_search)
    void iv_search(View view) {
        if (checkLogin()) {
            // Search opens FaceLibraryActivity and passes along neither bean nor the text in
            // filter_edit.
            Intent intent = new Intent(getContext(), FaceLibraryActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.rl_more)
    void rl_more(View view) {
        if (checkLogin()) {
            Intent intent = new Intent(getContext(), FiltrateActivity.class);
            Bundle bundle = new Bundle();
            // The whole bean goes to FiltrateActivity, and request code 1 ties that screen's
            // answer to the case 1 branch of onActivityResult.
            bundle.putSerializable("bean", bean);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
        }
    }

    @OnClick(R.id.rl_order)
    void rl_order(View view) {
        if (checkLogin()) {
            // Built lazily and kept, like the sex popup.
            if (popupWindow == null) {
                popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout ll = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.face_library_pop, null);
                tv_time = (TextView) ll.findViewById(R.id.tv_time);
                tv_level = (TextView) ll.findViewById(R.id.tv_level);
                tv_facelevel = (TextView) ll.findViewById(R.id.tv_facelevel);
                tv_distance = (TextView) ll.findViewById(R.id.tv_distance);
                tv_age = (TextView) ll.findViewById(R.id.tv_age);

                ll.findViewById(R.id.tv_time).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the key that is already active flips its stored direction, while
                        // tapping another key only switches orderType and keeps that key's
                        // direction. From the start state (orderType 3, oreders[2] false), a tap
                        // on tv_facelevel flips oreders[2] to true and sends order 0 with tv_order
                        // selected. A tap on tv_level then sets orderType 2 and, because
                        // oreders[1] is true, also sends order 0.
                        if (bean.orderType == 1) {
                            oreders[0] = !oreders[0];
                        } else {
                            bean.orderType = 1;
                        }
                        if (oreders[0]) {
                            bean.order = 0;
                            tv_order.setSelected(true);
                        } else {
                            bean.order = 1;
                            tv_order.setSelected(false);
                        }
                        // The request is sent before the label changes and the popup closes. The
                        // other four entries follow this pattern with their own index and
                        // orderType.
                        getData();
                        tv_order.setText("活跃时间");
                        popupWindow.dismiss();
                    }
                });
                ll.findViewById(R.id.tv_level).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.orderType == 2) {
                            oreders[1] = !oreders[1];
                        } else {
                            bean.orderType = 2;
                        }
                        if (oreders[1]) {
                            bean.order = 0;
                            tv_order.setSelected(true);
                        } else {
                            bean.order = 1;
                            tv_order.setSelected(false);
                        }
                        getData();
                        tv_order.setText("财富等级");
                        popupWindow.dismiss();
                    }
                });
                ll.findViewById(R.id.tv_facelevel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.orderType == 3) {
                            oreders[2] = !oreders[2];
                        } else {
                            bean.orderType = 3;
                        }
                        if (oreders[2]) {
                            bean.order = 0;
                            tv_order.setSelected(true);
                        } else {
                            bean.order = 1;
                            tv_order.setSelected(false);
                        }
                        getData();
                        tv_order.setText("颜值");
                        popupWindow.dismiss();
                    }
                });
                ll.findViewById(R.id.tv_distance).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.orderType == 4) {
                            oreders[3] = !oreders[3];
                        } else {
                            bean.orderType = 4;
                        }
                        if (oreders[3]) {
                            bean.order = 0;
                            tv_order.setSelected(true);
                        } else {
                            bean.order = 1;
                            tv_order.setSelected(false);
                        }
                        getData();
                        tv_order.setText("距离");
                        popupWindow.dismiss();
                    }
                });
                ll.findViewById(R.id.tv_age).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.orderType == 5) {
                            oreders[4] = !oreders[4];
                        } else {
                            bean.orderType = 5;
                        }
                        if (oreders[4]) {
                            bean.order = 0;
                            tv_order.setSelected(true);
                        } else {
                            bean.order = 1;
                            tv_order.setSelected(false);
                        }
                        getData();
                        tv_order.setText("年龄");
                        popupWindow.dismiss();
                    }
                });

                popupWindow.setContentView(ll);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.transparent));
            }
            // Check marks are refreshed on every open so they follow the current orderType.
            showCheckdIcon();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            popupWindow.showAsDropDown(v_line);
        }
    }

    private void showCheckdIcon() {
        // Returns while the sort popup has not been built yet.
        if (tv_time == null || tv_level == null || tv_facelevel == null || tv_distance == null || tv_age == null) {
            return;
        }
        tv_time.setSelected(false);
        tv_level.setSelected(false);
        tv_facelevel.setSelected(false);
        tv_distance.setSelected(false);
        tv_age.setSelected(false);
        tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tv_level.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tv_facelevel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tv_distance.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tv_age.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // All marks are cleared first. One is put back only when checkLogin passes and orderType
        // is 1 to 5.
        if (checkLogin()) {
            switch (bean.orderType) {
                case 1:
                    tv_time.setSelected(true);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.mipmap.chose_icon), null);
                    break;
                case 2:
                    tv_level.setSelected(true);
                    tv_level.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.mipmap.chose_icon), null);
                    break;
                case 3:
                    tv_facelevel.setSelected(true);
                    tv_facelevel.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.mipmap.chose_icon), null);
                    break;
                case 4:
                    tv_distance.setSelected(true);
                    tv_distance.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.mipmap.chose_icon), null);
                    break;
                case 5:
                    tv_age.setSelected(true);
                    tv_age.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.mipmap.chose_icon), null);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showFaceLibraryData(List<FaceLibraryUser> faceLibraryUsers) {
        // The loading layout switches to content even for an empty result, so an earlier error
        // view does not stay on screen after a call that returns.
        mLoadingLayout.showContent();
        // Null or empty input clears the grid. Otherwise the new list replaces the previous
        // results and never extends them.
        if (null == faceLibraryUsers || faceLibraryUsers.size() == 0) {
            adapter.clear();
            return;
        }
        adapter.clear();
        adapter.addAll(faceLibraryUsers);
    }

    @Override
    public void finishRefresh() {
        // Stops the spinner only for requests begun by onRefresh, and only while the layout is
        // bound. The flag is cleared in every case, so a second call does nothing.
        if (isRefresh && materialRefreshLayout != null) {
            materialRefreshLayout.finishRefresh();
        }
        isRefresh = false;
    }

    private void showTopData() {
        // Brings the sex and face-score labels in line with bean after the filter screen changes
        // it. A sex value outside 0 to 2 leaves tv_sex as it was.
        if (bean != null) {
            switch (bean.sex) {
                case 0:
                    tv_sex.setText("全部");
                    break;
                case 1:
                    tv_sex.setText("男");
                    break;
                case 2:
                    tv_sex.setText("女");
                    break;
            }

            if (bean.isVerify == 1) {
                tv_facescore.setText("认证颜值");
            } else {
                tv_facescore.setText("全部颜值");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK leaves bean untouched; super is called in every case.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Clears the search field, so the getData call below sends an empty search
                    // text.
                    filter_edit.setText("");
                    FaceLibraryRequestBean nBean = (FaceLibraryRequestBean) data.getSerializableExtra("bean");
                    // Only the filter fields are copied. orderType and order keep their values, so
                    // the chosen sort survives a change of filter.
                    bean.activeTime = nBean.activeTime;
                    bean.ageFrom = nBean.ageFrom;
                    bean.ageTo = nBean.ageTo;
                    bean.cityId = nBean.cityId;
                    bean.faceScoreFrom = nBean.faceScoreFrom;
                    bean.faceScoreTo = nBean.faceScoreTo;
                    bean.isVerify = nBean.isVerify;
                    bean.levelFrom = nBean.levelFrom;
                    bean.levelTo = nBean.levelTo;
                    bean.sex = nBean.sex;
                    bean.positions = nBean.positions;

                    // The labels are updated before the request so that they match the criteria
                    // being sent.
                    showTopData();
                    getData();
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
