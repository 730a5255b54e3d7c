/*
 * initUiAndListener wires the four tab buttons, takes over any fragments the FragmentManager
 * restored and shows the first tab. It also follows SwitchMenuEvent for the activity's lifetime
 * and registers a chat message listener that onDestroy removes. Tab clicks and bus events both end
 * in switchTab, which shows one fragment, hides the rest in a single transaction and recolours the
 * labels. mFragments, mTabs and the tags "tab0" to "tab3" share one index order. Each switchTab
 * also brings the tab bar back in place of the comment field.
 */
package com.velnerix.ziqiu.views.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.velnerix.ziqiu.ChatHelper;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.model.bus.SwitchMenuEvent;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.utils.Utils;
import com.velnerix.ziqiu.views.apply.impl.ApplyFragment;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.facelevel.FaceLevelFragment;
import com.velnerix.ziqiu.views.judge.impl.JudgeFragment;
import com.velnerix.ziqiu.views.personal.impl.PersonalFragment;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Main screen: four tabs (face level, judge, messages, me) switched by hide/show, a SwitchMenuEvent
 * ("1".."4") selects one. The comment bar mainEditText takes the tab bar's place while a comment
 * is typed.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Comment field, visible only while hideBottom has the tab bar hidden.
     */
    public EditText mainEditText;
    private View mBottom;
    private TextView[] mTabs;
    /**
     * Indexed like mTabs; fresh instances are built with every activity instance and replaced by
     * restored ones in initUiAndListener.
     */
    private Fragment[] mFragments = {new FaceLevelFragment(), new JudgeFragment(), new ApplyFragment(), new PersonalFragment()};

    // Chat messages arrive on the chat client's threads; the message list refreshes through a handler.
    private EMMessageListener mMessageListener = new EMMessageListener() {
        // Index 2 holds the messages tab's ApplyFragment; its list refreshes for every batch of
        // received messages.
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            ((ApplyFragment) mFragments[2]).refreshMessage();
        }

        // Command messages are ignored.
        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }
    };

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void initUiAndListener() {
        setSwipeBackEnable(false);
        mainEditText = (EditText) findViewById(R.id.mainEditText);
        mBottom = findViewById(R.id.main_bottom);
        mTabs = new TextView[]{(TextView) findViewById(R.id.tab_facelevel), (TextView) findViewById(R.id.tab_judge),
                (TextView) findViewById(R.id.tab_message), (TextView) findViewById(R.id.tab_personal)};
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setOnClickListener(this);
            // After a re-creation the manager already holds the tabs' fragments.
            if (fm.findFragmentByTag("tab" + i) != null) {
                // Keeping the restored instance makes isAdded true, so switchTab shows or hides it
                // instead of adding a second copy into main_container.
                mFragments[i] = fm.findFragmentByTag("tab" + i);
            }
        }
        // The first tab is selected on every start, including after a re-creation.
        switchTab(0);
        // bindToLifecycle ends this subscription with the activity, so later events never reach a
        // destroyed screen.
        RxBus.getDefault().toObserverable(SwitchMenuEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<SwitchMenuEvent>bindToLifecycle())
                .subscribe(new Action1<SwitchMenuEvent>() {
                    @Override
                    public void call(SwitchMenuEvent event) {
                        // The page text is parsed with Utils.toInt and shifted to a 0-based index:
                        // "2" selects index 1, the judge tab. An index outside 0 to 3 matches no
                        // fragment, so every added one is hidden.
                        switchTab(Utils.toInt(event.page) - 1);
                    }
                });
        EMClient.getInstance().chatManager().addMessageListener(mMessageListener);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            // The clicked view is matched to its tab by identity.
            if (mTabs[i] == v) {
                // The me tab shows the logged-in user's own profile: without one, login or register first.
                if (i == 3 && !ChatHelper.getInstance().isLoggedIn()) {
                    // The tab does not change, so the current tab stays selected behind the login
                    // screen.
                    LaunchActivity.newInstance(this);
                    return;
                }
                switchTab(i);
            }
        }
    }

    /**
     * Shows the tab's fragment (added on first use) and hides the others.
     */
    private void switchTab(int index) {
        // Every switch restores the tab bar and hides the comment field.
        showBottom();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == index) {
                if (mFragments[i].isAdded()) {
                    ft.show(mFragments[i]);
                } else {
                    ft.add(R.id.main_container, mFragments[i], "tab" + i);
                }
            } else if (mFragments[i].isAdded()) {
                ft.hide(mFragments[i]);
            }
            // The selected label takes colorMain and the rest take grey 0xFF999999.
            mTabs[i].setTextColor(i == index ? ContextCompat.getColor(this, R.color.colorMain) : 0xFF999999);
        }
        // commitNow applies the change at once, so isAdded is already true on the next switch. The
        // state-loss variant does not throw when a bus event arrives after the state was saved.
        ft.commitNowAllowingStateLoss();
    }

    public void showBottom() {
        mainEditText.setVisibility(View.GONE);
        mBottom.setVisibility(View.VISIBLE);
    }

    public void hideBottom() {
        mBottom.setVisibility(View.GONE);
        mainEditText.setVisibility(View.VISIBLE);
    }

    public boolean isBottomShow() {
        return mBottom.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onDestroy() {
        // Pairs with addMessageListener in initUiAndListener, so the chat client stops holding
        // this activity.
        EMClient.getInstance().chatManager().removeMessageListener(mMessageListener);
        super.onDestroy();
    }
}
