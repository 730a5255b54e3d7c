/*
 * Shows a paged, pull-to-refresh list of visit records for the visit type passed in its arguments,
 * and lets the user select records and delete them. onAttach reads the type, initInjector injects
 * the presenter, and initUI attaches this view to the presenter and builds the adapter. The
 * presenter then calls back through initTotalRecorder, initVisitorData, setMoreData and
 * removeRecorders. Selection mode is toggled by switchItemCheckState, checked records collect in
 * selectedRecorders, and the delete button hands that list to the presenter.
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
import com.velnerix.ziqiu.adapter.VisitRecorderAdapter;
import com.velnerix.ziqiu.adapter.itemdecoration.DividerItemDecoration;
import com.velnerix.ziqiu.bean.entities.VisitRecorder;
import com.velnerix.ziqiu.presenters.personal.impl.VisitRecorderPresenterImpl;
import com.velnerix.ziqiu.views.core.SwipeRefreshFragment;
import com.velnerix.ziqiu.views.personal.IVisitRecorderView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class VisitRecorderFragment extends SwipeRefreshFragment implements IVisitRecorderView {

    public static final String ARG_TYPE = "visit_type";
    @Inject
    VisitRecorderPresenterImpl mVisitRecorderPresenter;
    @Bind(R.id.text_total_visit)
    TextView mTotalVisitText;
    @Bind(R.id.button_select_recorder)
    TextView mDeleteRecorderText;
    @Bind(R.id.layout_bottom_sheet)
    LinearLayout bottomSheetLayout;
    @Bind(R.id.text_select_count)
    TextView selectCountText;

    VisitRecorderAdapter mVisitorAdapter;

    /**
     * Page last requested: refresh resets it to 1, and each online load-more increments it before
     * asking, so the first load-more requests page 2.
     */
    private int mPage = 1;
    /**
     * Starts false, so the first toggle enters selection mode.
     */
    private boolean isSelecting;
    /**
     * Checked records, kept free of duplicates; cleared on every mode switch and on every full
     * reload.
     */
    private List<VisitRecorder> selectedRecorders = new ArrayList<>();
    private int mVisitType;
    /**
     * Kept so deletions can lower the shown total without a new request.
     */
    private int totalCount;

    /**
     * The type goes into the arguments Bundle so it survives fragment recreation; onAttach reads
     * it back.
     */
    public static VisitRecorderFragment newInstance(int visitType) {
        VisitRecorderFragment fragment = new VisitRecorderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, visitType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // Without arguments mVisitType stays 0, so the delete button is never shown.
        if (bundle != null) {
            mVisitType = bundle.getInt(ARG_TYPE);
        }
    }

    @Override
    public View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_visitor_list, null);
    }

    @Override
    public void initInjector() {
        // Must run before initUI, which uses the injected presenter; the same presenter is also
        // stored in the base class field mIPresenter.
        mFragmentComponent.inject(this);
        mIPresenter = mVisitRecorderPresenter;
    }

    @Override
    public void initUI(View view) {
        super.initUI(view);
        // The view is attached before bindData so the presenter can call back into this fragment.
        mVisitRecorderPresenter.attachView(this);
        mVisitRecorderPresenter.bindData(mVisitType);
        mVisitorAdapter = new VisitRecorderAdapter(new ArrayList<>());
        // Checking the same record twice adds it once, and unchecking removes it. The shown count
        // comes from the adapter's own checked count, not from this list.
        mVisitorAdapter.setOnItemCheckedListener((recorder, isChecked) -> {
            if (isChecked) {
                if (!selectedRecorders.contains(recorder))
                    selectedRecorders.add(recorder);
            } else selectedRecorders.remove(recorder);
            int totalSelectNum = mVisitorAdapter.getCheckedCount();
            selectCountText.setVisibility(View.VISIBLE);
            selectCountText.setText(getString(R.string.selected_count, String.valueOf(totalSelectNum)));
        });
        // Tapping a row opens the details screen for that record's uid.
        mVisitorAdapter.setOnItemClickListener((adapter, itemView, o, i) ->
                PersonalDetailsActivity.newInstance(mActivity, ((VisitRecorder) o).uid));
        Drawable divide = ContextCompat.getDrawable(mActivity, R.drawable.divider_item_gray);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(divide));
        mRecyclerView.setAdapter(mVisitorAdapter);
    }

    @Override
    public void initTotalRecorder(int count) {
        // For example, a count of 25 followed by deleting 3 records makes removeRecorders show 22.
        totalCount = count;
        mTotalVisitText.setVisibility(View.VISIBLE);
        mTotalVisitText.setText(getString(R.string.visit_total_count, String.valueOf(count)));
    }

    @OnClick(R.id.button_select_recorder)
    void onSelectRecorderClick() {
        switchItemCheckState();
    }

    @OnClick(R.id.button_ok)
    void onDeleteRecorderClick() {
        // An empty selection sends no request.
        if (selectedRecorders.size() > 0)
            mVisitRecorderPresenter.deleteSelectRecorder(selectedRecorders);
    }

    @Override
    public void initVisitorData(List<VisitRecorder> visitRecorderList) {
        mRefreshLayout.finishRefresh();
        // A null list disables load-more and leaves the current rows in place. Otherwise the rows
        // are replaced, the selection is reset, and load-more stays on only for a full batch: 10
        // rows enables it, 7 disables it.
        if (visitRecorderList == null) mRefreshLayout.setLoadMore(false);
        else {
            // Delete is offered only when the visit type is 2.
            mDeleteRecorderText.setVisibility(mVisitType == 2 ? View.VISIBLE : View.GONE);
            selectedRecorders.clear();
            mVisitorAdapter.clear();
            mVisitorAdapter.addAll(visitRecorderList);
            selectCountText.setText(getString(R.string.selected_count, String.valueOf(0)));
            mRefreshLayout.setLoadMore(visitRecorderList.size() >= 10);
            mLoadingLayout.showContent();
        }
    }

    @Override
    public void setMoreData(List<VisitRecorder> visitRecorderList) {
        // Unlike initVisitorData, this appends to the existing rows and keeps the selection.
        mRefreshLayout.finishRefreshLoadMore();
        if (visitRecorderList == null) mRefreshLayout.setLoadMore(false);
        else {
            mRefreshLayout.setLoadMore(visitRecorderList.size() >= 10);
            mVisitorAdapter.addAll(visitRecorderList);
        }
    }

    @Override
    public void removeRecorders(List<VisitRecorder> visitRecorders) {
        // Each deleted record is removed from the adapter, with delivery on the Android main
        // thread.
        Observable.from(visitRecorders).observeOn(AndroidSchedulers.mainThread())
                .subscribe(visitRecorder -> mVisitorAdapter.remove(visitRecorder));
        // totalCount is lowered in place, for example 25 minus 3 deleted leaves 22.
        mTotalVisitText.setText(getString(R.string.visit_total_count, String.valueOf(totalCount -= visitRecorders.size())));
        // Deletes are sent from selection mode, so this toggle leaves that mode and clears the
        // selection.
        switchItemCheckState();
    }

    @Override
    public void switchItemCheckState() {
        selectedRecorders.clear();
        // isSelecting is flipped first, and the new value is passed to the adapter.
        mVisitorAdapter.notifySelectChanged(isSelecting = !isSelecting);
        bottomSheetLayout.setVisibility(isSelecting ? View.VISIBLE : View.GONE);

        selectCountText.setText(getString(R.string.selected_count, String.valueOf(0)));
        mDeleteRecorderText.setText(isSelecting ? getString(R.string.cancel) : getString(R.string.delete_visit_recorder));
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // When offline, the refresh indicator is stopped at once instead of waiting for a
        // response.
        mPage = 1;
        if (mVisitRecorderPresenter.checkInternet())
            mVisitRecorderPresenter.getVisitorList();
        else mRefreshLayout.finishRefresh();
    }

    @Override
    protected void onLoadMore() {
        // mPage is incremented only when online, and before the request, so the presenter gets the
        // next page number.
        if (mVisitRecorderPresenter.checkInternet())
            mVisitRecorderPresenter.loadMoreData(++mPage);
        else mRefreshLayout.finishRefreshLoadMore();
    }
}
