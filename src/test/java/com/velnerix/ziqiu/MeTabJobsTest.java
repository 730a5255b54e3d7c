/*
 * Drives the me tab (fragment tab3 of the main screen) and the screens it opens, under
 * Robolectric. Each test starts the app from the guide through meTab, logs in a fresh mobile, then
 * taps views, fills fields and feeds picker and camera results through answer. It checks both the
 * views and the backend, which it reaches through api(). Screens started by taps are caught with
 * TestHost.next and returned to their callers with back, the way the system hands results over.
 * Pictures are real PNG files whose sizes are also given to Robolectric through size, because the
 * app checks dimensions. actAsNewUser moves the app's token to another account and returns the old
 * token, which the test must put back.
 */
package com.velnerix.ziqiu;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.utils.AESUtils;
import com.velnerix.ziqiu.utils.LocalStorageUtils;
import com.velnerix.ziqiu.views.core.WebViewActivity;
import com.velnerix.ziqiu.views.personal.impl.JudgeLevelActivity;
import com.velnerix.ziqiu.views.personal.impl.PersonalScoreActivity;
import com.velnerix.ziqiu.views.user.impl.DynamicDetailsActivity;
import com.velnerix.ziqiu.views.user.impl.RoseActivity;
import com.velnerix.ziqiu.views.user.impl.UserWebViewImpl;
import com.velnerix.ziqiu.video.MediaRecorderActivity;
import com.velnerix.ziqiu.video.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static com.velnerix.ziqiu.TestHost.api;
import static com.velnerix.ziqiu.TestHost.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The me tab and editing one's own profile, photos, posts and video. */
@RunWith(RobolectricTestRunner.class)
public class MeTabJobsTest {

    /**
     * Static, so mobiles differ across the instance JUnit makes for each test; both mobile() and
     * actAsNewUser advance it.
     */
    private static int counter;

    private static String mobile() {
        // Seven digits after 1399, so counter 3 gives 13990000003. The tests expect the nickname
        // 用户 plus counter % 10000 as four digits, which is the last four digits of that mobile.
        return "1399" + String.format("%07d", ++counter);
    }

    /** Starts the app (its welcome screen unpacks the region and school database), logs a new user in, opens 我的. */
    private static Activity meTab() {
        // The guide screen is started and then dropped; only the logged-in main activity is
        // returned.
        guide();
        return login();
    }

    /** Starts the app; on this first run it shows the guide. */
    private static Activity guide() {
        // A new process: FileProvider and Toaster keep the last test's application's paths and toast.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(android.support.v4.content.FileProvider.class, "sCache")).clear();
        com.broil.support.utils.Toaster.recycle();
        TestHost.fresh();
        TestHost.launch();
        // TestHost.next(6000) must give the started screen, and a null here fails the test at
        // once.
        Activity guide = TestHost.next(6000);
        assertNotNull(guide);
        return guide;
    }

    private static Activity login() {
        // Every call uses a new mobile, so each test's me tab starts empty; the tab is opened and
        // TestHost.run(1500) follows.
        Activity main = TestHost.login(mobile(), "secret9");
        tap(main.findViewById(R.id.tab_personal));
        TestHost.run(1500);
        return main;
    }

    /** The logged-in user's profile as the backend answers it now. */
    private static UserInfo profile() {
        return api().getUserAttr(null).toBlocking().first().data;
    }

    /** Registers another user and makes his token the app's one (until the returned token is put back). */
    private static String actAsNewUser() {
        String mobile = mobile();
        TestHost.register(mobile, "secret9", 2);
        String pwd = AESUtils.encryptStringValue(RuntimeEnvironment.getApplication(), "secret9");
        // The app's current token is read before the swap and returned, so the caller can restore
        // it with setPrivateToken; until then profile() and the other api() calls act for the new
        // user.
        String mine = LocalStorageUtils.getPrivateToken(RuntimeEnvironment.getApplication());
        LocalStorageUtils.setPrivateToken(RuntimeEnvironment.getApplication(),
                api().login(mobile, pwd, "9", "android", "imei").toBlocking().first().token);
        return mine;
    }

    private static void tap(View v) {
        // Every tap is followed by TestHost.run(100) before the caller goes on.
        v.performClick();
        TestHost.run(100);
    }

    /** The me tab's own views (other tabs reuse some ids). */
    private static View me(Activity main) {
        // Looks up the fragment tagged tab3 on each call, so it follows the activity passed in.
        // That fragment must already exist, so the me tab has to have been opened first.
        return ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tab3").getView();
    }

    private static Activity open(Activity a, int id) {
        // Searches the whole window, so ids outside the content view are found too.
        return open(a.getWindow().getDecorView(), id);
    }

    /** Taps view id under root and brings up the screen it starts. */
    private static Activity open(View root, int id) {
        tap(root.findViewById(id));
        // The screen the tap started; a null from TestHost.next within 2000 fails the test.
        Activity next = TestHost.next(2000);
        assertNotNull(next);
        return next;
    }

    /** Hands the result callee finished with to caller, as the system would. */
    private static void back(Activity caller, Activity callee) {
        // Only a finishing callee has a result to give. Its own intent names the request the
        // caller made, and its result code and data are passed on as they were set.
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        TestHost.run(300);
    }

    /** Answers the latest request a made for a result (a picker, the camera) with data. */
    private static void answer(Activity a, Intent data) {
        // Pops the latest for-result start from a's shadow and then pops the application's
        // started-activity queue as well, so a later getNextStartedActivity does not return the
        // picker or camera request; TestHost.run(2500) follows the result.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, data);
        TestHost.run(2500);
    }

    /** Taps the toolbar's right text (保存, 确定, 发布). */
    private static void save(Activity a) {
        tap(a.findViewById(R.id.toolbar_nav_title));
        TestHost.run(1000);
    }

    /**
     * setText fills the field directly, without key events, yet the field's length limits still
     * apply, as the editor limit test shows.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** What a SimpleDraweeView was given to show (its controller names the image request). */
    private static String image(View root, int id) {
        // String.valueOf yields "null" for a view without a controller, and a contains check on it
        // then fails.
        return String.valueOf(((SimpleDraweeView) root.findViewById(id)).getController());
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        all(root, type, out);
        return out;
    }

    /**
     * Depth-first and pre-order with the root included, so the list follows layout order; views
     * are collected whether they are shown or not.
     */
    private static <T extends View> void all(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : all(root, TextView.class)) {
            out.add(t.getText().toString());
        }
        return out;
    }

    /** Taps the shown text view reading s under root. */
    private static void tapText(View root, String s) {
        // Taps the first TextView, in the pre-order of all, whose text equals s; if none matches,
        // the test fails with "no " and s.
        for (TextView t : all(root, TextView.class)) {
            if (s.equals(t.getText().toString())) {
                tap(t);
                return;
            }
        }
        fail("no " + s);
    }

    /** Picks an item of the latest action sheet. */
    private static void sheet(int item) {
        // The first ListView in the latest dialog's window is the sheet. performItemClick gets no
        // view and uses item as both position and id, so sheet(0) picks the first row.
        all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).get(0).performItemClick(null, item, item);
        TestHost.run(100);
    }

    /** Confirms the latest wheel dialog with its wheels at left and right (-1: as they are). */
    private static void wheels(int left, int right) {
        // Pickers are taken in layout order. setValue takes a picker value, not an index, and -1
        // leaves a wheel as it is; the dialog is confirmed with tv_certain, then
        // TestHost.run(1000) follows.
        Dialog d = ShadowDialog.getLatestDialog();
        List<NumberPicker> pickers = all(d.getWindow().getDecorView(), NumberPicker.class);
        if (left >= 0) {
            pickers.get(0).setValue(left);
        }
        if (right >= 0) {
            pickers.get(1).setValue(right);
        }
        tap(d.findViewById(R.id.tv_certain));
        TestHost.run(1000);
    }

    /** Picks a date in the latest date popup and confirms it. */
    private static void date(int y, int m, int d) {
        // The three wheels are year, month and day in layout order. date(1990, 5, 20) shows as
        // 1990-05-20, so the month wheel takes the month as written, not zero-based; 确定 in the
        // popup confirms.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<NumberPicker> wheels = all(pop.getContentView(), NumberPicker.class);
        wheels.get(0).setValue(y);
        wheels.get(1).setValue(m);
        wheels.get(2).setValue(d);
        tapText(pop.getContentView(), "确定");
        TestHost.run(1000);
    }

    /** A drag on view by dy (down > 0: pull to refresh; up < 0: load more), as a finger does it. */
    private static void pull(View view, float dy) {
        // Starts at the view's middle and moves in five steps 10 ms apart, then lifts at 60 ms, so
        // pull(v, 600) passes y + 120, 240, 360, 480 and 600 from the middle.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + dy, 0));
        TestHost.run(1500);
    }

    /** A real PNG of w x h pixels in dir. */
    private static File png(File dir, int w, int h) throws Exception {
        // mkdirs first, since the public Pictures folder may not exist yet; the nanoTime name
        // keeps several pictures in one folder apart.
        dir.mkdirs();
        File f = new File(dir, "pic" + System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    private static File png(int w, int h) throws Exception {
        return png(RuntimeEnvironment.getApplication().getCacheDir(), w, h);
    }

    /**
     * Robolectric's MediaStore reads every picture as 100 x 100 unless told its size: tells it the size of a
     * picture the app stores as file (or, for null, of the album copies it names album_<ms>.jpg in the next 5 s).
     */
    private static void size(File file, int w, int h) {
        // For a named file the loop runs once (ms = t only). For null it covers album_<t>.jpg up
        // to album_<t + 4999>.jpg, so a copy named with any millisecond of the next 5 s is read as
        // w x h.
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        long t = System.currentTimeMillis();
        for (long ms = t; ms < (file == null ? t + 5000 : t + 1); ms++) {
            ShadowBitmapFactory.provideWidthAndHeightHints(Uri.fromFile(file != null ? file : new File(cache, "album_" + ms + ".jpg")), w, h);
        }
    }

    /** The gallery's answer: a picked picture of w x h. */
    private static Intent picked(int w, int h) throws Exception {
        // The hints are set before the file is written and returned, so the copy the app makes
        // afterwards falls inside their 5 s window.
        size(null, w, h);
        return new Intent().setData(Uri.fromFile(png(w, h)));
    }

    /** Plays the camera app: writes a w x h picture where the request asked for it. */
    private static Intent shoot(Activity a, int w, int h) throws Exception {
        // peek leaves the request in the queue for answer to pop later, and asserting the action
        // checks that an image capture was asked for.
        Intent request = shadowOf(a).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        // The picture is moved into a's cache folder under the last path segment of EXTRA_OUTPUT,
        // and size gives Robolectric its dimensions. The returned intent is empty because the
        // picture already sits at that path.
        File out = new File(a.getCacheDir(), ((Uri) request.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        png(w, h).renameTo(out);
        size(out, w, h);
        return new Intent();
    }

    /** Taps the photo grid's tile at, or its add tile (at = -1). */
    private static void tile(Activity edit, int at) {
        // The add tile is the grid's last adapter item, so at = -1 maps to item count - 1 and
        // reads that child. getChildAt counts only attached children, so every item must be laid
        // out.
        RecyclerView grid = (RecyclerView) edit.findViewById(R.id.recycle_view);
        TestHost.run(100);
        tap(grid.getChildAt(at < 0 ? grid.getAdapter().getItemCount() - 1 : at).findViewById(R.id.sdv));
    }

    /** Adds one album picture of w x w on the photo screen of the me tab's row, and saves. */
    private static void addFromAlbum(Activity main, int row, int w) throws Exception {
        // In the tile's dialog tv_pics chooses the album. The picture is answered as w x w, and
        // the toolbar's right image saves, followed by TestHost.run(3000).
        Activity edit = open(me(main), row);
        tile(edit, -1);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pics));
        answer(edit, picked(w, w));
        tap(edit.findViewById(R.id.toolbar_right_img));
        TestHost.run(3000);
    }

    @Test
    public void theMeTabShowsProfileCountsPostsAndVisitorsAndRefreshes() {
        Activity main = meTab();
        // The logged-in user's id, which the second account follows and visits.
        int me = Integer.parseInt(ZqApplication.getIns().getLoginUser().getId());
        // A new user is named 用户 plus the last four digits of the mobile, for example 用户0001 for
        // counter 1, and tv_sex shows the current year minus 1990.
        assertEquals("用户" + String.format("%04d", counter % 10000), text(me(main), R.id.tv_name));
        assertEquals("" + (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1990), text(me(main), R.id.tv_sex));
        // As the new account: follow me and read my profile. Back as me: follow that account and
        // post once. This gives one friend, one fan, one followed account and one visitor.
        String mine = actAsNewUser();
        api().submitFollowUser(me).toBlocking().first();
        api().getUserAttr(me).toBlocking().first();
        int other = profile().id;
        LocalStorageUtils.setPrivateToken(RuntimeEnvironment.getApplication(), mine);
        api().submitFollowUser(other).toBlocking().first();
        api().submitUserFacescoreshow("今天", "[{\"img\":\"uploads/images/dynamicimg/a\",\"width\":9,\"height\":9}]").toBlocking().first();

        // The next start of the app shows them.
        TestHost.launch();
        main = TestHost.next(6000);
        tap(main.findViewById(R.id.tab_personal));
        TestHost.run(1500);
        assertEquals(Arrays.asList("1", "1", "1"), Arrays.asList(text(me(main), R.id.tv_friend_count),
                text(me(main), R.id.tv_fans_count), text(me(main), R.id.tv_attention_count)));
        assertEquals("0", text(me(main), R.id.tv_rose));
        assertEquals(View.VISIBLE, me(main).findViewById(R.id.sdv_browse1).getVisibility());
        assertEquals(View.GONE, me(main).findViewById(R.id.sdv_browse2).getVisibility());
        assertEquals("1", text(me(main), R.id.tv_statecount));
        // The post image is shown with !w200Ah appended to its path.
        assertTrue(image(me(main), R.id.sdv_s1).contains("uploads/images/dynamicimg/a!w200Ah"));
        assertEquals("还没有收到礼物", text(me(main), R.id.tv_nopresent));

        // A type 10 photo shows as 1张 after a pull to refresh; a type 11 one shows after leaving
        // the tab and coming back, with the image host put before its path.
        api().submitMyPhoto("[{\"position\":0,\"url\":\"uploads/images/userimg/f\"}]", 10).toBlocking().first();
        pull(me(main).findViewById(R.id.materialRefreshLayout), 600);
        assertEquals("1张", text(me(main), R.id.tv_faceCount));
        api().submitMyPhoto("[{\"position\":0,\"url\":\"uploads/images/userimg/b\"}]", 11).toBlocking().first();
        tap(main.findViewById(R.id.tab_judge));
        tap(main.findViewById(R.id.tab_personal));
        TestHost.run(1500);
        assertEquals("1张", text(me(main), R.id.tv_bodyCount));
        assertTrue(image(me(main), R.id.sdv_judgebody).contains("http://images.example/uploads/images/userimg/b"));
    }

    @Test
    public void theAvatarComesFromTheAlbumAndTheBackgroundFromTheCamera() throws Exception {
        Activity main = meTab();
        // Sheet item 1 leads to the album and item 0 to the camera, as the answers each one
        // receives show.
        tap(me(main).findViewById(R.id.sdv));
        sheet(1);
        answer(main, picked(400, 400));
        assertEquals("上传成功！", toast());
        String avatar = profile().avatorUrl;
        // The stored avatar lies under userbasicimg and the me tab shows it; the background goes
        // to the same folder under a different URL.
        assertTrue(avatar, avatar.startsWith("http://images.example/uploads/images/userbasicimg/img"));
        assertTrue(image(me(main), R.id.sdv).contains(avatar));

        tap(me(main).findViewById(R.id.rl_userbg));
        sheet(0);
        answer(main, shoot(main, 640, 360));
        String bg = profile().userBgUrl;
        assertTrue(bg, bg.startsWith("http://images.example/uploads/images/userbasicimg/img") && !bg.equals(avatar));
        assertTrue(image(me(main), R.id.sdv_userbg).contains(bg));
    }

    @Test
    public void faceScoringStartsOnceThePhotosAreInAndTheScorePageShares() throws Exception {
        Activity main = meTab();
        // Face and body photos from the album at 800 x 800, a size the app accepts.
        addFromAlbum(main, R.id.rl_face, 800);
        addFromAlbum(main, R.id.rl_body, 800);
        assertEquals("照片已齐全，点击提升指数开始颜值评分", text(me(main), R.id.tv_reminder));
        tap(me(main).findViewById(R.id.tv_upjudge));
        TestHost.run(1000);
        assertEquals("您的颜值分已经开始计算", toast());
        // Once scoring starts, tv_upjudge turns grey 0xFFCCCCCC, the same colour it has before the
        // photos are in.
        assertEquals(0xFFCCCCCC, ((TextView) me(main).findViewById(R.id.tv_upjudge)).getCurrentTextColor());

        // The score page shows that scoring is under way; share item 2 in its popup grid ends with
        // the 分享成功 toast.
        Activity score = open(me(main), R.id.ll_facescore);
        assertTrue(score instanceof PersonalScoreActivity);
        TestHost.run(1000);
        assertEquals("正在评分中", text(score, R.id.tv_facevalue));
        assertEquals("正在为您加急评分！", text(score, R.id.tv_time));
        tap(score.findViewById(R.id.toolbar_right_img));
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        all(share.getContentView(), android.widget.GridView.class).get(0).performItemClick(null, 2, 2);
        TestHost.run(500);
        assertEquals("分享成功", toast());
    }

    @Test
    public void aboutMeEditsTheNicknameTheSchoolAndTheSwitch() {
        Activity main = meTab();
        // Each editor is saved, finished and its result handed back with back, after which the
        // about page shows the new text.
        Activity about = open(me(main), R.id.ll_about);
        Activity edit = open(about, R.id.ll_nickname);
        type(edit, R.id.et, "小九");
        save(edit);
        back(about, edit);
        assertEquals("小九", text(about, R.id.tv_nickname));
        edit = open(about, R.id.ll_identity);
        type(edit, R.id.et, "学生");
        save(edit);
        back(about, edit);
        assertEquals("学生", text(about, R.id.tv_identity));

        Activity schools = open(about, R.id.ll_school);
        // Searching 南京 leaves one school; tapping it returns 南京大学, which the backend then holds as
        // schoolId 1.
        RecyclerView list = (RecyclerView) schools.findViewById(R.id.recyclerview);
        type(schools, R.id.tv_shearch, "南京");
        TestHost.run(300);
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list.getChildAt(0));
        TestHost.run(1000);
        back(about, schools);
        assertEquals("南京大学", text(about, R.id.tv_school));

        // One tap on the switch sets isSeeAbout to 0, and the me tab also shows the new nickname.
        tap(about.findViewById(R.id.switch_aboutme));
        TestHost.run(1000);
        UserInfo u = profile();
        assertEquals(Arrays.asList(0, "小九", "学生", 1), Arrays.asList(u.isSeeAbout, u.nickName, u.IdentityName, u.schoolId));
        assertEquals("小九", text(me(main), R.id.tv_name));
    }

    @Test
    public void theDetailedProfileEditsTextWheelsAreaBirthdayMeasurementsAndSwitch() {
        Activity main = meTab();
        Activity center = open(me(main), R.id.ll_details);
        // Height saved as 170 shows as 170cm, and the editor opened on it again holds 170.
        Activity edit = open(center, R.id.ll_height);
        type(edit, R.id.et, "170");
        save(edit);
        back(center, edit);
        assertEquals("170cm", text(center, R.id.tv_height));
        assertEquals("170", text(open(center, R.id.ll_height), R.id.et));

        tap(center.findViewById(R.id.ll_nation));
        // Wheel values 2 and 4 give 满族 and 狮子座. The area's second wheel is set to 1 and its text
        // is kept for the check after reopening.
        wheels(2, -1);
        assertEquals("满族", text(center, R.id.tv_nation));
        tap(center.findViewById(R.id.ll_constellation));
        wheels(4, -1);
        assertEquals("狮子座", text(center, R.id.tv_constellation));
        tap(center.findViewById(R.id.ll_area));
        wheels(-1, 1);
        String area = text(center, R.id.tv_area);
        tap(center.findViewById(R.id.ll_birthday));
        date(1990, 5, 20);
        assertEquals("1990-05-20", text(center, R.id.tv_birthday));

        Activity bwh = open(center, R.id.ll_bwh);
        type(bwh, R.id.et_b, "85");
        type(bwh, R.id.et_w, "60");
        type(bwh, R.id.et_h, "90");
        save(bwh);
        back(center, bwh);
        // Measurements show as each value plus cm, joined by two spaces.
        assertEquals("85cm  60cm  90cm", text(center, R.id.tv_bwh));
        tap(center.findViewById(R.id.switch_detail));
        TestHost.run(1000);

        // Reopened from the me tab, the screen shows what the backend now holds.
        center = open(me(main), R.id.ll_details);
        assertEquals(Arrays.asList("170cm", "满族", "狮子座", area, "1990-05-20", "85cm  60cm  90cm"),
                Arrays.asList(text(center, R.id.tv_height), text(center, R.id.tv_nation), text(center, R.id.tv_constellation),
                        text(center, R.id.tv_area), text(center, R.id.tv_birthday), text(center, R.id.tv_bwh)));
        // The single tap on switch_detail leaves it unchecked.
        assertFalse(((android.widget.Checkable) center.findViewById(R.id.switch_detail)).isChecked());
    }

    @Test
    public void contactInfoShowsTheBindingsAndAsksBeforeGoingPublic() {
        Activity main = meTab();
        Activity contacts = open(me(main), R.id.ll_contacts);
        // The phone shown is the login phone, and WeChat reads as unbound.
        assertEquals(ZqApplication.getIns().getLoginUser().getPhone(), text(contacts, R.id.tv_phone));
        assertEquals("未绑定", text(contacts, R.id.tv_wechat));
        // Cancelling the confirm dialog leaves the switch off and isSeeContactInfo at 0; only 确定
        // after the privacy warning sets it to 1.
        tap(contacts.findViewById(R.id.switch_contacts));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertFalse(((android.widget.Checkable) contacts.findViewById(R.id.switch_contacts)).isChecked());
        assertEquals(0, profile().isSeeContactInfo);
        tap(contacts.findViewById(R.id.switch_contacts));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您选择公开联系方式，或将泄露您的重要隐私，确定公开？"));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TestHost.run(1000);
        assertEquals(1, profile().isSeeContactInfo);
    }

    @Test
    public void favouritePartsNeedOneAndShowOnTheMeTab() {
        Activity main = meTab();
        Activity parts = open(me(main), R.id.ll_favpart);
        // Saving with no part chosen is refused with a toast and the screen stays open. With parts
        // 2 and 5 chosen it finishes, and the me tab lists 眼睛 then 身高.
        save(parts);
        assertEquals("请选择自己的最美部位", toast());
        assertFalse(parts.isFinishing());
        tap(parts.findViewById(R.id.rl_2));
        tap(parts.findViewById(R.id.rl_5));
        save(parts);
        assertTrue(parts.isFinishing());
        RecyclerView shown = (RecyclerView) me(main).findViewById(R.id.recycle_favouritepart);
        assertEquals(Arrays.asList("眼睛", "身高"), texts(shown));
    }

    @Test
    public void faceAndBodyPhotosComeFromAlbumOrCameraAndSmallOnesAreRefused() throws Exception {
        Activity main = meTab();
        // 300 x 300 from the album is refused as not clear enough, and the grid keeps only its add
        // tile. 800 from the camera and 900 from the album are both kept, so 2 photos plus the add
        // tile make 3 items.
        Activity edit = open(me(main), R.id.rl_face);
        tile(edit, -1);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pics));
        answer(edit, picked(300, 300));
        assertEquals("您上传的照片不够清晰，请选择更清晰的照片！", toast());
        assertEquals(1, ((RecyclerView) edit.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        tile(edit, -1);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera));
        answer(edit, shoot(edit, 800, 800));
        tile(edit, -1);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pics));
        answer(edit, picked(900, 900));
        assertEquals(3, ((RecyclerView) edit.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        tap(edit.findViewById(R.id.toolbar_right_img));
        TestHost.run(3000);
        // Saved as two type 10 photos; a 700 x 700 body photo is accepted as well.
        assertEquals("2张", text(me(main), R.id.tv_faceCount));
        assertEquals(2, api().getUserImgList(10, null).toBlocking().first().data.size());
        addFromAlbum(main, R.id.rl_body, 700);
        assertEquals("1张", text(me(main), R.id.tv_bodyCount));
    }

    @Test
    public void thePhotoWallTakesPickedPhotosThenReordersAndDeletes() throws Exception {
        Activity main = meTab();
        // The wall's picker lists the public Pictures folder, so the read permission is granted
        // and three 500 x 500 pictures are put there first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        png(pictures, 500, 500);
        png(pictures, 500, 500);
        png(pictures, 500, 500);
        Activity wall = open(me(main), R.id.ll_pics);
        tile(wall, -1);
        // The add tile starts a picker screen. Its first GridView holds the pictures; all three
        // are chosen and confirmed with 完成.
        Activity picker = TestHost.next(1000);
        android.widget.GridView grid = all(picker.getWindow().getDecorView(), android.widget.GridView.class).get(0);
        TestHost.run(200);
        for (int i = 0; i < 3; i++) {
            grid.performItemClick(null, i, i);
        }
        tapText(picker.getWindow().getDecorView(), "完成");
        back(wall, picker);
        tap(wall.findViewById(R.id.toolbar_right_img));
        TestHost.run(4000);
        assertEquals("3", text(me(main), R.id.tv_picsCount));
        // The backend's order before the drag, used for the check at the end.
        List<String> before = api().getPhotoWall(null).toBlocking().first().data;

        wall = open(me(main), R.id.ll_pics);
        RecyclerView tiles = (RecyclerView) wall.findViewById(R.id.recycle_view);
        TestHost.run(200);
        // Tile 0 is dropped onto tile 1. From [A, B, C] this gives [B, A, C], so deleting the
        // front tile leaves [A, C], that is before.get(0) and before.get(2).
        drag(tiles, 0, 1);
        // The photo dragged to the front is the one deleted.
        tap(tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sdv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_del));
        tap(wall.findViewById(R.id.toolbar_right_img));
        TestHost.run(2000);
        assertEquals("2", text(me(main), R.id.tv_picsCount));
        assertEquals(Arrays.asList(before.get(0), before.get(2)), api().getPhotoWall(null).toBlocking().first().data);
    }

    /** Long-presses tile from and drags it onto tile to, as a finger does. */
    private static void drag(RecyclerView grid, int from, int to) {
        // Both tiles are read from the laid-out children, so from and to must be on screen.
        View a = grid.getChildAt(from), b = grid.getChildAt(to);
        float x = a.getLeft() + a.getWidth() / 2f, y = a.getTop() + a.getHeight() / 2f;
        // A little past the target's middle, as a drop needs.
        float tx = b.getLeft() + b.getWidth() * 0.6f, ty = b.getTop() + b.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The down lands on the grid and the long click on the tile's image begins the drag. Ten
        // moves 20 ms apart, each followed by TestHost.run(30), carry it to the target, and the up
        // comes at 300 ms.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.findViewById(R.id.sdv).performLongClick();
        for (int i = 1; i <= 10; i++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x + (tx - x) * i / 10, y + (ty - y) * i / 10, 0));
            TestHost.run(30);
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, tx, ty, 0));
        TestHost.run(500);
    }

    @Test
    public void myPostsRefreshLoadMoreOpenAndPublish() throws Exception {
        Activity main = meTab();
        // Eleven posts through the API, one more than the list's first page of 10.
        for (int i = 1; i <= 11; i++) {
            api().submitUserFacescoreshow("第" + i + "条", "[{\"img\":\"uploads/images/dynamicimg/p" + i + "\",\"width\":9,\"height\":9}]").toBlocking().first();
        }
        Activity posts = open(me(main), R.id.ll_dynamic);
        TestHost.run(1500);
        RecyclerView list = (RecyclerView) posts.findViewById(R.id.recycle_view);
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolled to the last item, a pull up of 600 loads the eleventh post.
        list.scrollToPosition(9);
        TestHost.run(300);
        pull(posts.findViewById(R.id.materialRefreshLayout), -600);
        assertEquals(11, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        TestHost.run(300);
        // The first item is the newest post, 第11条, as the detail screen shows.
        tap(list.getChildAt(0));
        Activity detail = TestHost.next(1000);
        assertTrue(detail instanceof DynamicDetailsActivity);
        TestHost.run(1000);
        assertTrue(TestHost.texts(detail).contains("第11条"));

        // The publish screen's picker lists the Pictures folder too, so one 600 x 600 picture is
        // put there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        png(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), 600, 600);
        Activity publish = open(posts, R.id.toolbar_right_img);
        type(publish, R.id.et, "新的一条");
        RecyclerView photos = (RecyclerView) publish.findViewById(R.id.recycle_view);
        TestHost.run(100);
        tap(photos.getChildAt(0));
        Activity picker = TestHost.next(1000);
        TestHost.run(200);
        all(picker.getWindow().getDecorView(), android.widget.GridView.class).get(0).performItemClick(null, 0, 0);
        tapText(picker.getWindow().getDecorView(), "完成");
        back(publish, picker);
        // save taps the toolbar text, which publishes here. A pull down then reloads the first
        // page of 10, and the me tab counts 12 posts.
        save(publish);
        TestHost.run(3000);
        assertEquals("上传成功！", toast());
        pull(posts.findViewById(R.id.materialRefreshLayout), 600);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("12", text(me(main), R.id.tv_statecount));
    }

    @Test
    public void rosesJudgeLevelRulesAndAgreementPagesOpen() {
        Activity guide = guide();
        ((android.support.v4.view.ViewPager) guide.findViewById(R.id.splash_viewpager)).setCurrentItem(3, false);
        TestHost.run(100);
        // Page 3 of the guide holds splash_img_start, which leads to the screen with the register
        // button.
        Activity register = open(open(guide, R.id.splash_img_start), R.id.button_to_register);
        TextView link = (TextView) register.findViewById(R.id.text_protocol_link);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        // The protocol link's first ClickableSpan was clicked above, and it opens the agreement in
        // UserWebViewImpl.
        Activity agreement = TestHost.next(1000);
        assertTrue(agreement instanceof UserWebViewImpl);
        assertTrue(TestHost.texts(agreement).contains("《颜值+协议》"));

        // A new login after the guide. Its me tab opens roses (0), the judge level (新手, 0) and the
        // rules page, which loads its URL into the WebView.
        Activity main = login();
        Activity roses = open(me(main), R.id.ll_rose);
        assertTrue(roses instanceof RoseActivity);
        TestHost.run(1000);
        assertEquals("0", text(roses, R.id.tv_rose_num));
        Activity level = open(me(main), R.id.ll_judeglevel);
        assertTrue(level instanceof JudgeLevelActivity);
        assertEquals(Arrays.asList("新手", "0"), Arrays.asList(text(level, R.id.tv_judgelevel), text(level, R.id.tv_count)));
        Activity rules = open(me(main), R.id.iv_ask);
        assertTrue(rules instanceof WebViewActivity);
        assertTrue(TestHost.texts(rules).contains("颜值分显示规则"));
        assertEquals("http://share.example/show/rule", shadowOf((WebView) rules.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void theVideoIsRecordedPublishedReplayedAndRecordedAgain() throws Exception {
        Activity main = meTab();
        Activity recorder = open(me(main), R.id.rl_invitevedio);
        assertTrue(recorder instanceof MediaRecorderActivity);
        // The first tap starts recording, and the recorder's private mFile is the clip's path,
        // into which 4096 bytes are written; the second tap below stops and opens the player.
        tap(recorder.findViewById(R.id.record_controller));
        File video = ReflectionHelpers.getField(recorder, "mFile");
        try (OutputStream o = new FileOutputStream(video)) {
            o.write(new byte[4096]);
        }
        // The device's media framework: the clip's first frame and length.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), -1, android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        tap(recorder.findViewById(R.id.record_controller));
        Activity player = TestHost.next(1000);
        assertTrue(player instanceof VideoPlayerActivity);
        // Submitting uploads the clip and finishes the player. The profile's videoUrl lies under
        // uploads/videos/authentication, and the me tab shows its thumbnail and play icon.
        tap(player.findViewById(R.id.submit));
        TestHost.run(3000);
        assertTrue(player.isFinishing());
        UserInfo u = profile();
        assertTrue(u.videoUrl, u.videoUrl.startsWith("http://images.example/uploads/videos/authentication/video"));
        assertEquals(View.VISIBLE, me(main).findViewById(R.id.iv_video_play).getVisibility());
        assertTrue(image(me(main), R.id.sdv_video).contains(u.videoImgUrl));

        // With a video on file, the row opens the player in edit mode on that URL, with 重拍 on its
        // button.
        player = open(me(main), R.id.rl_invitevedio);
        assertEquals(Arrays.asList("edit", u.videoUrl), Arrays.asList(player.getIntent().getStringExtra("op"), player.getIntent().getStringExtra("videoUrl")));
        assertEquals("重拍", text(player, R.id.btn_submit));
        TestHost.run(3000);
        // Played back from the copy downloaded off the image host.
        File cached = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), u.videoUrl.substring(u.videoUrl.lastIndexOf('/') + 1));
        // The cached copy is named after the URL's last segment and holds the 4096 bytes written
        // above.
        assertEquals(4096, cached.length());
        assertTrue(((com.yixia.camera.demo.ui.widget.SurfaceVideoView) player.findViewById(R.id.mSurfaceVideoView)).isPlaying());
        // 重拍 leads back to the recorder.
        tap(player.findViewById(R.id.btn_submit));
        assertTrue(TestHost.next(1000) instanceof MediaRecorderActivity);
    }

    @Test
    public void theTextEditorRefusesEmptyTextAndCutsItByType() {
        Activity main = meTab();
        Activity about = open(me(main), R.id.ll_about);
        // Editors for nickname, identity and interests with limits of 10, 6 and 20 characters;
        // each refuses empty text with 内容不能为空 and stays open.
        String[] types = {"昵称", "身份", "兴趣"};
        int[] rows = {R.id.ll_nickname, R.id.ll_identity, R.id.ll_interests};
        int[] limits = {10, 6, 20};
        for (int i = 0; i < rows.length; i++) {
            Activity edit = open(about, rows[i]);
            assertTrue(TestHost.texts(edit).contains(types[i]));
            type(edit, R.id.et, "");
            save(edit);
            assertEquals("内容不能为空", toast());
            assertFalse(edit.isFinishing());
            // 25 characters are typed, and the field keeps only the first limits[i] of them.
            type(edit, R.id.et, "一二三四五六七八九十一二三四五六七八九十一二三四五");
            assertEquals(limits[i], text(edit, R.id.et).length());
        }
        Activity center = open(me(main), R.id.ll_details);
        Activity height = open(center, R.id.ll_height);
        // Height accepts numbers only, and the real name is cut to 6 characters.
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, ((EditText) height.findViewById(R.id.et)).getInputType());
        Activity real = open(center, R.id.ll_realname);
        type(real, R.id.et, "一二三四五六七八");
        assertEquals(6, text(real, R.id.et).length());
        // Nothing was saved, so the nickname is still the default built from the mobile.
        assertEquals("用户" + String.format("%04d", counter % 10000), profile().nickName);
    }

    @Test
    public void anUnder18BirthdayAndAMissingMeasurementAreRefused() {
        Activity main = meTab();
        Activity center = open(me(main), R.id.ll_details);
        tap(center.findViewById(R.id.ll_birthday));
        java.util.Calendar now = java.util.Calendar.getInstance();
        // A birthday ten years back is refused as under 18. The screen still shows 1990-01-01, and
        // the profile's birthday is checked against a fixed value.
        date(now.get(java.util.Calendar.YEAR) - 10, 1, 1);
        assertEquals("年龄不能小于18周岁", toast());
        assertEquals("1990-01-01", text(center, R.id.tv_birthday));
        assertEquals(631152000000L, (long) profile().birthday);

        Activity bwh = open(center, R.id.ll_bwh);
        // Waist left empty: saving is refused with 请输入腰围, the screen stays open and no bust is
        // stored.
        type(bwh, R.id.et_b, "85");
        type(bwh, R.id.et_h, "90");
        save(bwh);
        assertEquals("请输入腰围", toast());
        assertFalse(bwh.isFinishing());
        assertEquals(0, (int) profile().bust);
    }

    @Test
    public void anotherUsersAboutAndContactPagesLeaveMyVisibilityAlone() {
        Activity main = meTab();
        // My about switch is turned off first (isSeeAbout 0), and the other account then sets its
        // own isSeeContactInfo to 1 through mifUserAttr.
        tap(open(me(main), R.id.ll_about).findViewById(R.id.switch_aboutme));
        TestHost.run(1000);
        String mine = actAsNewUser();
        api().mifUserAttr(1, "isSeeContactInfo").toBlocking().first();
        int other = profile().id;
        LocalStorageUtils.setPrivateToken(RuntimeEnvironment.getApplication(), mine);

        // On the other user's details, the about and contact pages show his view (关于他, no ll_issee
        // row), and my own flags stay at 0.
        com.velnerix.ziqiu.views.personal.impl.PersonalDetailsActivity.newInstance(main, other);
        Activity details = TestHost.next(1000);
        TestHost.run(1500);
        Activity about = open(details, R.id.ll_about);
        assertTrue(TestHost.texts(about).contains("关于他"));
        Activity contacts = open(details, R.id.ll_contacts);
        assertEquals(View.GONE, contacts.findViewById(R.id.ll_issee).getVisibility());
        TestHost.run(1000);
        UserInfo u = profile();
        assertEquals(Arrays.asList(0, 0), Arrays.asList(u.isSeeAbout, u.isSeeContactInfo));
    }

    @Test
    public void scoringWaitsForFaceAndBodyPhotosAndThenLocksThem() {
        Activity main = meTab();
        // The button is grey before any photo, and tapping it shows no toast, checked by the toast
        // count staying the same.
        TextView up = (TextView) me(main).findViewById(R.id.tv_upjudge);
        assertEquals(0xFFCCCCCC, up.getCurrentTextColor());
        int toasts = ShadowToast.shownToastCount();
        tap(up);
        TestHost.run(500);
        assertEquals(toasts, ShadowToast.shownToastCount());
        // A face photo alone (type 10) brings the reminder to upload both, and the backend's isPk
        // is still 0.
        api().submitMyPhoto("[{\"position\":0,\"url\":\"uploads/images/userimg/f\"}]", 10).toBlocking().first();
        pull(me(main).findViewById(R.id.materialRefreshLayout), 600);
        assertEquals("上传面部照和全身照后，即可参加颜值评分", text(me(main), R.id.tv_reminder));
        assertEquals(0, api().getUserImgList(10, null).toBlocking().first().isPk);

        // With the body photo as well, tv_upjudge turns blue 0xFF0796FE. Once scoring starts, the
        // face row refuses with a toast and opens nothing, and after a refresh the tab shows the
        // locked state.
        api().submitMyPhoto("[{\"position\":0,\"url\":\"/uploads/images/userimg/b\"}]", 11).toBlocking().first();
        pull(me(main).findViewById(R.id.materialRefreshLayout), 600);
        assertEquals(0xFF0796FE, up.getCurrentTextColor());
        tap(up);
        TestHost.run(1000);
        tap(me(main).findViewById(R.id.rl_face));
        assertEquals("正在评分中，照片暂不可改变！", toast());
        assertNull(TestHost.next(300));
        pull(me(main).findViewById(R.id.materialRefreshLayout), 600);
        assertEquals("正在评分中，照片暂不可改变", text(me(main), R.id.tv_reminder));
        assertEquals("颜值分计算中", text(me(main), R.id.tv_facescore));
    }
}
