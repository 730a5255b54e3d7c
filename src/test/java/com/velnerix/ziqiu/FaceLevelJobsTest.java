/*
 * Drives the face level tab under Robolectric: the show feed, posting, praise and comments,
 * rankings, the region picker and the face library with its filter and search. Extra users, posts,
 * comments and votes are made straight over HTTP with call(), which sends a form or query to
 * TestHost.backend().baseUrl() and parses the JSON reply into a Map. The app user comes from
 * login() or signIn(). Screens are steered with tap(), pull(), enter() and the picker helpers, and
 * read through rows(), text() and TestHost.texts. The static counter and personId are shared by
 * all tests in a run, so mobile() never repeats and personId always names the last person() made.
 */
package com.velnerix.ziqiu;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.broil.support.widget.refresh.MaterialRefreshLayout;
import com.google.gson.Gson;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.entities.Comment;
import com.velnerix.ziqiu.bean.entities.Dynamic;
import com.velnerix.ziqiu.bean.entities.FaceLibraryUser;
import com.velnerix.ziqiu.bean.entities.FaceScoreMain;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.utils.AESUtils;
import com.velnerix.ziqiu.utils.LocalStorageUtils;
import com.velnerix.ziqiu.views.activities.MainActivity;
import com.velnerix.ziqiu.views.apply.impl.ChatActivity;
import com.velnerix.ziqiu.views.facelevel.facelibrary.impl.FaceLibraryActivity;
import com.velnerix.ziqiu.views.facelevel.facelibrary.impl.FaceLibraryFragment;
import com.velnerix.ziqiu.views.facelevel.facelibrary.impl.FiltrateActivity;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FaceSchoolActivity;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FaceSchoolTop20Activity;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FaceTop500Activity;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FacescoreFragment;
import com.velnerix.ziqiu.views.facelevel.faceshow.impl.FaceShowFragment;
import com.velnerix.ziqiu.views.personal.impl.PersonalDetailsActivity;
import com.velnerix.ziqiu.views.user.impl.CommentListActivity;
import com.velnerix.ziqiu.views.user.impl.DynamicActivity;
import com.velnerix.ziqiu.views.user.impl.DynamicDetailsActivity;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;
import com.velnerix.ziqiu.views.user.impl.PublishDynamicActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static com.velnerix.ziqiu.TestHost.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The face level tab: feed, posts, comments, rankings, region picker and face library. */
@RunWith(RobolectricTestRunner.class)
public class FaceLevelJobsTest {

    /**
     * Used both by app logins and by TestHost.register; person() registers its users with a
     * separate password.
     */
    private static final String PWD = "secret6";
    /**
     * The first mobile() is "13960006001", and each later call adds one; the counter is never
     * reset between tests.
     */
    private static int counter = 6000;
    /** The id of the last person() made. */
    private static int personId;

    private static String mobile() {
        return "1396000" + (++counter);
    }

    @Before
    public void fresh() {
        // Runs before each test, so each starts from TestHost.fresh().
        TestHost.fresh();
    }

    /** A new user starts the app (its welcome screen unpacks the region database) and signs up and in. */
    private static MainActivity login() {
        // The welcome screen must hand over to another screen within 6 s, or the assertion fails
        // before any login.
        TestHost.backend();
        TestHost.launch();
        assertNotNull(TestHost.next(6000));
        // Each call signs up a brand new mobile, so every test's own user has no posts, follows or
        // votes.
        MainActivity main = (MainActivity) TestHost.login(mobile(), PWD);
        TestHost.run(800);
        return main;
    }

    /** A registered user starts the app and signs in. */
    private static MainActivity signIn(String mobile) {
        // Unlike login(), this does not call TestHost.backend() itself; the caller has already
        // reached the backend through register() or call().
        TestHost.launch();
        assertNotNull(TestHost.next(6000));
        MainActivity main = (MainActivity) TestHost.signIn(mobile, PWD);
        TestHost.run(800);
        return main;
    }

    @Test
    public void tabShowsFourPagesAndPublishIsBehindTheLogin() throws Exception {
        // Seeds one post before the guest's main screen loads, so position 1 of the feed holds it;
        // position 0 is the ads row.
        post(person(mobile(), 2), "游客也能看");
        MainActivity guest = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        TestHost.run(1000);
        View first = ((RecyclerView) page(guest, FaceShowFragment.class).findViewById(R.id.recycleview))
                .findViewHolderForAdapterPosition(1).itemView;
        assertEquals("游客也能看", text(first, R.id.tv_mood));
        // For a guest, the praise button, the row and the publish button each must open
        // LaunchActivity.
        for (View v : new View[]{first.findViewById(R.id.ll_praise), first, guest.findViewById(R.id.tv_publishdynamic)}) {
            tap(v);
            assertTrue(TestHost.next(500) instanceof LaunchActivity);
        }

        MainActivity main = login();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("颜值秀", tabs.getTabAt(0).getText());
        assertEquals("颜值库", tabs.getTabAt(3).getText());
        tabs.getTabAt(1).select();
        TestHost.run(100);
        // Tab 1 has no content and shows only the placeholder text.
        assertTrue(TestHost.texts(main).contains("暂无活动，敬请期待"));
        main.findViewById(R.id.tv_publishdynamic).performClick();
        assertTrue(TestHost.next(500) instanceof PublishDynamicActivity);
    }

    @Test
    public void publishWithPickedPhotosShowsInTheFeedAndInOwnPosts() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.tv_publishdynamic).performClick();
        PublishDynamicActivity publish = (PublishDynamicActivity) TestHost.next(500);
        // Publishing with no photos is refused with a toast before any upload.
        click(publish, "发布");
        assertEquals("请添加照片！", ShadowToast.getTextOfLatestToast());

        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Two blank PNGs of 60x80 and 80x60 go into the public pictures folder, and the read
        // permission is granted, so the picker finds exactly two images.
        ImageIO.write(new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "a.png"));
        ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "b.png"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView grid = (RecyclerView) publish.findViewById(R.id.recycle_view);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity picker = TestHost.next(500);
        GridView photos = find(picker, GridView.class);
        assertEquals(2, photos.getCount());
        photos.performItemClick(null, 0, 0);
        photos.performItemClick(null, 1, 0);
        click(picker, "完成");
        // The picker's result intent is handed back to the publish screen by hand with
        // receiveResult.
        shadowOf(publish).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TestHost.run(100);
        // With both photos picked, the grid shows 3 items.
        assertEquals(3, grid.getAdapter().getItemCount());

        // counter makes the text unique, so the feed lookup below cannot match another test's
        // post.
        String mood = "今天的颜值秀 " + counter;
        ((EditText) publish.findViewById(R.id.et)).setText(mood);
        click(publish, "发布");
        // Allows time for the image upload before reading the success toast.
        TestHost.run(3000);
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());

        RecyclerView feed = (RecyclerView) main.findViewById(R.id.recycleview);
        pull((MaterialRefreshLayout) page(main, FaceShowFragment.class).findViewById(R.id.materialRefreshLayout), 600);
        TestHost.run(1500);
        // Skips the ads row if the feed starts with one (a List), so first is the newest post.
        Dynamic first = (Dynamic) rows(feed).get(rows(feed).get(0) instanceof List ? 1 : 0);
        assertEquals(mood, first.mood);
        assertEquals(2, first.imgs.size());
        assertTrue(first.imgs.get(0).url.startsWith("http://images.example/uploads/images/dynamicimg/img"));

        main.findViewById(R.id.tab_personal).performClick();
        TestHost.run(1500);
        main.findViewById(R.id.ll_dynamic).performClick();
        Activity own = TestHost.next(1000);
        assertTrue(own instanceof DynamicActivity);
        TestHost.run(1500);
        assertTrue(TestHost.texts(own).contains(mood));
    }

    @Test
    public void feedShowsAdsAndNewestPostsPagesUntilEmptyAndRetriesOffline() throws Exception {
        String author = person(mobile(), 2);
        List<Double> mine = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // Inserting at the front keeps mine newest-first, matching the order the feed shows.
            mine.add(0, post(author, "第" + i + "条"));
        }
        MainActivity main = login();
        RecyclerView feed = (RecyclerView) main.findViewById(R.id.recycleview);
        MaterialRefreshLayout layout = (MaterialRefreshLayout) page(main, FaceShowFragment.class).findViewById(R.id.materialRefreshLayout);
        List<?> ads = (List<?>) rows(feed).get(0);
        assertEquals(2, ads.size());
        // One ads row plus the first page of 10 posts.
        assertEquals(11, rows(feed).size());
        assertEquals("第12条", ((Dynamic) rows(feed).get(1)).mood);
        // size starts at 0 so the loop runs at least once; it stops when a load-more pull adds no
        // rows.
        for (int size = 0; size != rows(feed).size(); ) {
            size = rows(feed).size();
            feed.scrollToPosition(size - 1);
            TestHost.run(100);
            pull(layout, -400);
            TestHost.run(800);
        }
        List<Double> ids = new ArrayList<>();
        for (Object row : rows(feed).subList(1, rows(feed).size())) {
            // Ids are widened to double so they compare with the Double ids Gson returned in mine.
            ids.add((double) ((Dynamic) row).id);
        }
        for (int i = 1; i < ids.size(); i++) {
            // Ids strictly decrease down the feed, so no post repeats across pages.
            assertTrue(ids.get(i) < ids.get(i - 1));
        }
        assertTrue(ids.containsAll(mine));

        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network a refresh fails with the toast and a tap-to-retry row; once the
        // saved NetworkInfo is restored, tapping it reloads the first page of 11 rows.
        shadowOf(cm).setActiveNetworkInfo(null);
        feed.scrollToPosition(0);
        TestHost.run(100);
        pull(layout, 600);
        TestHost.run(300);
        assertEquals(main.getString(R.string.exception_message_no_connection), ShadowToast.getTextOfLatestToast());
        assertTrue(TestHost.texts(main).contains("加载失败，点击重试"));
        shadowOf(cm).setActiveNetworkInfo(online);
        click(main, "加载失败，点击重试");
        TestHost.run(1500);
        assertFalse(TestHost.texts(main).contains("加载失败，点击重试"));
        assertEquals(11, rows(feed).size());
    }

    @Test
    public void praiseFromTheFeedAndTakeItBack() throws Exception {
        post(person(mobile(), 2), "点赞我");
        MainActivity main = login();
        RecyclerView feed = (RecyclerView) main.findViewById(R.id.recycleview);
        View row = feed.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("点赞我", ((TextView) row.findViewById(R.id.tv_mood)).getText().toString());
        row.findViewById(R.id.ll_praise).performClick();
        TestHost.run(800);
        // The holder is fetched again after each tap, as the row can be rebound to a new view.
        row = feed.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_praisecount)).getText().toString());
        // isPraise is 1 after the first tap and 0 after the second, with the count following.
        assertEquals(1, ((Dynamic) rows(feed).get(1)).isPraise);
        row.findViewById(R.id.ll_praise).performClick();
        TestHost.run(800);
        row = feed.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("0", ((TextView) row.findViewById(R.id.tv_praisecount)).getText().toString());
        assertEquals(0, ((Dynamic) rows(feed).get(1)).isPraise);
    }

    @Test
    public void commentFromTheFeedThroughTheCommentBar() throws Exception {
        post(person(mobile(), 2), "评论我");
        MainActivity main = login();
        RecyclerView feed = (RecyclerView) main.findViewById(R.id.recycleview);
        feed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_comment).performClick();
        TestHost.run(100);
        // The comment button shows the main screen's text box and hides the bottom bar until the
        // comment is sent.
        assertEquals(View.VISIBLE, main.mainEditText.getVisibility());
        assertFalse(main.isBottomShow());
        // Whitespace-only text is rejected with a toast and nothing is sent.
        main.mainEditText.setText("  ");
        main.mainEditText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        main.mainEditText.setText("真好看");
        main.mainEditText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestHost.run(800);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isBottomShow());
        // A successful send clears the box, shows the bottom bar again and bumps the row's count
        // without a reload; the refresh confirms the server count.
        assertEquals("", main.mainEditText.getText().toString());
        View row = feed.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_commentcount)).getText().toString());
        pull((MaterialRefreshLayout) page(main, FaceShowFragment.class).findViewById(R.id.materialRefreshLayout), 600);
        TestHost.run(1000);
        assertEquals(1, ((Dynamic) rows(feed).get(1)).commentNumber);
    }

    @Test
    public void postDetailsShowPraiseAvatarsLatestCommentsAndTakePraiseAndComment() throws Exception {
        String author = person(mobile(), 2);
        double id = post(author, "看详情");
        String fan = person(mobile(), 1);
        // The id came back from Gson as a Double, so it is cast to int before being sent as text.
        call("POST", "facescoreshow/submitPraise", fan, "oid", "" + (int) id);
        for (int i = 1; i <= 4; i++) {
            call("POST", "facescoreshow/submitComment", fan, "oid", "" + (int) id, "content", "评论" + i);
        }
        MainActivity main = login();
        Activity details = openFirstPost(main);
        List<String> texts = TestHost.texts(details);
        assertTrue(texts.contains("看详情"));
        assertTrue(texts.contains("1人已赞"));
        assertEquals("4", ((TextView) details.findViewById(R.id.tv_commentcount)).getText().toString());
        // The details screen shows the 4-comment total but lists only the three newest, newest
        // first.
        assertEquals(Arrays.asList("评论4", "评论3", "评论2"), comments(details));

        details.findViewById(R.id.iv_prais).performClick();
        TestHost.run(800);
        // Praising from the details raises the fan's single praise to 2 in both the counter and
        // the "人已赞" label.
        assertEquals("2", ((TextView) details.findViewById(R.id.tv_praisecount)).getText().toString());
        assertEquals("2人已赞", ((TextView) details.findViewById(R.id.tv_priasecount)).getText().toString());

        EditText box = (EditText) details.findViewById(R.id.et_comment);
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        box.setText("我也来");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestHost.run(1000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The new comment goes on top and the list stays at three, dropping "评论2".
        assertEquals(Arrays.asList("我也来", "评论4", "评论3"), comments(details));
        assertEquals("5", ((TextView) details.findViewById(R.id.tv_commentcount)).getText().toString());
    }

    @Test
    public void postDetailsFollowMessageProfileAndReportTheAuthor() throws Exception {
        String author = person(mobile(), 2);
        post(author, "关注我");
        MainActivity main = login();
        Activity details = openFirstPost(main);
        details.findViewById(R.id.tv_privatemessage).performClick();
        TestHost.run(800);
        // A private message is refused until the follow is mutual; following the author alone
        // still leaves it one-way.
        assertEquals("互相关注后才能聊天", ShadowToast.getTextOfLatestToast());
        details.findViewById(R.id.tv_attention).performClick();
        TestHost.run(800);
        assertEquals("取消关注", ((TextView) details.findViewById(R.id.tv_attention)).getText().toString());
        // The author follows the app user back over the API, so the next private message opens a
        // chat.
        call("POST", "user/submitFollowUser", author, "uid", ZqApplication.getIns().getLoginUser().getId());
        details.findViewById(R.id.tv_privatemessage).performClick();
        assertTrue(TestHost.next(1500) instanceof ChatActivity);

        details.findViewById(R.id.sdv).performClick();
        TestHost.run(50);
        // Reads the intent the avatar tap started; the profile gets the post's uid as its "id"
        // extra.
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonalDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(((Dynamic) details.getIntent().getSerializableExtra("dynamic")).uid, profile.getIntExtra("id", 0));

        Toolbar toolbar = (Toolbar) details.findViewById(R.id.toolbar);
        // The more action opens a popup; reporting with no reason chosen only gives a toast, and
        // after tv_reason2 the report goes through.
        toolbar.getMenu().performIdentifierAction(R.id.action_more, 0);
        PopupWindow report = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        report.getContentView().findViewById(R.id.tv_report).performClick();
        TestHost.run(50);
        assertEquals("请选择举报的原因！", ShadowToast.getTextOfLatestToast());
        report.getContentView().findViewById(R.id.tv_reason2).performClick();
        TestHost.run(50);
        report.getContentView().findViewById(R.id.tv_report).performClick();
        TestHost.run(800);
        assertEquals("动态举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteOwnPostFromItsDetailsRemovesItFromTheFeed() throws Exception {
        MainActivity main = login();
        String token = LocalStorageUtils.getPrivateToken(main);
        // The post is made with the app user's own token, so the details screen treats it as
        // theirs.
        double id = post(token, "删掉我");
        RecyclerView feed = (RecyclerView) main.findViewById(R.id.recycleview);
        pull((MaterialRefreshLayout) page(main, FaceShowFragment.class).findViewById(R.id.materialRefreshLayout), 600);
        TestHost.run(1000);
        Activity details = openFirstPost(main);
        // For one's own post the block shown for others' posts is hidden, and the more action
        // opens a delete sheet instead of the report popup.
        assertEquals(View.GONE, details.findViewById(R.id.ll_others).getVisibility());
        ((Toolbar) details.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_more, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(findText(sheet.getWindow().getDecorView(), "是否删除该动态?"));
        ListView items = TestHost.find(sheet.getWindow().getDecorView(), ListView.class);
        items.performItemClick(items.getChildAt(0), 0, 0);
        TestHost.run(800);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
        // The details screen's result is handed to main by hand; both before and after a refresh,
        // the first post must no longer be the deleted id.
        shadowOf(main).receiveResult(details.getIntent(), Activity.RESULT_OK, shadowOf(details).getResultIntent());
        TestHost.run(100);
        assertNotEquals(id, (double) ((Dynamic) rows(feed).get(1)).id, 0);
        pull((MaterialRefreshLayout) page(main, FaceShowFragment.class).findViewById(R.id.materialRefreshLayout), 600);
        TestHost.run(1000);
        assertNotEquals(id, (double) ((Dynamic) rows(feed).get(1)).id, 0);
    }

    @Test
    public void allCommentsRefreshAndLoadMore() throws Exception {
        String author = person(mobile(), 2);
        double id = post(author, "很多评论");
        for (int i = 1; i <= 12; i++) {
            call("POST", "facescoreshow/submitComment", author, "oid", "" + (int) id, "content", "第" + i + "评");
        }
        MainActivity main = login();
        Activity details = openFirstPost(main);
        details.findViewById(R.id.ll_comment).performClick();
        Activity all = TestHost.next(1000);
        assertTrue(all instanceof CommentListActivity);
        TestHost.run(1000);
        RecyclerView list = (RecyclerView) all.findViewById(R.id.recycle_view);
        // The first page holds 10 comments, newest first.
        assertEquals(10, rows(list).size());
        assertEquals("第12评", ((Comment) rows(list).get(0)).content);
        list.scrollToPosition(9);
        TestHost.run(100);
        pull((MaterialRefreshLayout) all.findViewById(R.id.materialRefreshLayout), -400);
        TestHost.run(1000);
        // Loading more adds the last 2, so the oldest, "第1评", ends at index 11.
        assertEquals(12, rows(list).size());
        assertEquals("第1评", ((Comment) rows(list).get(11)).content);
        call("POST", "facescoreshow/submitComment", author, "oid", "" + (int) id, "content", "新评论");
        list.scrollToPosition(0);
        TestHost.run(100);
        pull((MaterialRefreshLayout) all.findViewById(R.id.materialRefreshLayout), 600);
        TestHost.run(1000);
        // A refresh reloads only the first page of 10, with the newest comment on top.
        assertEquals(10, rows(list).size());
        assertEquals("新评论", ((Comment) rows(list).get(0)).content);
    }

    @Test
    public void rankingsShowTheOtherSexByCountryCityAndSchoolAndFollowTheRegionPicker() throws Exception {
        MainActivity main = login();
        // Tab 2 shows seeded backend rankings for the sex opposite the user's; the sixth school
        // tile has the title "ADD_MORE".
        View page = tab(main, 2, FacescoreFragment.class);
        assertEquals("校花榜", text(page, R.id.tv_bysex));
        assertEquals("林雪", text(page, R.id.tv_top500name1));
        assertTrue(text(page, R.id.tv_top500totalnumber).endsWith("人，4-10名："));
        assertEquals("林雪", text(page, R.id.tv_cityname1));
        List<?> schools = rows((RecyclerView) page.findViewById(R.id.rv_school));
        assertEquals(6, schools.size());
        assertEquals("浙江大学", ((FaceScoreMain) schools.get(0)).title);
        assertEquals("ADD_MORE", ((FaceScoreMain) schools.get(5)).title);

        tap(page.findViewById(R.id.tv_city));
        // Picking a region on the city label changes the city ranking; picking through the
        // province label changes the school tiles as well.
        pickRegion("江苏", "苏州");
        assertEquals("苏州", text(page, R.id.tv_city));
        assertEquals("孙萌", text(page, R.id.tv_cityname1));
        tap(page.findViewById(R.id.tv_province));
        pickRegion("浙江", "杭州");
        assertEquals(View.GONE, page.findViewById(R.id.tv_city_wudata).getVisibility());
        assertEquals("苏晴", text(page, R.id.tv_cityname2));
        assertEquals(2, rows((RecyclerView) page.findViewById(R.id.rv_school)).size());

        // The sex toggle switches the board to the other sex's list; a refresh keeps that choice.
        tap(page.findViewById(R.id.iv_sex));
        TestHost.run(800);
        assertEquals("校草榜", text(page, R.id.tv_bysex));
        assertEquals("王磊", text(page, R.id.tv_top500name1));
        assertEquals("吴昊", text(page, R.id.tv_cityname1));
        pull((MaterialRefreshLayout) page.findViewById(R.id.materialRefreshLayout), 600);
        TestHost.run(800);
        assertEquals("吴昊", text(page, R.id.tv_cityname1));
    }

    @Test
    public void theHomeCityFillsTheRegionListsAndItsMorePageUntilAnotherIsPicked() throws Exception {
        String mobile = mobile();
        TestHost.register(mobile, PWD, 1);
        // Registers and logs in outside the app to set the cityId attribute before the app signs
        // in.
        String token = (String) call("POST", "user/login", null, "username", mobile,
                "password", AESUtils.encryptStringValue(RuntimeEnvironment.getApplication(), PWD)).get("token");
        call("POST", "user/mifUserAttr", token, "type", "cityId", "text", "3205");
        MainActivity main = signIn(mobile);
        View page = tab(main, 2, FacescoreFragment.class);
        // The saved city alone sets the city label, its ranking, the first school and the city's
        // more page, until another region is picked.
        assertEquals("苏州", text(page, R.id.tv_city));
        assertEquals("孙萌", text(page, R.id.tv_cityname1));
        assertEquals("苏州大学", ((FaceScoreMain) rows((RecyclerView) page.findViewById(R.id.rv_school)).get(0)).title);
        tap(page.findViewById(R.id.btn_citymore));
        Activity area = TestHost.next(1000);
        TestHost.run(1000);
        assertEquals("孙萌", ((UserInfo) rows((RecyclerView) area.findViewById(R.id.recycle_view)).get(0)).nickName);
        tap(page.findViewById(R.id.tv_city));
        pickRegion("浙江", "杭州");
        assertEquals("杭州", text(page, R.id.tv_city));
        assertEquals("林雪", text(page, R.id.tv_cityname1));
    }

    @Test
    public void top500RegionTop200SchoolListAndSchoolTop20PageByTen() throws Exception {
        MainActivity main = login();
        View page = tab(main, 2, FacescoreFragment.class);
        tap(page.findViewById(R.id.btn_top500more));
        Activity top = TestHost.next(1000);
        assertTrue(top instanceof FaceTop500Activity);
        TestHost.run(1000);
        assertTrue(TestHost.texts(top).contains("颜之巅·中国500强"));
        // A load-more tried offline skips no page once online again.
        loadMoreOffline(top);
        List<?> users = loadAll(top);
        assertTrue(users.size() > 10);
        assertEquals("林雪", ((UserInfo) users.get(0)).nickName);
        assertEquals("11", ((UserInfo) users.get(10)).ranking);

        tap(page.findViewById(R.id.tv_city));
        pickRegion("浙江", "杭州");
        tap(page.findViewById(R.id.btn_citymore));
        Activity area = TestHost.next(1000);
        TestHost.run(1000);
        assertEquals("浙江·杭州", text(area.getWindow().getDecorView(), R.id.tv_position));
        loadMoreOffline(area);
        // 浙江·杭州 lists 11 users once fully loaded; choosing 全省 of 江苏 lists 12.
        assertEquals(11, loadAll(area).size());
        tap(area.findViewById(R.id.tv_position));
        pickRegion("江苏", "全省");
        assertEquals("江苏·全省", text(area.getWindow().getDecorView(), R.id.tv_position));
        assertEquals(12, loadAll(area).size());

        RecyclerView tiles = (RecyclerView) page.findViewById(R.id.rv_school);
        // The tile at position 1 opens the school list; its one school opens a top-20 page that
        // loads in pages of ten to 11 users.
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity schools = TestHost.next(1000);
        assertTrue(schools instanceof FaceSchoolActivity);
        TestHost.run(1000);
        assertTrue(TestHost.texts(schools).contains("校花"));
        RecyclerView list = (RecyclerView) schools.findViewById(R.id.recycle_view);
        assertEquals(1, loadAll(schools).size());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity school = TestHost.next(1000);
        assertTrue(school instanceof FaceSchoolTop20Activity);
        TestHost.run(1000);
        assertEquals("浙江大学", text(school.getWindow().getDecorView(), R.id.tv_schoolname));
        assertEquals(11, loadAll(school).size());
    }

    @Test
    public void rankedRowOpensTheProfileOrTheMeTabForYourself() throws Exception {
        MainActivity main = login();
        int me = Integer.parseInt(ZqApplication.getIns().getLoginUser().getId());
        // Both the app user and the rival put up photos and enter the contest.
        contest(LocalStorageUtils.getPrivateToken(main));
        String rival = person(mobile(), 1);
        int rivalId = personId;
        contest(rival);
        int asked = 0;
        for (int judges = 0; judges < 3; judges++) {
            String judge = person(mobile(), 2);
            // Each judge keeps asking for a pair until it holds both me and the rival, then votes
            // for me, so me gets three wins over the rival.
            for (boolean voted = false; !voted; ) {
                Map<?, ?> pk = (Map<?, ?>) call("GET", "review/getPkUser", judge, "sex", "1").get("data");
                List<Double> pair = new ArrayList<>();
                for (Object u : (List<?>) pk.get("pkUsers")) {
                    pair.add((Double) ((Map<?, ?>) u).get("uid"));
                }
                voted = pair.contains((double) me) && pair.contains((double) rivalId);
                if (voted) {
                    call("POST", "review/submitWinner", judge, "pkLogId", "" + ((Double) pk.get("pkLogId")).intValue(), "uid", "" + me);
                }
                // All judges share one cap of 500 asks, so an unlucky draw fails the test rather
                // than looping forever.
                assertTrue(++asked < 500);
            }
        }
        View page = tab(main, 2, FacescoreFragment.class);
        tap(page.findViewById(R.id.iv_sex));
        TestHost.run(800);
        tap(page.findViewById(R.id.btn_top500more));
        Activity top = TestHost.next(1000);
        TestHost.run(1000);
        RecyclerView list = (RecyclerView) top.findViewById(R.id.recycle_view);
        List<?> users = rows(list);
        // After the sex toggle, seeded user 612 tops the list, and tapping its row opens its
        // profile with that id.
        assertEquals(612, (int) ((UserInfo) users.get(0)).uid);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonalDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(612, profile.getIntExtra("id", 0));
        int mine = -1;
        for (int i = 0; i < users.size(); i++) {
            // Keeps the last index whose uid is me; -1 stays if me is absent, and the lookup below
            // would then fail.
            mine = ((UserInfo) users.get(i)).uid == me ? i : mine;
        }
        // Three wins over the rival give the shown score "10.0'".
        assertEquals("10.0'", text(list.findViewHolderForAdapterPosition(mine).itemView, R.id.tv_facescore));
        // Tapping one's own row closes the list and shows the Me tab, tagged "tab3".
        list.findViewHolderForAdapterPosition(mine).itemView.performClick();
        TestHost.run(300);
        assertTrue(top.isFinishing());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab3").isVisible());
        // The score page tells when the score came.
        tap(main.getSupportFragmentManager().findFragmentByTag("tab3").getView().findViewById(R.id.ll_facescore));
        Activity score = TestHost.next(1000);
        TestHost.run(1000);
        // The score page shows its time as "刚刚" or a count of seconds ago.
        assertTrue(text(score, R.id.tv_time).matches("刚刚|\\d+秒前"));
    }

    @Test
    public void faceLibraryBrowsesBestFirstThenSortsFiltersAndSearches() throws Exception {
        MainActivity main = login();
        View page = tab(main, 3, FaceLibraryFragment.class);
        RecyclerView grid = (RecyclerView) page.findViewById(R.id.recycle_view);
        List<?> users = rows(grid);
        // The library opens with seeded user 601 first, and scores never rise down the grid.
        assertEquals(601, ((FaceLibraryUser) users.get(0)).uid);
        for (int i = 1; i < users.size(); i++) {
            assertTrue(score(users.get(i - 1)) >= score(users.get(i)));
        }
        tap(page.findViewById(R.id.rl_order));
        tap(popup().findViewById(R.id.tv_age));
        TestHost.run(800);
        assertEquals("年龄", text(page, R.id.tv_order));
        assertEquals(Arrays.asList(609, 603, 607, 601, 605, 602, 612, 608, 610, 604, 606, 611), seeded(grid));
        tap(page.findViewById(R.id.rl_order));
        // Choosing 年龄 a second time reverses the order, putting 611, last the first time, first.
        tap(popup().findViewById(R.id.tv_age));
        TestHost.run(800);
        assertEquals(611, (int) seeded(grid).get(0));
        tap(page.findViewById(R.id.rl_order));
        tap(popup().findViewById(R.id.tv_distance));
        TestHost.run(800);
        List<Integer> far = new ArrayList<>();
        for (Object u : rows(grid)) {
            far.add(((FaceLibraryUser) u).distance);
        }
        List<Integer> near = new ArrayList<>(far);
        Collections.sort(near);
        List<Integer> reversed = new ArrayList<>(near);
        Collections.reverse(reversed);
        // The distance order may be either way, but must be sorted, and the largest distance must
        // be above 0.
        assertTrue(far.toString(), near.get(near.size() - 1) > 0 && (far.equals(near) || far.equals(reversed)));

        tap(page.findViewById(R.id.rl_facescore));
        TestHost.run(800);
        // The face score toggle keeps only certified users, those with beautyStage 2.
        assertEquals("认证颜值", text(page, R.id.tv_facescore));
        for (Object u : rows(grid)) {
            assertEquals(2, ((FaceLibraryUser) u).beautyStage);
        }
        tap(page.findViewById(R.id.rl_sex));
        tap(popup().findViewById(R.id.tv_male));
        TestHost.run(800);
        assertEquals("男", text(page, R.id.tv_sex));
        // Among the seeded users, only 612 is male.
        assertEquals(Arrays.asList(612), seeded(grid));

        tap(page.findViewById(R.id.rl_sex));
        tap(popup().findViewById(R.id.tv_all));
        // Searching by name narrows the grid to the one matching user, 601.
        enter((EditText) page.findViewById(R.id.filter_edit), "林雪");
        assertEquals(1, rows(grid).size());
        assertEquals(601, ((FaceLibraryUser) rows(grid).get(0)).uid);
    }

    @Test
    public void advancedFilterAppliesEveryConditionAndResets() throws Exception {
        long now = System.currentTimeMillis();
        // 17L keeps the product a long; 17 * 366 days is 537,580,800,000 ms, past the int range.
        String young = person(mobile(), 2, now - 17L * 366 * 24 * 3600 * 1000);
        int youngId = personId;
        call("GET", "facescoreshow/getUserFacescoreshow", young, "page", "1", "rows", "1");
        MainActivity main = login();
        View page = tab(main, 3, FaceLibraryFragment.class);
        RecyclerView grid = (RecyclerView) page.findViewById(R.id.recycle_view);
        // The count before any filter; after the final reset the grid must show at least this
        // many.
        int everyone = rows(grid).size();

        Activity filter = openFilter(page);
        tap(filter.findViewById(R.id.tv_female));
        tap(filter.findViewById(R.id.ll_area));
        pickRegion("浙江", "杭州");
        tap(filter.findViewById(R.id.ll_facescore));
        // Picks rows 0 and 23 of the two wheels, which the screen shows as "7.7~10.0".
        pick(0, 23);
        assertEquals("7.7~10.0", text(filter.getWindow().getDecorView(), R.id.tv_facescore));
        tap(filter.findViewById(R.id.ll_valuelevel));
        pick(1, 9);
        ((CompoundButton) filter.findViewById(R.id.sb)).setChecked(true);
        ((CompoundButton) filter.findViewById(R.id.switch_beactifulpart)).setChecked(true);
        tap(filter.findViewById(R.id.rl_leg));
        save(main, filter);
        assertEquals("女", text(page, R.id.tv_sex));
        assertEquals("认证颜值", text(page, R.id.tv_facescore));
        // Every condition together leaves only the seeded users 601, 604 and 605, and no one else.
        assertEquals(Arrays.asList(601, 604, 605), seeded(grid));
        assertEquals(3, rows(grid).size());

        filter = openFilter(page);
        // Reopening the filter shows the last saved choices; tv_reset puts the area back to 全国.
        assertEquals("浙江·杭州", text(filter.getWindow().getDecorView(), R.id.tv_area));
        assertEquals("7.7~10.0", text(filter.getWindow().getDecorView(), R.id.tv_facescore));
        tap(filter.findViewById(R.id.tv_reset));
        assertEquals("全国", text(filter.getWindow().getDecorView(), R.id.tv_area));
        tap(filter.findViewById(R.id.ll_age));
        pick(1, 2);
        tap(filter.findViewById(R.id.ll_time));
        // -1 leaves the right wheel as it is; only the young person made above matches the age and
        // time choices.
        pick(0, -1);
        save(main, filter);
        assertEquals(1, rows(grid).size());
        assertEquals(youngId, ((FaceLibraryUser) rows(grid).get(0)).uid);

        filter = openFilter(page);
        tap(filter.findViewById(R.id.tv_reset));
        save(main, filter);
        assertTrue(rows(grid).size() >= everyone);
    }

    @Test
    public void librarySearchScreenFindsUsersAndOpensTheirProfileOrTheMeTab() throws Exception {
        MainActivity main = login();
        View page = tab(main, 3, FaceLibraryFragment.class);
        tap(page.findViewById(R.id.iv_search));
        Activity search = TestHost.next(1000);
        assertTrue(search instanceof FaceLibraryActivity);
        RecyclerView grid = (RecyclerView) search.findViewById(R.id.recycle_view);
        // The search screen shows nothing before a query.
        assertEquals(0, rows(grid).size());
        EditText box = (EditText) search.findViewById(R.id.filter_edit);
        enter(box, "苏晴");
        assertEquals(1, rows(grid).size());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonalDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(602, profile.getIntExtra("id", 0));
        // Searching one's own nickname finds one row, and tapping it shows the Me tab instead of a
        // profile.
        enter(box, ZqApplication.getIns().getLoginUser().getNickName());
        assertEquals(1, rows(grid).size());
        TestHost.run(300);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestHost.run(300);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab3").isVisible());
    }

    // ---- helpers ----

    /** Selects a face level tab; answers that page's view. */
    private static View tab(MainActivity main, int index, Class<?> type) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(index).select();
        TestHost.run(300);
        return page(main, type);
    }

    private static View page(MainActivity main, Class<?> type) {
        // Pages live as child fragments of the fragment tagged "tab0"; the first of the wanted
        // type wins, and none found throws AssertionError.
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("tab0").getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type);
    }

    /** A click, then the main looper runs (ButterKnife takes one click per frame). */
    private static void tap(View v) {
        v.performClick();
        TestHost.run(50);
    }

    private static View popup() {
        // The content of the popup window opened last, such as the sort or sex menu.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Types text into a search box and presses Enter. */
    private static void enter(EditText box, String text) {
        box.requestFocus();
        // Robolectric's activity keeps its own record of the focused view.
        shadowOf((Activity) box.getContext()).setCurrentFocus(box);
        box.setText(text);
        // Enter goes down and then up, as a key press would.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        TestHost.run(800);
    }

    private static double score(Object user) {
        FaceLibraryUser u = (FaceLibraryUser) user;
        // Only certified scores count; any other stage scores 0, so uncertified users rank as if
        // scored 0.
        return u.beautyStage == 2 ? u.beauty : 0;
    }

    /** The seeded library users (ids 601-612) in the order shown. */
    private static List<Integer> seeded(RecyclerView grid) {
        List<Integer> out = new ArrayList<>();
        for (Object u : rows(grid)) {
            int id = ((FaceLibraryUser) u).uid;
            // Users the tests add have other ids and are skipped, so the order check sees only the
            // seeded 601 to 612.
            if (id >= 601 && id <= 612) {
                out.add(id);
            }
        }
        return out;
    }

    private static Activity openFilter(View page) {
        tap(page.findViewById(R.id.rl_more));
        Activity filter = TestHost.next(1000);
        // The more button must open FiltrateActivity within 1 s.
        assertTrue(filter instanceof FiltrateActivity);
        return filter;
    }

    /** Taps 保存 on the filter screen and hands its result back to the library page. */
    private static void save(MainActivity main, Activity filter) {
        click(filter, "保存");
        // The filter screen's result intent goes to main, which hosts the library page, with
        // RESULT_OK.
        shadowOf(main).receiveResult(filter.getIntent(), Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        TestHost.run(1000);
    }

    /** Turns the two wheels of the open picker dialog to these rows (-1 leaves one), then 确定. */
    private static void pick(int left, int right) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog's city_picker holds the two wheels as its first and second children.
        ViewGroup wheels = (ViewGroup) d.findViewById(R.id.city_picker);
        spin((NumberPicker) wheels.getChildAt(0), left);
        spin((NumberPicker) wheels.getChildAt(1), right);
        // 确定 is tapped even when both wheels are left as they were.
        d.findViewById(R.id.tv_certain).performClick();
        TestHost.run(800);
    }

    /** Picks a province and a city by name in the open region dialog. */
    private static void pickRegion(String province, String city) throws Exception {
        ViewGroup wheels = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.city_picker);
        NumberPicker left = (NumberPicker) wheels.getChildAt(0);
        // An unknown name gives index -1, and spin then leaves the wheel as it is.
        spin(left, Arrays.asList(left.getDisplayedValues()).indexOf(province));
        NumberPicker right = (NumberPicker) wheels.getChildAt(1);
        // The right wheel's names are read after the province spin, so they are that province's
        // cities; -1 keeps the left wheel where spin put it.
        pick(-1, Arrays.asList(right.getDisplayedValues()).indexOf(city));
    }

    /** Turns a wheel as a fling would: the value, then its change listener. */
    private static void spin(NumberPicker wheel, int value) throws Exception {
        // A negative value is the leave-as-is case used by pick().
        if (value < 0) {
            return;
        }
        int old = wheel.getValue();
        wheel.setValue(value);
        // NumberPicker.setValue does not call the change listener, so the private listener is read
        // by reflection and called with the old and new values.
        java.lang.reflect.Field f = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        f.setAccessible(true);
        NumberPicker.OnValueChangeListener listener = (NumberPicker.OnValueChangeListener) f.get(wheel);
        if (listener != null) {
            listener.onValueChange(wheel, old, value);
        }
    }

    /** Loads more until the list stops growing; answers its rows. */
    private static List<?> loadAll(Activity screen) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycle_view);
        // size starts at -1 so the first pass always runs; loading stops when a pull adds no rows.
        // For example, 10 rows that grow to 11 and then stay at 11 take two passes.
        for (int size = -1; size != rows(list).size(); ) {
            size = rows(list).size();
            // Math.max keeps the scroll at 0 for an empty list.
            list.scrollToPosition(Math.max(0, size - 1));
            TestHost.run(100);
            pull((MaterialRefreshLayout) screen.findViewById(R.id.materialRefreshLayout), -400);
            TestHost.run(800);
        }
        return rows(list);
    }

    /** Pulls for the next page of a list screen while offline, then comes back online. */
    private static void loadMoreOffline(Activity screen) {
        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Activity.CONNECTIVITY_SERVICE);
        // The current NetworkInfo is kept so the same object is put back after the offline pull.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycle_view);
        list.scrollToPosition(rows(list).size() - 1);
        TestHost.run(100);
        pull((MaterialRefreshLayout) screen.findViewById(R.id.materialRefreshLayout), -400);
        // Only 300 ms pass before going online again, so the failed attempt ends while offline.
        TestHost.run(300);
        shadowOf(cm).setActiveNetworkInfo(online);
    }

    /** Taps the newest post in the feed; answers its details screen once loaded. */
    private static Activity openFirstPost(MainActivity main) {
        RecyclerView feed = (RecyclerView) main.findViewById(R.id.recycleview);
        // Position 1 is the newest post; position 0 is the ads row.
        feed.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity details = TestHost.next(1000);
        assertTrue(details instanceof DynamicDetailsActivity);
        TestHost.run(1500);
        return details;
    }

    /** The comment texts the details screen shows. */
    private static List<String> comments(Activity details) {
        List<String> out = new ArrayList<>();
        for (Object c : rows((RecyclerView) details.findViewById(R.id.recycle_view))) {
            out.add(((Comment) c).content);
        }
        return out;
    }

    /** Another person, registered and signed in through the backend's API; answers the token. */
    private static String person(String mobile, int sex) throws Exception {
        // Every person gets this fixed birthday unless one is passed.
        return person(mobile, sex, 852076800000L);
    }

    private static String person(String mobile, int sex, long birthday) throws Exception {
        // The server hands back the validate code in its reply, so registration needs no phone.
        String code = (String) call("GET", "user/getValidateCode", null, "mobile", mobile, "type", "1").get("code");
        call("POST", "user/submitRegister", null, "mobile", mobile, "password", "pw", "code", code, "sex", "" + sex,
                "birthday", "" + birthday);
        Map<?, ?> login = call("POST", "user/login", null, "username", mobile, "password", "pw");
        // Gson reads JSON numbers as Double, so the id is narrowed to int here.
        personId = ((Double) ((Map<?, ?>) login.get("data")).get("id")).intValue();
        return (String) login.get("token");
    }

    /** That person publishes a post with one photo; answers its id. */
    private static double post(String token, String content) throws Exception {
        call("POST", "facescoreshow/submitUserFacescoreshow", token, "content", content,
                "json", "[{\"img\":\"uploads/images/dynamicimg/p.jpg\",\"width\":600,\"height\":800}]");
        // Reads back the author's newest post, one row of page 1, for the id of the post just
        // made.
        List<?> own = (List<?>) call("GET", "facescoreshow/getUserFacescoreshow", token, "page", "1", "rows", "1").get("data");
        return (Double) ((Map<?, ?>) own.get(0)).get("id");
    }

    /** That person puts up a face and a body photo and enters face scoring. */
    private static void contest(String token) throws Exception {
        // One photo each of types "10" and "11" precedes the intoPk call.
        for (String type : new String[]{"10", "11"}) {
            call("POST", "user/submitMyPhoto", token, "type", type,
                    "json", "[{\"position\":1,\"url\":\"uploads/images/userimg/" + type + ".jpg\"}]");
        }
        call("GET", "user/intoPk", token);
    }

    private static Map<?, ?> call(String method, String path, String token, String... kv) throws Exception {
        StringBuilder q = new StringBuilder();
        // Pairs are key then value: "page", "1", "rows", "1" becomes page=1&rows=1. Values are
        // URL-encoded, keys are not, and an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) {
            q.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(TestHost.backend().baseUrl() + path
                + ("GET".equals(method) ? "?" + q : "")).openConnection();
        c.setRequestMethod(method);
        c.setReadTimeout(10000);
        if (token != null) {
            // A null token sends the request without the auth header, as for registration and
            // login.
            c.setRequestProperty("x-app-authtoken", token);
        }
        if ("POST".equals(method)) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = c.getOutputStream();
            out.write(q.toString().getBytes("UTF-8"));
            out.close();
        }
        // An error status makes getInputStream throw, so a refused call fails the test.
        return new Gson().fromJson(new InputStreamReader(c.getInputStream(), "UTF-8"), Map.class);
    }

    /** Clicks the shown text view with this text. */
    private static void click(Activity activity, String text) {
        View v = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text, v);
        v.performClick();
    }

    private static View findText(View view, String text) {
        // Depth-first, returning the first shown TextView whose text matches exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(Activity activity, Class<T> type) {
        return TestHost.find(activity.getWindow().getDecorView(), type);
    }

    /** The items behind a list. */
    private static List<?> rows(RecyclerView list) {
        // The list's adapter must be an EfficientRecyclerAdapter; its objects are the data items,
        // not views.
        return ((EfficientRecyclerAdapter<?>) list.getAdapter()).getObjects();
    }

    /** A finger drag on a refresh layout: down (dy > 0) refreshes, up loads more. */
    private static void pull(MaterialRefreshLayout layout, float dy) {
        long t = SystemClock.uptimeMillis();
        // The drag starts at the centre of the layout; with dy = 600 the four moves go 150, 300,
        // 450 and 600 px down, at 20 ms steps.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        }
        // The lift comes at 100 ms, at the full dy.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
