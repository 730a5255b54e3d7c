/*
 * Serves the pages of a view pager from two parallel lists: the fragment at a position is that
 * page and the string at the same position is its title.
 */
package com.velnerix.ziqiu.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages through a fixed list of fragments, titled from the matching list of titles.
 */
public class SimpleFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public SimpleFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from the fragment list alone, so the title list must have at least
        // as many entries, or this throws IndexOutOfBoundsException.
        return mTitles.get(position);
    }
}
