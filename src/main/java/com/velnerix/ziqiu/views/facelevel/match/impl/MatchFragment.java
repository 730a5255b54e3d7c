package com.velnerix.ziqiu.views.facelevel.match.impl;

import android.view.LayoutInflater;
import android.view.View;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.views.core.BaseFragment;
import com.velnerix.ziqiu.views.facelevel.match.IMatchView;

/**
 * The events page of the face level tab: a plain page, nothing to load.
 */
public class MatchFragment extends BaseFragment implements IMatchView {

    @Override
    public View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_match, null);
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void initUI(View view) {
    }

    @Override
    public void initData() {
    }
}
