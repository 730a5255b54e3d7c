/*
 * Backend replacement, judge area: face-off pairs, votes, reports and love. A pair is two accounts that
 * entered scoring (user/intoPk), of the asked sex, that the judge has not been served yet nor reported
 * (the app asks for the next pair before it votes on the one on screen; a vote on a served pair counts).
 * A vote counts to the winner and re-scores both users' face score (beauty, beautyStage), which the
 * rankings read; the judge's count and level grow with each vote.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class JudgeArea {

    /** Votes received before a face score is shown (beautyStage 2). */
    static final int SCORED_FROM = 3;

    /** One pair put to one judge; its pkLogId is id, winner is 0 until voted. */
    static class Pk {
        int id;
        int judge;
        int a;
        int b;
        int winner;
    }

    private final Store store;
    private final List<Pk> pks = new ArrayList<>();
    /** The pairs served, as "judge:a:b". */
    private final Set<String> served = new HashSet<>();
    /** Reports: {from, uid, type}. */
    private final List<int[]> reports = new ArrayList<>();

    JudgeArea(BackendServer server, Store store) {
        this.store = store;
        for (Store.Account a : store.accounts()) {
            score(a);
        }
        server.api("GET user/intoPk", this::intoPk);
        server.api("GET review/getPkUser", this::getPkUser);
        server.api("POST review/submitWinner", this::submitWinner);
        server.api("POST review/submitReport", this::submitReport);
        server.api("POST Love/Handle", this::love);
        server.api("GET Love/loveList", this::loveList);
    }

    /** Face score from the votes received: 5.0 to 10.0 by the share won, once SCORED_FROM are in. */
    static void score(Store.Account a) {
        if (a.votes >= SCORED_FROM) {
            a.beautyStage = 2;
            if (a.victoryDatetime == null) {
                a.victoryDatetime = System.currentTimeMillis();
            }
            a.beauty = Math.round(50 + 50.0 * a.wins / a.votes) / 10.0;
        } else if (a.inPk) {
            a.beautyStage = 1;
        }
    }

    /** GET user/intoPk: a user with face and body photos enters face scoring (stage 1 until scored). */
    Object intoPk(Store.Account me, BackendServer.Request q) {
        if (img(me, 10) == null || img(me, 11) == null) {
            return Store.reply("R004", "上传面部照和全身照后，即可参加颜值评分");
        }
        me.inPk = true;
        score(me);
        return Store.reply("S000", "您的颜值分已经开始计算");
    }

    /** GET review/getPkUser?sex: this judge's next pair; a sex other than 1 is female, as the app shows it. */
    Object getPkUser(Store.Account me, BackendServer.Request q) {
        int sex = "1".equals(q.get("sex")) ? 1 : 2;
        List<Store.Account> users = new ArrayList<>();
        for (Store.Account a : store.accounts()) {
            if (a.inPk && a.sex == sex && a.id != me.id && !reported(me.id, a.id)) {
                users.add(a);
            }
        }
        users.sort((x, y) -> x.id - y.id);
        Pk next = null;
        for (int i = 0; next == null && i < users.size(); i++) {
            for (int j = i + 1; next == null && j < users.size(); j++) {
                if (served.add(me.id + ":" + users.get(i).id + ":" + users.get(j).id)) {
                    next = new Pk();
                    next.judge = me.id;
                    next.a = users.get(i).id;
                    next.b = users.get(j).id;
                }
            }
        }
        if (next == null) {
            return Store.reply("R001", "暂时没有可评审的用户");
        }
        pks.add(next);
        next.id = pks.size();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("pkLogId", next.id);
        d.put("title", sex == 1 ? "校草PK" : "校花PK");
        d.put("level", Store.reviewLevel(me.reviewCount));
        d.put("sex", sex);
        d.put("reviewCount", me.reviewCount);
        d.put("pkUsers", Arrays.asList(pkUser(me, store.byId(next.a)), pkUser(me, store.byId(next.b))));
        return Store.ok(d);
    }

    private static Map<String, Object> pkUser(Store.Account me, Store.Account a) {
        String face = img(a, 10);
        String video = img(a, 100);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", a.id);
        m.put("nameNick", a.nickName);
        m.put("image", ProfileArea.url(face == null ? a.avatorUrl : face));
        m.put("isVideo", video == null ? 0 : 1);
        m.put("videoImg", ProfileArea.url(video == null ? img(a, 11) : video));
        m.put("isLove", me.loves.containsKey(a.id) ? 1 : 0);
        return m;
    }

    /** The stored path of the account's first unreported image of the type, or null. */
    private static String img(Store.Account a, int type) {
        for (Map<String, Object> i : a.imgs) {
            Number report = (Number) i.get("isReport");
            if (((Number) i.get("type")).intValue() == type && (report == null || report.intValue() == 0)) {
                return (String) i.get("url");
            }
        }
        return null;
    }

    /** POST review/submitWinner(pkLogId, uid): the vote on the pair goes to uid; judging it again moves it. */
    Object submitWinner(Store.Account me, BackendServer.Request q) {
        int id = Integer.parseInt(q.get("pkLogId"));
        int uid = Integer.parseInt(q.get("uid"));
        Pk pk = id >= 1 && id <= pks.size() ? pks.get(id - 1) : null;
        if (pk == null || pk.judge != me.id || (uid != pk.a && uid != pk.b)) {
            return Store.reply("R002", "评审记录不存在");
        }
        Store.Account winner = store.byId(uid);
        Store.Account loser = store.byId(uid == pk.a ? pk.b : pk.a);
        if (pk.winner == 0) {
            me.reviewCount++;
            winner.votes++;
            loser.votes++;
            winner.wins++;
        } else if (pk.winner != uid) {
            loser.wins--;
            winner.wins++;
        }
        pk.winner = uid;
        score(winner);
        score(loser);
        return Store.reply("S000", "评审成功");
    }

    private boolean reported(int from, int uid) {
        for (int[] r : reports) {
            if (r[0] == from && r[1] == uid) {
                return true;
            }
        }
        return false;
    }

    /** POST review/submitReport(type, uid): stores the report; the reporter is shown that user no more. */
    Object submitReport(Store.Account me, BackendServer.Request q) {
        int uid = Integer.parseInt(q.get("uid"));
        if (store.byId(uid) == null || uid == me.id) {
            return Store.reply("E002", "用户不存在");
        }
        reports.add(new int[]{me.id, uid, Integer.parseInt(q.get("type"))});
        return Store.reply("S000", "举报成功");
    }

    /** POST Love/Handle(uid): loves uid, or takes it back when already loved; data.isLove = now loved. */
    Object love(Store.Account me, BackendServer.Request q) {
        int uid = Integer.parseInt(q.get("uid"));
        if (store.byId(uid) == null || uid == me.id) {
            return Store.reply("E002", "用户不存在");
        }
        boolean now = me.loves.remove(uid) == null;
        if (now) {
            me.loves.put(uid, System.currentTimeMillis());
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("isLove", now ? 1 : 0);
        Map<String, Object> m = Store.ok(d);
        m.put("msg", now ? "已心动" : "已取消心动");
        return m;
    }

    /** GET Love/loveList(page, rows, type): 1 whom I love, 2 who love me, 0 both; newest first. */
    Object loveList(Store.Account me, BackendServer.Request q) {
        int type = Integer.parseInt(q.get("type"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Account a : store.accounts()) {
            Long mine = me.loves.get(a.id);
            Long theirs = a.loves.get(me.id);
            Long since = type == 1 ? mine : type == 2 ? theirs : mine == null || theirs == null ? null : Math.max(mine, theirs);
            if (since != null) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", a.id);
                r.put("uid", a.id);
                r.put("userName", a.nickName);
                r.put("sex", a.sex);
                r.put("age", Store.age(a.birthday));
                r.put("createTime", since);
                r.put("url", ProfileArea.url(a.avatorUrl));
                list.add(r);
            }
        }
        list.sort((x, y) -> Long.compare((Long) y.get("createTime"), (Long) x.get("createTime")));
        int rows = q.get("rows") == null ? 0 : Integer.parseInt(q.get("rows"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("totalPage", rows <= 0 ? 1 : (list.size() + rows - 1) / rows);
        d.put("totalNum", list.size());
        d.put("list", Store.page(list, q));
        return Store.ok(d);
    }
}
