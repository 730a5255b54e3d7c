/*
 * Drives the screens for viewing another user's profile, reporting a user, answering a video in
 * info mode and browsing love and visit records, using Robolectric and the backend reached through
 * TestHost. Each test builds its accounts with newUser and user, which log accounts in and out and
 * store the current main screen in the static field main. profile and fromMeTab start from that
 * screen, so one of those two must run first. State is set up with direct api() requests checked
 * by call; then screens are clicked and their views are read by the page, row and names helpers.
 */
package com.velnerix.ziqiu;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.easeui.EaseConstant;
import com.velnerix.ziqiu.adapter.SimpleFragmentAdapter;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.utils.AESUtils;
import com.velnerix.ziqiu.video.VideoPlayerActivity;
import com.velnerix.ziqiu.views.apply.impl.ChatActivity;
import com.velnerix.ziqiu.views.personal.impl.LoveRecorderActivity;
import com.velnerix.ziqiu.views.personal.impl.PersonalDetailsActivity;
import com.velnerix.ziqiu.views.personal.impl.PersonalReportActivity;
import com.velnerix.ziqiu.views.personal.impl.VisitRecorderActivity;
import com.velnerix.ziqiu.views.user.impl.DynamicActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.GiveGiftActivity;
import com.velnerix.ziqiu.widget.BrowsePicVideoDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.velnerix.ziqiu.TestHost.api;
import static com.velnerix.ziqiu.TestHost.find;
import static com.velnerix.ziqiu.TestHost.text;
import static org.junit.Assert.*;

/** Other users' profiles and what is done from them, reports, the video in info mode, love and visit records. */
@RunWith(RobolectricTestRunner.class)
public class OtherProfileJobsTest {

    /**
     * Every account in this class shares this password, so user(k) can sign an account back in
     * from its number alone.
     */
    private static final String PWD = "abc123456";
    /** The main screen of whoever logged in last. */
    private static Activity main;

    /**
     * main is static and keeps the value from the previous test, so each test calls newUser before
     * any helper that reads it.
     */
    @Before
    public void fresh() {
        TestHost.fresh();
    }

    @Test
    public void anotherUsersProfileShowsWhatTheyLetOthersSeeAndRecordsTheVisit() {
        // Account 611 becomes b, and the requests below run as b because b is still logged in.
        int b = newUser(611);
        // These two flags are set as b before anyone views the profile; the visibility checks on
        // ll_details and on the contacts screen below run against them.
        call(api().mifUserAttr("0", "isSeeInfo"));
        call(api().mifUserAttr("1", "isSeeContactInfo"));
        // One photo at position 1, which the 1张 count below reflects.
        call(api().submitMyPhoto("[{\"position\":1,\"url\":\"uploads/images/userimg/b10.jpg\"}]", 10));
        // A video with its cover, so the profile shows iv_video_play.
        call(api().submitCheckVideo("uploads/video/b.png", "uploads/video/b.mp4"));
        // The viewer is a second account, so opening b's profile counts as a visit by someone
        // else.
        newUser(612);
        Activity p = profile(b);
        // Names are expected as a fixed prefix plus k in four digits, so account 611 shows 用户0611.
        assertTrue(TestHost.texts(p).contains("用户0611"));
        assertEquals("+关注", text(p.getWindow().getDecorView(), R.id.tv_attention));
        assertEquals("1张", text(p.getWindow().getDecorView(), R.id.tv_faceCount));
        assertEquals(View.VISIBLE, p.findViewById(R.id.iv_video_play).getVisibility());
        assertEquals(View.VISIBLE, p.findViewById(R.id.ll_about).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.ll_details).getVisibility());
        p.findViewById(R.id.ll_contacts).performClick();
        Activity contacts = TestHost.next(1000);
        // The contacts screen lists b's mobile, m(611) = 13910000611.
        assertTrue(TestHost.texts(contacts).contains(m(611)));
        assertEquals(View.GONE, contacts.findViewById(R.id.ll_issee).getVisibility());

        // Only the second opening checks sdv_browse1, and it runs after the first opening has
        // already happened.
        p = profile(b);
        assertEquals(View.VISIBLE, p.findViewById(R.id.sdv_browse1).getVisibility());
    }

    @Test
    public void fromAProfileOneFollowsMessagesGivesAGiftSeesThePhotosAndThePosts() {
        int a = newUser(621);
        int b = newUser(622);
        // b follows a, so the follow goes one way only until a follows back.
        call(api().submitFollowUser(a));
        call(api().submitMyPhoto("[{\"position\":1,\"url\":\"uploads/images/userimg/b10.jpg\"}]", 10));
        // Back to a, who does not yet follow b.
        user(621);
        Activity p = profile(b);
        TextView follow = (TextView) p.findViewById(R.id.tv_attention);
        assertEquals("+关注", follow.getText().toString());
        // tv_count starts at 0 and follows a's follow of b, rising to 1 and then falling back to 0
        // below.
        assertEquals("0", text(p.getWindow().getDecorView(), R.id.tv_count));
        // While the follow goes only one way, messaging is refused with a toast.
        p.findViewById(R.id.tv_meaage).performClick();
        TestHost.run(1000);
        assertEquals("互相关注后才能聊天", ShadowToast.getTextOfLatestToast());
        // The same label toggles; the first click follows b and relabels it.
        follow.performClick();
        TestHost.run(1000);
        assertEquals("取消关注", follow.getText().toString());
        assertEquals("1", text(p.getWindow().getDecorView(), R.id.tv_count));

        // Now that the follows are mutual, messaging opens the chat screen.
        p.findViewById(R.id.tv_meaage).performClick();
        TestHost.run(1000);
        Activity chat = TestHost.next(1000);
        assertTrue(chat instanceof ChatActivity);
        // The chat user id is b's numeric id behind a fixed prefix.
        assertEquals("xrq" + b, chat.getIntent().getStringExtra(EaseConstant.EXTRA_USER_ID));
        p.findViewById(R.id.rl_givegift).performClick();
        Activity gift = TestHost.next(1000);
        assertTrue(gift instanceof GiveGiftActivity);
        assertEquals(b, gift.getIntent().getIntExtra("uid", 0));
        assertTrue(TestHost.texts(gift).contains("送给用户0622礼物"));
        // Tapping the face picture shows the photo browser as a dialog, which is dismissed before
        // the next step.
        p.findViewById(R.id.sdv_judgeface).performClick();
        TestHost.run(1000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BrowsePicVideoDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        p.findViewById(R.id.ll_dynamic).performClick();
        Activity posts = TestHost.next(1000);
        assertTrue(posts instanceof DynamicActivity);
        assertEquals(b, posts.getIntent().getIntExtra("uid", 0));

        // A second click on the label unfollows, which returns both the label and the count to
        // where they started.
        follow.performClick();
        TestHost.run(1000);
        assertEquals("+关注", follow.getText().toString());
        assertEquals("0", text(p.getWindow().getDecorView(), R.id.tv_count));
    }

    @Test
    public void aUserIsReportedForOneOfSixReasons() {
        int b = newUser(631);
        newUser(632);
        Activity p = profile(b);
        // The report icon opens a dialog, and the first item of its list leads to the report
        // screen.
        p.findViewById(R.id.iv_report).performClick();
        ListView sheet = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // performItemClick with a null view and position 0 picks that first item.
        sheet.performItemClick(null, 0, 0);
        Activity report = TestHost.next(1000);
        assertTrue(report instanceof PersonalReportActivity);
        assertTrue(TestHost.texts(report).contains("用户举报"));
        // Submitting before a reason is chosen is refused with a toast, and the screen stays open.
        report.findViewById(R.id.btn_report).performClick();
        assertEquals("请选择举报的理由", ShadowToast.getTextOfLatestToast());
        // Choosing rl3 and then rl5, with time between the taps, leaves only iv5 shown: a later
        // choice replaces the earlier one.
        for (int id : new int[]{R.id.rl3, R.id.rl5}) {
            TestHost.run(50);
            report.findViewById(id).performClick();
        }
        TestHost.run(50);
        assertEquals(View.GONE, report.findViewById(R.id.iv3).getVisibility());
        assertEquals(View.VISIBLE, report.findViewById(R.id.iv5).getVisibility());
        // With a reason chosen, the report succeeds and the screen finishes.
        report.findViewById(R.id.btn_report).performClick();
        TestHost.run(1000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void theVideoInInfoModeTakesAYesOrNo() {
        int b = newUser(641);
        call(api().submitCheckVideo("uploads/video/b.png", "uploads/video/b.mp4"));
        newUser(642);
        Activity p = profile(b);
        // The video entry opens the player with op info, which asks the viewer for a yes or a no.
        p.findViewById(R.id.rl_invitevedio).performClick();
        Activity video = TestHost.next(1000);
        assertTrue(video instanceof VideoPlayerActivity);
        assertEquals("info", video.getIntent().getStringExtra("op"));
        Button ok = (Button) video.findViewById(R.id.btn_submit);
        assertEquals("确定", ok.getText().toString());
        // Without an answer the button only shows a toast; after rb_no it submits and closes the
        // player.
        ok.performClick();
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        video.findViewById(R.id.rb_no).performClick();
        ok.performClick();
        TestHost.run(1000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(video.isFinishing());
    }

    @Test
    public void loveRecordsListWhoLovesMeWhomILoveAndMutualAndCancelALove() {
        int b = newUser(651);
        int c = newUser(652);
        int a = newUser(653);
        // Account 653 is a, who loves b and then c; b later loves a back, which leaves 651 as the
        // only mutual love.
        call(api().love(b));
        call(api().love(c));
        user(651);
        call(api().love(a));
        user(653);
        // On this screen, page 0 lists who loves a, page 1 whom a loves, and page 2 the mutual
        // loves.
        Activity rec = fromMeTab(R.id.rl_love);
        assertTrue(rec instanceof LoveRecorderActivity);
        View lovesMe = page(rec, 0);
        assertEquals("共1人", text(lovesMe, R.id.text_total_visit));
        assertEquals(names("用户0651"), names(lovesMe));
        // Rows on the loves-me page hide the cancel control.
        assertEquals(View.GONE, row(lovesMe, 0).findViewById(R.id.tv_cancel).getVisibility());
        View mutual = page(rec, 2);
        assertEquals("共1人", text(mutual, R.id.text_total_visit));
        assertEquals(names("用户0651"), names(mutual));

        View iLove = page(rec, 1);
        assertEquals("共2人", text(iLove, R.id.text_total_visit));
        // c was loved after b and is listed first, so the newest love leads the list.
        assertEquals(names("用户0652", "用户0651"), names(iLove));
        // Cancelling row 0 removes c, and the total drops from 2 to 1.
        row(iLove, 0).findViewById(R.id.tv_cancel).performClick();
        TestHost.run(1000);
        assertEquals("共1人", text(iLove, R.id.text_total_visit));
        assertEquals(names("用户0651"), names(iLove));
    }

    @Test
    public void visitRecordsShowWhoVisitedMeAndWhomIVisitedOpenProfilesAndDeleteMine() {
        int b = newUser(601);
        int c = newUser(602);
        int a = newUser(603);
        // Opening a profile is what records a visit here: a visits b and c, then b visits a.
        profile(b);
        profile(c);
        user(601);
        profile(a);

        user(603);
        Activity rec = fromMeTab(R.id.ll_browserecord);
        assertTrue(rec instanceof VisitRecorderActivity);
        View visitors = page(rec, 0);
        assertEquals("共1人", text(visitors, R.id.text_total_visit));
        assertEquals(names("用户0601"), names(visitors));
        // The visitors page hides the select button, which the visited page uses below.
        assertEquals(View.GONE, visitors.findViewById(R.id.button_select_recorder).getVisibility());

        View visited = page(rec, 1);
        assertEquals("共2人", text(visited, R.id.text_total_visit));
        int ci = names(visited).indexOf("用户0602");
        // Either order is accepted, but the two names must sit at positions 0 and 1: if 0602 is at
        // 0, then 0601 must be at 1, and the reverse.
        assertEquals(1 - ci, names(visited).indexOf("用户0601"));
        // A row opens the profile of that visited user, with the user's id in the id extra.
        row(visited, ci).performClick();
        Activity p = TestHost.next(1000);
        assertTrue(p instanceof PersonalDetailsActivity);
        assertEquals(c, p.getIntent().getIntExtra("id", 0));
        p.finish();

        // The select button enters selection mode and relabels itself, and checking a row updates
        // the count text.
        visited.findViewById(R.id.button_select_recorder).performClick();
        TestHost.run(100);
        assertEquals("取消", text(visited, R.id.button_select_recorder));
        row(visited, ci).findViewById(R.id.check_visitor).performClick();
        assertEquals("已选择1项", text(visited, R.id.text_select_count));
        // Confirming deletes the checked row, which leaves only 0601, and hides the bottom sheet.
        visited.findViewById(R.id.button_ok).performClick();
        TestHost.run(1000);
        assertEquals("共1人", text(visited, R.id.text_total_visit));
        assertEquals(names("用户0601"), names(visited));
        assertEquals(View.GONE, visited.findViewById(R.id.layout_bottom_sheet).getVisibility());
    }

    @Test
    public void recordListsComeByTenWithTotalsAndOnePersonOnce() {
        List<Integer> others = new ArrayList<>();
        // Eleven other accounts, 701 to 711, are registered and logged in through the API only,
        // without any screens, to learn their ids.
        for (int k = 701; k <= 711; k++) {
            TestHost.register(m(k), PWD, 2);
            others.add(Integer.parseInt(api().login(m(k), AESUtils.encryptStringValue(RuntimeEnvironment.getApplication(), PWD),
                    "9", "android", "0").toBlocking().first().data.getId()));
        }
        newUser(712);
        // The first of them is visited twice, yet each list still totals 11, so a repeated person
        // appears only once.
        call(api().getUserAttr(others.get(0)));
        for (int id : others) {
            call(api().getUserAttr(id));
            call(api().love(id));
        }
        for (int list : new int[]{R.id.ll_browserecord, R.id.rl_love}) {
            View page = page(fromMeTab(list), 1);
            assertEquals("共11人", text(page, R.id.text_total_visit));
            RecyclerView rows = (RecyclerView) page.findViewById(R.id.recycle_view);
            // The first load shows ten rows, and a load-more brings the eleventh.
            assertEquals(10, rows.getAdapter().getItemCount());
            more(page);
            assertEquals(11, rows.getAdapter().getItemCount());
        }
    }

    @Test
    public void deletingVisitRecordsClearsOnlyMineAndALaterVisitComesBack() {
        int b = newUser(721);
        newUser(722);
        // 722 visits 721 once, so its visited list holds one row.
        call(api().getUserAttr(b));
        View visited = page(fromMeTab(R.id.ll_browserecord), 1);
        visited.findViewById(R.id.button_select_recorder).performClick();
        TestHost.run(100);
        row(visited, 0).findViewById(R.id.check_visitor).performClick();
        visited.findViewById(R.id.button_ok).performClick();
        TestHost.run(1000);
        // After the deletion, the total reads 共0人.
        assertEquals("共0人", text(visited, R.id.text_total_visit));
        // A new visit made after the deletion reappears once the page is pulled down to refresh.
        call(api().getUserAttr(b));
        drag(visited, 200);
        assertEquals(names("用户0721"), names(visited));

        // 721 still sees 722 among its visitors, because the deletion removed only 722's own
        // record.
        user(721);
        View visitors = page(fromMeTab(R.id.ll_browserecord), 0);
        assertEquals(names("用户0722"), names(visitors));
    }

    @Test
    public void answersSentAfterALoginElsewhereShowTheServersMessageAndStay() {
        int b = newUser(731);
        call(api().submitCheckVideo("uploads/video/b.png", "uploads/video/b.mp4"));
        newUser(732);
        Activity p = profile(b);
        // The report screen is opened straight from the profile rather than through the report
        // dialog.
        PersonalReportActivity.newInstance(p, b);
        Activity report = TestHost.next(1000);
        p.findViewById(R.id.rl_invitevedio).performClick();
        Activity video = TestHost.next(1000);
        // The same account logs in again through the API, outside the app's screens, while both
        // screens stay open.
        api().login(m(732), AESUtils.encryptStringValue(RuntimeEnvironment.getApplication(), PWD), "9", "android", "0")
                .toBlocking().first();
        // Both answers are then sent from the open screens, and each is refused with the server's
        // message.
        report.findViewById(R.id.rl1).performClick();
        TestHost.run(50);
        report.findViewById(R.id.btn_report).performClick();
        video.findViewById(R.id.rb_yes).performClick();
        video.findViewById(R.id.btn_submit).performClick();
        TestHost.run(1000);
        assertEquals("身份认证失败，请重新登录", ShadowToast.getTextOfLatestToast());
        // The two answers, and before them the failed load of a video whose file was never uploaded.
        assertEquals(3, ShadowToast.shownToastCount());
        // Neither screen closes when its answer is refused.
        assertFalse(report.isFinishing() || video.isFinishing());
    }

    /** Sends one request as the logged-in user, the way the app's screens send it, and checks it was done. */
    private static void call(rx.Observable<? extends BaseData> request) {
        // toBlocking().first() waits for the first response, so the server has handled the request
        // before the caller goes on.
        assertEquals("S000", request.toBlocking().first().respcode);
    }

    /** Scrolls a list page to its end and pulls up, which loads the next page. */
    private static void more(View page) {
        RecyclerView rv = (RecyclerView) page.findViewById(R.id.recycle_view);
        // Scrolling to the last row first lets the upward drag count as a load-more rather than a
        // scroll.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        TestHost.run(100);
        // A negative dy drags upward.
        drag(page, -200);
    }

    /** Drags a list page's refresh layout by dy px (down refreshes, up at the end loads more). */
    private static void drag(View page, int dy) {
        View pull = page.findViewById(R.id.materialRefreshLayout);
        long t = android.os.SystemClock.uptimeMillis();
        // Four events share one timestamp: a down at y=300, two moves, then an up. With dy=200 the
        // y values are 300, 400, 500, 500; with dy=-200 they are 300, 200, 100, 100.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 2}, {MotionEvent.ACTION_MOVE, dy},
                {MotionEvent.ACTION_UP, dy}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, 300 + e[1], 0));
        }
        // Gives the refresh or load-more time to finish.
        TestHost.run(1000);
    }

    /** Opens the screen behind view id of the main screen's "me" tab and lets it load. */
    private static Activity fromMeTab(int id) {
        // The me tab is clicked every time, so the row with this id is on screen whichever tab was
        // shown before.
        main.findViewById(R.id.tab_personal).performClick();
        TestHost.run(300);
        main.findViewById(id).performClick();
        Activity rec = TestHost.next(1000);
        // next returns the record screen that was started, and the further run lets its lists
        // load.
        TestHost.run(1000);
        return rec;
    }

    private static String m(int k) {
        // Account numbers are a fixed prefix plus k in six digits; for example, k=611 gives
        // 13910000611.
        return String.format("13910%06d", k);
    }

    private static int myId() {
        // The logged-in user's id is held as text and is parsed here.
        return Integer.parseInt(ZqApplication.getIns().getLoginUser().getId());
    }

    /** Registers account k, logs it in (after logging out whoever is in) and gives its id. */
    private static int newUser(int k) {
        // It logs out only when someone is logged in, so it works both as a test's first login and
        // when switching accounts.
        if (ZqApplication.getIns().getLoginUser() != null) {
            TestHost.logout();
        }
        // k must be a number not used yet; user(k) is the way to sign an existing account back in.
        main = TestHost.login(m(k), PWD);
        return myId();
    }

    /** Logs account k in again (after a logout); returns the main screen. */
    private static Activity user(int k) {
        // It logs out unconditionally, so it must come after a login.
        TestHost.logout();
        return main = TestHost.signIn(m(k), PWD);
    }

    /** Opens the profile of uid from the main screen, as the app's lists do, and lets it load. */
    private static Activity profile(int uid) {
        // Opening the profile also records the visit that the visit-record tests count.
        PersonalDetailsActivity.newInstance(main, uid);
        Activity p = TestHost.next(1000);
        // 1500 ms lets the profile's data arrive before its views are read.
        TestHost.run(1500);
        return p;
    }

    /** The view of the pager's page i. */
    private static View page(Activity a, int i) {
        ViewPager pager = (ViewPager) a.findViewById(R.id.view_pager);
        // Passing false switches the page without animation, so the page is in place after the
        // short run.
        pager.setCurrentItem(i, false);
        TestHost.run(100);
        // The view comes from the fragment that the adapter gives for i, read after the switch.
        return ((SimpleFragmentAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private static View row(View page, int i) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so i must
        // be a row on screen.
        return ((RecyclerView) page.findViewById(R.id.recycle_view)).findViewHolderForAdapterPosition(i).itemView;
    }

    /** The names on the rows of a list page. */
    private static List<String> names(View page) {
        RecyclerView rv = (RecyclerView) page.findViewById(R.id.recycle_view);
        List<String> out = new ArrayList<>();
        // Only the attached child rows are read, in their on-screen order, so a long list yields
        // just its visible part.
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(text(rv.getChildAt(i), R.id.text_username));
        }
        return out;
    }

    private static List<String> names(String... names) {
        // Arrays.asList returns a List, so assertEquals compares it element by element with the
        // ArrayList from names(View).
        return java.util.Arrays.asList(names);
    }
}
