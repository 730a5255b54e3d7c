/*
 * Backend replacement, profiles and their photos: the attributes written through user/mifUserAttr and
 * mifUserMoreAttr (kept under the names the app sends, in Account fields or attrs), face (10), body (11),
 * wall (12) photos and the video (100) in Account.imgs, and the profile, counts and share content read from
 * them. Stored paths are kept without a host; answers give them under the image host the app names.
 * Reading another user's profile appends a Store.Visit.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ProfileArea {

    static final String HOST = "http://images.example/";
    private final Store store;

    ProfileArea(BackendServer server, Store store) {
        this.store = store;
        server.api("GET user/getUserAttr", (me, q) -> {
            Store.Account a = who(q);
            if (a == null) {
                return Store.reply("E002", "用户不存在");
            }
            if (a != me) {
                Store.Visit v = new Store.Visit();
                v.from = me.id;
                v.to = a.id;
                v.time = System.currentTimeMillis();
                store.visits.add(v);
            }
            return Store.ok(info(a, me));
        });
        server.api("GET user/getFriendsInfo", q -> {
            Store.Account a = who(q);
            if (a == null) {
                return Store.noAuth();
            }
            int fans = 0, friends = 0;
            for (Store.Account b : store.accounts()) {
                fans += b.following.contains(a.id) ? 1 : 0;
                friends += b.following.contains(a.id) && a.following.contains(b.id) ? 1 : 0;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("followCount", a.following.size());
            m.put("fansCount", fans);
            m.put("friendsCount", friends);
            return Store.ok(m);
        });
        // text, type: one attribute.
        server.api("POST user/mifUserAttr", (me, q) -> {
            set(me, q.get("type"), q.get("text"));
            return Store.reply("S000", "修改成功");
        });
        // json: [{type, text}, ...].
        server.api("POST user/mifUserMoreAttr", (me, q) -> {
            for (JsonObject o : new Gson().fromJson(q.get("json"), JsonObject[].class)) {
                set(me, o.get("type").getAsString(), o.get("text").getAsString());
            }
            return Store.reply("S000", "修改成功");
        });
        // json: [{position, url}, ...] replaces the photos of type (10 face, 11 body), in position order.
        server.api("POST user/submitMyPhoto", (me, q) -> {
            int type = Integer.parseInt(q.get("type"));
            Map<?, ?>[] photos = new Gson().fromJson(q.get("json"), Map[].class);
            java.util.Arrays.sort(photos, (x, y) -> Double.compare((Double) x.get("position"), (Double) y.get("position")));
            List<String> urls = new ArrayList<>();
            for (Map<?, ?> m : photos) {
                urls.add((String) m.get("url"));
            }
            replace(me, type, urls, null);
            return Store.reply("S000", "保存成功");
        });
        // urls: a JSON array, the whole photo wall in order.
        server.api("POST user/updatePhotoWall", (me, q) -> {
            replace(me, 12, java.util.Arrays.asList(new Gson().fromJson(q.get("urls"), String[].class)), null);
            return Store.reply("S000", "保存成功");
        });
        server.api("GET user/getPhotoWall", q -> {
            Store.Account a = who(q);
            if (a == null) {
                return Store.noAuth();
            }
            List<String> urls = new ArrayList<>();
            for (Map<String, Object> i : a.imgs) {
                if (type(i) == 12) {
                    urls.add(url(i.get("url")));
                }
            }
            return Store.ok(urls);
        });
        // type 10, 11, 100, or none / 0 for all photos and the video; isPk 1: face and body photos are in and
        // no scoring runs, so scoring can start; msg tells what is missing.
        server.api("GET user/getUserImgList", (me, q) -> {
            Store.Account a = who(q);
            if (a == null) {
                return Store.reply("E002", "用户不存在");
            }
            String type = q.get("type");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> i : a.imgs) {
                if (type == null || "0".equals(type) ? type(i) != 12 : type(i) == Integer.parseInt(type)) {
                    Map<String, Object> m = new LinkedHashMap<>(i);
                    m.put("url", url(i.get("url")));
                    m.put("videoUrl", url(i.get("videoUrl")));
                    list.add(m);
                }
            }
            boolean photos = first(a, 10) != null && first(a, 11) != null;
            Map<String, Object> m = Store.ok(list);
            m.put("msg", !photos ? "上传面部照和全身照后，即可参加颜值评分" : a.inPk ? "正在评分中，照片暂不可改变"
                    : "照片已齐全，点击提升指数开始颜值评分");
            m.put("isPk", photos && !a.inPk ? 1 : 0);
            m.put("isFollow", me.following.contains(a.id) ? 1 : 0);
            return m;
        });
        server.api("GET user/getUserUpdateAttr", (me, q) -> {
            Map<String, Object> i = info(me, me), m = new LinkedHashMap<>();
            for (String k : new String[]{"loveCount", "reviewLevel", "beauty", "beautyStage", "level", "isVideoReport"}) {
                m.put(k, i.get(k));
            }
            return Store.ok(m);
        });
        // imageUrl, videoUrl: the new video replaces the old one.
        server.api("POST user/submitCheckVideo", (me, q) -> {
            replace(me, 100, java.util.Collections.singletonList(q.get("imageUrl")), q.get("videoUrl"));
            return Store.reply("S000", "视频上传成功");
        });
        server.api("GET user/getFaceValShare", (me, q) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", me.nickName + "的颜值分");
            m.put("text", me.beautyStage == 2 ? "我的颜值分是" + me.beauty + "分，你也来测测吧！" : "快来给我的颜值打分吧！");
            m.put("imageUrl", url(me.avatorUrl));
            m.put("htmlUrl", "http://share.example/show/face?uid=" + me.id);
            return Store.ok(m);
        });
    }

    /** The account named by uid, else the caller. */
    private Store.Account who(BackendServer.Request q) {
        String uid = q.get("uid");
        return uid == null || uid.isEmpty() ? store.me(q) : store.byId(Integer.parseInt(uid));
    }

    /** A stored path under the image host; full URLs and null stay as they are. */
    static String url(Object path) {
        return path == null || path.toString().startsWith("http") ? (String) path : HOST + path;
    }

    /** A path as the app sends it (host, leading slash or neither), as stored. */
    private static String path(String url) {
        return url == null ? null : url.replaceFirst("^(" + HOST + ")?/*", "");
    }

    private static void set(Store.Account a, String type, String text) {
        switch (type) {
            case "nickName":
                a.nickName = text;
                break;
            case "avatorUrl":
                a.avatorUrl = path(text);
                break;
            case "userBgUrl":
                a.userBgUrl = path(text);
                break;
            case "birthday":
                a.birthday = Long.parseLong(text);
                break;
            default:
                a.attrs.put(type, text);
        }
    }

    private static void replace(Store.Account a, int type, List<String> urls, String videoUrl) {
        for (Iterator<Map<String, Object>> it = a.imgs.iterator(); it.hasNext(); ) {
            if (type(it.next()) == type) {
                it.remove();
            }
        }
        for (String u : urls) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", path(u));
            m.put("type", type);
            m.put("isReport", 0);
            m.put("videoUrl", path(videoUrl));
            a.imgs.add(m);
        }
    }

    /** A photo's type (seed data gives doubles). */
    private static int type(Map<String, Object> i) {
        return ((Number) i.get("type")).intValue();
    }

    private static Map<String, Object> first(Store.Account a, int type) {
        for (Map<String, Object> i : a.imgs) {
            if (type(i) == type) {
                return i;
            }
        }
        return null;
    }

    /** The UserInfo shape of a as seen by me. */
    private Map<String, Object> info(Store.Account a, Store.Account me) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Unset numbers read 0 (nation 1: the app shows it by index from 1).
        for (String k : new String[]{"height", "weight", "bust", "waistline", "hipline", "constellation", "bloodType", "cityId"}) {
            m.put(k, 0);
        }
        m.put("nation", 1);
        m.put("distance", Store.distance(me, a));
        m.put("isSeeAbout", 1);
        m.put("isSeeInfo", 1);
        m.put("isSeeContactInfo", 0);
        m.putAll(a.attrs);
        m.put("goodPosition", a.attrs.containsKey("goodPosition") ? new Gson().fromJson((String) a.attrs.get("goodPosition"), int[].class) : null);
        m.put("id", a.id);
        m.put("uid", a.id);
        m.put("no", String.valueOf(10000 + a.id));
        m.put("hxid", a.hxid);
        m.put("nickName", a.nickName);
        m.put("avatorUrl", url(a.avatorUrl));
        m.put("userBgUrl", url(a.userBgUrl));
        m.put("sex", a.sex);
        m.put("birthday", a.birthday);
        m.put("age", Store.age(a.birthday));
        m.put("mobile", a.mobile);
        m.put("wexinNo", a.unionid);
        m.put("beauty", a.beauty);
        m.put("beautyStage", a.beautyStage);
        m.put("victoryDatetime", a.victoryDatetime);
        m.put("level", a.level);
        m.put("curFunds", a.coins);
        m.put("isCheck", a.inPk ? 1 : 0);
        m.put("reviewLevel", String.valueOf(Store.reviewLevel(a.reviewCount)));
        m.put("reviewCount", a.reviewCount);
        m.put("userStatus", 0);
        Map<String, Object> face = first(a, 10), body = first(a, 11), video = first(a, 100);
        m.put("firstPhoto10Url", face == null ? null : url(face.get("url")));
        m.put("firstPhoto11Url", body == null ? null : url(body.get("url")));
        m.put("videoImgUrl", video == null ? null : url(video.get("url")));
        m.put("videoUrl", video == null ? null : url(video.get("videoUrl")));
        m.put("isVideoReport", video == null ? 0 : video.get("isReport"));
        int fans = 0, loves = 0;
        for (Store.Account b : store.accounts()) {
            fans += b.following.contains(a.id) ? 1 : 0;
            loves += b.loves.containsKey(a.id) ? 1 : 0;
        }
        m.put("followCount", fans);
        m.put("flowerCount", store.flowers.applyAsInt(a));
        m.put("loveCount", loves);
        m.put("isFollow", me.following.contains(a.id) ? 1 : 0);
        return m;
    }
}
