/*
 * Shows an avatar, a judge level and a judge count, all read from the launching Intent's extras
 * avatarUrl, judgelevel and judgecount, under the title "评审力". ButterKnife binding in
 * initUiAndListener has to run before setUpView, because setUpView dereferences the bound views.
 */
package com.velnerix.ziqiu.views.personal.impl;

import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;

public class JudgeLevelActivity extends BaseToolbarActivity{
    private String avatarUrl;
    @Bind(R.id.sdv)
    SimpleDraweeView sdv;
    @Bind(R.id.tv_judgelevel)
    TextView tv_judgelevel;
    @Bind(R.id.tv_count)
    TextView tv_count;
    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.user_act_judgelevel;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initUiAndListener() {
        ButterKnife.bind(this);
        setTitleText("评审力");
        setUpView();
    }

    private void setUpView() {
        avatarUrl = getIntent().getStringExtra("avatarUrl");
        // Without an avatarUrl extra the image view keeps whatever the layout gives it.
        if (avatarUrl != null) {
            sdv.setImageURI(avatarUrl);
        }
        // String concatenation turns a missing judgelevel extra into the text "null" instead of
        // throwing.
        tv_judgelevel.setText(""+getIntent().getStringExtra("judgelevel"));
        // A missing judgecount shows 0; an extra of 12 displays "12".
        tv_count.setText(""+getIntent().getIntExtra("judgecount", 0));
    }
}
