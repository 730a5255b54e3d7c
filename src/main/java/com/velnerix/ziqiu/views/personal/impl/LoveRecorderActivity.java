/*
 * Hosts three LoveRecorderFragment tabs in a ViewPager tied to a TabLayout, under a toolbar whose
 * navigation button finishes the activity. initUiAndListener binds the views, then builds titles
 * and fragments in matching order and hands both lists to one SimpleFragmentAdapter. newInstance
 * starts the activity from another Activity without extras.
 */
package com.velnerix.ziqiu.views.personal.impl;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.SimpleFragmentAdapter;
import com.velnerix.ziqiu.views.core.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LoveRecorderActivity extends BaseActivity {

    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.tool_bar)
    Toolbar mToolbar;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;


    /**
     * Mode codes passed to LoveRecorderFragment.newInstance, one per tab.
     */
    public static final int LOVE_EACH_OTHER = 0;
    public static final int LOVED = 1;
    public static final int LOVE = 2;


    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.activity_visit_recorder;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initUiAndListener() {
        ButterKnife.bind(this);
        initFragmentsAndTitles();
    }

    public void initFragmentsAndTitles() {
        // The title is cleared before the toolbar becomes the support action bar; the tabs carry
        // the labels.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Titles and fragments pair by index, so their orders must match: tab 0 pairs who_love_me
        // with LOVE (2), tab 1 whom_i_love with LOVED (1), tab 2 love_each_other with
        // LOVE_EACH_OTHER (0).
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.who_love_me));
        titles.add(getString(R.string.whom_i_love));
        titles.add(getString(R.string.love_each_other));

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(LoveRecorderFragment.newInstance(LOVE));
        fragments.add(LoveRecorderFragment.newInstance(LOVED));
        fragments.add(LoveRecorderFragment.newInstance(LOVE_EACH_OTHER));

        initViewPagerAdapter(fragments, titles);
    }

    public void initViewPagerAdapter(List<Fragment> fragments, List<String> titles) {
        SimpleFragmentAdapter adapter = new SimpleFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        // A limit of 2 keeps two pages on each side of the current one, so with three tabs all
        // fragments stay alive wherever the user is.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(adapter);
        // setupWithViewPager builds tabs from the adapter's page titles, so it must come after
        // setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setFocusable(true);
    }

    /**
     * Despite its name it returns nothing; it starts the activity directly from the given
     * Activity.
     */
    public static void newInstance(Activity context) {
        Intent intent = new Intent(context, LoveRecorderActivity.class);
        context.startActivity(intent);
    }

}
