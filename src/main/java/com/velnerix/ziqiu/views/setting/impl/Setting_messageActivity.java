/*
 * Message notification settings screen: the activity places a PreferenceFragment into
 * settings_container, and the fragment shows three checkbox preferences loaded from
 * message_preferences. Their initial checked states are read from the ChatModel that ChatHelper
 * returns once the activity exists. Each click writes that checkbox's new state back to the same
 * model. The preference keys are looked up through string resources, so the XML keys and those
 * strings must match.
 */
package com.velnerix.ziqiu.views.setting.impl;

import android.content.res.Resources;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velnerix.ziqiu.ChatHelper;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.model.ChatModel;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.core.BaseToolbarActivity;

public class Setting_messageActivity extends BaseToolbarActivity {
    private SettingsFragment mSettingsFragment;

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.activity_setting_message;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initUiAndListener() {

        setTitleText(getString(R.string.setting_message));
        mSettingsFragment = new SettingsFragment();
        // replace, rather than add, leaves one fragment in the container, and a new fragment is
        // created each time initUiAndListener runs.
        getFragmentManager().beginTransaction().replace(R.id.settings_container, mSettingsFragment).commit();
    }

    public static class SettingsFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener {
        CheckBoxPreference soundSwitch;
        CheckBoxPreference vibrateSwitch;
        CheckBoxPreference judgeSound;    //是否开启声音

        ChatModel settingModel;
        BaseActivity activity;
        Resources resources;
        View view;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            view = super.onCreateView(inflater, container, savedInstanceState);
            activity = (BaseActivity) getActivity();
            addPreferencesFromResource(R.xml.message_preferences);
            resources = getResources();
            // The casts and the listener calls below throw if a key is missing from the XML or
            // names a preference that is not a checkbox.
            soundSwitch = (CheckBoxPreference) findPreference(resources.getString(R.string.setting_push_sound));
            vibrateSwitch = (CheckBoxPreference) findPreference(resources.getString(R.string.setting_push_vibrate));
            judgeSound = (CheckBoxPreference) findPreference(resources.getString(R.string.setting_push_judgesound));
            soundSwitch.setOnPreferenceClickListener(this);
            vibrateSwitch.setOnPreferenceClickListener(this);
            judgeSound.setOnPreferenceClickListener(this);
            return view;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            // settingModel is assigned here, after onCreateView has found the switches, and
            // onPreferenceClick needs both to be set.
            super.onActivityCreated(savedInstanceState);
            //get model
            settingModel = ChatHelper.getInstance().getModel();
            //set switchbutton state
            soundSwitch.setChecked(settingModel.getSettingMsgSound());
            vibrateSwitch.setChecked(settingModel.getSettingMsgVibrate());
            judgeSound.setChecked(settingModel.getJudgeSound());
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            // 更新model
            if (preference.equals(soundSwitch)) {
                // A CheckBoxPreference toggles its checked state before its click listener runs,
                // so isChecked already gives the new value.
                settingModel.setSettingMsgSound(soundSwitch.isChecked());
            } else if (preference.equals(vibrateSwitch)) {
                settingModel.setSettingMsgVibrate(vibrateSwitch.isChecked());
            } else if (preference.equals(judgeSound)) {
                settingModel.setJudgeSound(judgeSound.isChecked());
            }
            // Returning false leaves the click unconsumed, so default handling continues.
            return false;
        }
    }
}
