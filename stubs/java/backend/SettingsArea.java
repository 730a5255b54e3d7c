/*
 * Backend replacement, settings area (the real server can't be had): user/submitFeedback keeps each
 * feedback text with its sender and time, and answers the record it stored.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class SettingsArea {

    /** Every feedback received, oldest first: uid, content, time (ms). */
    final List<Map<String, Object>> feedback = new ArrayList<>();

    SettingsArea(BackendServer server, Store store) {
        server.api("POST user/submitFeedback", (me, q) -> {
            if (q.get("content") == null || q.get("content").isEmpty()) {
                return Store.reply("E002", "反馈内容不能为空");
            }
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("uid", me.id);
            f.put("content", q.get("content"));
            f.put("time", System.currentTimeMillis());
            feedback.add(f);
            return Store.ok(f);
        });
    }
}
