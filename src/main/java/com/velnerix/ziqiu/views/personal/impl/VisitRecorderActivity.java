/*
 * Shows two tabbed lists of visit records, one per fragment, inside a ViewPager. After binding the
 * views, the toolbar is set up as the action bar with a back action. Two fragments are built, one
 * for the VISITOR mode and one for VISITED. An adapter then pairs each fragment with the tab title
 * at the same list index.
 */
package com.velnerix.ziqiu.views.personal.impl;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.SimpleFragmentAdapter;
import com.velnerix.ziqiu.views.core.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class VisitRecorderActivity extends BaseActivity {
    public static final int VISITOR = 1;
    public static final int VISITED = 2;
    @Bind(R.id.tool_bar)
    Toolbar mToolbar;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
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
        // Views are bound here, and the next call uses them right away, so this must stay first.
        ButterKnife.bind(this);
        initFragmentsAndTitles();
    }

    public void initFragmentsAndTitles(){
        // The title is blanked before setSupportActionBar, so the action bar shows no text title.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener((view)-> finish());
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.who_visit_me));
        titles.add(getString(R.string.whom_i_visit));

        // The order must match titles: index 0 is VISITOR under who_visit_me, and index 1 is
        // VISITED under whom_i_visit.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(VisitRecorderFragment.newInstance(VISITOR));
        fragments.add(VisitRecorderFragment.newInstance(VISITED));

        initViewPagerAdapter(fragments, titles);
    }

    public void initViewPagerAdapter(List<Fragment> fragmentList,List<String> titleList){
        SimpleFragmentAdapter adapter = new SimpleFragmentAdapter(getSupportFragmentManager(), fragmentList, titleList);
        // With a limit of 2, both pages stay alive while the user switches tabs.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(adapter);
        // The adapter must already be set, since the TabLayout builds its tabs from the pager's
        // adapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setFocusable(true);

    }

    public static void newInstance(Activity activity){
        Intent data = new Intent(activity, VisitRecorderActivity.class);
        activity.startActivity(data);
    }
}
