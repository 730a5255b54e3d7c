/*
 * Shows face library users in a three-column grid, with a filter field and pull-to-refresh,
 * getting data through the injected presenter. initInjector has to run before initUiAndListener,
 * which binds the views, attaches this view to the presenter and builds the adapter. The private
 * getData runs only on a pull-to-refresh or on Enter in the filter field, and sends the filter
 * text as its one non-null argument. The presenter answers through showFaceLibraryData, which
 * replaces the grid contents, and finishRefresh, which stops the refresh spinner only when a pull
 * started the request.
 */
package com.velnerix.ziqiu.views.facelevel.facelibrary.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.broil.support.widget.refresh.MaterialRefreshLayout;
import com.broil.support.widget.refresh.MaterialRefreshListener;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.GridDividerItemDecoration;
import com.velnerix.ziqiu.adapter.viewholders.FaceLibraryViewHolder;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.entities.FaceLibraryUser;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.model.bus.SwitchMenuEvent;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.facelibrary.impl.FaceLibraryPresenterImpl;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;
import com.velnerix.ziqiu.views.facelevel.facelibrary.IFaceLibraryView;
import com.velnerix.ziqiu.views.personal.impl.PersonalDetailsActivity;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;
import com.velnerix.ziqiu.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FaceLibraryActivity extends BaseToolbarActivity implements IFaceLibraryView{

    @Inject
    FaceLibraryPresenterImpl faceLibraryPresenter;
    @Bind(R.id.materialRefreshLayout)
    MaterialRefreshLayout materialRefreshLayout;
    @Bind(R.id.recycle_view)
    RecyclerView           recycle_view;
    @Bind(R.id.filter_edit)
    ClearEditText          filter_edit;
    private EfficientRecyclerAdapter<FaceLibraryUser> adapter;
    /**
     * Set only by a pull-to-refresh, so finishRefresh can tell a pull from an Enter-key search and
     * stop the refresh animation just for the pull.
     */
    private boolean                                   isRefresh;

    private List<FaceLibraryUser> userList;

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.facelevel_library_fragment;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        // Must follow inject, or mIPresenter would be given a null presenter.
        mIPresenter = faceLibraryPresenter;
    }

    @Override
    public void initUiAndListener() {
        setTitleText("颜值库");
        // Binding comes before initRefreshListener and setUpView because both use the bound
        // fields.
        ButterKnife.bind(this);
        faceLibraryPresenter.attachView(this);
        initRefreshListener();
        setUpView();
    }

    private void setUpView() {
        userList = new ArrayList<>();
        adapter = new EfficientRecyclerAdapter<>(R.layout.item_facelibrary, FaceLibraryViewHolder.class, userList);
        recycle_view.setAdapter(adapter);
        // The divider decoration below uses the same span count of 3 and the same drawable for
        // both directions, matching this three-column grid.
        recycle_view.setLayoutManager(new GridLayoutManager(getContext(), 3));
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.divider_item_line);
        recycle_view.addItemDecoration(new GridDividerItemDecoration(drawable, drawable, 3));
        // With no logged-in user a tap opens the launch screen; otherwise the item's numeric uid
        // is turned into a string and compared with the login id, e.g. uid 42 becomes "42", to
        // tell the user's own tile from others.
        adapter.setOnItemClickListener((efficientAdapter, view, object, position) -> {
            User loginUser = ZqApplication.getIns().getLoginUser();
            if (loginUser == null) {
                LaunchActivity.newInstance(this);
            } else {
                if (String.valueOf(userList.get(position).uid).equals(loginUser.getId())) {
                    // 说明点击的是我自己
                    RxBus.getDefault().post(new SwitchMenuEvent("4"));
                } else {
                    // Any other user's tile opens PersonalDetailsActivity with that user's uid
                    // under the "id" extra.
                    Intent intent = new Intent(getContext(), PersonalDetailsActivity.class);
                    intent.putExtra("id", userList.get(position).uid);
                    startActivity(intent);
                }
            }
        });

        filter_edit.setOnKeyListener((view, i, keyEvent) -> {
            // Reacting only to the key-down of Enter makes one press start one search; returning
            // false leaves the key event unconsumed.
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                getData();
            }
            return false;
        });
    }

    private void getData() {
        // Of the fourteen arguments only the thirteenth, the filter text, is set; an empty field
        // sends an empty string, not null.
        faceLibraryPresenter.getFaceLibraryUserList(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                filter_edit.getText().toString(),
                null
        );
    }

    private void initRefreshListener() {
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                isRefresh = true;
                getData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void showFaceLibraryData(List<FaceLibraryUser> faceLibraryUsers) {
        // A null or empty result clears the grid, so a search with no match shows nothing instead
        // of the previous results.
        if (faceLibraryUsers != null && faceLibraryUsers.size() != 0) {
            adapter.clear();
            adapter.addAll(faceLibraryUsers);
        } else {
            adapter.clear();
        }
    }

    @Override
    public void finishRefresh() {
        if (isRefresh) {
            materialRefreshLayout.finishRefresh();
        }
        // Reset in every case, so a later Enter-key search does not stop the refresh spinner.
        isRefresh = false;
    }
}
