/*
 * Exercises the chat side of the app under Robolectric: the messages tab, one-to-one chat, its
 * long-press menu, friends, followers, following and the publish gate. Accounts are created with
 * register(), which goes through TestHost and an API login. friends() then makes every account
 * follow the others both ways. It fills the ids field that later assertions read and finishes with
 * the first account signed in. Screens are driven by finding views in the live view tree and
 * clicking them. After each step TestHost.next and TestHost.run hand back the screen that opened
 * and let the looper settle.
 */
package com.velnerix.ziqiu;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.hyphenate.easeui.EaseConstant;
import com.velnerix.ziqiu.adapter.FollowerAdapter;
import com.velnerix.ziqiu.bean.data.LoginUserData;
import com.velnerix.ziqiu.utils.AESUtils;
import com.velnerix.ziqiu.utils.LocalStorageUtils;
import com.velnerix.ziqiu.views.activities.MainActivity;
import com.velnerix.ziqiu.views.apply.impl.ChatActivity;
import com.velnerix.ziqiu.views.common.impl.ContextMenuActivity;
import com.velnerix.ziqiu.views.personal.impl.PersonalDetailsActivity;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;
import com.velnerix.ziqiu.views.user.impl.LoginActivity;
import com.velnerix.ziqiu.views.user.impl.PublishDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.velnerix.ziqiu.TestHost.api;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The messages tab, one-to-one chat and its context menu, friends, followers and following, publish. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /**
     * Every account uses this password; elsewhere() encrypts it with AESUtils before the API
     * login, while signIn() types it plain into the login screen.
     */
    private static final String PWD = "abc123";
    /** Ids of the users friends() set up, me first. */
    private int[] ids;

    /** Mobile of user k in test t; its nickname is "用户000" + k. */
    private static String m(int t, int k) {
        // Builds an 11-digit number, for example m(1, 2) = "13980" + "1" + "0000" + "2" =
        // "13980100002", so tests that use different t never share an account.
        return "13980" + t + "0000" + k;
    }

    private static String nick(String mobile) {
        // Keeps the last four digits of an 11-digit mobile: "13980100002" gives "用户0002" and
        // "13980701003" gives "用户1003", the nickname the tests expect for a user who was never
        // renamed.
        return "用户" + mobile.substring(7);
    }

    /** The server's answer to a login made outside this app (as on another device). */
    private static LoginUserData elsewhere(String mobile) {
        // The password is encrypted the way the login API expects; toBlocking().first() waits for
        // the single reply, so a failing call surfaces here as an exception.
        String pwd = AESUtils.encryptStringValue(RuntimeEnvironment.getApplication(), PWD);
        return api().login(mobile, pwd, "", "android", "").toBlocking().first();
    }

    /** Registers an account; its id, as the server tells it at a login. */
    private static int register(String mobile, String nick) {
        TestHost.register(mobile, PWD, 1);
        // The id arrives as a string in the login data and is parsed; a non-numeric id would throw
        // NumberFormatException.
        int id = Integer.parseInt(elsewhere(mobile).data.getId());
        // Only when a nick is given does the account sign in through the screen and rename itself;
        // with null the account keeps the name that nick(mobile) predicts.
        if (nick != null) {
            signIn(mobile);
            api().mifUserAttr(nick, "nickName").toBlocking().first();
        }
        return id;
    }

    private static void follow(int id) {
        // Any respcode other than "S000" fails the calling test at once.
        assertEquals("S000", api().submitFollowUser(id).toBlocking().first().respcode);
    }

    /** Logs a registered user in again through the login screen; returns the main screen. */
    private static Activity signIn(String mobile) {
        // The login screen is built with isBackToMainActivity set; the result is whatever
        // TestHost.next yields within 5 s, which may be null if no screen opens.
        Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LoginActivity.class).putExtra("isBackToMainActivity", true)).setup().get();
        ((TextInputLayout) login.findViewById(R.id.layout_wrap_mobile)).getEditText().setText(mobile);
        ((TextInputLayout) login.findViewById(R.id.layout_wrap_password)).getEditText().setText(PWD);
        login.findViewById(R.id.button_login).performClick();
        return TestHost.next(5000);
    }

    /** Registers me and the others (renamed to nicks, if given), who follow me and whom I follow; me logs in last. */
    private Activity friends(String me, String[] nicks, String... others) {
        // The array is replaced on every call; index 0 is always me, and others[i] is at i + 1.
        ids = new int[others.length + 1];
        ids[0] = register(me, null);
        for (int i = 0; i < others.length; i++) {
            ids[i + 1] = register(others[i], nicks == null ? null : nicks[i]);
        }
        // Me follows everyone first, then each other follows me back; the final signIn(me) returns
        // the main screen the test continues on.
        signIn(me);
        for (int i = 1; i < ids.length; i++) {
            follow(ids[i]);
        }
        for (String other : others) {
            signIn(other);
            follow(ids[0]);
        }
        return signIn(me);
    }

    private static Activity click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // May be null when the click opens no screen; the short run lets the new screen load its
        // data before callers read it.
        Activity next = TestHost.next(3000);
        TestHost.run(300);
        return next;
    }

    /** Taps the list row that shows text. */
    private static void clickRow(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), TextView.class, text);
        // Climbs from the matching text up to the direct child of the RecyclerView, the row
        // itself, so the row's own click handler fires; if the text is not shown, find returns
        // null and this throws.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Me tab, friends, the friend's row: the chat it opens. */
    private static Activity chatWith(Activity main, String friend) {
        main.findViewById(R.id.tab_personal).performClick();
        Activity contacts = click(main, R.id.layout_person_contact);
        clickRow(contacts, friend);
        // Finishing the contacts screen first lets TestHost.next return the chat the row opened.
        contacts.finish();
        return TestHost.next(3000);
    }

    /** A finger drags the list of a pull-to-refresh screen by dy per move, twice, and lifts. */
    private static void drag(Activity screen, int dy) {
        View pull = screen.findViewById(R.id.materialRefreshLayout);
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            // With dy = -100 the y positions are 250, 150, 50 and 50: down, two moves, then the
            // lift at the last spot.
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], 50, 250 + dy * Math.min(i, 2), 0));
        }
        TestHost.run(500);
    }

    /** Closes top; the host then brings main back (paused while top was in front). */
    private static void back(Activity top, Activity main) {
        top.finish();
        // Pausing and resuming main mimics its return to the front, so whatever main does on
        // resume, such as refreshing conversations, runs before the test reads it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        TestHost.run(300);
    }

    private static void send(Activity chat, String text) {
        // Fills the first shown EditText, which is the chat's input box, then taps the shown
        // button labelled 发送.
        find(chat.getWindow().getDecorView(), EditText.class, null).setText(text);
        find(chat.getWindow().getDecorView(), Button.class, "发送").performClick();
        TestHost.run(100);
    }

    private static List<String> messages(Activity main) {
        main.findViewById(R.id.tab_message).performClick();
        TestHost.run(300);
        return TestHost.texts(main);
    }

    /** Long-presses the bubble with text, picks a button of the menu and hands its result back to the chat. */
    private static void menu(Activity chat, String text, int button) {
        // The long press must open ContextMenuActivity; the tapped button finishes it, and
        // receiveResult passes the menu's intent and result code back to the chat.
        find(chat.getWindow().getDecorView(), TextView.class, text).performLongClick();
        Activity menu = TestHost.next(2000);
        assertTrue(menu instanceof ContextMenuActivity);
        menu.findViewById(button).performClick();
        assertTrue(menu.isFinishing());
        shadowOf(chat).receiveResult(menu.getIntent(), shadowOf(menu).getResultCode(), null);
        TestHost.run(100);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> type, String text) {
        // A depth-first search that returns the first shown view of the type; a null text matches
        // any view, and a non-null text needs type to be a TextView.
        if (type.isInstance(v) && v.isShown() && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return (T) v;
        }
        // The loop condition checks for ViewGroup, so a leaf returns null without visiting
        // children.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type, text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void chatSendsTextThatShowsInChatAndConversationsAndReachesThePeer() {
        // Test 1 uses accounts 13980100001 and 13980100002.
        String a = m(1, 1), b = m(1, 2);
        Activity main = friends(a, null, b);
        Activity chat = chatWith(main, nick(b));
        assertTrue(chat instanceof ChatActivity);
        send(chat, "你好");
        assertTrue(TestHost.texts(chat).containsAll(Arrays.asList(nick(b), "你好")));
        chat.finish();
        assertTrue(messages(main).containsAll(Arrays.asList(nick(b), "你好")));

        Activity peer = signIn(b);
        // The peer signs in on the same device and sees a's nick, the text and a "1" in the
        // conversation list, then opens the chat from that row.
        assertTrue(messages(peer).containsAll(Arrays.asList(nick(a), "你好", "1")));
        clickRow(peer, nick(a));
        assertTrue(TestHost.texts(TestHost.next(3000)).contains("你好"));
    }

    @Test
    public void conversationsNewestFirstRefreshOnReturnAndShowTheConnectionBanner() {
        String b = m(2, 2), c = m(2, 3);
        Activity main = friends(m(2, 1), null, b, c);
        Activity chat = chatWith(main, nick(b));
        send(chat, "早");
        chat.finish();
        chat = chatWith(main, nick(c));
        send(chat, "晚");
        chat.finish();
        List<String> list = messages(main);
        // b's chat was written first, so b's entry sits after c's.
        assertTrue(list.indexOf(nick(b)) > list.indexOf(nick(c)));

        clickRow(main, nick(b));
        chat = TestHost.next(3000);
        assertTrue(TestHost.texts(chat).contains("早"));
        send(chat, "再见");
        // Replying to b moves b ahead of c once main resumes through back().
        back(chat, main);
        list = TestHost.texts(main);
        assertTrue(list.contains("再见") && list.indexOf(nick(b)) < list.indexOf(nick(c)));

        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Clearing the active network and broadcasting CONNECTIVITY_ACTION makes the app show the
        // banner; restoring the saved NetworkInfo and broadcasting again hides it.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestHost.run(300);
        assertTrue(TestHost.texts(main).contains("网络连接不可用"));
        shadowOf(cm).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestHost.run(300);
        assertFalse(TestHost.texts(main).contains("网络连接不可用"));
    }

    @Test
    public void menuCopiesAndDeletesAndHistoryEmptiesOnlyAfterConfirm() {
        String b = m(3, 2);
        Activity main = friends(m(3, 1), null, b);
        Activity chat = chatWith(main, nick(b));
        send(chat, "一");
        send(chat, "二");
        menu(chat, "一", R.id.button_copy);
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("一", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        menu(chat, "二", R.id.button_delete);
        assertFalse(TestHost.texts(chat).contains("二"));
        chat.finish();
        List<String> list = messages(main);
        assertTrue(list.contains("一") && !list.contains("二"));

        clickRow(main, nick(b));
        chat = TestHost.next(3000);
        // 取消 runs first and must keep "一"; 确定 then must empty the history.
        for (String answer : new String[]{"取消", "确定"}) {
            find(chat.getWindow().getDecorView(), TextView.class, "清空").performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(find(dialog.getWindow().getDecorView(), TextView.class, chat.getString(R.string.Whether_to_empty_all_chats)));
            find(dialog.getWindow().getDecorView(), TextView.class, answer).performClick();
            TestHost.run(100);
            assertEquals(answer.equals("取消"), TestHost.texts(chat).contains("一"));
        }
        back(chat, main);
        // Once its history is emptied, b's conversation disappears from the list.
        assertFalse(TestHost.texts(main).contains(nick(b)));
    }

    @Test
    public void avatarsOpenTheOtherUsersProfileAndOwnTheMeTab() {
        String a = m(4, 1), b = m(4, 2);
        // Here b is me and a is the friend, so ids[0] holds b's id.
        Activity chat = chatWith(friends(b, null, a), nick(a));
        send(chat, "嗨");
        int idB = ids[0];
        Activity main = signIn(a);
        messages(main);
        clickRow(main, nick(b));
        chat = TestHost.next(3000);
        send(chat, "好");
        View bubble = find(chat.getWindow().getDecorView(), TextView.class, "嗨");
        ViewGroup row = (ViewGroup) bubble.getParent();
        // The avatar is the bubble's sibling in the row: index 1 if the bubble comes first,
        // otherwise 0. "嗨" came from b, so its avatar opens b's profile.
        row.getChildAt(row.indexOfChild(bubble) == 0 ? 1 : 0).performClick();
        Activity profile = TestHost.next(3000);
        assertTrue(profile instanceof PersonalDetailsActivity);
        assertEquals(idB, profile.getIntent().getIntExtra("id", -1));

        bubble = find(chat.getWindow().getDecorView(), TextView.class, "好");
        row = (ViewGroup) bubble.getParent();
        // "好" is a's own message; its avatar closes the chat and leaves the Me tab showing.
        row.getChildAt(row.indexOfChild(bubble) == 0 ? 1 : 0).performClick();
        TestHost.run(300);
        assertTrue(chat.isFinishing());
        assertTrue(main.findViewById(R.id.layout_person_contact).isShown());
    }

    @Test
    public void followerFollowedBackBecomesFriendAndRowOpensProfileAndChat() {
        String a = m(5, 1), b = m(5, 2);
        // Only a follows b, so b does not yet list a as a friend.
        int idB = register(b, null), idA = register(a, null);
        signIn(a);
        follow(idB);
        Activity main = signIn(b);
        main.findViewById(R.id.tab_personal).performClick();
        Activity contacts = click(main, R.id.layout_person_contact);
        assertFalse(TestHost.texts(contacts).contains(nick(a)));
        Activity fans = click(main, R.id.layout_person_followers);
        assertTrue(TestHost.texts(fans).containsAll(Arrays.asList("粉丝", nick(a), "关注")));
        fans.findViewById(R.id.button_follow).performClick();
        TestHost.run(500);
        // Following back shows "互相关注", and the contacts screen that is still open now lists a.
        assertTrue(TestHost.texts(fans).contains("互相关注"));
        assertTrue(TestHost.texts(contacts).contains(nick(a)));

        Activity profile = click(fans, R.id.avatar);
        assertEquals(idA, profile.getIntent().getIntExtra("id", -1));
        clickRow(fans, nick(a));
        Activity chat = TestHost.next(3000);
        // The chat's user id is "xrq" followed by the numeric id.
        assertEquals("xrq" + idA, chat.getIntent().getStringExtra(EaseConstant.EXTRA_USER_ID));
    }

    @Test
    public void friendsSortByInitialWithHashLastAndRefusedChatShowsServerMessage() {
        String gone = m(6, 4);
        // The three others are renamed Bob, 阿杰 and 9号 in that order; gone is 9号.
        Activity main = friends(m(6, 1), new String[]{"Bob", "阿杰", "9号"}, m(6, 2), m(6, 3), gone);
        main.findViewById(R.id.tab_personal).performClick();
        Activity contacts = click(main, R.id.layout_person_contact);
        List<String> list = TestHost.texts(contacts);
        // Friends come in initial-letter groups A then B, each header followed by the name and a
        // "36", with the group "#" last for the name starting with a digit.
        assertEquals(Arrays.asList("A", "阿杰", "36", "B", "Bob", "36", "#", "9号"), list.subList(list.indexOf("A"), list.indexOf("9号") + 1));
        assertTrue(contacts.findViewById(R.id.contact_sidebar).isShown());
        clickRow(contacts, "Bob");
        assertTrue(TestHost.texts(TestHost.next(3000)).contains("Bob"));

        String token = LocalStorageUtils.getPrivateToken(main);
        // With gone's token stored, follow(ids[0]) is sent as gone; the refused chat that follows
        // shows this second call leaves the two no longer mutual. The own token is restored after.
        LocalStorageUtils.setPrivateToken(main, elsewhere(gone).token);
        follow(ids[0]);
        LocalStorageUtils.setPrivateToken(main, token);
        clickRow(contacts, "9号");
        TestHost.run(500);
        // No screen opens for a refused chat; only the server's toast shows.
        assertNull(TestHost.next(500));
        assertEquals("互相关注后才能聊天", ShadowToast.getTextOfLatestToast());

        // Another account on this device sees none of the first one's friends.
        contacts.finish();
        TestHost.logout();
        register(m(6, 5), null);
        Activity other = TestHost.signIn(m(6, 5), PWD);
        // Skips the screens the earlier main screens opened, until one has the Me tab.
        while (other.findViewById(R.id.tab_personal) == null) {
            other = TestHost.next(1000); // each earlier main screen opened the launch screen at the logout
        }
        other.findViewById(R.id.tab_personal).performClick();
        assertFalse(TestHost.texts(click(other, R.id.layout_person_contact)).contains("Bob"));
    }

    @Test
    public void followingPagesByTenAndUnfollowDropsTheFriend() {
        String a = m(7, 1), b = m(7, 2);
        int idA = register(a, null);
        register(b, null);
        signIn(b);
        follow(idA);
        signIn(a);
        for (int k = 3; k <= 12; k++) {
            // k = 3 gives "13980701003", nick "用户1003"; ten users k = 3 to 12 are followed, plus b
            // once followed back.
            follow(register("1398070" + (1000 + k), null));
        }
        Activity main = signIn(a);
        main.findViewById(R.id.tab_personal).performClick();
        Activity fans = click(main, R.id.layout_person_followers);
        // b is a's only follower; following back makes b a friend and brings the following count
        // to 11.
        fans.findViewById(R.id.button_follow).performClick();
        TestHost.run(500);
        fans.finish();

        Activity following = click(main, R.id.layout_person_following);
        RecyclerView rows = (RecyclerView) following.findViewById(R.id.recycle_view);
        // Only the first page of 10 is loaded; dragging up at the list's end loads the 11th.
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100000);
        drag(following, -100);
        assertEquals(11, rows.getAdapter().getItemCount());
        clickRow(following, "用户1003");
        TestHost.run(500);
        assertEquals("互相关注后才能聊天", ShadowToast.getTextOfLatestToast());

        FollowerAdapter adapter = (FollowerAdapter) rows.getAdapter();
        // Scrolls to b's row so it is bound and shown; if b appears more than once, the last match
        // wins.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (nick(b).equals(adapter.get(i).getNickName())) {
                rows.scrollToPosition(i);
            }
        }
        TestHost.run(100);
        View row = find(following.getWindow().getDecorView(), TextView.class, nick(b));
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.button_follow).performClick();
        TestHost.run(500);
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.scrollToPosition(0);
        TestHost.run(100);
        // With no network, a refresh drag only shows the no-connection toast and keeps the 10
        // rows.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        drag(following, 100);
        assertEquals(main.getString(R.string.exception_message_no_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(10, rows.getAdapter().getItemCount());
        Activity contacts = click(main, R.id.layout_person_contact);
        assertFalse(TestHost.texts(contacts).contains(nick(b)));
        // With no friends left, the contacts screen hides the letter sidebar.
        assertFalse(contacts.findViewById(R.id.contact_sidebar).isShown());
    }

    @Test
    public void publishNeedsALogin() {
        // A guest main screen is built without logging in; publish must send the guest to
        // LaunchActivity, while after login it opens PublishDynamicActivity.
        TestHost.backend();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_message).performClick();
        assertTrue(click(main, R.id.tv_publishdynamic) instanceof LaunchActivity);
        main = TestHost.login(m(8, 1), PWD);
        main.findViewById(R.id.tab_message).performClick();
        assertTrue(click(main, R.id.tv_publishdynamic) instanceof PublishDynamicActivity);
    }
}
