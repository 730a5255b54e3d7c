/*
 * Backend replacement, fans area: fans/getChat lets two users chat only when they follow each other;
 * fans/getFriendAttrs gives one user's contact card by chat id (hxid).
 */
package backend;

import java.util.Collections;

class FansArea {

    FansArea(BackendServer server, Store store) {
        server.api("GET fans/getChat", (me, q) -> {
            Store.Account a = store.byId(Integer.parseInt(q.get("uid")));
            if (a == null) {
                return Store.reply("E002", "用户不存在");
            }
            if (!me.following.contains(a.id) || !a.following.contains(me.id)) {
                return Store.reply("E010", "互相关注后才能聊天");
            }
            return Store.ok(Collections.singletonMap("isChat", 1));
        });
        server.api("GET fans/getFriendAttrs", (me, q) -> {
            for (Store.Account a : store.accounts()) {
                if (a.hxid.equals(q.get("hxid"))) {
                    return Store.ok(Store.contact(me, a));
                }
            }
            return Store.reply("E002", "用户不存在");
        });
    }
}
