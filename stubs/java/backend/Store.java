/*
 * Backend replacement (the real server can't be had): the in-memory state and one method per API path.
 * It keeps accounts (by mobile and by every token issued), the SMS codes it sent (per mobile and type; for
 * a logged-in asker also the mobile, per type) and the day of each account's last sign-in. Passwords are
 * kept as the app sends them (AES-encoded) and compared as received; seed users have none, so they can't
 * log in.
 */
package backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

class Store {

    static class Account {
        int id;
        String mobile;
        String password;
        String nickName;
        String avatorUrl;
        String unionid;
        int sex;
        long birthday;
        String hxid;
        String hxPassword;
        String token;
        String signDate;
        String userBgUrl;
        /** Profile attributes set through user/mifUserAttr, under the names the app sends. */
        Map<String, Object> attrs = new HashMap<>();
        /** Ids of the accounts this one follows. */
        Set<Integer> following = new LinkedHashSet<>();
        double beauty;
        int beautyStage;
        /** When the face score was first computed (ms); null until then. */
        Long victoryDatetime;
        int level;
        long coins;
        boolean inPk;
        /** The last location the account's requests carried. */
        Double latitude;
        Double longitude;
        /** Photos and video, each a UserImg {url, type, isReport, videoUrl}; type as the app sends it. */
        List<Map<String, Object>> imgs = new ArrayList<>();
        /** Judge votes received and won (face score source), and votes cast as a judge. */
        int votes;
        int wins;
        int reviewCount;
        /** Whom this account loves (Love/Handle): id -> since (ms). */
        Map<Integer, Long> loves = new LinkedHashMap<>();
        /** When the account last made a signed-in request (ms). */
        long active;
    }

    /** A visit to a profile: who, whom, when (ms). */
    static class Visit {
        int from;
        int to;
        long time;
    }

    /** Metres between two accounts' last known locations; 0 when either is unknown. */
    static int distance(Account a, Account b) {
        if (a == null || b == null || a.latitude == null || b.latitude == null) {
            return 0;
        }
        double p1 = Math.toRadians(a.latitude), p2 = Math.toRadians(b.latitude);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(b.longitude - a.longitude) / 2), 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    /** Roses an account received (ShopArea keeps the gifts). */
    java.util.function.ToIntFunction<Account> flowers = a -> 0;

    /** Every profile visit, oldest first. */
    final List<Visit> visits = new ArrayList<>();

    /** The parts of seed.json read so far. */
    static class Seed {
        List<Account> users;
    }

    private final Map<String, Account> byMobile = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1;

    Store() {
        Seed seed = new Gson().fromJson(new InputStreamReader(
                Store.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8), Seed.class);
        for (Account a : seed.users) {
            add(a);
        }
    }

    /** The account whose token the request carries, or null. */
    Account me(BackendServer.Request q) {
        Account a = q.token == null ? null : byToken.get(q.token);
        if (a != null && q.token.equals(a.token)) {
            a.active = System.currentTimeMillis();
            if (q.latitude != null && q.longitude != null) {
                a.latitude = Double.valueOf(q.latitude);
                a.longitude = Double.valueOf(q.longitude);
            }
            return a;
        }
        return null;
    }

    Account byId(int id) {
        for (Account a : byMobile.values()) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    Collection<Account> accounts() {
        return byMobile.values();
    }

    /** The answer for a request without a valid token. */
    static Map<String, Object> noAuth() {
        return reply("E001", "身份认证失败，请重新登录");
    }

    /** S000 with data. */
    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = reply("S000", "操作成功");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> reply(String respcode, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("respcode", respcode);
        m.put("msg", msg);
        return m;
    }

    private void add(Account a) {
        nextId = Math.max(nextId, a.id + 1);
        a.hxid = "xrq" + a.id;
        a.hxPassword = Long.toHexString(random.nextLong());
        byMobile.put(a.mobile != null ? a.mobile : "wx:" + a.unionid, a);
    }

    /** A new account with the next id, kept by its mobile (a WeChat-only one by "wx:" + its WeChat id). */
    Account create(String mobile, String unionid) {
        Account a = new Account();
        a.id = nextId;
        a.mobile = mobile;
        a.unionid = unionid;
        a.nickName = "用户" + (mobile == null ? a.id : mobile.substring(Math.max(0, mobile.length() - 4)));
        add(a);
        return a;
    }

    Account byMobile(String mobile) {
        return byMobile.get(mobile);
    }

    /** Gives a (a WeChat-only account) its mobile. */
    void setMobile(Account a, String mobile) {
        byMobile.values().remove(a);
        a.mobile = mobile;
        byMobile.put(mobile, a);
    }

    /** GET user/getValidateCode: no SMS can be sent, so the code is printed and answered. */
    Object getValidateCode(BackendServer.Request q) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(q.get("mobile") + "/" + q.get("type"), code);
        Account asker = me(q);
        if (asker != null) {
            // The mobile a logged-in account last asked a code for, by type (binding sends only the code).
            codes.put("#" + asker.id + "/" + q.get("type"), q.get("mobile"));
        }
        System.out.println("SMS code for " + q.get("mobile") + " (type " + q.get("type") + "): " + code);
        Map<String, Object> m = reply("S000", "验证码已发送");
        m.put("code", code);
        return m;
    }

    /** The mobile that account a last asked a code of type for, or null. */
    String codeMobile(Account a, String type) {
        return codes.get("#" + a.id + "/" + type);
    }

    /** POST user/submitRegister: needs the code sent for type 1 (register). */
    Object submitRegister(BackendServer.Request q) {
        String mobile = q.get("mobile");
        if (byMobile.containsKey(mobile)) {
            return reply("L005", "该手机号已注册");
        }
        if (!useCode(mobile, "1", q.get("code"))) {
            return reply("L006", "验证码错误");
        }
        Account a = create(mobile, null);
        a.password = q.get("password");
        a.sex = Integer.parseInt(q.get("sex"));
        a.birthday = Long.parseLong(q.get("birthday"));
        return reply("S000", "注册成功");
    }

    /** POST user/login: a new token each time; older tokens of the account stay known (see getSign). */
    Object login(BackendServer.Request q) {
        Account a = byMobile.get(q.get("username"));
        if (a == null) {
            return reply("L001", "用户不存在");
        }
        if (a.password == null || !a.password.equals(q.get("password"))) {
            return reply("L002", "密码错误");
        }
        return session(a);
    }

    /** Logs a in: the LoginUserData answer with a new token. */
    Map<String, Object> session(Account a) {
        a.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(a.token, a);
        Map<String, Object> m = reply("S000", "登录成功");
        m.put("token", a.token);
        m.put("data", user(a));
        return m;
    }

    /** GET user/getSign: signs the token's account in for today; a replaced token means a login elsewhere. */
    Object getSign(BackendServer.Request q) {
        Account a = q.token == null ? null : byToken.get(q.token);
        if (a == null) {
            return noAuth();
        }
        if (!q.token.equals(a.token)) {
            return reply("E904", "您的账号已在其他设备登录");
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (today.equals(a.signDate)) {
            return reply("S000", "今日已签到");
        }
        a.signDate = today;
        return reply("S000", "签到成功");
    }

    /** GET fans/getFriendsList: type 1 whom I follow, 2 who follow me, 3 both; page and rows 0 = all. */
    Object getFriendsList(Account me, BackendServer.Request q) {
        int type = Integer.parseInt(q.get("type"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Account a : accounts()) {
            boolean iFollow = me.following.contains(a.id);
            boolean followsMe = a.following.contains(me.id);
            if (type == 1 ? iFollow : type == 2 ? followsMe : iFollow && followsMe) {
                list.add(contact(me, a));
            }
        }
        return ok(page(list, q));
    }

    /** POST user/submitFollowUser: follows uid, or unfollows when already following; data [1] = now following. */
    Object submitFollowUser(Account me, BackendServer.Request q) {
        Integer uid = Integer.valueOf(q.get("uid"));
        if (byId(uid) == null || uid == me.id) {
            return reply("E002", "用户不存在");
        }
        boolean now = !me.following.remove(uid) && me.following.add(uid);
        Map<String, Object> m = ok(new int[]{now ? 1 : 0});
        m.put("msg", now ? "关注成功" : "已取消关注");
        return m;
    }

    /** One page of a list, by the request's page (from 1) and rows; rows 0 gives all. */
    static <T> List<T> page(List<T> list, BackendServer.Request q) {
        int rows = q.get("rows") == null ? 0 : Integer.parseInt(q.get("rows"));
        if (rows <= 0) {
            return list;
        }
        int from = (Math.max(1, Integer.parseInt(q.get("page"))) - 1) * rows;
        return list.subList(Math.min(from, list.size()), Math.min(from + rows, list.size()));
    }

    /** The entities.User shape. */
    static Map<String, Object> user(Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("hxid", a.hxid);
        m.put("hxPassword", a.hxPassword);
        m.put("avatorUrl", ProfileArea.url(a.avatorUrl));
        m.put("nickName", a.nickName);
        m.put("age", age(a.birthday));
        m.put("sex", a.sex);
        m.put("phone", a.mobile);
        m.put("unionid", a.unionid);
        return m;
    }

    static int age(long birthday) {
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(birthday);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        return now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR) ? age - 1 : age;
    }

    /** A judge's review level, "1".."7" as DataParams reads it, from the votes the judge cast. */
    static int reviewLevel(int reviewCount) {
        int[] from = {0, 10, 50, 100, 300, 600, 1000};
        int level = 1;
        while (level < from.length && reviewCount >= from[level]) {
            level++;
        }
        return level;
    }

    /** True when code is the SMS code last sent to mobile for type; it is then used up. */
    boolean useCode(String mobile, String type, String code) {
        boolean ok = code != null && code.equals(codes.get(mobile + "/" + type));
        if (ok) {
            codes.remove(mobile + "/" + type);
        }
        return ok;
    }

    /** a as me's Contact (fans lists, fans/getFriendAttrs); isFollow 1 when they follow each other. */
    static Map<String, Object> contact(Account me, Account a) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", a.id);
        c.put("hxid", a.hxid);
        c.put("avatorUrl", ProfileArea.url(a.avatorUrl));
        c.put("nickName", a.nickName);
        c.put("age", age(a.birthday));
        c.put("sex", a.sex);
        c.put("isFollow", me.following.contains(a.id) && a.following.contains(me.id) ? 1 : 0);
        return c;
    }
}
