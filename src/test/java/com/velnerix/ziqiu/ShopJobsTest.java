/*
 * Exercises the coin top-up, coin records, Alipay binding and withdrawal, gift buying, giving,
 * exchanging and bills, and wealth-level screens under Robolectric. Screens are driven by clicks
 * through open, press, tap and click. call sends form requests straight to the backend over
 * HttpURLConnection with a token header, acting either as the logged-in user through myToken or as
 * an extra account made by user. Payments succeed only while the static PayTask.paid is true;
 * tests set it, and unpaid resets it after each test. me() creates each test's account and records
 * its number in the static mobile.
 */
package com.velnerix.ziqiu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.broil.support.widget.refresh.MaterialRefreshLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.utils.AESUtils;
import com.velnerix.ziqiu.utils.LocalStorageUtils;
import com.velnerix.ziqiu.views.setting.impl.BindAlipayActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.velnerix.ziqiu.TestHost.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Top up, the coin account, withdrawal to Alipay, my gifts, buying, giving and exchanging gifts, gift bills, wealth level. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * This password is shared by every account here, both those made through me() and those made
     * by user().
     */
    private static final String PWD = "pay123456";
    /**
     * One counter feeds both me() and user(), so every number is new within a run.
     */
    private static int counter;
    private static String mobile;

    @Before
    public void fresh() {
        TestHost.fresh();
    }

    @After
    public void unpaid() {
        // Resets the payment flag so that one test's paid state cannot carry into the next.
        PayTask.paid = false;
    }

    /** A new user, logged in, on the me tab. */
    private static Activity me() {
        // A counter of 0 gives 13911000000; the withdrawal test later reads this number back from
        // the bind screen.
        mobile = String.format("13911%06d", counter++);
        Activity main = TestHost.login(mobile, PWD);
        press(main, R.id.tab_personal);
        TestHost.run(800);
        return main;
    }

    /**
     * The id is kept as text here because it goes straight into form fields.
     */
    private static String myId() {
        return ZqApplication.getIns().getLoginUser().getId();
    }

    private static String myToken() {
        // This is the token the app itself stored at login, so calling with it acts as the
        // logged-in user.
        return LocalStorageUtils.getPrivateToken(RuntimeEnvironment.getApplication());
    }

    /** Clicks view id of a and brings up the screen it starts. */
    private static Activity open(Activity a, int id) {
        return open(a.findViewById(id));
    }

    private static Activity open(View v) {
        v.performClick();
        // Fails at once if the click started no screen within 3000 ms.
        Activity next = TestHost.next(3000);
        assertNotNull(next);
        // The run lets the new screen load its data.
        TestHost.run(500);
        return next;
    }

    /** Clicks view id of a, as a person would: one tap, then the screen goes on. */
    private static void press(Activity a, int id) {
        a.findViewById(id).performClick();
        TestHost.run(100);
    }

    /** Clicks view id of the latest dialog and lets the work it starts finish. */
    private static void tap(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // 600 ms lets the request started by a dialog button finish before its result is read.
        TestHost.run(600);
    }

    /** Clicks the shown text in root (a dialog's or popup's window). */
    private static boolean click(View root, String text) {
        // Only shown text views count, so hidden copies of the same text are skipped; the first
        // match in depth-first order is clicked.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            root.performClick();
            TestHost.run(600);
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (click(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void clickInDialog(String text) {
        // Fails, with the wanted text as the message, if the latest dialog has no shown view with
        // that text.
        assertTrue(text, click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** The window added last (a popup). */
    @SuppressWarnings("unchecked")
    private static View topWindow() throws Exception {
        // WindowManagerGlobal keeps the root views of all windows in mViews in the order they were
        // added, so the last entry is the newest popup.
        Object g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field f = g.getClass().getDeclaredField("mViews");
        f.setAccessible(true);
        List<View> views = (List<View>) f.get(g);
        return views.get(views.size() - 1);
    }

    /** The row i of list id, laid out. */
    private static View row(Activity a, int id, int i) {
        RecyclerView rv = (RecyclerView) a.findViewById(id);
        // Measuring at exactly 1080 by 8000 and then laying out makes the list lay out enough rows
        // for findViewByPosition, which returns null for a position left out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    private static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String toast() {
        // A short run first, so that a toast posted by pending work is shown before it is read.
        TestHost.run(50);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Pulls the list of a's refresh layout up at its end: load more. */
    private static void pullUp(Activity a) {
        View layout = a.findViewById(R.id.materialRefreshLayout);
        long t = SystemClock.uptimeMillis();
        // A down at y=1500, moves to 1000 and then 600, and an up at 600: a 900 px upward drag at
        // x=300, all at one timestamp.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 1500}, {MotionEvent.ACTION_MOVE, 1000},
                {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 300, e[1], 0));
        }
        // Gives the load-more request time to answer.
        TestHost.run(600);
    }

    /** One backend call as token's user (what another device would send); asserts S000. */
    private static JsonObject call(String token, String method, String path, String form) {
        try {
            // For GET, the form is appended after a question mark; for POST, it is written as the
            // request body.
            HttpURLConnection c = (HttpURLConnection) new URL(TestHost.backend().baseUrl() + path
                    + (method.equals("GET") ? "?" + form : "")).openConnection();
            c.setRequestMethod(method);
            // The token goes in the x-app-authtoken header; user() passes null here when it logs
            // in.
            c.setRequestProperty("x-app-authtoken", token);
            if (method.equals("POST")) {
                c.setDoOutput(true);
                c.getOutputStream().write(form.getBytes("UTF-8"));
            }
            // Any response other than S000 fails with the whole JSON as the message, and an IO
            // failure, including an HTTP error status, ends in a RuntimeException.
            JsonObject o = new JsonParser().parse(new InputStreamReader(c.getInputStream(), "UTF-8")).getAsJsonObject();
            assertEquals(o.toString(), "S000", o.get("respcode").getAsString());
            return o;
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** token's user buys n coins and pays for them (the billing stand-in in paid mode). */
    private static void coins(String token, long n) {
        PayTask.paid = true;
        // submitShopLevel with type=3 orders n coins and answers with a text that PayTask.pay
        // takes; paid is true only for this one payment.
        new PayTask(null).pay(call(token, "POST", "shop/submitShopLevel", "oid=&type=3&text=" + n)
                .getAsJsonObject("data").get("text").getAsString(), true);
        PayTask.paid = false;
    }

    /** token's user buys gifts: counts[i] of gift oids[i]. */
    private static void buy(String token, int[] oids, int[] counts) throws Exception {
        // For example, oids {1,3} and counts {1,2} give [{"count":1,"oid":1},{"count":2,"oid":3}],
        // sent URL-encoded as json with type=3; counts needs at least as many entries as oids.
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < oids.length; i++) {
            json.append(i > 0 ? "," : "").append("{\"count\":").append(counts[i]).append(",\"oid\":").append(oids[i]).append("}");
        }
        call(token, "POST", "shop/submitShopGifts", "type=3&json=" + URLEncoder.encode(json + "]", "UTF-8"));
    }

    /** A new user on another device, logged in there: the login answer (token, data). */
    private static JsonObject user() throws Exception {
        String other = String.format("13911%06d", counter++);
        // The number is registered and then logged in over HTTP with the AES-encrypted password,
        // as another device would do it.
        TestHost.register(other, PWD, 2);
        return call(null, "POST", "user/login", "username=" + other + "&password="
                + URLEncoder.encode(AESUtils.encryptStringValue(RuntimeEnvironment.getApplication(), PWD), "UTF-8"));
    }

    /** A new user (another device) buys and gives uid the gifts with a message; returns the giver's nickname. */
    private static String gift(String uid, int[] oids, int[] counts, String msg) throws Exception {
        JsonObject login = user();
        String token = login.get("token").getAsString();
        // 20000 coins cover the purchases made in these tests before the gifts are given.
        coins(token, 20000);
        buy(token, oids, counts);
        String o = "", n = "";
        // Builds the comma lists that the give request takes; for example, oids {1,3} and counts
        // {1,2} give oid=1,3 and count=1,2.
        for (int i = 0; i < oids.length; i++) {
            o += (i > 0 ? "," : "") + oids[i];
            n += (i > 0 ? "," : "") + counts[i];
        }
        call(token, "POST", "shop/submitGifts", "oid=" + o + "&count=" + n + "&uid=" + uid + "&msg=" + URLEncoder.encode(msg, "UTF-8"));
        // The nickname comes from the data of the login answer and is used to match bill texts.
        return login.getAsJsonObject("data").get("nickName").getAsString();
    }

    @Test
    public void topUpFailsUnpaidAndCreditsTheCoinsOncePaid() {
        // A new account starts with 0 coins.
        Activity records = open(me(), R.id.ll_qiubi);
        assertTrue(records instanceof TopUpRecordActivity);
        assertEquals("0", text(records, R.id.tv_bicount));
        Activity topUp = open(records, R.id.tv_cashin);
        assertTrue(topUp instanceof TopUpActivity);
        // There are four tiles; the first is 600 coins for ￥6.00, which is 100 coins to the yuan.
        assertEquals(4, rows(topUp, R.id.recycle_view));
        View tile = row(topUp, R.id.recycle_view, 0);
        assertEquals("600求币", text(tile, R.id.tv_qiu));
        assertEquals("￥6.00", text(tile, R.id.tv_money));

        // Unpaid, the payment fails with topUp_failed and the balance stays at 0.
        tile.findViewById(R.id.tv_topup).performClick();
        tap(R.id.btn_depositout);
        assertEquals(topUp.getString(R.string.topUp_failed), toast());
        assertEquals("0", text(topUp, R.id.tv_qiu));

        // Paid, the same tile credits 600 coins.
        PayTask.paid = true;
        tile.findViewById(R.id.tv_topup).performClick();
        tap(R.id.btn_depositout);
        assertEquals(topUp.getString(R.string.topUp_success), toast());
        assertEquals("600", text(topUp, R.id.tv_qiu));

        // Tile 3 asks for the amount in a dialog; empty input is refused and the dialog stays
        // open.
        row(topUp, R.id.recycle_view, 3).findViewById(R.id.tv_topup).performClick();
        Dialog custom = ShadowDialog.getLatestDialog();
        tap(R.id.btn_depositout);
        assertEquals("请输入充值金额", toast());
        assertTrue(custom.isShowing());
        ((EditText) custom.findViewById(R.id.et)).setText("250");
        // 250 coins are priced ￥2.50 at the same rate, and paying adds them: 600 + 250 = 850.
        assertEquals("￥2.50", ((TextView) custom.findViewById(R.id.tv_money)).getText().toString());
        tap(R.id.btn_depositout);
        assertEquals("850", text(topUp, R.id.tv_qiu));

        // Back on the records screen, the balance and money show 850 and ￥8.50, and the two
        // top-ups are listed newest first.
        TestHost.run(500);
        assertEquals("850", text(records, R.id.tv_bicount));
        assertEquals("￥8.50", text(records, R.id.tv_bimoney));
        assertEquals(2, rows(records, R.id.recycle_view));
        assertEquals("+250", text(row(records, R.id.recycle_view, 0), R.id.tv_money));
        assertEquals("+600", text(row(records, R.id.recycle_view, 1), R.id.tv_money));
    }

    @Test
    public void coinAccountShowsBalanceAndRecordsByPages() {
        Activity main = me();
        // Top-ups of 1 to 11 coins, 66 coins in all, make eleven records.
        for (int i = 1; i <= 11; i++) {
            coins(myToken(), i);
        }
        Activity records = open(main, R.id.ll_qiubi);
        assertEquals("66", text(records, R.id.tv_bicount));
        // The first page holds ten records, newest first; the 11-coin top-up cost ￥0.11.
        assertEquals(10, rows(records, R.id.recycle_view));
        assertEquals("充值11求币 花费人民币￥0.11", text(row(records, R.id.recycle_view, 0), R.id.tv_detail));
        // A load-more brings the eleventh record, the 1-coin top-up, and another pull only shows a
        // toast that there is no more data.
        pullUp(records);
        assertEquals(11, rows(records, R.id.recycle_view));
        assertEquals("+1", text(row(records, R.id.recycle_view, 10), R.id.tv_money));
        pullUp(records);
        assertEquals("没有更多数据", toast());
        assertEquals(11, rows(records, R.id.recycle_view));

        // A refresh after another 100 coins restarts at the first page: 166 coins, ten rows, with
        // +100 on top.
        coins(myToken(), 100);
        ((MaterialRefreshLayout) records.findViewById(R.id.materialRefreshLayout)).autoRefresh();
        TestHost.run(600);
        assertEquals("166", text(records, R.id.tv_bicount));
        assertEquals(10, rows(records, R.id.recycle_view));
        assertEquals("+100", text(row(records, R.id.recycle_view, 0), R.id.tv_money));
    }

    @Test
    public void withdrawalBindsAlipayFirstThenQuotesAndSubmits() {
        Activity main = me();
        // With 600 coins but no Alipay account bound, cashing out first asks for an account to be
        // bound.
        coins(myToken(), 600);
        Activity records = open(main, R.id.ll_qiubi);
        press(records, R.id.tv_cashout);
        TestHost.run(300);
        clickInDialog("确定");
        Activity bind = TestHost.next(3000);
        assertTrue(bind instanceof BindAlipayActivity);
        // The bind screen shows the account's own number from me().
        assertEquals(mobile, text(bind, R.id.tv_codemobile));
        type(bind, R.id.et_realname, "张三");
        type(bind, R.id.et_alipay, "zs@example.com");
        type(bind, R.id.et_realipay, "zs@example.com");
        // System.out is swapped for a buffer while the code is requested, so the code printed for
        // this number can be read; the finally block restores it even if the press fails.
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        try {
            press(bind, R.id.btn_code);
            TestHost.run(800);
        } finally {
            System.setOut(out);
        }
        assertEquals(View.VISIBLE, bind.findViewById(R.id.ll_codemobile).getVisibility());
        // The regex takes the digits from the printed line for this number and type 4.
        Matcher code = Pattern.compile("SMS code for " + mobile + " \\(type 4\\): (\\d+)").matcher(sms.toString());
        assertTrue(sms.toString(), code.find());
        type(bind, R.id.et_code, code.group(1));
        press(bind, R.id.tv_certain);
        TestHost.run(600);
        assertEquals("绑定成功", toast());
        assertTrue(bind.isFinishing());
        // The bind screen's result is passed to records by hand, because Robolectric does not
        // deliver it on its own.
        shadowOf(records).receiveResult(bind.getIntent(), shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());

        press(records, R.id.tv_cashout);
        TestHost.run(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText et = (EditText) dialog.findViewById(R.id.et);
        // 0 is refused, 1000 is cut back to the 600 coins held, and 300 shows as 300 coins and
        // ￥3.0.
        et.setText("0");
        TestHost.run(500);
        tap(R.id.btn_depositout);
        assertEquals("提现金额需要大于0", toast());
        et.setText("1000");
        TestHost.run(500);
        assertEquals("600", et.getText().toString());
        et.setText("300");
        TestHost.run(500);
        assertEquals("300", ((TextView) dialog.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("￥3.0", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        // Empty input is refused in the same way as 0.
        et.setText("");
        TestHost.run(500);
        tap(R.id.btn_depositout);
        assertEquals("提现金额需要大于0", toast());
        et.setText("300");
        TestHost.run(500);
        // A valid amount succeeds, closes the dialog and takes 300 off the balance; the withdrawal
        // is listed as -300 with state 审核中.
        tap(R.id.btn_depositout);
        assertEquals("提现申请成功", toast());
        assertFalse(dialog.isShowing());
        assertEquals("300", text(records, R.id.tv_bicount));
        View w = row(records, R.id.recycle_view, 0);
        assertEquals("-300", text(w, R.id.tv_money));
        assertEquals("审核中", text(w, R.id.tv_state));
    }

    @Test
    public void myGiftsShowTheReceivedGiftsInPagesOfEight() throws Exception {
        Activity main = me();
        // Nine kinds of gift, two of the first kind and one each of the rest, make ten gifts in
        // all.
        gift(myId(), new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9}, new int[]{2, 1, 1, 1, 1, 1, 1, 1, 1}, "hi");
        Activity gifts = open(main, R.id.ll_gift);
        assertTrue(gifts instanceof MyGiftsActivity);
        assertEquals("10", text(gifts, R.id.tv_giftcount));
        assertEquals("￥66.84", text(gifts, R.id.tv_money));
        ViewPager pager = (ViewPager) gifts.findViewById(R.id.vp);
        // Nine kinds at eight per page make two pages.
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void buyingGiftsSpendsCoinsAndAddsToTheGiftsOwned() {
        Activity main = me();
        // The account has 600 coins, and buying with nothing chosen is refused.
        coins(myToken(), 600);
        Activity gifts = open(main, R.id.ll_gift);
        Activity buy = open(gifts, R.id.tv_buy);
        assertTrue(buy instanceof BuyGiftActivity);
        assertEquals("600", text(buy, R.id.tv_money));
        press(buy, R.id.btn_buynow);
        assertEquals("请先添加礼物", toast());

        View chocolate = row(buy, R.id.rv_gift, 2);
        assertEquals("巧克力", text(chocolate, R.id.tv_giftname));
        // Tapping the gift picks one, and two adds and one less leave 2, which cost 20.0, so 10
        // coins each.
        chocolate.findViewById(R.id.iv_gift).performClick();
        chocolate.findViewById(R.id.tv_add).performClick();
        chocolate.findViewById(R.id.tv_add).performClick();
        chocolate.findViewById(R.id.tv_less).performClick();
        assertEquals("2", text(chocolate, R.id.tv_number));
        assertEquals("20.0", text(buy, R.id.tv_need_moneynum));
        View car = row(buy, R.id.rv_gift, 7);
        // Adding the gift at row 7 raises the cost to 1020.0, more than the 600 held, so buying
        // offers a top-up, and confirming opens TopUpActivity.
        car.findViewById(R.id.iv_gift).performClick();
        assertEquals("1020.0", text(buy, R.id.tv_need_moneynum));
        press(buy, R.id.btn_buynow);
        TestHost.run(300);
        clickInDialog("确定");
        assertTrue(TestHost.next(3000) instanceof TopUpActivity);
        // A second tap on that gift drops it, leaving the 20-coin chocolate, which the 600 coins
        // cover.
        car.findViewById(R.id.iv_gift).performClick();
        press(buy, R.id.btn_buynow);
        TestHost.run(600);
        assertEquals("购买成功", toast());
        assertTrue(buy.isFinishing());

        // A new buy screen, and the top-up screen it opens, both show 600 - 20 = 580.
        buy = open(gifts, R.id.tv_buy);
        assertEquals("580", text(buy, R.id.tv_money));
        assertEquals("580", text(open(buy, R.id.btn_topup), R.id.tv_qiu));
    }

    @Test
    public void givingGiftsMovesThemToTheRecipient() throws Exception {
        // The recipient is an extra account, and its id goes into the intent.
        String recipient = user().getAsJsonObject("data").get("id").getAsString();
        me();
        coins(myToken(), 100);
        // The giver owns three of gift 3 before the give screen opens.
        buy(myToken(), new int[]{3}, new int[]{3});
        Intent give = new Intent(RuntimeEnvironment.getApplication(), GiveGiftActivity.class)
                .putExtra("uid", Integer.parseInt(recipient)).putExtra("nickName", "收礼人");
        // The screen is started from the application context, which requires
        // FLAG_ACTIVITY_NEW_TASK.
        RuntimeEnvironment.getApplication().startActivity(give.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity giving = TestHost.next(3000);
        TestHost.run(600);
        assertTrue(TestHost.texts(giving).contains("送给收礼人礼物"));
        press(giving, R.id.btn_buynow);
        // Giving with nothing chosen is refused.
        assertEquals("请选择赠送礼物数量", toast());
        View chocolate = row(giving, R.id.rv_gift, 2);
        assertEquals("库存3个", text(chocolate, R.id.tv_gifthave));
        // The gift in row 0 is not owned, so picking it offers to buy it, and confirming opens
        // BuyGiftActivity.
        row(giving, R.id.rv_gift, 0).findViewById(R.id.iv_gift).performClick();
        clickInDialog("确定");
        assertTrue(TestHost.next(3000) instanceof BuyGiftActivity);
        // One pick and one add choose 2 of the 3 gifts owned.
        chocolate.findViewById(R.id.iv_gift).performClick();
        chocolate.findViewById(R.id.tv_add).performClick();
        assertEquals("2", text(chocolate, R.id.tv_number));
        assertEquals("2.0", text(giving, R.id.tv_giftcount));
        type(giving, R.id.et_say, "送你的");
        press(giving, R.id.btn_buynow);
        TestHost.run(600);
        assertEquals("赠送成功", toast());
        assertTrue(giving.isFinishing());
        // The recipient's gifts, read with the giver's token, total 2.
        JsonObject received = call(myToken(), "GET", "shop/getUserGifts", "uid=" + recipient).getAsJsonObject("data");
        assertEquals(2, received.get("totalCount").getAsInt());
    }

    @Test
    public void exchangingTurnsAllReceivedGiftsIntoCoins() throws Exception {
        Activity main = me();
        // One of gift 1 and two of gift 3, which together exchange for 21.0 coins.
        gift(myId(), new int[]{1, 3}, new int[]{1, 2}, "hi");
        Activity gifts = open(main, R.id.ll_gift);
        Activity exchange = open(gifts, R.id.tv_exchange);
        assertTrue(exchange instanceof MyGiftExchangeActivity);
        assertEquals("21.0", text(exchange, R.id.tv_totalPrice));
        press(exchange, R.id.btn_exchange);
        TestHost.run(300);
        // Confirming exchanges every gift, and the gift count drops to 0; a second exchange is
        // then refused.
        clickInDialog("确定");
        assertEquals("兑换成功", toast());
        assertTrue(exchange.isFinishing());
        assertEquals("0", text(gifts, R.id.tv_giftcount));
        open(gifts, R.id.tv_exchange).findViewById(R.id.btn_exchange).performClick();
        assertEquals("您已无礼物可兑换", toast());
        // The coin screen reached from the gifts screen shows the 21 coins gained.
        assertEquals("21", text(open(gifts, R.id.tv_depositout), R.id.tv_bicount));
    }

    @Test
    public void giftBillsFilterByTypeAndMonthAndOpenTheirDetail() throws Exception {
        Activity main = me();
        // Three bills result, listed newest first: the exchange, the purchase of 5 of gift 2, and
        // the gift received.
        String giver = gift(myId(), new int[]{1, 3}, new int[]{1, 2}, "生日快乐");
        coins(myToken(), 100);
        buy(myToken(), new int[]{2}, new int[]{5});
        call(myToken(), "GET", "shop/submitCashingMoney", "");
        Activity gifts = open(main, R.id.ll_gift);
        Activity bills = open(gifts, R.id.rl_giftlist);
        assertTrue(bills instanceof MyGiftsBillActivity);
        assertEquals(3, rows(bills, R.id.rcv_bill));
        assertEquals("礼物兑换求币", text(row(bills, R.id.rcv_bill, 0), R.id.tv_detail));
        assertEquals("21求币", text(row(bills, R.id.rcv_bill, 0), R.id.tv_money));
        assertEquals("购买礼物", text(row(bills, R.id.rcv_bill, 1), R.id.tv_detail));
        pullUp(bills);
        assertEquals("没有更多数据", toast());
        ((MaterialRefreshLayout) bills.findViewById(R.id.materialRefreshLayout)).autoRefresh();
        TestHost.run(600);
        assertEquals(3, rows(bills, R.id.rcv_bill));

        // The type filter is a popup window, so it is searched through topWindow; choosing 收到
        // leaves only the received bill.
        press(bills, R.id.tv_screen);
        TestHost.run(300);
        assertTrue(click(topWindow(), "收到"));
        assertEquals(1, rows(bills, R.id.rcv_bill));
        View got = row(bills, R.id.rcv_bill, 0);
        assertEquals("收到" + giver + "的礼物", text(got, R.id.tv_detail));
        // The bill's detail shows the giver, the message, 3 gifts, and one row per kind of gift.
        Activity info = open(got);
        assertTrue(info instanceof GiftsBillInfoActivity);
        assertEquals(giver, text(info, R.id.tv_nickname));
        assertEquals("生日快乐", text(info, R.id.tv_message));
        assertEquals("3", text(info, R.id.tv_sum));
        assertEquals(2, rows(info, R.id.rv_bill_info));

        // The month picker is also a popup. Its wheels are year, month and day, and Calendar.MONTH
        // counts from 0, hence the +1 below.
        press(bills, R.id.ll_date);
        TestHost.run(300);
        View picker = topWindow();
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        List<NumberPicker> wheels = new ArrayList<>();
        pickers(picker, wheels);
        wheels.get(0).setValue(last.get(Calendar.YEAR));
        wheels.get(1).setValue(last.get(Calendar.MONTH) + 1);
        assertTrue(click(picker, "确定"));
        // Every bill was made during this test, so last month shows none.
        assertEquals(0, rows(bills, R.id.rcv_bill));
    }

    /** The wheels in v (the month picker: year, month, day). */
    private static void pickers(View v, List<NumberPicker> out) {
        // Walks the tree depth-first, so the wheels are collected in view-tree order.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            pickers(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void wealthLevelShowsTiersAndALevelIsBoughtOnlyWhenPaid() {
        Activity main = me();
        Activity details = open(main, R.id.ll_level);
        assertTrue(details instanceof ValueLevelDetailsNewActivity);
        // 13 rows: the header and the tiers.
        assertEquals(13, rows(details, R.id.recycle_view));
        View header = row(details, R.id.recycle_view, 0);
        // A new account is VIP0 with 0 coins and needs 1000 more coins for VIP1.
        assertEquals("VIP0", text(header, R.id.tv_valuelevel));
        assertEquals("0", text(header, R.id.tv_totalbi));
        assertEquals("再充值1000求币升级VIP1", text(header, R.id.tv_effective));
        assertEquals("≤6.0", text(header, R.id.tv_chaPower));
        assertEquals("VIP1可给颜值评分≤6.5的用户发私信", text(header, R.id.tv_info));
        assertEquals("1000", text(row(details, R.id.recycle_view, 1), R.id.tv_price));
        assertEquals("SVIP1", text(row(details, R.id.recycle_view, 6), R.id.tv_level));

        // The upgrade screen first quotes 2000000 coins, which is ￥20000.00 at 100 coins to the
        // yuan.
        Activity up = open(header.findViewById(R.id.tv_upvip));
        assertTrue(up instanceof UpdateValueLevelActivity);
        assertEquals("2000000求币", text(up, R.id.tv_needmoney));
        assertEquals("￥20000.00", text(up, R.id.tv_realmoney));
        // Picking vip1 shows tv_vip1 and hides the pay button.
        press(up, R.id.ll_vip1);
        assertEquals(View.VISIBLE, up.findViewById(R.id.tv_vip1).getVisibility());
        assertEquals(View.GONE, up.findViewById(R.id.btn_pay).getVisibility());
        // vip2 costs 5000 coins, or ￥50.00; unpaid, paying fails and the total stays at 0.
        press(up, R.id.ll_vip2);
        TestHost.run(500);
        assertEquals("5000求币", text(up, R.id.tv_needmoney));
        assertEquals("￥50.00", text(up, R.id.tv_realmoney));
        press(up, R.id.btn_pay);
        TestHost.run(800);
        assertEquals(up.getString(R.string.topUp_failed), toast());
        assertEquals("0", text(up, R.id.tv_totalqiu));

        // Paid, the total becomes 5000.00, vip2 can no longer be picked, and vip3 still can.
        PayTask.paid = true;
        press(up, R.id.btn_pay);
        TestHost.run(800);
        assertEquals(up.getString(R.string.topUp_success), toast());
        assertEquals("5000.00", text(up, R.id.tv_totalqiu));
        assertFalse(up.findViewById(R.id.iv_vip2).isEnabled());
        assertTrue(up.findViewById(R.id.iv_vip3).isEnabled());

        // The details screen refreshes to show 5000 coins, 5000 more needed for VIP3, and ≤7.0.
        TestHost.run(500);
        assertEquals(13, rows(details, R.id.recycle_view));
        header = row(details, R.id.recycle_view, 0);
        assertEquals("5000", text(header, R.id.tv_totalbi));
        assertEquals("再充值5000求币升级VIP3", text(header, R.id.tv_effective));
        assertEquals("≤7.0", text(header, R.id.tv_chaPower));
    }

    @Test
    public void bindingAlipayChecksTheFieldsInOrder() {
        Activity main = me();
        Activity records = open(main, R.id.ll_qiubi);
        press(records, R.id.tv_cashout);
        TestHost.run(300);
        clickInDialog("确定");
        Activity bind = TestHost.next(3000);
        String[][] steps = {{"", "请输入真实姓名"}, {"张三", "请输入支付宝账号"}, {"a@b.c", "请再次输入支付宝账号"},
                {"a@b.cn", "请输入验证码"}, {"123456", "两次输入的支付宝账号不一致，请重新输入"}};
        int[] fields = {0, R.id.et_realname, R.id.et_alipay, R.id.et_realipay, R.id.et_code};
        for (int i = 0; i < steps.length; i++) {
            // fields[0] is never used, because the first press is made with every field empty.
            if (i > 0) {
                type(bind, fields[i], steps[i][0]);
            }
            press(bind, R.id.tv_certain);
            assertEquals(steps[i][1], toast());
        }
        // No step succeeds, so the bind screen stays open.
        assertFalse(bind.isFinishing());
    }
}
