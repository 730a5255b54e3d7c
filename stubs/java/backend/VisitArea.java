/*
 * Backend replacement, visit records and reports: lists the profile visits kept in Store.visits (user/getUserAttr
 * appends them), one row per person with the latest visit, newest first; oid = the visit's place in Store.visits
 * (from 1). A visitor may delete his own records ("whom I visited"); the visited user's list keeps them.
 * User reports and video answers are stored.
 */
package backend;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class VisitArea {

    private final Store store;
    /** Visits their visitor deleted. */
    private final Set<Store.Visit> deleted = new HashSet<>();
    /** User reports: {from, uid, types}. */
    private final List<Map<String, Object>> reports = new ArrayList<>();
    /** Video answers by "viewer/owner": 0 = the video shows the person of the photos, 1 = not. */
    private final Map<String, Integer> videoAnswers = new HashMap<>();

    VisitArea(BackendServer server, Store store) {
        this.store = store;
        // The visitors of uid (on a profile page).
        server.api("GET user/getUserBrowsingRecord", q -> list(records(Integer.parseInt(q.get("uid")), 1), q));
        // type 1: who visited me, 2: whom I visited; by page and rows.
        server.api("GET user/getBrowsingRecordList", (me, q) -> list(records(me.id, Integer.parseInt(q.get("type"))), q));
        // oids: a JSON array of oids, all of them the caller's own visits.
        server.api("POST user/delBrowsingRecord", (me, q) -> {
            int[] oids = new Gson().fromJson(q.get("oids"), int[].class);
            for (int oid : oids) {
                if (oid < 1 || oid > store.visits.size() || store.visits.get(oid - 1).from != me.id) {
                    return Store.reply("E002", "记录不存在");
                }
            }
            for (int oid : oids) {
                Store.Visit v = store.visits.get(oid - 1);
                for (Store.Visit w : store.visits.subList(0, oid)) {
                    if (w.from == v.from && w.to == v.to) {
                        deleted.add(w);
                    }
                }
            }
            return Store.reply("S000", "删除成功");
        });
        // uid, types: reasons 1..6 (the key repeats).
        server.api("POST user/submitUserReport", (me, q) -> {
            Store.Account a = store.byId(Integer.parseInt(q.get("uid")));
            if (a == null || a == me) {
                return Store.reply("E002", a == null ? "用户不存在" : "不能举报自己");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("from", me.id);
            r.put("uid", a.id);
            r.put("types", q.params.get("types"));
            reports.add(r);
            return Store.reply("S000", "举报成功");
        });
        // type 0 yes / 1 no, uid: the video's owner; a later answer replaces the viewer's earlier one.
        server.api("POST review/submitVideoReport", (me, q) -> {
            Store.Account a = store.byId(Integer.parseInt(q.get("uid")));
            if (a == null || a == me) {
                return Store.reply("E002", a == null ? "用户不存在" : "不能评价自己的视频");
            }
            videoAnswers.put(me.id + "/" + a.id, Integer.valueOf(q.get("type")));
            return Store.reply("S000", "提交成功");
        });
    }

    /** One row (VisitRecorder) per other person, from the latest visit: type 1 visits to who, 2 visits by who. */
    private List<Map<String, Object>> records(int who, int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        Set<Integer> seen = new HashSet<>();
        for (int i = store.visits.size() - 1; i >= 0; i--) {
            Store.Visit v = store.visits.get(i);
            Store.Account a = store.byId(type == 1 ? v.from : v.to);
            if ((type == 1 ? v.to : v.from) != who || type == 2 && deleted.contains(v) || !seen.add(a.id)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("oid", i + 1);
            m.put("recordTime", v.time);
            m.put("uid", a.id);
            m.put("nickName", a.nickName);
            m.put("age", Store.age(a.birthday));
            m.put("avatorUrl", ProfileArea.url(a.avatorUrl));
            m.put("sex", a.sex);
            list.add(m);
        }
        return list;
    }

    /** VisitRecorderData: one page of the rows and the total. */
    private static Object list(List<Map<String, Object>> rows, BackendServer.Request q) {
        Map<String, Object> m = Store.ok(Store.page(rows, q));
        m.put("totalRow", rows.size());
        m.put("isSee", 1);
        return m;
    }
}
