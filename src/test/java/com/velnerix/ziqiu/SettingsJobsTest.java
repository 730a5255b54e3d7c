/*
 * Checks the settings screen reached from the me tab: its rows open their screens, the message
 * switches keep their state across a reload of ChatHelper from storage, the judge-sound switch
 * controls the judge tab's SoundPool, and feedback is either sent or refused. Each test logs in a
 * new number from mobile(), goes through settings(), and then opens rows with open(). Switch rows
 * are found in the preference list by their titles, and feedback is submitted by searching the
 * view tree for the submit text.
 */
package com.velnerix.ziqiu;

import android.app.Activity;
import android.media.SoundPool;
import android.preference.Preference;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velnerix.ziqiu.utils.AESUtils;
import com.velnerix.ziqiu.views.judge.impl.JudgeFragment;
import com.velnerix.ziqiu.views.setting.impl.AccountSecurityActivity;
import com.velnerix.ziqiu.views.setting.impl.FeedbackActivity;
import com.velnerix.ziqiu.views.setting.impl.SettingActivity;
import com.velnerix.ziqiu.views.setting.impl.Setting_messageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The settings rows, the message switches (and the judge sound they rule), feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * counter is static, so numbers keep rising across tests: mobile() first gives 13912000000,
     * then 13912000001.
     */
    private static int counter;

    private static String mobile() {
        return "1391200000" + counter++;
    }

    /** From the me tab's settings icon to the settings screen. */
    private static Activity settings(Activity main) {
        main.findViewById(R.id.tab_personal).performClick();
        TestHost.run(300);
        main.findViewById(R.id.iv_setting).performClick();
        Activity settings = TestHost.next(2000);
        // If the started screen is not the settings screen, the failure message names the screen
        // that was started.
        assertTrue(String.valueOf(settings), settings instanceof SettingActivity);
        return settings;
    }

    /** Opens one row of the settings screen. */
    private static Activity open(Activity settings, int row) {
        settings.findViewById(row).performClick();
        // next waits up to 2000 ms for the started screen, and the short run then lets it draw.
        Activity screen = TestHost.next(2000);
        TestHost.run(100);
        return screen;
    }

    /** The shown row of the message setting titled title (its checkbox shows the state); tap clicks it. */
    private static CheckBox row(Activity screen, int title, boolean tap) {
        ListView list = (ListView) screen.findViewById(android.R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            // Rows are matched by title against the string resource, not by position.
            if (screen.getString(title).equals(((Preference) list.getItemAtPosition(i)).getTitle())) {
                if (tap) {
                    // The tap goes through performItemClick with a freshly built row view, as the
                    // list itself would do.
                    list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                }
                // A new row view is built after any tap, so the checkbox shows the state as it is
                // now.
                return (CheckBox) list.getAdapter().getView(i, null, list).findViewById(android.R.id.checkbox);
            }
        }
        // A title that is not in the list fails the test.
        throw new AssertionError("no row " + screen.getString(title));
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        Activity settings = settings(TestHost.login(mobile(), "secret1"));
        assertTrue(TestHost.texts(settings).contains("设置"));
        assertTrue(open(settings, R.id.ll_setting_message) instanceof Setting_messageActivity);
        assertTrue(open(settings, R.id.ll_callback) instanceof FeedbackActivity);
        Activity security = open(settings, R.id.ll_accountsecurity);
        assertTrue(security instanceof AccountSecurityActivity);
        assertTrue(TestHost.texts(security).contains("账户与安全"));
    }

    @Test
    public void messageSwitchesAreSavedUnderTheirOwnKeysAndReadBack() {
        Activity settings = settings(TestHost.login(mobile(), "secret1"));
        Activity screen = open(settings, R.id.ll_setting_message);
        // One tap leaves judge sound unchecked, while vibrate, which was not touched, reads
        // checked.
        assertFalse(row(screen, R.string.setting_push_judgesound, true).isChecked());
        assertTrue(row(screen, R.string.setting_push_vibrate, false).isChecked());
        screen.finish();
        // The model is rebuilt from storage, as on the next start of the app.
        ChatHelper.getInstance().init(RuntimeEnvironment.getApplication());
        // The reopened screen shows the saved judge-sound value, not the starting one.
        screen = open(settings, R.id.ll_setting_message);
        assertFalse(row(screen, R.string.setting_push_judgesound, false).isChecked());
        assertTrue(row(screen, R.string.setting_push_vibrate, false).isChecked());
        assertTrue(row(screen, R.string.setting_push_sound, false).isChecked());
        // Sound and vibrate are each tapped once, and after another reload all three switches read
        // unchecked.
        row(screen, R.string.setting_push_sound, true);
        row(screen, R.string.setting_push_vibrate, true);
        screen.finish();
        ChatHelper.getInstance().init(RuntimeEnvironment.getApplication());
        screen = open(settings, R.id.ll_setting_message);
        assertFalse(row(screen, R.string.setting_push_sound, false).isChecked());
        assertFalse(row(screen, R.string.setting_push_vibrate, false).isChecked());
        assertFalse(row(screen, R.string.setting_push_judgesound, false).isChecked());
    }

    @Test
    public void judgeTabPlaysItsSoundOnlyWhileJudgeSoundIsOn() throws Exception {
        Activity main = TestHost.login(mobile(), "secret1");
        main.findViewById(R.id.tab_judge).performClick();
        TestHost.run(300);
        // The judge tab's fragment is found under the tag tab1.
        JudgeFragment judge = (JudgeFragment) ((FragmentActivity) main)
                .getSupportFragmentManager().findFragmentByTag("tab1");
        // soundJudge is private, so reflection is used to read it and check what its SoundPool
        // played.
        Field f = JudgeFragment.class.getDeclaredField("soundJudge");
        f.setAccessible(true);
        SoundPool sound = (SoundPool) f.get(judge);
        judge.playJudge();
        assertTrue(shadowOf(sound).wasResourcePlayed(R.raw.judge));
        // The record of plays is cleared so that the check after the switch sees only new plays.
        shadowOf(sound).clearPlayed();

        Activity screen = open(settings(main), R.id.ll_setting_message);
        // One tap turns judge sound off, and after that playJudge plays nothing.
        row(screen, R.string.setting_push_judgesound, true);
        judge.playJudge();
        assertFalse(shadowOf(sound).wasResourcePlayed(R.raw.judge));
    }

    @Test
    public void feedbackIsSentAndClosesTheScreen() {
        Activity feedback = open(settings(TestHost.login(mobile(), "secret1")), R.id.ll_callback);
        ((EditText) feedback.findViewById(R.id.text_content)).setText("希望多些活动");
        // The submit control is found by its text in the window's view tree.
        clickSubmit(feedback.getWindow().getDecorView());
        TestHost.run(1000);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackRefusesEmptyTextAndStaysOpenWhenTheServerRefuses() {
        String mobile = mobile();
        Activity feedback = open(settings(TestHost.login(mobile, "secret1")), R.id.ll_callback);
        // With empty text, the submit is refused with the empty-content string and the screen
        // stays open.
        clickSubmit(feedback.getWindow().getDecorView());
        TestHost.run(500);
        assertEquals(feedback.getString(R.string.feedback_content_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        // A sign-in elsewhere replaces the token this device holds, so the server refuses the text.
        TestHost.api().login(mobile,
                AESUtils.encryptStringValue(RuntimeEnvironment.getApplication(), "secret1"), "15", "android", "imei")
                .toBlocking().first();
        ((EditText) feedback.findViewById(R.id.text_content)).setText("希望多些活动");
        // Counting the toasts shows that the refused submit adds none.
        int toasts = ShadowToast.shownToastCount();
        clickSubmit(feedback.getWindow().getDecorView());
        TestHost.run(1000);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(feedback.isFinishing());
    }

    /** Clicks the toolbar's right text, "提交". */
    private static boolean clickSubmit(View v) {
        // Depth-first: the first TextView whose text equals R.string.submit is clicked, and its
        // performClick result is returned.
        if (v instanceof TextView && v.getContext().getString(R.string.submit).equals(((TextView) v).getText().toString())) {
            return v.performClick();
        }
        // Views that are not groups have no children; the loop stops at the first child whose
        // subtree was clicked.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (clickSubmit(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
