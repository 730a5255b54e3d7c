/*
 * Shows a feed of Dynamic posts under an ad header, with pull-to-refresh and paged load-more that
 * both go through the injected presenter. A refresh resets the paging id to -1 and requests the
 * list and the ads together. The refresh indicator stops only after both showFaceShows and showADs
 * have run, which is tracked by isShowR and isAdR. Load-more pages from the id of the last loaded
 * item. Praise, comment and detail-screen results come back through finishPraise, finishComment
 * and onActivityResult, which change the matching item in place and rebind only that row. The
 * comment input is MainActivity's shared edit text, shown by swapping it with the activity's
 * bottom bar.
 */
package com.velnerix.ziqiu.views.facelevel.faceshow.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.broil.support.utils.CommonUtils;
import com.broil.support.utils.Toaster;
import com.broil.support.widget.refresh.MaterialRefreshLayout;
import com.broil.support.widget.refresh.MaterialRefreshListener;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.headeradapter.AdsHeaderAdapter;
import com.velnerix.ziqiu.adapter.itemdecoration.DividerItemDecoration;
import com.velnerix.ziqiu.bean.entities.AD;
import com.velnerix.ziqiu.bean.entities.Dynamic;
import com.velnerix.ziqiu.presenters.faceshow.impl.FaceShowPresenterImpl;
import com.velnerix.ziqiu.views.activities.MainActivity;
import com.velnerix.ziqiu.views.core.BaseFragment;
import com.velnerix.ziqiu.views.core.WebViewActivity;
import com.velnerix.ziqiu.views.facelevel.faceshow.IFaceShowView;
import com.velnerix.ziqiu.views.user.impl.DynamicDetailsActivity;
import com.velnerix.ziqiu.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 面秀
 */
public class FaceShowFragment extends BaseFragment implements IFaceShowView {

    /**
     * Filled by the component's inject call in initInjector, which then also hands it to the base
     * class as mIPresenter.
     */
    @Inject FaceShowPresenterImpl faceShowPresenter;

    @Override public View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.main_faceshow_frag, null);
    }

    /**
     * initUI calls attachView on faceShowPresenter, so injection has to happen before initUI runs.
     */
    @Override public void initInjector() {
        mFragmentComponent.inject(this);
        mIPresenter = faceShowPresenter;
    }

    @Bind(R.id.materialRefreshLayout) MaterialRefreshLayout materialRefreshLayout;
    @Bind(R.id.recycleview) public RecyclerView recycle_view;
    LoadingLayout mLoadingLayout;

    /**
     * These are set by the refresh and load-more callbacks. finishwork reads them to decide which
     * indicator to stop, then clears both.
     */
    private boolean isRefresh;//区分刷新还是加载跟多
    private boolean isLoadmore;

    /**
     * -1 asks for the first page. Load-more replaces it with the id of the last Dynamic in the
     * adapter.
     */
    private Integer oid = -1;//默认首次加载id
    private int raw = 10;//一次10条

    /**
     * A refresh resets both flags to false. finishwork is called only once both have been set true
     * again, in either order.
     */
    private boolean isAdR; //广告是否已经刷新
    private boolean isShowR;//活动数据是否已经加载

    private AdsHeaderAdapter adapter;
    /**
     * Passed to the adapter when it is built. Item clicks and detail results read Dynamic entries
     * from it by adapter position.
     */
    private List listData;
    /**
     * The position of the row opened in the detail screen, used when request 19 returns.
     */
    private int mPosition;
    private List<AD> adList;

    // 评价
    private EditText mainEditText;// 这是在button上的输入框
    /**
     * False while the comment input is open. The scroll listener uses it to close the input on the
     * next scroll.
     */
    private boolean isActivityBottomShow = true;// 判断button的输入框的显示状态
    private MainActivity mainActivity;
    /**
     * Set by the adapter's comment callback and sent with the text when the keyboard send action
     * fires.
     */
    private int commentPosition;
    private int commentId;//评论的id

    @Override public void initUI(View view) {
        ButterKnife.bind(this, view);
        faceShowPresenter.attachView(this);
        // Wraps the list view: showError is used when offline, showContent when data arrives, and
        // the retry button restarts the refresh.
        mLoadingLayout = LoadingLayout.wrap(recycle_view);
        setUpView();
        initRefreshListener();
    }

    public void scrollTop() {
        // The null check covers calls made before initUI has bound the views.
        if (recycle_view != null) {
            recycle_view.smoothScrollToPosition(0);
            materialRefreshLayout.autoRefresh();
        }
    }

    /**
     * 设置下拉刷新
     */
    private void initRefreshListener() {

        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                materialRefreshLayout.autoRefresh();
            }
        });

        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {// 下拉刷新
                isRefresh = true;
                if (faceShowPresenter.checkInternet()) {
                    // Resets the cursor and both arrival flags and empties the list, then starts
                    // both requests; finishwork waits for both replies.
                    oid = -1;
                    isAdR = false;
                    isShowR = false;
                    adapter.clear();
                    faceShowPresenter.getFaceShowList(oid, raw, true);
                    faceShowPresenter.getAds(1);
                } else {
                    // Offline: stop the indicator, turn off load-more and show the error view,
                    // whose retry calls autoRefresh again.
                    finishwork();
                    materialRefreshLayout.setLoadMore(false);
                    mLoadingLayout.showError();
                }
            }

            @Override public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                isLoadmore = true;
                // Loading more needs at least one item and a connection. The cursor is taken from
                // the last item only if it is a Dynamic; otherwise the spinner is stopped and
                // nothing is requested.
                if (adapter.getObjects().size() > 0 && faceShowPresenter.checkInternet()) {
                    Object object = adapter.getObjects().get(adapter.getObjects().size() - 1);
                    if (object instanceof Dynamic) {
                        Dynamic mDynamic = (Dynamic) object;
                        oid = mDynamic.id;
                        faceShowPresenter.getFaceShowList(oid, raw, false);
                    } else {
                        finishwork();
                    }
                } else {
                    finishwork();
                }
            }

            @Override public void onFinish() {
            }
        });
    }

    /**
     * 设置adapte
     */
    private void setUpView() {

        // The host has to be a MainActivity, otherwise this cast throws. The comment box belongs
        // to that activity.
        mainActivity = (MainActivity) getActivity();
        mainEditText = mainActivity.mainEditText;
        mainEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the send action is handled. Text that is empty after trimming shows a
                // toast; otherwise it is submitted with the id and position stored by the last
                // comment tap. Both cases consume the action.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (mainEditText.getText().toString().trim().length() == 0) {
                        Toaster.showToast(getContext(), "评论内容不能为空");
                    } else {
                        faceShowPresenter.submitComment(mainEditText.getText().toString().trim(), commentId, commentPosition);
                    }
                    return true;
                }
                return false;
            }
        });

        materialRefreshLayout.setEnabled(false);
        listData = new ArrayList();
        adapter = new AdsHeaderAdapter(listData);
        recycle_view.setLayoutManager(new LinearLayoutManager(getContext()));

        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.divider_item_line_thick);
        recycle_view.addItemDecoration(new DividerItemDecoration(divider));
        adapter.setmListener(new AdsHeaderAdapter.AttentionAndCommentListener() {
            @Override public void praise(int uid, int position) {//点赞
                faceShowPresenter.submitPraise(uid,position);
            }

            // Opens the input first, then records which row and id the next send applies to.
            @Override public void comment(int uid, int position) {
                showOrHideOutBottom(0);
                commentPosition = position;
                commentId = uid;
            }
        });

        recycle_view.setAdapter(adapter);
        adapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(EfficientAdapter adapter, View view, Object o, int position) {
                if (checkLogin()) {
                    if (adapter.getItemViewType(position) == 1) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                    } else {
                        // mPosition remembers the tapped row, and request code 19 is matched in
                        // onActivityResult to update or remove that row.
                        Intent intent = new Intent(getContext(), DynamicDetailsActivity.class);
                        mPosition = position;
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("dynamic", (Dynamic) listData.get(position));
                        mBundle.putBoolean("isOthers", true);
                        intent.putExtras(mBundle);
                        startActivityForResult(intent, 19);
                    }
                }
            }
        });

        recycle_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Any change in scroll state closes an open comment input and shows the bottom bar
            // again.
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (!isActivityBottomShow) {
                    showOrHideOutBottom(1);
                    isActivityBottomShow = true;
                }
            }
        });
    }

    /**
     * 访问网络数据，刷新数据
     */
    @Override public void initData() {
        // Loading starts through autoRefresh, the same call used by the retry button and by
        // scrollTop.
        materialRefreshLayout.autoRefresh();
    }

    @Override public void showADs(List<AD> ads) {
        // If the list reply arrives first, showFaceShows re-adds the old adList while finishwork
        // is still held back. isRefresh is therefore still true here, and that old entry is
        // removed before the new ads replace it.
        if (isRefresh && adList != null) {
            adapter.remove(adList);
            adList.clear();
        }

        adList = ads;
        if (ads != null && ads.size() > 0) {
            // The ads go in at index 0, so they sit above the posts.
            adapter.add(0, ads);
        }
        recycle_view.scrollToPosition(0);

        isAdR = true;
        // isAdR was just set, so in effect this checks whether the list reply has already arrived.
        if (isAdR && isShowR) {
            finishwork();
        }
    }

    /**
     * This isRefresh parameter hides the field of the same name. The field is left unchanged here.
     */
    @Override public void showFaceShows(List<Dynamic> userShows, boolean isRefresh) {

        mLoadingLayout.showContent();

        if (isRefresh) {
            // Clears the list and puts the current adList back first, so the ad header survives a
            // reload of the list.
            adapter.clear();
            if (adList != null) {
                adapter.add(adList);
            }
        }

        // A non-empty page keeps load-more on. An empty page turns it off, so a load-more that
        // returns 0 items stops further paging.
        if (userShows != null && userShows.size() > 0) {// 设置是否一页支持加载完全，从而判断是否显示自动加载更多
            adapter.addAll(userShows);
            materialRefreshLayout.setLoadMore(true);
        } else {
            materialRefreshLayout.setLoadMore(false);
        }

        if (isRefresh) {
            recycle_view.scrollToPosition(0);
        }

        isShowR = true;
        if (isAdR && isShowR) {
            finishwork();
        }
        // A load-more does not wait for ads, so its spinner is stopped as soon as the page is
        // shown.
        if (isLoadmore) {
            finishwork();
        }
    }

    /**
     * Stops whichever indicators the flags name, then clears both flags so a later call does
     * nothing extra. The null checks cover calls made without views.
     */
    @Override public void finishwork() {
        hideProgressBar();
        if (isRefresh && materialRefreshLayout != null) {
            materialRefreshLayout.finishRefresh();
        }
        if (isLoadmore && materialRefreshLayout != null) {
            materialRefreshLayout.finishRefreshLoadMore();
        }
        isLoadmore = false;
        isRefresh = false;
    }

    @Override
    public void finishPraise(int type,int position) {
        Dynamic mDynamic = (Dynamic) adapter.get(position);
        // Type 0 removes the praise and lowers the count by one; any other type adds it and raises
        // the count by one. The item at position must be a Dynamic.
        if (type==0){
            mDynamic.isPraise = 0;
            mDynamic.praiseNumber -= 1;
        }else{
            mDynamic.isPraise = 1;
            mDynamic.praiseNumber += 1;
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void finishComment(int position) {
        // Updates the row's comment count locally, then clears and closes the input without
        // reloading the list.
        Dynamic mDynamic = (Dynamic) adapter.get(position);
        Toaster.showToast(getContext(), "提交成功");
        mainEditText.setText("");
        mDynamic.commentNumber += 1;
        adapter.notifyItemChanged(position);
        showOrHideOutBottom(1);
    }

    //评论的显示与隐藏
    public void showOrHideOutBottom(int comment) {
        // A value of 1 closes the keyboard and shows the activity's bottom bar. Any other value
        // hides the bar and gives the input focus with the keyboard open.
        if (comment == 1) {// 显示 bottom
            CommonUtils.closeKeybord(mainEditText, getContext());
            ((MainActivity) getActivity()).showBottom();
            isActivityBottomShow = true;
        } else {// 隐藏 bottom
            ((MainActivity) getActivity()).hideBottom();
            CommonUtils.openKeybord(mainEditText, getContext());
            mainEditText.setFocusable(true);
            mainEditText.setFocusableInTouchMode(true);
            mainEditText.requestFocus();
            mainEditText.findFocus();
            isActivityBottomShow = false;
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 19:
                    // Request 19 comes from the item click. When isDelete is true the row at
                    // mPosition is removed.
                    boolean isDelete = data.getBooleanExtra("isDelete", false);
                    if (isDelete) {
                        adapter.removeAt(mPosition);
                        // This return skips the super call below.
                        return;
                    } else {
                        // Copies the counters and the praise and follow flags from the returned
                        // Dynamic onto the existing object, then rebinds only that row.
                        Dynamic userShowO = (Dynamic) listData.get(mPosition);
                        Dynamic userShow = (Dynamic) data.getSerializableExtra("dynamic");
                        userShowO.browsingNumber = userShow.browsingNumber;
                        userShowO.isPraise = userShow.isPraise;
                        userShowO.commentNumber = userShow.commentNumber;
                        userShowO.isFollow = userShow.isFollow;
                        userShowO.praiseNumber = userShow.praiseNumber;
                        adapter.notifyItemChanged(mPosition);
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}
