/*
 * Wraps each layout given to setContentView in a toolbar layout built by ToolBarHelper and
 * installs that toolbar as the support action bar. Subclasses change the title, background colour
 * and right-side text or image through the helper's views. The right views call onRightClick, and
 * the home button calls onLeftClick, which finishes the activity by default. All these setters use
 * mHelper, so they work only after setContentView has run.
 */
package com.velnerix.ziqiu.views.core;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.utils.ToolBarHelper;

public abstract class BaseToolbarActivity extends BaseActivity {

    private ToolBarHelper mHelper;
    /**
     * toolbar
     */
    public Toolbar toolbar;


    @Override
    public void setContentView(int layoutResID) {
        // Reached from BaseActivity.onCreate; the helper receives the layout id and builds the
        // wrapped view.
        mHelper = new ToolBarHelper(this, layoutResID);
        //toolbar
        toolbar = mHelper.getToolBar();
        // The built-in title is blanked; visible titles go through setTitleText and the helper's
        // title view.
        toolbar.setTitle("");
        // Calls the View overload, not this method again.
        setContentView(mHelper.getContentView());
        setSupportActionBar(toolbar);
        onCreateCustomToolBar(toolbar);
        // When canBack returns false, the home-as-up arrow is turned off.
        if (!canBack()) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        }
    }

    public void onCreateCustomToolBar(Toolbar toolbar) {
        // The default hook removes the toolbar's start and end content insets.
        toolbar.setContentInsetsRelative(0, 0);
    }

    /**
     * 修改toolbar的背景颜色
     */
    protected void setToolbarColor(int colorId) {
        int color = ContextCompat.getColor(mContext, colorId);
        mHelper.getAppbarLayout().setBackgroundColor(color);
    }

    /**
     * 设置标题
     */
    public void setTitleText(String title) {
        // An empty or null title hides the title view instead of showing blank text.
        if (!TextUtils.isEmpty(title)) {
            mHelper.getTitleTextView().setVisibility(View.VISIBLE);
            mHelper.getTitleTextView().setText(title);
        } else {
            mHelper.getTitleTextView().setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题
     */
    public void setTitleText(int titleId) {
        setTitleText(getString(titleId));
    }

    /**
     * 设置返回按钮的样式
     */
    public void setLeftImage(int resId) {
        mHelper.getToolBar().setNavigationIcon(resId);
    }

    /**
     * 设置右边的按钮样式
     */
    public void setRightImage(int resId) {
        mHelper.getRightImageView().setImageResource(resId);
        mHelper.getRightImageView().setOnClickListener(v -> onRightClick());
    }

    public void setRightText(String text) {
        // Defaults the text colour to R.color.white.
        setRightText(text, ContextCompat.getColor(mContext,R.color.white));
    }

    public void setRightText(int resId) {
        setRightText(getString(resId));
    }


    public void setRightText(String text, int color) {
        if (!TextUtils.isEmpty(text)) {
            mHelper.getRightTextView().setVisibility(View.VISIBLE);
            mHelper.getRightTextView().setText(text);
            mHelper.getRightTextView().setTextColor(color);
            mHelper.getRightTextView().setOnClickListener(v -> onRightClick());
        } else {
            mHelper.getRightTextView().setVisibility(View.GONE);
        }
    }

    /**
     * 获得Toolbar右侧文字内容
     */
    public String getRightTitleText() {
        // Returns an empty string when the helper has no right text view.
        return mHelper.getRightTextView() != null ? mHelper.getRightTextView().getText().toString() : "";
    }

    /**
     * 右边按钮点击事件 子类去实现
     */
    protected void onRightClick() {

    }

    /**
     * 左侧按钮点击事件
     */
    protected void onLeftClick() {
        finish();
    }

    /**
     * 是否可以返回 如果不能 将不显示返回按钮
     */
    protected boolean canBack() {
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        /***继承自BaseToolbarActivity中的Toolbar左侧点击事件*/
        if (itemId == android.R.id.home) {
            // The home item is consumed here, so the default handling does not run.
            this.onLeftClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
