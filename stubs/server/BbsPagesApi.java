// Replacement for the app's API server, calls of the forum's pages: a post's comments with their replies, a tribe's notice, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the post page's comment list (BbsCommentPresenter, from "bbsComments") and the tribe notice page's save (the chief only). */
final class BbsPagesApi {
    /** Threads a page, and replies shown under a thread before "more replies". */
    private static final int PAGE = 20;
    private static final int SHOWN_REPLIES = 2;

    private final ApiStore store;

    BbsPagesApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "bbs.composite.comment".equals(method) || "bbs.tribe.notice.edit".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("bbs.tribe.notice.edit".equals(method)) {
                return editNotice(form.getOrDefault("tribeId", ""), form.getOrDefault("notice", "").trim(), uid);
            }
            int bbsId = parse(form.get("bbsId"));
            int after = parse(form.get("commentId"));
            if (form.containsKey("replayCommentId")) {
                // The rest of thread "commentId", after the reply "replayCommentId".
                return ApiServer.ok(replies(bbsId, after, parse(form.get("replayCommentId")), Integer.MAX_VALUE));
            }
            return ApiServer.ok(threads(bbsId, after));
        }
    }

    /** The tribe's chief (its chiefUid) sets its notice; others are refused. */
    private JSONObject editNotice(String tribeId, String notice, int uid) {
        JSONArray tribes = store.tribes(1, Integer.MAX_VALUE);
        for (int i = 0; i < tribes.size(); i++) {
            JSONObject t = tribes.getJSONObject(i);
            if (tribeId.equals(t.getString("tribeId"))) {
                if (uid == 0 || t.getIntValue("chiefUid") != uid) {
                    return ApiServer.error(1, "没有权限修改公告");
                }
                store.setTribeDesc(tribeId, notice);
                return ApiServer.ok(new JSONObject());
            }
        }
        return ApiServer.error(1, "部落不存在");
    }

    /** The post's comments after the one named (oldest first), each with its first replies and how many more it has. */
    private JSONArray threads(int bbsId, int after) {
        JSONArray all = store.list("bbsComments");
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.size() && out.size() < PAGE; i++) {
            JSONObject c = all.getJSONObject(i);
            if (c.getIntValue("bbsId") != bbsId || c.getIntValue("parentCommentId") > 0 || c.getIntValue("commentId") <= after) {
                continue;
            }
            JSONObject row = row(c);
            JSONArray replies = replies(bbsId, c.getIntValue("commentId"), 0, Integer.MAX_VALUE);
            row.put("moreReply", Math.max(0, replies.size() - SHOWN_REPLIES));
            while (replies.size() > SHOWN_REPLIES) {
                replies.remove(replies.size() - 1);
            }
            row.put("replies", replies);
            out.add(row);
        }
        return out;
    }

    /** The replies in a thread after the one named, oldest first. */
    private JSONArray replies(int bbsId, int thread, int after, int max) {
        JSONArray all = store.list("bbsComments");
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.size() && out.size() < max; i++) {
            JSONObject c = all.getJSONObject(i);
            if (c.getIntValue("bbsId") == bbsId && c.getIntValue("parentCommentId") == thread
                    && c.getIntValue("commentId") > after) {
                out.add(row(c));
            }
        }
        return out;
    }

    /** A comment as the page shows it: its words and its writer. */
    private JSONObject row(JSONObject c) {
        JSONObject row = (JSONObject) c.clone();
        JSONObject u = store.userByUid(c.getIntValue("uid"));
        JSONObject user = new JSONObject();
        user.put("uid", c.getString("uid"));
        user.put("nickname", u == null ? "" : u.getString("nickname"));
        user.put("headimgurl", u == null ? "" : u.getString("headimgurl"));
        row.put("user", user);
        return row;
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
