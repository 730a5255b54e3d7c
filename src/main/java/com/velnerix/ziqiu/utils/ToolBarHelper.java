/*
 * Builds an activity's root view: a full-size FrameLayout holding the caller's layout, with a
 * shared toolbar layout inflated on top of it. The constructor runs three steps in a fixed order.
 * It creates the frame, then inflates the user layout into it with a top margin equal to the
 * action bar height unless the theme sets windowActionBarOverlay. Last, it inflates the toolbar
 * into the same frame and binds its views. Because the toolbar is added after the user view, it is
 * drawn above it.
 */
package com.velnerix.ziqiu.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;

public class ToolBarHelper {
    // 定义ToolBar
    @Bind(R.id.toolbar_layout)
    RelativeLayout mApplbarLayout;
    @Bind(R.id.tool_bar)
    Toolbar mToolBar;
    @Bind(R.id.toolbar_tv_title)
    TextView mTitleTextView;
    @Bind(R.id.toolbar_nav_title)
    TextView mRightTextView;
    @Bind(R.id.toolbar_right_img)
    ImageView mRightImageView;

    private Context mContext;

    private FrameLayout mContentView;

    private View mUserView;
    private LayoutInflater mInflater;
    // 从style中取得属性的数据的ID
    private static int ATTRS[] = {R.attr.windowActionBarOverlay, R.attr.actionBarSize};

    /**
     * initContentView must run first because both later steps add children to mContentView; the
     * toolbar getters return null until initToolBar has bound them.
     */
    public ToolBarHelper(Context mContext, int layoutId) {
        super();
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        //创建activity基础内容view
        initContentView();
        //创建用户布局view
        initUserView(layoutId);
        //初始化toolbar
        initToolBar();
    }
    //创建activity基础内容view
    private void initContentView() {
        //创建跟布局
        mContentView = new FrameLayout(mContext);
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContentView.setLayoutParams(param);
    }

    /**
     * 初始化ToolBar
     */
    private void initToolBar() {
        // With mContentView as root, the layout is attached to the frame and the frame itself is
        // returned, so binding searches the whole frame for the toolbar ids.
        View toolbar = mInflater.inflate(R.layout.comm_toolbar_layout, mContentView);
        // init toolBar
        ButterKnife.bind(this, toolbar);
        // set elevation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setElevation exists only from Lollipop on; older versions get no shadow.
            mApplbarLayout.setElevation(10.6f);
        }
    }

    /**
     * 初始化用户内容view
     */
    private void initUserView(int layoutId) {
        // Inflated without a parent, so the layout's own root layout params are not applied;
        // contentParams below set its size and margin instead.
        mUserView = mInflater.inflate(layoutId, null);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TypedArray actionBarStyle = mContext.getTheme().obtainStyledAttributes(ATTRS);
        // 是否设置了windowActionBarOverlay属性
        boolean windowActionBar = actionBarStyle.getBoolean(0, false);
        // 取得actionBar高度
        int actionSize = (int) actionBarStyle.getDimension(1, (int) mContext.getResources().getDimension(R.dimen.abc_action_bar_default_height_material));
        actionBarStyle.recycle();
        // Example: with overlay off and a 56dp bar the user view starts 56dp down, below the
        // toolbar; with overlay on it starts at 0 and sits under the toolbar.
        contentParams.topMargin = windowActionBar ? 0 : actionSize;
        mContentView.addView(mUserView, contentParams);
    }

    public FrameLayout getContentView() {
        return mContentView;
    }

    public RelativeLayout getAppbarLayout() {
        return mApplbarLayout;
    }

    public Toolbar getToolBar() {
        return mToolBar;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public TextView getRightTextView() {
        return mRightTextView;
    }

    public ImageView getRightImageView() {
        return mRightImageView;
    }
}
