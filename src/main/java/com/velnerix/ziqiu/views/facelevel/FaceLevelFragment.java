/*
 * Hosts four face-level pages under a TabLayout and ViewPager inside MainActivity, plus a button
 * for publishing a post. initUI binds the views, keeps the host activity, then builds the tab
 * titles and fragments in matching order and hands them to one adapter. Tab listeners scroll a
 * reselected page back to its top, and page-scroll events bring back MainActivity's bottom bar.
 * The publish button checks the chat client's login state before choosing a screen.
 */
package com.velnerix.ziqiu.views.facelevel;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.SimpleFragmentAdapter;
import com.velnerix.ziqiu.views.activities.MainActivity;
import com.velnerix.ziqiu.views.core.BaseFragment;
import com.velnerix.ziqiu.views.facelevel.facelibrary.impl.FaceLibraryFragment;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FacescoreFragment;
import com.velnerix.ziqiu.views.facelevel.faceshow.impl.FaceShowFragment;
import com.velnerix.ziqiu.views.facelevel.match.impl.MatchFragment;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;
import com.velnerix.ziqiu.views.user.impl.PublishDynamicActivity;

import java.util.ArrayList;
import java.util.List;

public class FaceLevelFragment extends BaseFragment {

    private MainActivity mainActivity;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    private int fragmentPosition;

    @Override
    public View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.activity_tab_layout, null);
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initUI(View v) {
        ButterKnife.bind(this, v);
        // The cast fails unless the host is a MainActivity; the page listener below relies on this
        // field being set before any scroll.
        mainActivity = (MainActivity) getActivity();

        initFragmentsAndTitles();
    }

    @Override
    public void initData() {
    }

    /**
     * 动态添加fragment与标题
     */
    public void initFragmentsAndTitles() {
        /*** 添加标题 **/
        List<String> titles = new ArrayList<>();
        // Titles and fragments are paired by index, so these four titles and the four fragments
        // below must stay in the same order.
        titles.add(getString(R.string.face_show));
        titles.add(getString(R.string.face_event));
        titles.add(getString(R.string.face_list));
        titles.add(getString(R.string.face_repository));

        /** 添加fragment **/
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FaceShowFragment());
        fragments.add(new MatchFragment());
        fragments.add(new FacescoreFragment());
        fragments.add(new FaceLibraryFragment());
        initViewPagerAdapter(fragments, titles);

    }

    public void initViewPagerAdapter(List<Fragment> fragments, List<String> titles) {
        final SimpleFragmentAdapter adapter = new SimpleFragmentAdapter(getChildFragmentManager(), fragments, titles);
        // A limit of 4 is at least the page count minus one, so all four fragments stay alive and
        // keep their state while swiping.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // getItem returns the fragment at the tab's position; MatchFragment has no branch,
                // so reselecting its tab does nothing.
                Fragment frg = adapter.getItem(tab.getPosition());
                if (frg instanceof FaceShowFragment) {
                    ((FaceShowFragment) frg).scrollTop();
                } else if (frg instanceof FacescoreFragment) {
                    ((FacescoreFragment) frg).scrollTop();
                } else if (frg instanceof FaceLibraryFragment) {
                    ((FaceLibraryFragment) frg).scrollTop();
                }
            }
        });
        mTabLayout.setFocusable(true);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Fires on every drag, settle and idle transition, so any swipe between pages
                // restores a hidden bottom bar.
                if (!mainActivity.isBottomShow()) {
                    mainActivity.showBottom();
                }
            }
        });
    }

    @OnClick(R.id.tv_publishdynamic)
    void tv_publishdynamic(View view) {
        // A user with a previous chat login goes to the publish screen; anyone else is sent to
        // LaunchActivity.
        if (EMClient.getInstance().isLoggedInBefore())
            startActivity(new Intent(getContext(), PublishDynamicActivity.class));
        else
            LaunchActivity.newInstance(getActivity());
    }

}
