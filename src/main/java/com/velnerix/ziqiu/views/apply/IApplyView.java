/*
 * Contract for a view that builds its tab fragments and titles, then hands them to a pager
 * adapter.
 */
package com.velnerix.ziqiu.views.apply;

import android.support.v4.app.Fragment;

import java.util.List;

public interface IApplyView {

    void initFragmentsAndTitles();

    void initViewPagerAdapter(List<Fragment> fragments, List<String> titles);
}
