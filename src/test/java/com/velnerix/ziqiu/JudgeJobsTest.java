/*
 * Exercises the judge tab of MainActivity under Robolectric. judgeTab logs a fresh mobile in
 * through TestHost and opens the tab. Tests then act on the card area rl_slide with synthetic
 * touches and check the views, the sounds and the backend reached through TestHost.api(). Pairs
 * are read back from the card image URIs by pair and uid, and each user's sex, stage and beauty by
 * user, so the assertions hold whichever pair comes first. Each main activity a test gets goes
 * into opened, and closeJudgeTabs removes their tab1 fragments after every test. Some tests act
 * for other accounts by switching the app's token with as.
 */
package com.velnerix.ziqiu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velnerix.ziqiu.bean.data.PKUsersData;
import com.velnerix.ziqiu.bean.entities.PKUsers;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.utils.AESUtils;
import com.velnerix.ziqiu.utils.LocalStorageUtils;
import com.velnerix.ziqiu.video.VideoPlayerActivity;
import com.velnerix.ziqiu.views.activities.MainActivity;
import com.velnerix.ziqiu.views.judge.impl.JudgeFragment;
import com.velnerix.ziqiu.widget.BrowsePicVideoDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.velnerix.ziqiu.TestHost.api;
import static com.velnerix.ziqiu.TestHost.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The judge tab: pairs, votes, reports, re-judge, sex switch, photos and video, love, reload on login.
 * Which pair comes first depends on what was judged before in this JVM, so tests compare pairs, not ids.
 */
@RunWith(RobolectricTestRunner.class)
public class JudgeJobsTest {

    /**
     * Static, so it keeps counting across the fresh instance JUnit makes for each test. judgeTab's
     * first login uses 13970000001, the next 13970000002 and so on, apart from the fixed
     * 139701000xx mobiles the other tests log in with.
     */
    private static int counter;
    /**
     * Main activities of the current test whose judge tab may still be attached; every test adds
     * to it and closeJudgeTabs works through it.
     */
    private final List<Activity> opened = new ArrayList<>();

    /** Ends this test's judge tabs, so they don't answer later tests' logins. */
    @After
    public void closeJudgeTabs() {
        // Also called in the middle of the popup test, and again by JUnit afterwards; on the
        // second pass findFragmentByTag returns null for tabs already removed, and those
        // activities are skipped.
        for (Activity a : opened) {
            Fragment f = ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("tab1");
            // commitNowAllowingStateLoss removes the fragment at once and does not throw if the
            // activity has already saved its state.
            if (f != null) {
                ((FragmentActivity) a).getSupportFragmentManager().beginTransaction().remove(f).commitNowAllowingStateLoss();
            }
        }
    }

    /**
     * Each call logs in a new account, so that judge's vote count and judged pairs start empty;
     * the first pair is expected to be shown once TestHost.run(1500) is done.
     */
    private Activity judgeTab() {
        Activity main = TestHost.login("1397" + String.format("%07d", ++counter), "secret7");
        opened.add(main);
        main.findViewById(R.id.tab_judge).performClick();
        TestHost.run(1500);
        return main;
    }

    /**
     * Coordinates are relative to rl_slide; down time and event time are both 0 and no meta state
     * is set.
     */
    private static void touch(Activity a, int action, float x, float y) {
        a.findViewById(R.id.rl_slide).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * A down and an up at one point with no move between them, which the card area answers as a
     * tap, as the love and dialog tests show.
     */
    private static void tap(Activity a, float x, float y) {
        touch(a, MotionEvent.ACTION_DOWN, x, y);
        touch(a, MotionEvent.ACTION_UP, x, y);
    }

    /** Grabs a card at (x, 150), drags it to y and lets go; cards rest at 80, their images are 200 high. */
    private static void drag(Activity a, float x, float y) {
        // With the x values the tests use, 40 lands on the left card and 200 on the right. drag(a,
        // 40, 88) lifts the left card by 62 to vote for it, while drag(a, 200, 262) pulls the
        // right one down by 112 to report it.
        touch(a, MotionEvent.ACTION_DOWN, x, 150);
        touch(a, MotionEvent.ACTION_MOVE, x, y);
        touch(a, MotionEvent.ACTION_MOVE, x, y + 2);
        touch(a, MotionEvent.ACTION_UP, x, y + 2);
    }

    /** The image a view shows (its request's URI). */
    private static String image(Activity a, int id) {
        // String.valueOf turns a view without a controller into the text "null", which uid then
        // reads as 0.
        return String.valueOf(((SimpleDraweeView) a.findViewById(id)).getController());
    }

    /** The users of the pair shown, read from the card images (.../userimg/<uid>_10.jpg). */
    private static List<Integer> pair(Activity a) {
        // Left user first, right user second; tests compare these lists with equals, so the order
        // matters.
        return Arrays.asList(uid(image(a, R.id.sdv_leftview)), uid(image(a, R.id.sdv_rightview)));
    }

    private static int uid(String image) {
        // Takes the first match of userimg/<digits>_10, so .../userimg/727_10.jpg gives 727; with
        // no match the result is 0.
        Matcher m = Pattern.compile("userimg/(\\d+)_10").matcher(image);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    private static boolean played(Activity a, String pool, int res) throws Exception {
        // The pool is read by field name from the fragment tagged tab1, so the name passed must be
        // a field declared on JudgeFragment or getDeclaredField throws NoSuchFieldException;
        // wasResourcePlayed is Robolectric's record of SoundPool plays.
        Field f = JudgeFragment.class.getDeclaredField(pool);
        f.setAccessible(true);
        return shadowOf((SoundPool) f.get(((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("tab1"))).wasResourcePlayed(res);
    }

    private static UserInfo user(int uid) {
        // Blocks for the first emission of the API call and returns its data, as seen under the
        // app's current token.
        return api().getUserAttr(uid).toBlocking().first().data;
    }

    @Test
    public void judgeTabShowsAPairOfTheOtherSexWithLevelAndCountOrTheErrorViewOffline() {
        // A fixed mobile outside judgeTab's range, so this judge shares no history with the
        // counter-made accounts.
        Activity main = TestHost.login("13970100001", "secret7");
        opened.add(main);
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network, opening the tab is expected to show the retry view instead of a
        // pair.
        shadowOf(cm).setActiveNetworkInfo(null);
        main.findViewById(R.id.tab_judge).performClick();
        TestHost.run(500);
        // The retry view is found by position, as the second child of the content layout's parent.
        TextView error = (TextView) ((ViewGroup) main.findViewById(R.id.layout_judge_content).getParent()).getChildAt(1);
        assertTrue(error.isShown() && error.getText().toString().equals("加载失败，点击重试"));

        // A connected Wi-Fi network is restored before the retry tap, so the reload can reach the
        // backend.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        error.performClick();
        TestHost.run(1500);
        // A new judge reads level 新手 and count 0; the two users shown are distinct, both of sex 2,
        // and already scored (nonzero stage).
        assertTrue(TestHost.texts(main).containsAll(Arrays.asList("新手", "0")));
        List<Integer> p = pair(main);
        assertNotEquals(p.get(0), p.get(1));
        for (int uid : p) {
            assertEquals(2, user(uid).sex.intValue());
            assertNotEquals(0, user(uid).beautyStage.intValue());
        }
        // The left user's video thumbnail, video/<uid>.png, is shown with its play icon.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_leftplay).getVisibility());
        assertTrue(image(main, R.id.sdv_leftvideo).contains("video/" + p.get(0) + ".png"));
    }

    @Test
    public void draggingACardUpVotesForItWithThePopupAndSoundThenShowsTheNextPair() throws Exception {
        Activity main = judgeTab();
        List<Integer> p = pair(main);
        drag(main, 40, 88);
        // The vote puts up a popup and plays R.raw.judge from the soundJudge pool at once, before
        // any TestHost.run.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertTrue(played(main, "soundJudge", R.raw.judge));
        TestHost.run(1500);
        // After TestHost.run(1500) the popup is gone, a different pair is shown, and the re-judge
        // entry has appeared.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertNotEquals(p, pair(main));
        assertTrue(TestHost.texts(main).containsAll(Arrays.asList("重评上一组", "校花PK")));
        // getUserAttr(null) reads the judge's own profile, which now counts one vote.
        assertEquals(1, api().getUserAttr(null).toBlocking().first().data.reviewCount.intValue());

        // Leaving the tab within the popup's second, once the next pair is in, does not crash its
        // timer thread.
        final Throwable[] crash = new Throwable[1];
        // A failure on the timer thread would not reach JUnit, so a default handler records
        // whatever is thrown. It is put back before the assertion, so later tests run with the
        // original handler whether this one passes or not.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                crash[0] = e;
            }
        });
        // A second vote, then the tab is removed 300 into the popup's time, so the timer fires
        // after its fragment is gone.
        drag(main, 40, 88);
        TestHost.run(300);
        closeJudgeTabs();
        TestHost.run(1500);
        Thread.setDefaultUncaughtExceptionHandler(before);
        assertNull(crash[0]);
    }

    @Test
    public void draggingACardDownReportsThatCardsUserThenShowsTheNextPair() throws Exception {
        Activity main = judgeTab();
        List<Integer> p = pair(main);
        // Pulling the right card down opens only the right report panel. Choosing a reason there
        // reports that user, shows the 举报成功 toast and plays R.raw.report from soundAttention.
        drag(main, 200, 262);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_right_report).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.rl_left_report).getVisibility());
        main.findViewById(R.id.tv_right_pornographic).performClick();
        TestHost.run(1500);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(played(main, "soundAttention", R.raw.report));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.rl_right_report).getVisibility());
        assertNotEquals(p, pair(main));
        // The reported user is put to this judge no more.
        for (PKUsers k = api().getPKUsers(2).toBlocking().first().data; k != null; k = api().getPKUsers(2).toBlocking().first().data) {
            assertTrue(k.pkUserslist.get(0).uid != p.get(1) && k.pkUserslist.get(1).uid != p.get(1));
            api().commitWinner(k.pkLogId, k.pkUserslist.get(0).uid).toBlocking().first();
        }
    }

    @Test
    public void rejudgeShowsThePreviousPairAndMovesTheVote() {
        Activity main = judgeTab();
        List<Integer> p = pair(main);
        drag(main, 40, 88);
        TestHost.run(1500);
        List<Integer> q = pair(main);
        // Beauty of both users of the first pair after the vote for the left one, the baseline for
        // the moved vote.
        double left = user(p.get(0)).beauty;
        double right = user(p.get(1)).beauty;
        // Re-judge brings the first pair back under the title 重 评 and hides its own entry.
        main.findViewById(R.id.ll_rejudge).performClick();
        TestHost.run(300);
        assertEquals("重 评", text(main, R.id.tv_matchname));
        assertEquals(View.GONE, main.findViewById(R.id.ll_rejudge).getVisibility());
        assertEquals(p, pair(main));

        // The vote now goes to the right card. The left user's beauty falls below the baseline and
        // the right user's rises above it, q is shown again, and the judge's count stays at 1, so
        // a re-judge replaces the earlier vote instead of adding one.
        drag(main, 200, 88);
        TestHost.run(1500);
        assertTrue(user(p.get(0)).beauty < left && user(p.get(1)).beauty > right);
        assertEquals(q, pair(main));
        assertEquals(1, api().getUserAttr(null).toBlocking().first().data.reviewCount.intValue());
    }

    @Test
    public void rejudgeWithoutAnOlderPairIsRefusedAndVotingGoesOn() {
        Activity main = judgeTab();
        List<Integer> p = pair(main);
        drag(main, 40, 88);
        // Tapped right after the first vote and before any TestHost.run; at this point re-judge is
        // refused with a toast.
        main.findViewById(R.id.ll_rejudge).performClick();
        assertEquals("您还没有评审过，无法重评", ShadowToast.getTextOfLatestToast());
        TestHost.run(1500);
        List<Integer> q = pair(main);
        drag(main, 40, 88);
        TestHost.run(1500);
        List<Integer> r = pair(main);
        // Voting goes on after the refusal, and the third pair differs from both earlier ones.
        assertFalse(r.equals(p) || r.equals(q));
        // Each card's label marks its own user as virtual (seed users 1-6 are, 727 is not): the
        // third pair, (1, 727), has one of each.
        assertEquals(r.get(0) <= 46 ? View.VISIBLE : View.INVISIBLE, main.findViewById(R.id.image_left_label).getVisibility());
        assertEquals(r.get(1) <= 46 ? View.VISIBLE : View.INVISIBLE, main.findViewById(R.id.image_right_label).getVisibility());
    }

    @Test
    public void tappingTheSexIconSwitchesTheJudgedSexAndBackToAPairNotVoted() {
        Activity main = judgeTab();
        List<Integer> voted = pair(main);
        drag(main, 40, 88);
        TestHost.run(1500);
        // (28, 30) in rl_slide is where the sex icon sits. After one tap the pair is of sex 1 and
        // re-judge is hidden.
        tap(main, 28, 30);
        TestHost.run(1500);
        for (int uid : pair(main)) {
            assertEquals(1, user(uid).sex.intValue());
        }
        assertEquals(View.GONE, main.findViewById(R.id.ll_rejudge).getVisibility());
        // A second tap goes back to sex 2 and shows a pair other than the one already voted on.
        tap(main, 28, 30);
        TestHost.run(1500);
        List<Integer> back = pair(main);
        assertNotEquals(voted, back);
        for (int uid : back) {
            assertEquals(2, user(uid).sex.intValue());
        }
    }

    @Test
    public void tappingACardOpensItsUsersPhotosAndVideoToFollowLoveAndPlay() {
        Activity main = judgeTab();
        int uid = pair(main).get(0);
        // Tapping the middle of the left card opens a BrowsePicVideoDialog for that user with
        // three pages, starting at page 0.
        tap(main, 40, 150);
        TestHost.run(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BrowsePicVideoDialog && dialog.isShowing());
        ViewPager pager = (ViewPager) dialog.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());

        View follow = dialog.findViewById(R.id.btn_follow);
        // Follow and love are tapped before a single TestHost.run. Both take effect, and the love
        // state shows on the left card as 已心动.
        follow.performClick();
        View love = dialog.findViewById(R.id.btn_love);
        love.performClick();
        TestHost.run(1000);
        assertTrue(follow.isSelected());
        assertEquals("已心动", text(main, R.id.tv_love_left));
        // A second love tap undoes it: the card reads 对TA心动 again and the dialog's love button is
        // no longer selected.
        love.performClick();
        TestHost.run(1000);
        assertEquals("对TA心动", text(main, R.id.tv_love_left));
        assertFalse(love.isSelected());

        pager.setCurrentItem(2, false);
        TestHost.run(300);
        // Pages are matched by content, not index, since a ViewPager's children need not follow
        // adapter order. Clicking the second child of the two-child page starts
        // VideoPlayerActivity with op info and the user's video/<uid>.mp4.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup page = (ViewGroup) pager.getChildAt(i);
            if (page.getChildCount() == 2) {
                page.getChildAt(1).performClick();
            }
        }
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("info", video.getStringExtra("op"));
        assertTrue(video.getStringExtra("videoUrl").endsWith("video/" + uid + ".mp4"));

        // Closing and reopening the dialog reads the follow state back, so btn_follow is still
        // selected.
        dialog.findViewById(R.id.btn_close).performClick();
        tap(main, 40, 150);
        TestHost.run(1500);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_follow).isSelected());
    }

    @Test
    public void tappingLoveOnACardLovesThatUserAndASecondTapTakesItBack() {
        Activity main = judgeTab();
        // (200, 260) is the love control of the right card. The first tap loves its user, leaves
        // the left card as it was and puts the user first in love list type 1; the second tap
        // takes the love back and leaves that list empty.
        tap(main, 200, 260);
        TestHost.run(1000);
        assertEquals("已心动", text(main, R.id.tv_love_right));
        assertEquals("对TA心动", text(main, R.id.tv_love_left));
        assertEquals(pair(main).get(1).intValue(), api().getloveList(1, 10, 1).toBlocking().first().data.list.get(0).uid);
        tap(main, 200, 260);
        TestHost.run(1000);
        assertEquals("对TA心动", text(main, R.id.tv_love_right));
        assertEquals(0, api().getloveList(1, 10, 1).toBlocking().first().data.totalNum);
    }

    @Test
    public void theJudgeTabReloadsWhenAUserLogsIn() {
        // No login here, so MainActivity starts without a token and the tab fails with the
        // authentication toast and an empty count.
        TestHost.backend();
        Activity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        opened.add(main);
        main.findViewById(R.id.tab_judge).performClick();
        TestHost.run(1500);
        assertEquals("身份认证失败，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(main, R.id.tv_judgecount));

        // Logging in through TestHost reloads the tab of the earlier main activity, which then
        // shows level, count and a real pair.
        opened.add(TestHost.login("13970100002", "secret7"));
        TestHost.run(1500);
        assertEquals("新手", text(main, R.id.tv_judgelevel));
        assertEquals("0", text(main, R.id.tv_judgecount));
        assertNotEquals(0, pair(main).get(0).intValue());
    }

    /** Makes the app's requests carry this account's token (a fresh login through the API). */
    private static void as(String mobile) {
        // The password goes through AESUtils before the API login; the token stored afterwards is
        // the one that later api() calls in these tests act under.
        String pwd = AESUtils.encryptStringValue(RuntimeEnvironment.getApplication(), "secret7");
        LocalStorageUtils.setPrivateToken(RuntimeEnvironment.getApplication(),
                api().login(mobile, pwd, "android", "1", "0").toBlocking().first().token);
    }

    @Test
    public void pairsAreTheScoredUsersOfTheAskedSexEachOnceAndVotesMakeTheFaceScore() {
        Activity main = TestHost.login("13970100003", "secret7");
        opened.add(main);
        // The judge's token, put back once the two new accounts are set up.
        String judge = LocalStorageUtils.getPrivateToken(RuntimeEnvironment.getApplication());
        TestHost.register("13970100004", "secret7", 2);
        TestHost.register("13970100005", "secret7", 2);
        as("13970100005");
        int g = api().getUserAttr(null).toBlocking().first().data.id;
        // g has no photos, so entering PK is refused with R004.
        assertEquals("R004", api().intoPk().toBlocking().first().respcode);
        as("13970100004");
        int f = api().getUserAttr(null).toBlocking().first().data.id;
        // Photos of types 10 and 11 are stored for f, after which intoPk succeeds and her stage is
        // 1.
        api().submitMyPhoto("[{\"position\":0,\"url\":\"uploads/images/userimg/f_10.jpg\"}]", 10).toBlocking().first();
        api().submitMyPhoto("[{\"position\":0,\"url\":\"uploads/images/userimg/f_11.jpg\"}]", 11).toBlocking().first();
        assertEquals("S000", api().intoPk().toBlocking().first().respcode);
        assertEquals(1, user(f).beautyStage.intValue());
        LocalStorageUtils.setPrivateToken(RuntimeEnvironment.getApplication(), judge);

        Set<String> seen = new HashSet<>();
        int fVotes = 0;
        PKUsersData d = api().getPKUsers(2).toBlocking().first();
        // Runs until the backend answers with no pair; each pair is keyed as a-b and must not
        // repeat, and every user shown must be of sex 2, already scored and other than g.
        while (d.data != null) {
            PKUsers k = d.data;
            int a = k.pkUserslist.get(0).uid;
            int b = k.pkUserslist.get(1).uid;
            assertTrue(seen.add(a + "-" + b));
            // As the app does: the next pair is asked for before the vote on this one.
            d = api().getPKUsers(2).toBlocking().first();
            for (int uid : new int[]{a, b}) {
                assertTrue(uid != g && user(uid).sex == 2 && user(uid).beautyStage != 0);
            }
            // A winner outside the pair is refused with R002, and the pair stays open for the real
            // vote below.
            assertEquals("R002", api().commitWinner(k.pkLogId, g).toBlocking().first().respcode);
            // The stage is checked before this pair's vote. fVotes counts earlier pairs with f on
            // the right, so her stage must still be 1 until three of them are done.
            if (b == f) {
                assertEquals(fVotes < 3 ? 1 : 2, user(f).beautyStage.intValue());
            }
            // F wins her first two face-offs and loses the rest.
            api().commitWinner(k.pkLogId, b == f && fVotes++ < 2 ? f : a).toBlocking().first();
        }
        // Once no pair is left, data is null and msg carries the message.
        assertEquals("暂时没有可评审的用户", d.msg);
        assertTrue(fVotes >= 3);
        assertEquals(2, user(f).beautyStage.intValue());
        // Expected beauty is round(50 + 100 / fVotes) / 10: with 4 face-offs, 50 + 25 = 75 gives
        // 7.5, and with 3, 83.33 rounds to 83 and gives 8.3.
        assertEquals(Math.round(50 + 100.0 / fVotes) / 10.0, user(f).beauty, 0);

        // The judge tab shows the same message as a toast when nothing is left to judge.
        main.findViewById(R.id.tab_judge).performClick();
        TestHost.run(1500);
        assertEquals("暂时没有可评审的用户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loveRecordsListWhomILoveWhoLovesMeAndBoth() {
        opened.add(TestHost.login("13970100006", "secret7"));
        int me = api().getUserAttr(null).toBlocking().first().data.id;
        TestHost.register("13970100007", "secret7", 2);
        as("13970100007");
        int her = api().getUserAttr(null).toBlocking().first().data.id;
        assertEquals(1, api().love(me).toBlocking().first().data.isLove);
        as("13970100006");
        assertEquals("S000", api().love(her).toBlocking().first().respcode);
        for (int type = 0; type <= 2; type++) {
            assertEquals(her, api().getloveList(1, 10, type).toBlocking().first().data.list.get(0).uid);
        }
        // Loving her again takes it back: types 0 and 1 empty while type 2 keeps a count of 1, and
        // loving oneself is refused with E002.
        assertEquals(0, api().love(her).toBlocking().first().data.isLove);
        assertEquals(0, api().getloveList(1, 10, 0).toBlocking().first().data.totalNum);
        assertEquals(0, api().getloveList(1, 10, 1).toBlocking().first().data.totalNum);
        assertEquals(1, api().getloveList(1, 10, 2).toBlocking().first().data.totalNum);
        assertEquals("E002", api().love(me).toBlocking().first().respcode);
    }
}
