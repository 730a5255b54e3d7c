/*
 * Hosts a tab strip and pager with a single message tab and a button for publishing a post.
 * newInstance stores a follow type in the arguments, onAttach copies it to mIsFollow, and
 * initViewPagerAdapter uses it to choose the starting page. initUI binds the views first and then
 * builds the tab, so the pager and tabs exist before the adapter is attached. refreshMessage
 * forwards to the message tab once it exists.
 */
package com.velnerix.ziqiu.views.apply.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.velnerix.ziqiu.views.apply.IApplyView;
import com.velnerix.ziqiu.views.core.BaseFragment;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;
import com.velnerix.ziqiu.views.user.impl.PublishDynamicActivity;

import java.util.ArrayList;
import java.util.List;

public class ApplyFragment extends BaseFragment implements IApplyView {
    public static final String ARG_TYPE = "is_follow";
    public static final int FOLLOWING = 1;
    public static final int FOLLOWER = 2;

    /**
     * Stays 0 when no arguments were set, which is the same as a caller passing 0.
     */
    private int mIsFollow;

    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    MessageFragment messageFragment;

    @Override
    public void initInjector() {

    }

    public static ApplyFragment newInstance(int followType) {
        ApplyFragment fragment = new ApplyFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_TYPE, followType);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.activity_tab_layout, null);
    }

    @Override
    public void initUI(View view) {
        ButterKnife.bind(this, view);
        initFragmentsAndTitles();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mIsFollow = bundle.getInt(ARG_TYPE);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initFragmentsAndTitles() {
        // Titles and fragments are matched by index, so each list holds exactly one entry: the
        // message tab.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.message));
        List<Fragment> fragments = new ArrayList<>();
        // Kept in a field so refreshMessage can reach this tab later.
        messageFragment = new MessageFragment();
        fragments.add(messageFragment);
        initViewPagerAdapter(fragments, titles);
    }

    @Override
    public void initViewPagerAdapter(List<Fragment> fragments, List<String> titles) {
        SimpleFragmentAdapter adapter = new SimpleFragmentAdapter(getChildFragmentManager(),
                fragments, titles);
        // Keeps up to four pages on each side of the current one alive instead of destroying them
        // off screen.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(adapter);
        // Runs after setAdapter, so the tabs are built from the adapter's titles.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setFocusable(true);
        // FOLLOWING selects index 1 and 0 selects index 2; any other value, FOLLOWER included,
        // stays on the first page.
        if (mIsFollow == FOLLOWING) {
            mViewPager.setCurrentItem(1);
        } else if (mIsFollow == 0) {
            mViewPager.setCurrentItem(2);
        }
    }

    @OnClick(R.id.tv_publishdynamic)
    void onPublishClick() {
        // Publishing needs an earlier chat login; without one the user is sent to the launch
        // screen instead.
        if (EMClient.getInstance().isLoggedInBefore()) {
            startActivity(new Intent(getContext(), PublishDynamicActivity.class));
        } else {
            LaunchActivity.newInstance(getActivity());
        }
    }

    public void refreshMessage() {
        // Null until initUI has built the tabs, so calls made before that do nothing.
        if (messageFragment != null) {
            messageFragment.refresh();
        }
    }
}
