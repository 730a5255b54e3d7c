/*
 * Backend replacement, face level area: posts (face shows) with their praise, comments, views and reports;
 * the feed's banner ads; rankings of the scored users (beautyStage 2, by beauty) by sex, region and school;
 * the face library with every filter and order it is sent. A user's region and school are the "cityId" and
 * "schoolId" attributes; regions (as in the app's area_db.db), schools (with their city) and ads are in seed.json.
 * Distances come from the location headers each account's requests carried (0 when unknown).
 */
package backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Registers its handlers on the given server in the constructor, after reading seed.json once into
 * regions, schools and ads; later requests share that seed, the in-memory post list and its post
 * and comment id counters. Post handlers find a post by a linear scan for the oid parameter and
 * render it through dynamic, which adds author, place and the caller's praise, follow and report
 * flags. Ranking handlers rebuild each board on every request: board picks the filter and cap,
 * ranked sorts the matching scored accounts by beauty then id, and main slices the result into the
 * response shape. The library search filters and sorts all accounts on each call.
 */
class FaceArea {

    static class Region {
        long id;
        long parentId;
        String name;
        String type;
    }

    static class School {
        int id;
        String name;
        long cityId;
    }

    static class Seed {
        List<Region> regions;
        List<School> schools;
        List<Map<String, Object>> ads;
    }

    static class Post {
        int id;
        int uid;
        String content;
        List<Map<String, Object>> imgs = new ArrayList<>();
        long time;
        long views;
        Set<Integer> praise = new LinkedHashSet<>();
        List<Map<String, Object>> comments = new ArrayList<>();
        /** Reporter id -> reason codes as sent ("1,3"). */
        Map<Integer, String> reports = new LinkedHashMap<>();
    }

    /** A ranking: its users in rank order, at most limit of them. */
    static class Board {
        int id;
        String title;
        Long cityId;
        int limit;
        List<Store.Account> users;
    }

    private final Store store;
    private final Seed seed;
    private final Map<Long, Region> regions = new HashMap<>();
    /** Posts, oldest first. */
    private final List<Post> posts = new ArrayList<>();
    private int nextPost = 1;
    private int nextComment = 1;

    FaceArea(BackendServer server, Store store) {
        this.store = store;
        seed = new Gson().fromJson(new InputStreamReader(
                FaceArea.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8), Seed.class);
        for (Region r : seed.regions) {
            regions.put(r.id, r);
        }
        server.api("GET user/getAd", q -> {
            List<Map<String, Object>> ads = new ArrayList<>();
            for (Map<String, Object> ad : seed.ads) {
                if (((Number) ad.get("typeId")).intValue() == num(q, "typeId")) {
                    ads.add(ad);
                }
            }
            return Store.ok(ads);
        });
        // activeId: the event the posts belong to, -1 for all (no events are held); oid: the last post
        // shown, -1 for the first page.
        server.api("GET facescoreshow/getFacescoreshowMain", q -> {
            Store.Account me = store.me(q);
            List<Object> list = new ArrayList<>();
            for (int i = posts.size() - 1; i >= 0 && num(q, "activeId") < 0 && list.size() < num(q, "rows"); i--) {
                if (num(q, "oid") < 0 || posts.get(i).id < num(q, "oid")) {
                    list.add(dynamic(posts.get(i), me));
                }
            }
            Map<String, Object> m = Store.ok(list);
            m.put("totalCount", posts.size());
            return m;
        });
        // uid: whose posts, none for the caller's own.
        server.api("GET facescoreshow/getUserFacescoreshow", q -> {
            Store.Account me = store.me(q);
            int uid = q.get("uid") != null ? num(q, "uid") : me != null ? me.id : 0;
            List<Object> list = new ArrayList<>();
            for (int i = posts.size() - 1; i >= 0; i--) {
                if (posts.get(i).uid == uid) {
                    list.add(dynamic(posts.get(i), me));
                }
            }
            Map<String, Object> m = Store.ok(Store.page(list, q));
            m.put("totalCount", list.size());
            return m;
        });
        // The post as it was before this view, which is then counted.
        server.api("GET facescoreshow/getUserFacescoreshowInfo", q -> {
            Post p = post(q);
            if (p == null) {
                return gone();
            }
            Map<String, Object> d = dynamic(p, store.me(q));
            p.views++;
            return Store.ok(d);
        });
        server.api("GET facescoreshow/getPraiseHeaderList", q -> {
            Post p = post(q);
            if (p == null) {
                return gone();
            }
            List<Object> list = new ArrayList<>();
            for (int uid : p.praise) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("uid", uid);
                m.put("avatorUrl", ProfileArea.url(store.byId(uid).avatorUrl));
                list.add(m);
            }
            return Store.ok(list);
        });
        // Newest first.
        server.api("GET facescoreshow/getCommentList", q -> {
            Post p = post(q);
            if (p == null) {
                return gone();
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : p.comments) {
                Store.Account a = store.byId((Integer) c.get("uid"));
                Map<String, Object> m = new LinkedHashMap<>(c);
                m.put("avatorUrl", ProfileArea.url(a.avatorUrl));
                m.put("nickName", a.nickName);
                m.put("level", a.level);
                m.put("beauty", a.beauty);
                m.put("beautyStage", a.beautyStage);
                m.put("isCheck", a.beautyStage == 2 ? 1 : 0);
                list.add(0, m);
            }
            return Store.ok(Store.page(list, q));
        });
        // Praises, or takes the praise back; data [1] = now praised.
        server.api("POST facescoreshow/submitPraise", (me, q) -> {
            Post p = post(q);
            if (p == null) {
                return gone();
            }
            boolean now = !p.praise.remove(me.id) && p.praise.add(me.id);
            Map<String, Object> m = Store.ok(new int[]{now ? 1 : 0});
            m.put("msg", now ? "点赞成功" : "已取消点赞");
            return m;
        });
        server.api("POST facescoreshow/submitComment", (me, q) -> {
            Post p = post(q);
            if (p == null) {
                return gone();
            }
            if (q.get("content") == null || q.get("content").trim().isEmpty()) {
                return Store.reply("F002", "评论内容不能为空");
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", nextComment++);
            c.put("uid", me.id);
            c.put("content", q.get("content"));
            c.put("datetime", System.currentTimeMillis());
            p.comments.add(c);
            return Store.reply("S000", "评论成功");
        });
        server.api("GET facescoreshow/delMyFacescoreshow", (me, q) -> {
            Post p = post(q);
            if (p == null || p.uid != me.id) {
                return p == null ? gone() : Store.reply("F003", "只能删除自己的动态");
            }
            posts.remove(p);
            return Store.reply("S000", "删除成功");
        });
        // type: the reasons, comma separated.
        server.api("POST facescoreshow/submitReport", (me, q) -> {
            Post p = post(q);
            if (p == null) {
                return gone();
            }
            if (q.get("type") == null || q.get("type").isEmpty()) {
                return Store.reply("F004", "请选择举报的原因");
            }
            p.reports.put(me.id, q.get("type"));
            return Store.reply("S000", "举报成功");
        });
        // content; json: [{img, width, height}], img being the upload's save-key.
        server.api("POST facescoreshow/submitUserFacescoreshow", (me, q) -> {
            Map<?, ?>[] imgs = new Gson().fromJson(q.get("json"), Map[].class);
            if (imgs == null || imgs.length == 0) {
                return Store.reply("F001", "请添加照片！");
            }
            Post p = new Post();
            p.id = nextPost++;
            p.uid = me.id;
            p.content = q.get("content");
            p.time = System.currentTimeMillis();
            for (Map<?, ?> i : imgs) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("url", i.get("img"));
                m.put("width", i.get("width") == null ? 0 : ((Number) i.get("width")).intValue());
                m.put("height", i.get("height") == null ? 0 : ((Number) i.get("height")).intValue());
                p.imgs.add(m);
            }
            posts.add(p);
            return Store.reply("S000", "发布成功");
        });
        // cityId: the region of the city block, else the caller's, else the whole country.
        server.api("GET facescorelib/getFaceScoreMain", q -> {
            Store.Account me = store.me(q);
            long city = q.get("cityId") != null ? num(q, "cityId") : me != null && attr(me, "cityId") != null ? attr(me, "cityId") : 1;
            Board china = board(2, num(q, "sex"), null, null);
            Board local = board(4, num(q, "sex"), city, null);
            List<Map<String, Object>> schools = new ArrayList<>();
            for (School s : schools(num(q, "sex"), city)) {
                Board b = board(7, num(q, "sex"), s.cityId, (long) s.id);
                schools.add(main(b, 0, 3, b.users.isEmpty()));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("chinaMatch", china.users.isEmpty() ? null : main(china, 0, 10, false));
            d.put("cityMatch", main(local, 0, 10, false));
            d.put("shoolMatch", schools);
            d.put("matchs", new ArrayList<>());
            return Store.ok(d);
        });
        // type 2 the country's top 500, 4 a region's top 200 (cityId), 7 a school's top 20 (typeId).
        server.api("GET facescore/getFaceScoreList", q -> {
            Board b = board(num(q, "type"), num(q, "sex"), q.get("cityId") == null ? 1L : num(q, "cityId"),
                    q.get("typeId") == null ? null : (long) num(q, "typeId"));
            return b == null ? Store.reply("F005", "没有这个榜单") : Store.ok(main(b, (num(q, "page") - 1) * num(q, "rows"), num(q, "rows"), false));
        });
        server.api("GET facescore/getShoolFaceScoreList", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (School s : schools(num(q, "sex"), q.get("cityId") == null ? 1 : num(q, "cityId"))) {
                Board b = board(7, num(q, "sex"), s.cityId, (long) s.id);
                list.add(main(b, 0, 3, b.users.isEmpty()));
            }
            return Store.ok(Store.page(list, q));
        });
        server.api("GET facescore/getFaceScoreShare", q -> {
            Board b = board(num(q, "type"), num(q, "sex"), (long) num(q, "cityId"), (long) num(q, "typeId"));
            if (b == null) {
                return Store.reply("F005", "没有这个榜单");
            }
            Store.Account top = b.users.isEmpty() ? null : b.users.get(0);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", b.title);
            m.put("text", top == null ? "榜单虚位以待，快来参加颜值评分吧！" : top.nickName + "以" + top.beauty + "分位列第一，快来看看吧！");
            m.put("imageUrl", top == null ? null : image(top));
            m.put("htmlUrl", "http://share.example/facescore?type=" + q.get("type") + "&sex=" + q.get("sex")
                    + "&cityId=" + q.get("cityId") + "&typeId=" + q.get("typeId"));
            return Store.ok(m);
        });
        // Every filter sent applies (positions: any of the parts); orderType 1 active time, 2 wealth level,
        // 3 face score, 4 distance, 5 age; order 1 high to low, 0 low to high.
        server.api("POST facescorelib/getFaceScoreLibList", q -> {
            Double active = dbl(q, "activeTime"), ageFrom = dbl(q, "ageFrom"), ageTo = dbl(q, "ageTo"), city = dbl(q, "cityId"),
                    from = dbl(q, "faceScoreFrom"), to = dbl(q, "faceScoreTo"), verify = dbl(q, "isVerify"),
                    levelFrom = dbl(q, "levelFrom"), levelTo = dbl(q, "levelTo"), sex = dbl(q, "sex");
            int[] parts = q.get("positions") == null ? null : new Gson().fromJson(q.get("positions"), int[].class);
            String text = q.get("searchText");
            Store.Account me = store.me(q);
            long now = System.currentTimeMillis();
            List<Store.Account> list = new ArrayList<>();
            for (Store.Account a : store.accounts()) {
                int age = Store.age(a.birthday);
                boolean scored = a.beautyStage == 2;
                if ((active == null || active < 0 || now - a.active <= active) && (ageFrom == null || age >= ageFrom)
                        && (ageTo == null || age <= ageTo) && (city == null || in(a, city.longValue()))
                        && (from == null || scored && a.beauty >= Math.round(from * 10) / 10.0)
                        && (to == null || scored && a.beauty <= Math.round(to * 10) / 10.0)
                        && (verify == null || verify == 0 || scored) && (levelFrom == null || a.level >= levelFrom)
                        && (levelTo == null || a.level <= levelTo) && (sex == null || sex == 0 || a.sex == sex)
                        && (text == null || text.isEmpty() || a.nickName.contains(text)) && (parts == null || anyPart(a, parts))) {
                    list.add(a);
                }
            }
            int type = q.get("orderType") == null ? 3 : num(q, "orderType");
            Comparator<Store.Account> by = Comparator.comparingDouble(a -> type == 1 ? a.active : type == 2 ? a.level
                    : type == 3 ? (a.beautyStage == 2 ? a.beauty : 0) : type == 4 ? Store.distance(me, a) : type == 5 ? -a.birthday : 0);
            list.sort((q.get("order") == null || num(q, "order") == 1 ? by.reversed() : by).thenComparingInt(a -> a.id));
            List<Object> users = new ArrayList<>();
            for (Store.Account a : list) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", a.id);
                m.put("uid", a.id);
                m.put("image", image(a));
                m.put("level", a.level);
                m.put("levelName", "VIP" + a.level);
                m.put("victoryDatetime", a.victoryDatetime);
                m.put("lastActiveDate", a.active);
                m.put("beauty", a.beauty);
                m.put("beautyStage", a.beautyStage);
                m.put("isCheck", scored(a));
                m.put("distance", Store.distance(me, a));
                users.add(m);
            }
            return Store.ok(users);
        });
    }

    /** A number parameter; 0 when missing. */
    private static int num(BackendServer.Request q, String key) {
        Double d = dbl(q, key);
        return d == null ? 0 : d.intValue();
    }

    private static Double dbl(BackendServer.Request q, String key) {
        String v = q.get(key);
        return v == null || v.isEmpty() ? null : Double.valueOf(v);
    }

    private static Long attr(Store.Account a, String key) {
        Object v = a.attrs.get(key);
        return v == null ? null : Double.valueOf(v.toString()).longValue();
    }

    /** The first face photo, else the avatar. */
    private static String image(Store.Account a) {
        for (Map<String, Object> i : a.imgs) {
            if (((Number) i.get("type")).intValue() == 10) {
                return ProfileArea.url(i.get("url"));
            }
        }
        return ProfileArea.url(a.avatorUrl);
    }

    private static int scored(Store.Account a) {
        return a.beautyStage == 2 ? 1 : 0;
    }

    private static boolean anyPart(Store.Account a, int[] parts) {
        Object good = a.attrs.get("goodPosition");
        int[] mine = good == null ? new int[0] : new Gson().fromJson(good.toString(), int[].class);
        for (int p : parts) {
            for (int m : mine) {
                if (p == m) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Map<String, Object> gone() {
        return Store.reply("F000", "该动态不存在");
    }

    private Post post(BackendServer.Request q) {
        for (Post p : posts) {
            if (p.id == num(q, "oid")) {
                return p;
            }
        }
        return null;
    }

    /** The account's region, from its cityId attribute. */
    private Region region(Store.Account a) {
        Long id = attr(a, "cityId");
        return id == null ? null : regions.get(id);
    }

    /** In the region: 1 is the whole country, a province holds its cities. */
    private boolean in(Store.Account a, long region) {
        Region r = region(a);
        return region == 1 || r != null && (r.id == region || r.parentId == region);
    }

    /** cityId, cityName and provinceName of the account. */
    private void place(Map<String, Object> m, Store.Account a) {
        Region r = region(a);
        boolean city = r != null && "city".equals(r.type);
        m.put("cityId", r == null ? null : r.id);
        m.put("cityName", city ? r.name : null);
        m.put("provinceName", r == null ? null : city ? regions.get(r.parentId).name : r.name);
    }

    /** The Dynamic shape of p as the viewer (null when signed out) sees it. */
    private Map<String, Object> dynamic(Post p, Store.Account viewer) {
        Store.Account a = store.byId(p.uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("uid", a.id);
        m.put("hxid", a.hxid);
        m.put("avatorUrl", ProfileArea.url(a.avatorUrl));
        m.put("userBgUrl", ProfileArea.url(a.userBgUrl));
        m.put("nickName", a.nickName);
        m.put("sex", a.sex);
        m.put("age", Store.age(a.birthday));
        m.put("level", a.level);
        m.put("distance", Store.distance(viewer, a));
        place(m, a);
        m.put("createDatetime", p.time);
        m.put("isReport", viewer != null && p.reports.containsKey(viewer.id) ? 1 : 0);
        m.put("isCheck", scored(a));
        m.put("isFollow", viewer != null && viewer.following.contains(a.id) ? 1 : 0);
        m.put("beauty", a.beauty);
        m.put("beautyStage", a.beautyStage);
        m.put("content", p.content);
        m.put("browsingNumber", p.views);
        m.put("commentNumber", p.comments.size());
        m.put("praiseNumber", p.praise.size());
        m.put("isPraise", viewer != null && p.praise.contains(viewer.id) ? 1 : 0);
        List<Map<String, Object>> imgs = new ArrayList<>();
        for (Map<String, Object> i : p.imgs) {
            Map<String, Object> w = new LinkedHashMap<>(i);
            w.put("url", ProfileArea.url(i.get("url")));
            imgs.add(w);
        }
        m.put("imgCount", imgs.size());
        m.put("imgs", imgs);
        return m;
    }

    /** The scored users of the sex that match, best first (then the earlier account). */
    private List<Store.Account> ranked(int sex, Predicate<Store.Account> where) {
        List<Store.Account> list = new ArrayList<>();
        for (Store.Account a : store.accounts()) {
            if (a.beautyStage == 2 && a.sex == sex && where.test(a)) {
                list.add(a);
            }
        }
        list.sort((x, y) -> x.beauty != y.beauty ? Double.compare(y.beauty, x.beauty) : x.id - y.id);
        return list;
    }

    /** Ranking type 2 (country), 4 (region city) or 7 (school typeId); null for another type. */
    private Board board(int type, int sex, Long city, Long school) {
        Board b = new Board();
        if (type == 2) {
            b.id = 1;
            b.title = "颜之巅·中国500强";
            b.limit = 500;
            b.users = ranked(sex, a -> true);
        } else if (type == 4 && regions.containsKey(city)) {
            b.id = city.intValue();
            b.cityId = city;
            b.title = regions.get(city).name + "·颜之最200强";
            b.limit = 200;
            b.users = ranked(sex, a -> in(a, city));
        } else if (type == 7 && school != null) {
            b.id = school.intValue();
            b.cityId = city;
            b.title = "";
            for (School s : seed.schools) {
                b.title = s.id == school ? s.name : b.title;
            }
            b.limit = 20;
            b.users = ranked(sex, a -> school.equals(attr(a, "schoolId")));
        } else {
            return null;
        }
        if (b.users.size() > b.limit) {
            b.users = b.users.subList(0, b.limit);
        }
        return b;
    }

    /** The FaceScoreMain shape: users from..from+rows (null instead of none when noneIsNull), total. */
    private Map<String, Object> main(Board b, int from, int rows, boolean noneIsNull) {
        List<Object> users = new ArrayList<>();
        for (int i = Math.max(0, from); i < Math.min(b.users.size(), from + rows); i++) {
            Store.Account a = b.users.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", a.id);
            m.put("uid", a.id);
            m.put("hxid", a.hxid);
            m.put("nickName", a.nickName);
            m.put("image", image(a));
            m.put("avatorUrl", ProfileArea.url(a.avatorUrl));
            m.put("sex", a.sex);
            m.put("age", Store.age(a.birthday));
            m.put("level", a.level);
            m.put("beauty", a.beauty);
            m.put("beautyStage", a.beautyStage);
            m.put("isCheck", scored(a));
            place(m, a);
            Long school = attr(a, "schoolId");
            m.put("schoolId", school);
            for (School s : seed.schools) {
                if (school != null && s.id == school) {
                    m.put("schoolName", s.name);
                }
            }
            m.put("victoryDatetime", a.victoryDatetime);
            m.put("ranking", String.valueOf(i + 1));
            users.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", b.id);
        m.put("title", b.title);
        m.put("cityId", b.cityId);
        m.put("users", users.isEmpty() && noneIsNull ? null : users);
        m.put("total", b.users.size());
        return m;
    }

    /** The schools in the region, the one with the best ranked user first, then by id. */
    private List<School> schools(int sex, long city) {
        List<School> list = new ArrayList<>();
        Map<School, Double> best = new HashMap<>();
        for (School s : seed.schools) {
            if (city == 1 || s.cityId == city || regions.get(s.cityId).parentId == city) {
                List<Store.Account> r = ranked(sex, a -> Long.valueOf(s.id).equals(attr(a, "schoolId")));
                best.put(s, r.isEmpty() ? -1 : r.get(0).beauty);
                list.add(s);
            }
        }
        list.sort((x, y) -> best.get(x).equals(best.get(y)) ? x.id - y.id : Double.compare(best.get(y), best.get(x)));
        return list;
    }
}
