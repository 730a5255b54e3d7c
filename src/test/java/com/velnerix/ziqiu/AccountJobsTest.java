/*
 * Drives the real screens under Robolectric against the test backend, which is reset before each
 * test. Helpers type into fields, tap views and then run the main looper, and wait for the next
 * started activity, a toast or a finishing screen by polling the looper in 100 ms steps. API calls
 * made with a stored token set up server-side state or act as a second device. Reflection reads
 * the code the server sent, and the Robolectric shadows fake the network, the WeChat app, the
 * popup and the dialogs.
 */
package com.velnerix.ziqiu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.test.platform.app.InstrumentationRegistry;

import com.hyphenate.chat.EMClient;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.data.LoginUserData;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.model.bus.SwitchMenuEvent;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.utils.AESUtils;
import com.velnerix.ziqiu.utils.LocalStorageUtils;
import com.velnerix.ziqiu.views.activities.MainActivity;
import com.velnerix.ziqiu.views.activities.SplashActivity;
import com.velnerix.ziqiu.views.setting.impl.AccountSecurityActivity;
import com.velnerix.ziqiu.views.setting.impl.SettingActivity;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;
import com.velnerix.ziqiu.views.user.impl.LoginActivity;
import com.velnerix.ziqiu.views.user.impl.RegisterActivity;
import com.velnerix.ziqiu.views.user.impl.RegisterValidateActivity;
import com.velnerix.ziqiu.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;

import static com.velnerix.ziqiu.TestHost.api;
import static com.velnerix.ziqiu.TestHost.find;
import static com.velnerix.ziqiu.TestHost.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Start, guide, launch, login, register, passwords, binding, WeChat, the main screen, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Static, so each call in one run gives a new number and tests do not collide on accounts.
     */
    private static int counter;

    private static String mobile() {
        // "1395" followed by the counter padded to seven digits, for example 0 becomes 13950000000
        // and 12 becomes 13950000012.
        return String.format("1395%07d", counter++);
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Before
    public void setUp() {
        TestHost.fresh();
        TestHost.backend();
    }

    /** Logs in through the API as another device would; returns the answer. */
    private static LoginUserData device(String mobile, String password) {
        return api().login(mobile, AESUtils.encryptStringValue(app(), password), "9", "android", "x").toBlocking().first();
    }

    private static Activity open(Class<? extends Activity> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views and onResume
        // work are ready.
        return Robolectric.buildActivity(type, intent.setClass(app(), type)).setup().get();
    }

    private static Activity next(Class<? extends Activity> type) {
        // Fails with the activity's description, or "null" when nothing started within 5000 ms.
        Activity a = TestHost.next(5000);
        assertTrue(String.valueOf(a), type.isInstance(a));
        return a;
    }

    /** Taps a view; the main looper then runs, as ButterKnife takes the next tap only after that. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        TestHost.run(0);
    }

    private static void type(Activity a, int layout, String text) {
        ((TextInputLayout) a.findViewById(layout)).getEditText().setText(text);
    }

    private static String error(Activity a, int layout) {
        CharSequence e = ((TextInputLayout) a.findViewById(layout)).getError();
        // Null means the field currently shows no error.
        return e == null ? null : e.toString();
    }

    /** Waits up to 10 s for the latest toast to read text. */
    private static void toast(String text) {
        // 100 rounds of 100 ms is the 10 s limit. A toast already showing the same text passes at
        // once.
        for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            TestHost.run(100);
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Waits up to 10 s for the screen to close. */
    private static void finishes(Activity a) {
        for (int i = 0; i < 100 && !a.isFinishing(); i++) {
            TestHost.run(100);
        }
        assertTrue(a.isFinishing());
    }

    /**
     * Holds the connection taken away by online(false), so online(true) can restore it.
     */
    private static NetworkInfo network;

    private static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // online(true) only restores what an earlier online(false) saved. Called first, it would
        // set the connection to null and so leave the app offline.
        network = on ? network : cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
    }

    /** Asks for the SMS code on a validate screen; returns the code the server sent (its SMS). */
    private static String code(Activity validate) throws Exception {
        click(validate, R.id.button_get_code);
        Field f = RegisterValidateActivity.class.getDeclaredField("sentCode");
        f.setAccessible(true);
        // Up to 5 s of polling. The result is null if the screen never received a code.
        for (int i = 0; i < 50 && f.get(validate) == null; i++) {
            TestHost.run(100);
        }
        return (String) f.get(validate);
    }

    /** A code other than the one sent. */
    private static String other(String code) {
        // Any value other than the sent code does. Two fixed values are enough because at least
        // one always differs.
        return code.equals("000000") ? "111111" : "000000";
    }

    /** Picks a birthday in 1990 on the date picker, and a sex (0 = 男, 1 = 女) in the sheet. */
    private static void profile(Activity register, int sex) {
        click(register, R.id.layout_wrap_birthday);
        // The birthday popup's content root: child 0 is the button row and child 1 is the wheel
        // row. Year is the first wheel, and confirm is the second button.
        ViewGroup root = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((NumberPicker) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).setValue(1990);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        click(register, R.id.layout_wrap_sex);
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // The item's index is passed as both position and id. In the tests, index 1 ends up as sex
        // 2 on the saved user.
        list.performItemClick(list.getChildAt(sex), sex, sex);
        TestHost.run(0);
    }

    private static void installWeChat() {
        PackageInfo p = new PackageInfo();
        // Registering a package with this name makes the app believe the WeChat client is
        // installed.
        p.packageName = "com.tencent.mm";
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = p.packageName;
        shadowOf(app().getPackageManager()).installPackage(p);
    }

    /** From the me tab's settings icon to account security. */
    private static Activity security(Activity main) {
        click(main, R.id.tab_personal);
        click(main, R.id.iv_setting);
        Activity settings = next(SettingActivity.class);
        click(settings, R.id.ll_accountsecurity);
        return next(AccountSecurityActivity.class);
    }

    /** The screen comes back to the front (its onResume runs again). */
    private static void resume(Activity a) {
        // A pause before the resume makes the pair a real return to the screen, so onResume
        // reloads what it shows.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    /** A new WeChat user logs in from the login screen: the profile is asked for, then the login ends. */
    private static User weChatLogin(Activity login, int sex) {
        installWeChat();
        click(login, R.id.btn_login_weixin);
        Activity wx = next(WXEntryActivity.class);
        Activity register = next(RegisterActivity.class);
        toast("请完善用户信息");
        // The WeChat entry screen closes itself once it has handed over to the profile screen.
        assertTrue(wx.isFinishing());
        profile(register, sex);
        click(register, R.id.button_register);
        // Submitting the profile returns through the WeChat entry screen, which finishes the login
        // and closes.
        Activity wx2 = next(WXEntryActivity.class);
        finishes(wx2);
        assertTrue(login.isFinishing());
        return ZqApplication.getIns().getLoginUser();
    }

    @Test
    public void laterStartWaitsSignsInAndReconnectsTheStoredUser() {
        TestHost.launch();
        // A fresh install opens the guide first. Later starts do not.
        next(SplashActivity.class); // the first run
        String mobile = mobile();
        TestHost.login(mobile, "secret1");
        String hxid = ZqApplication.getIns().getLoginUser().getHxid();
        EMClient.getInstance().logout(false, null);

        Activity welcome = TestHost.launch();
        // Nothing starts for 2.5 s, so the welcome screen holds before moving on.
        assertNull(TestHost.next(2500));
        next(MainActivity.class);
        assertTrue(welcome.isFinishing());
        assertEquals(hxid, EMClient.getInstance().getCurrentUser());
        // The start-up flow has already signed in for today, so a manual sign-in is answered as a
        // repeat.
        assertEquals("今日已签到", api().signIn().toBlocking().first().msg);

        // Logged in on another device: E904 with the stored token is a conflict; the welcome page just closes.
        device(mobile, "secret1");
        welcome = TestHost.launch();
        finishes(welcome);
        // No screen follows the welcome page when the stored token conflicts.
        assertNull(TestHost.next(0));
    }

    @Test
    public void guideStartOpensMainWhenLoggedIn() {
        TestHost.login(mobile(), "secret1");
        Activity guide = open(SplashActivity.class, new Intent());
        ((ViewPager) guide.findViewById(R.id.splash_viewpager)).setCurrentItem(3, false);
        // Lets the pager settle on its last page before the start view is tapped.
        TestHost.run(600);
        click(guide, R.id.splash_img_start);
        next(MainActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void launchOpensLoginAndRegisterAndGoesBack() {
        Activity launch = open(LaunchActivity.class, new Intent());
        click(launch, R.id.button_to_login);
        // Coming from the launch screen, login is told to return to the main screen afterwards.
        assertTrue(next(LoginActivity.class).getIntent().getBooleanExtra("isBackToMainActivity", false));
        click(launch, R.id.button_to_register);
        assertTrue(TestHost.texts(next(RegisterValidateActivity.class)).contains("注册即表示同意《颜值+协议》"));
        // Launch stays open while login and register are on top, and only the back button closes
        // it.
        click(launch, R.id.button_to_back);
        assertTrue(launch.isFinishing());
    }

    @Test
    public void passwordLoginOpensMainAsTheUserWithFriendsSynced() {
        String mobile = mobile(), friend = mobile();
        TestHost.register(mobile, "secret1", 1);
        TestHost.register(friend, "secret2", 2);
        LoginUserData f = device(friend, "secret2");
        LoginUserData me = device(mobile, "secret1");
        // Switching the stored token lets each user follow the other through the API.
        LocalStorageUtils.setPrivateToken(app(), me.token);
        api().submitFollowUser(Integer.parseInt(f.data.getId())).toBlocking().first();
        LocalStorageUtils.setPrivateToken(app(), f.token);
        api().submitFollowUser(Integer.parseInt(me.data.getId())).toBlocking().first();
        // Cleared so the UI login below starts with no session.
        LocalStorageUtils.setPrivateToken(app(), "");

        Activity launch = open(LaunchActivity.class, new Intent());
        click(launch, R.id.button_to_login);
        Activity login = next(LoginActivity.class);
        type(login, R.id.layout_wrap_mobile, mobile);
        type(login, R.id.layout_wrap_password, "secret1");
        click(login, R.id.button_login);
        next(MainActivity.class);
        assertTrue(login.isFinishing() && launch.isFinishing());
        User user = ZqApplication.getIns().getLoginUser();
        assertEquals(mobile, user.getPhone());
        assertEquals(user.getHxid(), EMClient.getInstance().getCurrentUser());
        assertEquals("S000", api().signIn().toBlocking().first().respcode);
        // The mutual follow makes the friend a chat contact, keyed by nickname.
        assertTrue(ChatHelper.getInstance().getContactList().containsKey(f.data.getNickName()));
    }

    @Test
    public void loginPrefillsTheLastUserAndChecksInputInOrder() {
        String mobile = mobile();
        TestHost.login(mobile, "secret1");
        Activity login = open(LoginActivity.class, new Intent());
        TestHost.run(300);
        assertEquals(mobile, ((TextInputLayout) login.findViewById(R.id.layout_wrap_mobile)).getEditText().getText().toString());

        // Each stage fixes one error so the next check is reached, proving the order: missing
        // mobile, bad format, then missing password.
        type(login, R.id.layout_wrap_mobile, "");
        click(login, R.id.button_login);
        assertEquals("请输入手机号", error(login, R.id.layout_wrap_mobile));
        type(login, R.id.layout_wrap_mobile, "12345678901");
        click(login, R.id.button_login);
        assertEquals("手机号格式不正确", error(login, R.id.layout_wrap_mobile));
        type(login, R.id.layout_wrap_mobile, mobile);
        click(login, R.id.button_login);
        assertEquals("请输入密码", error(login, R.id.layout_wrap_password));

        type(login, R.id.layout_wrap_password, "wrong1");
        // Offline, the request fails with a network toast before the password is ever checked.
        // Online again, the same input gets the wrong-password toast.
        online(false);
        click(login, R.id.button_login);
        toast("网络连接失败，请检查网络");
        online(true);
        click(login, R.id.button_login);
        toast("密码错误");
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatLoginOfANewUserCompletesTheProfileAndLogsIn() {
        Activity login = open(LoginActivity.class, new Intent().putExtra("isBackToMainActivity", true));
        User user = weChatLogin(login, 1);
        // Sex index 1 from the sheet is stored as 2.
        assertEquals(2, (int) user.getSex());
        assertFalse(user.getUnionid().isEmpty());
        assertEquals(user.getHxid(), EMClient.getInstance().getCurrentUser());
        assertEquals("S000", api().signIn().toBlocking().first().respcode);
    }

    @Test
    public void weChatLoginNeedsTheAppAndKnowsAReturningUser() {
        Activity login = open(LoginActivity.class, new Intent());
        click(login, R.id.btn_login_weixin);
        TestHost.run(500);
        toast("未安装微信客户端");
        // Without the client installed, the login screen shows a toast and closes itself.
        assertTrue(login.isFinishing());

        String id = weChatLogin(open(LoginActivity.class, new Intent()), 0).getId();
        login = open(LoginActivity.class, new Intent());
        click(login, R.id.btn_login_weixin);
        next(WXEntryActivity.class);
        finishes(login);
        // A returning WeChat user is not asked for a profile: no further screen starts.
        assertNull(TestHost.next(0));
        assertEquals(id, ZqApplication.getIns().getLoginUser().getId());
    }

    @Test
    public void profileCompletionChecksBirthdayAndSex() {
        Activity register = open(RegisterActivity.class, new Intent());
        assertEquals("确定", text(register, R.id.button_register));
        click(register, R.id.button_register);
        toast("请选择生日");
        click(register, R.id.layout_wrap_birthday);
        ViewGroup root = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        NumberPicker year = (NumberPicker) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        // The newest selectable birth year is 17 years before the current year.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 17, year.getMaxValue());
        year.setValue(year.getMaxValue());
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        assertTrue(text(register, R.id.text_birthday).startsWith(year.getMaxValue() + "-"));
        click(register, R.id.button_register);
        // The register button checks birthday first and then sex, one toast at a time.
        toast("请选择性别");
    }

    @Test
    public void registerStepOneSendsTheCodeAndOpensStepTwo() throws Exception {
        Activity launch = open(LaunchActivity.class, new Intent());
        click(launch, R.id.button_to_register);
        Activity validate = next(RegisterValidateActivity.class);
        String mobile = mobile();
        type(validate, R.id.layout_wrap_mobile, mobile);
        String code = code(validate);
        assertNotNull(code);
        assertTrue(text(validate, R.id.button_get_code).endsWith("秒后重发"));
        // After a code is sent, the button shows a resend countdown and stays disabled.
        assertFalse(validate.findViewById(R.id.button_get_code).isEnabled());
        type(validate, R.id.layout_wrap_code, code);
        type(validate, R.id.layout_wrap_password, "secret1");
        click(validate, R.id.button_next_step);
        Intent step2 = next(RegisterActivity.class).getIntent();
        assertEquals(mobile, step2.getStringExtra("mobile"));
        // Step two receives the mobile and code as intent extras.
        assertEquals(code, step2.getStringExtra("code"));
    }

    @Test
    public void registerStepOneChecksInputAndTheCode() throws Exception {
        // Type 1 is the registration mode, the same type used for the code request in step two.
        Activity validate = open(RegisterValidateActivity.class, new Intent().putExtra("type", 1));
        click(validate, R.id.button_get_code);
        // Asking for a code with no mobile fails the mobile check before any request.
        assertEquals("请输入手机号", error(validate, R.id.layout_wrap_mobile));
        type(validate, R.id.layout_wrap_mobile, "1395");
        click(validate, R.id.button_next_step);
        assertEquals("手机号格式不正确", error(validate, R.id.layout_wrap_mobile));
        type(validate, R.id.layout_wrap_mobile, mobile());
        click(validate, R.id.button_next_step);
        assertEquals("请输入验证码", error(validate, R.id.layout_wrap_code));
        type(validate, R.id.layout_wrap_code, "000000");
        click(validate, R.id.button_next_step);
        assertEquals("请输入密码", error(validate, R.id.layout_wrap_password));
        type(validate, R.id.layout_wrap_password, "12345");
        click(validate, R.id.button_next_step);
        assertEquals("密码不能少于6位", error(validate, R.id.layout_wrap_password));
        type(validate, R.id.layout_wrap_password, "123456");
        // A fresh code is fetched so the server holds a real one, and then a different value is
        // entered.
        type(validate, R.id.layout_wrap_code, other(code(validate)));
        click(validate, R.id.button_next_step);
        assertEquals("验证码错误", error(validate, R.id.layout_wrap_code));
        online(false);
        click(validate, R.id.button_get_code);
        toast("网络连接失败，请检查网络");
        // Offline, the code request shows a toast and no new screen opens.
        assertNull(TestHost.next(0));
    }

    @Test
    public void registerStepTwoCreatesTheAccountAndLogsIn() {
        String mobile = mobile();
        String code = api().getValidateCode(mobile, 1).toBlocking().first().code;
        // Main is opened first so the test can check that registering closes only its own screen.
        Activity main = open(MainActivity.class, new Intent());
        Activity register = open(RegisterActivity.class, new Intent()
                .putExtra("mobile", mobile).putExtra("password", "secret1").putExtra("code", code));
        profile(register, 1);
        click(register, R.id.button_register);
        toast("注册成功");
        assertTrue(register.isFinishing());
        assertFalse(main.isFinishing());
        User user = ZqApplication.getIns().getLoginUser();
        assertEquals(mobile, user.getPhone());
        assertEquals(2, (int) user.getSex());
        assertEquals(user.getHxid(), EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void resetPasswordMakesTheNewOneLogIn() throws Exception {
        String mobile = mobile();
        TestHost.register(mobile, "secret1", 1);
        Activity login = open(LoginActivity.class, new Intent().putExtra("isBackToMainActivity", true));
        // Reset opens the same validate screen used for registration.
        click(login, R.id.text_to_reset);
        Activity reset = next(RegisterValidateActivity.class);
        type(reset, R.id.layout_wrap_mobile, mobile);
        type(reset, R.id.layout_wrap_code, code(reset));
        type(reset, R.id.layout_wrap_password, "secret9");
        click(reset, R.id.button_next_step);
        toast("密码设置成功");
        assertTrue(reset.isFinishing());

        type(login, R.id.layout_wrap_mobile, mobile);
        type(login, R.id.layout_wrap_password, "secret1");
        click(login, R.id.button_login);
        // The old password no longer logs in once the reset has succeeded.
        toast("密码错误");
        type(login, R.id.layout_wrap_password, "secret9");
        click(login, R.id.button_login);
        next(MainActivity.class);
    }

    @Test
    public void codesTheServerDidNotSendAreRefused() throws Exception {
        String mobile = mobile();
        Activity register = open(RegisterActivity.class, new Intent().putExtra("mobile", mobile).putExtra("password",
                "secret1").putExtra("code", other(api().getValidateCode(mobile, 1).toBlocking().first().code)));
        profile(register, 0);
        click(register, R.id.button_register);
        toast("验证码错误");
        assertFalse(register.isFinishing());
        assertNull(ZqApplication.getIns().getLoginUser());

        TestHost.register(mobile, "secret1", 1);
        // Cleared so the toast wait below cannot pass on the identical refusal shown earlier.
        ShadowToast.reset();
        // Type 2 is the password-reset mode.
        Activity reset = open(RegisterValidateActivity.class, new Intent().putExtra("type", 2));
        type(reset, R.id.layout_wrap_mobile, mobile);
        type(reset, R.id.layout_wrap_code, other(code(reset)));
        type(reset, R.id.layout_wrap_password, "secret9");
        click(reset, R.id.button_next_step);
        toast("验证码错误");
        assertFalse(reset.isFinishing());
        // A refused reset leaves the original password working.
        assertEquals("S000", device(mobile, "secret1").respcode);
    }

    @Test
    public void changePasswordLogsOutToLaunch() throws Exception {
        String mobile = mobile();
        Activity main = TestHost.login(mobile, "secret1");
        Activity security = security(main);
        click(security, R.id.layout_modify_pwd);
        Activity modify = next(RegisterValidateActivity.class);
        assertEquals(mobile, text(modify, R.id.text_register_mobile));
        // The change-password screen fixes the mobile to the logged-in user's number.
        assertFalse(modify.findViewById(R.id.text_register_mobile).isEnabled());
        type(modify, R.id.layout_wrap_code, code(modify));
        type(modify, R.id.layout_wrap_password, "secret9");
        click(modify, R.id.button_next_step);
        next(LaunchActivity.class);
        toast("密码修改成功");
        // A password change ends the session: every screen on the stack closes, and only the
        // launch screen remains.
        assertTrue(main.isFinishing() && security.isFinishing() && modify.isFinishing());
        assertNull(ZqApplication.getIns().getLoginUser());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        assertEquals("S000", device(mobile, "secret9").respcode);
    }

    @Test
    public void bindWeChatShowsItBound() {
        installWeChat();
        Activity security = security(TestHost.login(mobile(), "secret1"));
        assertEquals("未绑定", text(security, R.id.tv_wechat));
        click(security, R.id.ll_wechat);
        Activity wx = next(WXEntryActivity.class);
        finishes(wx);
        // The security screen updates its label only after it comes back to the front.
        resume(security);
        assertEquals("已绑定", text(security, R.id.tv_wechat));
    }

    @Test
    public void bindPhoneShowsItBoundAndLogsIn() throws Exception {
        weChatLogin(open(LoginActivity.class, new Intent()), 0);
        Activity security = security(open(MainActivity.class, new Intent()));
        // A WeChat-only account starts with no phone bound.
        assertEquals("未绑定", text(security, R.id.tv_phone));
        assertEquals("已绑定", text(security, R.id.tv_wechat));
        click(security, R.id.ll_phone);
        Activity bind = next(RegisterValidateActivity.class);
        String mobile = mobile();
        type(bind, R.id.layout_wrap_mobile, mobile);
        type(bind, R.id.layout_wrap_code, code(bind));
        type(bind, R.id.layout_wrap_password, "secret1");
        click(bind, R.id.button_next_step);
        toast("手机绑定成功");
        assertTrue(bind.isFinishing());
        resume(security);
        // After binding, the phone row shows the number, and the number with the new password logs
        // in.
        assertEquals(mobile, text(security, R.id.tv_phone));
        assertEquals("S000", device(mobile, "secret1").respcode);
    }

    @Test
    public void mainTabsSwitchByTapAndByEvent() {
        MainActivity main = (MainActivity) TestHost.login(mobile(), "secret1");
        int[] tabs = {R.id.tab_facelevel, R.id.tab_judge, R.id.tab_message, R.id.tab_personal};
        // Going from the last tab down to the first makes each tap switch tabs. Each tab's
        // position in the array matches its fragment tag index.
        for (int i = tabs.length - 1; i >= 0; i--) {
            click(main, tabs[i]);
            assertEquals(i, shown(main));
        }
        // Event values are one-based: "4" selects index 3 and "1" selects index 0.
        RxBus.getDefault().post(new SwitchMenuEvent("4"));
        // Lets the bus deliver the event on the main looper before checking the tab.
        TestHost.run(100);
        assertEquals(3, shown(main));
        RxBus.getDefault().post(new SwitchMenuEvent("1"));
        TestHost.run(100);
        assertEquals(0, shown(main));
    }

    @Test
    public void meTabNeedsALogin() {
        // No user is logged in for this test, so the me tab must send the user to the launch
        // screen.
        TestHost.backend();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_personal).performClick();
        assertTrue(TestHost.next(1000) instanceof LaunchActivity);
    }

    /** The index of the one main tab whose page shows. */
    private static int shown(MainActivity main) {
        // -1 means no tab page is visible. The assertion inside the loop fails if two pages are
        // visible at once.
        int shown = -1;
        for (int i = 0; i < 4; i++) {
            // Tab pages are found by the tags "tab0" to "tab3".
            Fragment f = main.getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (f != null && f.isVisible()) {
                assertEquals(-1, shown);
                shown = i;
            }
        }
        return shown;
    }

    @Test
    public void logoutClosesEverythingAndTheNextStartStaysOut() {
        Activity main = TestHost.login(mobile(), "secret1");
        click(main, R.id.tab_personal);
        click(main, R.id.iv_setting);
        Activity settings = next(SettingActivity.class);
        click(settings, R.id.button_logout);
        next(LaunchActivity.class);
        // Logout closes both main and settings and opens the launch screen.
        assertTrue(main.isFinishing() && settings.isFinishing());
        assertNull(ZqApplication.getIns().getLoginUser());

        TestHost.launch();
        // 6 s covers the welcome delay. With no stored user, no login is made and the chat client
        // is not signed in.
        TestHost.next(6000);
        assertNull(ZqApplication.getIns().getLoginUser());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
    }
}
