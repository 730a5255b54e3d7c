/*
 * Shows a paged, pull-to-refresh list of love records of one type, with a selection mode for bulk
 * deletion and a cancel action on each row. The type is read from the arguments bundle in onAttach
 * and handed to both the presenter and the adapter in initUI. The presenter then calls back into
 * initVisitorData, setMoreData, initTotalRecorder, removeRecorders and cancelSuccess. totalCount,
 * isSelecting and selectedRecorders are the state that those callbacks and the two buttons keep in
 * step. The presenter that initUI uses is only set once initInjector has run.
 */
package com.velnerix.ziqiu.views.personal.impl;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.LoveRecorderAdapter;
import com.velnerix.ziqiu.adapter.itemdecoration.DividerItemDecoration;
import com.velnerix.ziqiu.bean.entities.LoveRecordList;
import com.velnerix.ziqiu.presenters.personal.impl.LoveRecorderPresenterImpl;
import com.velnerix.ziqiu.views.core.SwipeRefreshFragment;
import com.velnerix.ziqiu.views.personal.ILoveRecorderView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class LoveRecorderFragment extends SwipeRefreshFragment implements ILoveRecorderView {
    /**
     * Key under which newInstance stores the record type and onAttach reads it back.
     */
    public static final String ARG_TYPE = "visit_type";
    @Bind(R.id.text_total_visit) TextView mTotalVisitText;//访客总数
    @Bind(R.id.button_select_recorder) TextView mDeleteRecorderText;//选择记录按钮
    @Bind(R.id.layout_bottom_sheet) LinearLayout bottomSheetLayout;
    @Bind(R.id.text_select_count) TextView selectCountText;
    @Inject LoveRecorderPresenterImpl mVisitRecorderPresenter;

    LoveRecorderAdapter mVisitorAdapter;
    private boolean isSelecting;//处于选择状态
    /**
     * Starts at 1, is reset to 1 by onRefresh and is advanced by onLoadMore, which steps it back
     * when offline.
     */
    private int mPage = 1;//页码
    private int mVisitType;//访客类型
    /**
     * Last known total, set by initTotalRecorder and lowered locally as rows are deleted or
     * cancelled.
     */
    private int totalCount;
    /**
     * Cleared whenever the mode toggles or the list is reloaded, and it is what
     * onDeleteRecorderClick hands to the presenter.
     */
    private List<LoveRecordList.LoveRecord> selectedRecorders = new ArrayList<>();

    public static LoveRecorderFragment newInstance(int type) {
        LoveRecorderFragment fragment = new LoveRecorderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no arguments bundle, mVisitType keeps its default of 0.
     */
    @Override public void onAttach(Activity context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mVisitType = bundle.getInt(ARG_TYPE);
        }
    }


    @Override public View inflateView(LayoutInflater inflater) {
        // Inflates with a null parent, so no container's layout parameters are applied to the
        // root.
        return inflater.inflate(R.layout.fragment_visitor_list, null);
    }

    @Override public void initInjector() {
        mFragmentComponent.inject(this);
        // Also hands the presenter to the base class through mIPresenter.
        mIPresenter = mVisitRecorderPresenter;
    }

    @Override public void initUI(View view) {
        super.initUI(view);
        mVisitRecorderPresenter.attachView(this);
        mVisitRecorderPresenter.bindData(mVisitType);
        // The adapter starts empty, and rows arrive later through initVisitorData and setMoreData.
        mVisitorAdapter = new LoveRecorderAdapter(new ArrayList<>());
        mVisitorAdapter.setType(mVisitType);
        // A row's cancel action only forwards the uid, and the row leaves the list only in
        // cancelSuccess.
        mVisitorAdapter.setOnItemCancelListener(new LoveRecorderAdapter.OnLoveCancelListener() {
            @Override public void onCancelLove(int uid) {
                mVisitRecorderPresenter.loveCancel(uid);
            }
        });
        Drawable divide = ContextCompat.getDrawable(mActivity, R.drawable.divider_item_gray);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(divide));
        mRecyclerView.setAdapter(mVisitorAdapter);
    }

    @Override public void initTotalRecorder(int count) {
        totalCount = count;
        mTotalVisitText.setVisibility(View.VISIBLE);
        // For a count of 12 the placeholder receives "12人".
        mTotalVisitText.setText(getString(R.string.love_total_count, String.valueOf(count) + "人"));
    }

    @OnClick(R.id.button_select_recorder) void onSelectRecorderClick() {
        switchItemCheckState();
    }

    @OnClick(R.id.button_ok) void onDeleteRecorderClick() {
        // With nothing selected, the confirm button does nothing.
        if (selectedRecorders.size() > 0) {
            mVisitRecorderPresenter.deleteSelectRecorder(selectedRecorders);
        }
    }

    @Override public void initVisitorData(List<LoveRecordList.LoveRecord> visitRecorders) {
        mRefreshLayout.finishRefresh();
        // A null list turns load-more off and leaves the current rows and selection untouched.
        if (visitRecorders == null) {
            mRefreshLayout.setLoadMore(false);
        } else {
            // A fresh load resets selection state: the select button is hidden, the selection and
            // adapter are emptied and the counter shows 0.
            mDeleteRecorderText.setVisibility(View.GONE);
            selectedRecorders.clear();
            mVisitorAdapter.clear();
            mVisitorAdapter.addAll(visitRecorders);
            selectCountText.setText(getString(R.string.selected_count, String.valueOf(0)));
            // Load-more stays on only when at least 10 rows came back, so 7 rows switch it off.
            mRefreshLayout.setLoadMore(visitRecorders.size() >= 10);
            mLoadingLayout.showContent();
        }
    }

    @Override public void setMoreData(List<LoveRecordList.LoveRecord> visitRecorders) {
        mRefreshLayout.finishRefreshLoadMore();
        if (visitRecorders == null) {
            mRefreshLayout.setLoadMore(false);
        } else {
            mRefreshLayout.setLoadMore(visitRecorders.size() >= 10);
            mVisitorAdapter.addAll(visitRecorders);
        }
    }


    @Override public void removeRecorders(List<LoveRecordList.LoveRecord> visitRecorders) {
        Observable.from(visitRecorders)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(visitRecorder -> mVisitorAdapter.remove(visitRecorder));
        // totalCount is lowered in place before formatting, so with 20 in total and 3 removed,
        // both the header and the field become 17.
        mTotalVisitText.setText(getString(R.string.visit_total_count, String.valueOf(totalCount -= visitRecorders.size())));
        // The bottom sheet is visible only while selecting, so after a delete made from it this
        // flip returns to normal mode.
        switchItemCheckState();
    }


    @Override public void switchItemCheckState() {
        // Each toggle, in either direction, starts with an empty selection and a counter of 0.
        selectedRecorders.clear();
        isSelecting = !isSelecting;
        mVisitorAdapter.notifySelectChanged(isSelecting);
        bottomSheetLayout.setVisibility(isSelecting ? View.VISIBLE : View.GONE);
        selectCountText.setText(getString(R.string.selected_count, String.valueOf(0)));
        // The same button reads cancel while selecting and delete otherwise.
        mDeleteRecorderText.setText(isSelecting ? getString(R.string.cancel) : getString(R.string.delete_visit_recorder));
    }

    @Override public void cancelSuccess(int uid) {
        LoveRecordList.LoveRecord record = null;
        List<LoveRecordList.LoveRecord> recordList = mVisitorAdapter.getObjects();
        // Finds the first row with the cancelled uid, and if none matches, no row is removed.
        for (LoveRecordList.LoveRecord loveRecord : recordList) {
            if (loveRecord.uid == uid) {
                record = loveRecord;
                break;
            }
        }
        if (record != null) {
            mVisitorAdapter.remove(record);
        }
        // The pre-decrement updates the stored total and the header together, so 5 becomes 4 in
        // both.
        mTotalVisitText.setText(getString(R.string.love_total_count, String.valueOf(--totalCount) + "人"));
    }

    @Override public void onRefresh() {
        mPage = 1;
        // When offline, the spinner is stopped and the current rows stay.
        if (mVisitRecorderPresenter.checkInternet()) {
            mVisitRecorderPresenter.getVisitorList();
        } else {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override protected void onLoadMore() {
        // Advanced before the request so loadMoreData gets the next page number, for example 2
        // after the first page.
        mPage++;
        if (mVisitRecorderPresenter.checkInternet()) {
            mVisitRecorderPresenter.loadMoreData(mPage);
        } else {
            // When offline, the page goes back and the load-more spinner is stopped.
            mPage--;
            mRefreshLayout.finishRefreshLoadMore();
        }
    }
}
