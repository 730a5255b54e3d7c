/*
 * Backend replacement, coins and gifts. The gift catalogue, recharge options and wealth-level tiers come from
 * seed.json; the balance (Account.coins) and the wealth level (Account.level: the highest tier whose price the
 * coins ever bought reach) are shared. Kept here: gifts owned (bought, to give) and received, gift bills, coin
 * records, Alipay bindings, orders and withdrawal quotes. A coin is worth ¥0.01, as the custom top-up dialog
 * shows. An order's coins are credited only when the payment provider posts to the order's notify_url
 * (shop/notifyAlipay) that it was paid; here only the billing stand-in in paid mode does so.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class ShopArea {

    static final double RATE = 0.01;

    static class Gift {
        int id;
        String name;
        String url;
        double price;
    }

    static class Recharge {
        int id;
        int qiuMoney;
        double price;
    }

    /** A wealth-level tier: price = coins bought to reach it; chaPower = the face score one may message up to. */
    static class Tier {
        int level;
        int type;
        long price;
        double money;
        boolean isShow;
        double authenticationMoney;
        double chaPower;
    }

    static class Seed {
        List<Gift> gifts;
        List<Recharge> recharges;
        List<Tier> levels;
    }

    /** One account's coins bought, gifts by id (owned and received), coin records and Alipay binding. */
    static class Purse {
        long bought;
        Map<Integer, Integer> owned = new TreeMap<>();
        Map<Integer, Integer> received = new TreeMap<>();
        List<Map<String, Object>> records = new ArrayList<>();
        String alipay;
        String alipayName;
    }

    /** A gift bill: 1 received, 2 bought, 3 exchanged, 4 given; other = the other user. */
    static class Bill {
        int id;
        int uid;
        int type;
        int other;
        long time = System.currentTimeMillis();
        String msg;
        Map<Integer, Integer> items = new TreeMap<>();
    }

    /** A top-up (level 0) or level order, and whether the provider said it was paid. */
    static class Order {
        int uid;
        long coins;
        boolean paid;
    }

    private final Store store;
    private final Seed seed;
    private final Map<Integer, Purse> purses = new HashMap<>();
    private final List<Bill> bills = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    /** Withdrawal quotes by text: {uid, coins}. */
    private final Map<String, long[]> quotes = new HashMap<>();

    ShopArea(final BackendServer server, Store store) {
        this.store = store;
        seed = new Gson().fromJson(new InputStreamReader(
                Store.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8), Seed.class);
        // Roses are the first gift; the count received shows on profiles too.
        store.flowers = a -> purse(a).received.getOrDefault(seed.gifts.get(0).id, 0);
        server.api("GET shop/getRechargeList", (me, q) -> Store.ok(seed.recharges));
        // oid "" and text = coins: a top-up; oid = a level: the coins missing to reach it.
        server.api("POST shop/submitShopLevel", (me, q) -> {
            Tier t = q.get("oid").isEmpty() ? null : tier(Integer.parseInt(q.get("oid")));
            long coins = t == null ? Long.parseLong(q.get("text")) : t.price - purse(me).bought;
            if (coins <= 0) {
                return Store.reply("E002", t == null ? "请输入充值金额" : "已达到该等级");
            }
            Order o = new Order();
            o.uid = me.id;
            o.coins = coins;
            orders.add(o);
            String money = String.format("%.2f", coins * RATE);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("qiuMoney", "" + coins);
            m.put("text", "out_trade_no=" + orders.size() + "&subject=" + enc(coins + "求币") + "&total_amount="
                    + money + "&notify_url=" + enc(server.baseUrl() + "shop/notifyAlipay"));
            m.put("totalMoney", money);
            return Store.ok(m);
        });
        // The payment provider's notice.
        server.api("POST shop/notifyAlipay", q -> {
            int no = Integer.parseInt(q.get("out_trade_no"));
            Order o = no > 0 && no <= orders.size() ? orders.get(no - 1) : null;
            if (o == null || !"TRADE_SUCCESS".equals(q.get("trade_status"))) {
                return "failure";
            }
            if (!o.paid) {
                o.paid = true;
                Store.Account a = store.byId(o.uid);
                Purse p = purse(a);
                p.bought += o.coins;
                a.coins += o.coins;
                for (Tier t : seed.levels) {
                    a.level = p.bought >= t.price ? t.level : a.level;
                }
                record(p, 1, o.coins, 1);
            }
            return "success";
        });
        server.api("GET shop/getQiuMoneyRecordList", (me, q) -> {
            Purse p = purse(me);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("mobile", me.mobile);
            m.put("level", me.level);
            m.put("curQiuMoney", me.coins);
            m.put("curMoney", me.coins * RATE);
            m.put("totalQiuMoney", p.bought);
            m.put("totalMoney", p.bought * RATE);
            m.put("isAlipay", p.alipay == null ? 0 : 1);
            m.put("list", Store.page(p.records, q));
            return Store.ok(m);
        });
        server.api("POST user/submitBindingAlipay", (me, q) -> {
            if (!store.useCode(me.mobile, "4", q.get("code"))) {
                return Store.reply("L006", "验证码错误");
            }
            purse(me).alipay = q.get("alipay");
            purse(me).alipayName = q.get("alipayName");
            return Store.reply("S000", "绑定成功");
        });
        server.api("POST shop/submitWithdrawals", (me, q) -> {
            long coins = (long) Double.parseDouble(q.get("qiuMoney"));
            String text = "W" + (quotes.size() + 1);
            quotes.put(text, new long[]{me.id, coins});
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("text", text);
            m.put("rmbMoney", coins * RATE);
            m.put("prompt", me.level);
            return Store.ok(m);
        });
        server.api("POST shop/submitWithdrawalsMoney", (me, q) -> {
            long[] quote = quotes.remove(q.get("text"));
            Purse p = purse(me);
            if (quote == null || quote[0] != me.id || quote[1] <= 0 || quote[1] > me.coins || p.alipay == null) {
                return Store.reply("E002", "提现申请无效");
            }
            me.coins -= quote[1];
            record(p, 2, quote[1], 0);
            return Store.reply("S000", "提现申请成功");
        });
        // The catalogue with the count of each gift owned, and the balance.
        server.api("GET shop/getGiveGiftList", (me, q) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", gifts(purse(me).owned, false));
            m.put("curFunds", me.coins);
            return Store.ok(m);
        });
        // json: [{"count":n,"oid":id}, ...], paid with coins.
        server.api("POST shop/submitShopGifts", (me, q) -> {
            Bill b = new Bill();
            long total = 0;
            for (JsonElement e : new JsonParser().parse(q.get("json")).getAsJsonArray()) {
                int oid = e.getAsJsonObject().get("oid").getAsInt(), n = e.getAsJsonObject().get("count").getAsInt();
                if (gift(oid) == null || n <= 0) {
                    return Store.reply("E002", "礼物不存在");
                }
                b.items.merge(oid, n, Integer::sum);
                total += gift(oid).price * n;
            }
            if (b.items.isEmpty() || total > me.coins) {
                return Store.reply("E005", b.items.isEmpty() ? "请先添加礼物" : "余额不足");
            }
            me.coins -= total;
            add(purse(me).owned, b.items, 1);
            bill(b, me.id, 2, 0, null);
            return Store.reply("S000", "购买成功");
        });
        // count and oid: comma lists in step; uid: the recipient.
        server.api("POST shop/submitGifts", (me, q) -> {
            Store.Account to = q.get("uid") == null ? null : store.byId(Integer.parseInt(q.get("uid")));
            if (to == null || to == me) {
                return Store.reply("E002", "用户不存在");
            }
            String[] counts = q.get("count").split(","), oids = q.get("oid").split(",");
            Bill b = new Bill();
            for (int i = 0; i < oids.length; i++) {
                b.items.merge(Integer.valueOf(oids[i]), Integer.valueOf(counts[i]), Integer::sum);
            }
            Purse p = purse(me);
            for (Map.Entry<Integer, Integer> e : b.items.entrySet()) {
                if (e.getValue() <= 0 || p.owned.getOrDefault(e.getKey(), 0) < e.getValue()) {
                    return Store.reply("E005", "礼物库存不足");
                }
            }
            add(p.owned, b.items, -1);
            add(purse(to).received, b.items, 1);
            bill(b, me.id, 4, to.id, q.get("msg"));
            Bill r = new Bill();
            r.items.putAll(b.items);
            bill(r, to.id, 1, me.id, q.get("msg"));
            return Store.reply("S000", "赠送成功");
        });
        // Received gifts of uid (default: me), their count and value.
        server.api("GET shop/getUserGifts", (me, q) -> {
            Store.Account a = q.get("uid") == null ? me : store.byId(Integer.parseInt(q.get("uid")));
            if (a == null) {
                return Store.reply("E002", "用户不存在");
            }
            Map<Integer, Integer> received = purse(a).received;
            int count = 0;
            for (int n : received.values()) {
                count += n;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", gifts(received, true));
            m.put("totalCount", count);
            m.put("totalPrice", value(received));
            m.put("rmbMoney", value(received) * RATE);
            return Store.ok(m);
        });
        server.api("GET user/getFlowerCount", (me, q) -> {
            Store.Account a = q.get("uid") == null ? me : store.byId(Integer.parseInt(q.get("uid")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("count", a == null ? 0 : store.flowers.applyAsInt(a));
            return Store.ok(m);
        });
        // Every received gift for coins, at its price.
        server.api("GET shop/submitCashingMoney", (me, q) -> {
            Purse p = purse(me);
            long total = value(p.received);
            if (total <= 0) {
                return Store.reply("E005", "您已无礼物可兑换");
            }
            Bill b = new Bill();
            b.items.putAll(p.received);
            p.received.clear();
            me.coins += total;
            bill(b, me.id, 3, 0, null);
            return Store.reply("S000", "兑换成功");
        });
        // My bills, newest first, of typeId (all when absent) from fromDatetime to before toDatetime.
        server.api("GET shop/getMyGiftRecordList", (me, q) -> {
            long from = time(q.get("fromDatetime"), Long.MIN_VALUE), to = time(q.get("toDatetime"), Long.MAX_VALUE);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = bills.size() - 1; i >= 0; i--) {
                Bill b = bills.get(i);
                if (b.uid == me.id && (q.get("typeId") == null || q.get("typeId").equals("" + b.type))
                        && b.time >= from && b.time < to) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("uid", b.uid);
                    m.put("create_time", b.time);
                    m.put("type", b.type);
                    m.put("id", b.id);
                    m.put("totalPrice", value(b.items));
                    m.put("note", note(b));
                    list.add(m);
                }
            }
            return Store.ok(Store.page(list, q));
        });
        server.api("GET shop/getMyGiftRecordInfo", (me, q) -> {
            int oid = Integer.parseInt(q.get("oid"));
            Bill b = oid > 0 && oid <= bills.size() ? bills.get(oid - 1) : null;
            if (b == null || b.uid != me.id) {
                return Store.reply("E002", "账单不存在");
            }
            Store.Account other = store.byId(b.other);
            List<Map<String, Object>> list = new ArrayList<>();
            int count = 0;
            for (Map.Entry<Integer, Integer> e : b.items.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", e.getKey());
                m.put("name", gift(e.getKey()).name);
                m.put("iconUrl", gift(e.getKey()).url);
                m.put("price", (long) gift(e.getKey()).price);
                m.put("count", e.getValue());
                m.put("uid", b.uid);
                list.add(m);
                count += e.getValue();
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", b.type);
            m.put("note", note(b));
            m.put("nickName", other == null ? null : other.nickName);
            m.put("avatorUrl", other == null ? null : ProfileArea.url(other.avatorUrl));
            m.put("createTime", b.time);
            m.put("totalPrice", value(b.items));
            m.put("totalMoney", value(b.items) * RATE);
            m.put("totalCount", count);
            m.put("msg", b.msg);
            m.put("list", list);
            return Store.ok(m);
        });
        server.api("GET shop/getLevelList", (me, q) -> {
            Tier now = tier(me.level), next = null;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Tier t : seed.levels) {
                next = next == null && t.price > purse(me).bought ? t : next;
                if (t.isShow) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("type", t.type);
                    m.put("price", t.price);
                    m.put("money", t.money);
                    m.put("isShow", t.isShow);
                    m.put("level", t.level);
                    m.put("authenticationMoney", t.authenticationMoney);
                    list.add(m);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("level", me.level);
            m.put("effectiveText", next == null ? "已是最高等级"
                    : "再充值" + (next.price - purse(me).bought) + "求币升级" + name(next.level));
            m.put("chaPower", now.chaPower);
            m.put("addQiuMoney", purse(me).bought);
            m.put("list", list);
            m.put("chaPowerInfoText", next == null ? "" : name(next.level) + "可给颜值评分≤" + next.chaPower + "的用户发私信");
            return Store.ok(m);
        });
        // The coins still to buy to reach level oid, and their price.
        server.api("GET shop/getLevelNeedPrice", (me, q) -> {
            Tier t = tier(Integer.parseInt(q.get("oid")));
            if (t == null) {
                return Store.reply("E002", "等级不存在");
            }
            long coins = Math.max(0, t.price - purse(me).bought);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", t.type);
            m.put("text", coins);
            m.put("price", coins * RATE);
            m.put("deductingPrice", 0);
            return Store.ok(m);
        });
    }

    private Purse purse(Store.Account a) {
        return purses.computeIfAbsent(a.id, k -> new Purse());
    }

    private Gift gift(int id) {
        for (Gift g : seed.gifts) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    private Tier tier(int level) {
        for (Tier t : seed.levels) {
            if (t.level == level) {
                return t;
            }
        }
        return null;
    }

    /** VIP1-5, SVIP1-5 (101-105), TVIP1-2 (201-202). */
    private static String name(int level) {
        return level < 100 ? "VIP" + level : (level < 200 ? "SVIP" : "TVIP") + level % 100;
    }

    /** Present list of the catalogue with counts; held = only the gifts with a count. */
    private List<Map<String, Object>> gifts(Map<Integer, Integer> counts, boolean held) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Gift g : seed.gifts) {
            int n = counts.getOrDefault(g.id, 0);
            if (!held || n > 0) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", g.id);
                m.put("name", g.name);
                m.put("url", g.url);
                m.put("price", g.price);
                m.put("count", n);
                list.add(m);
            }
        }
        return list;
    }

    private long value(Map<Integer, Integer> items) {
        long v = 0;
        for (Map.Entry<Integer, Integer> e : items.entrySet()) {
            v += gift(e.getKey()).price * e.getValue();
        }
        return v;
    }

    private static void add(Map<Integer, Integer> to, Map<Integer, Integer> items, int sign) {
        for (Map.Entry<Integer, Integer> e : items.entrySet()) {
            to.merge(e.getKey(), sign * e.getValue(), Integer::sum);
        }
    }

    private void bill(Bill b, int uid, int type, int other, String msg) {
        b.id = bills.size() + 1;
        b.uid = uid;
        b.type = type;
        b.other = other;
        b.msg = msg;
        bills.add(b);
    }

    private String note(Bill b) {
        Store.Account o = store.byId(b.other);
        String nick = o == null ? "" : o.nickName;
        return b.type == 1 ? "收到" + nick + "的礼物" : b.type == 2 ? "购买礼物" : b.type == 3 ? "礼物兑换求币" : "赠送给" + nick;
    }

    /** A coin record, newest first: type 1 top-up, 2 withdrawal; status 0 in review, 1 done. */
    private static void record(Purse p, int type, long coins, int status) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("qiuMoney", coins);
        m.put("rmbMoney", coins * RATE);
        m.put("datetime", System.currentTimeMillis());
        m.put("status", status);
        p.records.add(0, m);
    }

    private static long time(String s, long absent) {
        try {
            return s == null ? absent : new SimpleDateFormat("yyyy-M-d HH:mm:ss").parse(s).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
