// Replacement for the app's API server, calls of the forum's message pages (replies to me, mentions, my comments and likes, praises) and a post's page, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Answers the forum's message pages from the store's comments ("bbsComments", as bbs.comment.add
 * keeps them) and likes ("bbsLikes": uid, bbsId, likeType, id, createTime). A row's id is its time,
 * the cursor the pages ask the next page after (lastId); rows a user took off the replies list are
 * kept in "hiddenReplies" (uid, commentId).
 */
final class BbsMessageApi {
    private static final int PAGE_SIZE = 20;

    private final ApiStore store;

    BbsMessageApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "bbs.notify.message.me.interaction":
            case "bbs.notify.message.reply":
            case "bbs.notify.message.mention.me":
            case "bbs.notify.message.praise":
            case "bbs.post.comment.like.batch.del":
            case "bbs.comment.batch.del":
            case "bbs.comment.del":
            case "bbs.posts.detail":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            long lastId = parseLong(form.get("lastId"));
            switch (method) {
                case "bbs.notify.message.me.interaction":
                    return ApiServer.ok(page(myInteractions(uid), lastId));
                case "bbs.notify.message.reply":
                    return ApiServer.ok(numberedPage(repliesTo(uid), (int) Math.max(1, parseLong(form.get("page")))));
                case "bbs.notify.message.mention.me":
                    return ApiServer.ok(page(mentionsOf(uid), lastId));
                case "bbs.notify.message.praise":
                    return ApiServer.ok(page(praisesOf(uid), lastId));
                case "bbs.post.comment.like.batch.del":
                    return deleteMine(uid, form.getOrDefault("bbsIds", ""), form.getOrDefault("likeIds", ""));
                case "bbs.comment.batch.del":
                    return hideReplies(uid, form.getOrDefault("ids", ""));
                case "bbs.comment.del":
                    return hideReplies(uid, form.getOrDefault("bbsId", "") + "_" + form.getOrDefault("commentId", ""));
                default:
                    return postDetail((int) parseLong(form.get("bbsId")));
            }
        }
    }

    private JSONObject post(int postId) {
        JSONArray posts = store.posts();
        for (int i = 0; i < posts.size(); i++) {
            if (posts.getJSONObject(i).getIntValue("postId") == postId) {
                return posts.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONObject userCard(int uid) {
        JSONObject u = store.userByUid(uid);
        JSONObject card = new JSONObject();
        card.put("uid", String.valueOf(uid));
        card.put("nickname", u == null ? "" : u.getString("nickname"));
        card.put("headimgurl", u == null ? "" : u.getString("headimgurl"));
        return card;
    }

    /** The post part of a row: the post (state -1 once it is gone) and its author. */
    private JSONObject postPart(int postId) {
        JSONObject p = post(postId);
        JSONObject inner = new JSONObject();
        inner.put("bbsId", postId);
        inner.put("state", p == null ? -1 : 0);
        inner.put("bbsType", "text");
        inner.put("text", p == null ? "" : p.getString("text"));
        JSONObject part = new JSONObject();
        part.put("bbsId", postId);
        part.put("post", inner);
        if (p != null) {
            part.put("user", userCard(p.getIntValue("uid")));
        }
        return part;
    }

    private JSONObject commentRow(JSONObject c) {
        JSONObject comment = new JSONObject();
        comment.put("commentId", c.getIntValue("commentId"));
        comment.put("commentText", c.getString("commentText"));
        comment.put("voiceUrl", c.getString("voiceUrl"));
        comment.put("bbsId", c.getIntValue("bbsId"));
        comment.put("user", userCard(c.getIntValue("uid")));
        JSONObject row = new JSONObject();
        row.put("id", c.getLongValue("createTime"));
        row.put("comment", comment);
        row.put("post", postPart(c.getIntValue("bbsId")));
        return row;
    }

    private JSONObject likeRow(JSONObject l) {
        JSONObject like = new JSONObject();
        like.put("likeType", l.getString("likeType"));
        like.put("id", l.getString("id"));
        JSONObject comment = new JSONObject();
        comment.put("user", userCard(l.getIntValue("uid")));
        comment.put("bbsId", l.getIntValue("bbsId"));
        JSONObject row = new JSONObject();
        row.put("id", l.getLongValue("createTime"));
        row.put("like", like);
        row.put("comment", comment);
        row.put("post", postPart(l.getIntValue("bbsId")));
        return row;
    }

    private List<JSONObject> myInteractions(int uid) {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray comments = store.list("bbsComments");
        for (int i = 0; i < comments.size(); i++) {
            if (comments.getJSONObject(i).getIntValue("uid") == uid) {
                rows.add(commentRow(comments.getJSONObject(i)));
            }
        }
        JSONArray likes = store.list("bbsLikes");
        for (int i = 0; i < likes.size(); i++) {
            if (likes.getJSONObject(i).getIntValue("uid") == uid) {
                rows.add(likeRow(likes.getJSONObject(i)));
            }
        }
        return rows;
    }

    private boolean hidden(int uid, int commentId) {
        JSONArray hidden = store.list("hiddenReplies");
        for (int i = 0; i < hidden.size(); i++) {
            JSONObject h = hidden.getJSONObject(i);
            if (h.getIntValue("uid") == uid && h.getIntValue("commentId") == commentId) {
                return true;
            }
        }
        return false;
    }

    /** Others' comments on the user's posts, or replying to the user, that the user did not take off. */
    private List<JSONObject> repliesTo(int uid) {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray comments = store.list("bbsComments");
        for (int i = 0; i < comments.size(); i++) {
            JSONObject c = comments.getJSONObject(i);
            if (c.getIntValue("uid") == uid || hidden(uid, c.getIntValue("commentId"))) {
                continue;
            }
            JSONObject p = post(c.getIntValue("bbsId"));
            boolean onMyPost = p != null && p.getIntValue("uid") == uid;
            if (onMyPost || String.valueOf(uid).equals(c.getString("replayUid"))) {
                rows.add(commentRow(c));
            }
        }
        return rows;
    }

    /** Others' comments that name the user ("@nickname"). */
    private List<JSONObject> mentionsOf(int uid) {
        List<JSONObject> rows = new ArrayList<>();
        JSONObject me = store.userByUid(uid);
        String name = me == null ? null : me.getString("nickname");
        if (name == null || name.isEmpty()) {
            return rows;
        }
        JSONArray comments = store.list("bbsComments");
        for (int i = 0; i < comments.size(); i++) {
            JSONObject c = comments.getJSONObject(i);
            String text = c.getString("commentText");
            if (c.getIntValue("uid") != uid && text != null && text.contains("@" + name)) {
                rows.add(commentRow(c));
            }
        }
        return rows;
    }

    /** Others' likes on the user's posts. */
    private List<JSONObject> praisesOf(int uid) {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray likes = store.list("bbsLikes");
        for (int i = 0; i < likes.size(); i++) {
            JSONObject l = likes.getJSONObject(i);
            JSONObject p = post(l.getIntValue("bbsId"));
            if (l.getIntValue("uid") != uid && p != null && p.getIntValue("uid") == uid) {
                rows.add(likeRow(l));
            }
        }
        return rows;
    }

    /** Newest first, the rows older than lastId (all when 0), one page. */
    private static JSONArray page(List<JSONObject> rows, long lastId) {
        rows.sort((a, b) -> Long.compare(b.getLongValue("id"), a.getLongValue("id")));
        JSONArray out = new JSONArray();
        for (JSONObject row : rows) {
            if ((lastId <= 0 || row.getLongValue("id") < lastId) && out.size() < PAGE_SIZE) {
                out.add(row);
            }
        }
        return out;
    }

    private static JSONArray numberedPage(List<JSONObject> rows, int page) {
        rows.sort((a, b) -> Long.compare(b.getLongValue("id"), a.getLongValue("id")));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return new JSONArray(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
    }

    /** Deletes the user's own comments ("bbsId_commentId;...") and likes ("likeType_id;..."). */
    private JSONObject deleteMine(int uid, String bbsIds, String likeIds) {
        int removed = 0;
        JSONArray comments = store.list("bbsComments");
        for (String pair : bbsIds.split(";")) {
            int commentId = (int) parseLong(after(pair));
            for (int i = comments.size() - 1; i >= 0; i--) {
                JSONObject c = comments.getJSONObject(i);
                if (c.getIntValue("commentId") == commentId && c.getIntValue("uid") == uid) {
                    comments.remove(i);
                    removed++;
                }
            }
        }
        JSONArray likes = store.list("bbsLikes");
        for (String pair : likeIds.split(";")) {
            String id = after(pair);
            for (int i = likes.size() - 1; i >= 0; i--) {
                JSONObject l = likes.getJSONObject(i);
                if (id.equals(l.getString("id")) && l.getIntValue("uid") == uid) {
                    likes.remove(i);
                    removed++;
                }
            }
        }
        return removed == 0 ? ApiServer.error(1, "没有可删除内容") : ApiServer.ok(new JSONObject());
    }

    /** Takes the comments named ("bbsId_commentId;...") off the user's replies list. */
    private JSONObject hideReplies(int uid, String ids) {
        JSONArray hidden = store.list("hiddenReplies");
        int count = 0;
        for (String pair : ids.split(";")) {
            long commentId = parseLong(after(pair));
            if (commentId > 0 && !hidden(uid, (int) commentId)) {
                JSONObject h = new JSONObject();
                h.put("uid", uid);
                h.put("commentId", (int) commentId);
                hidden.add(h);
                count++;
            }
        }
        return count == 0 ? ApiServer.error(1, "评论不存在") : ApiServer.ok(new JSONObject());
    }

    /** A post's page: the post with its like and comment counts, and its author. */
    private JSONObject postDetail(int postId) {
        JSONObject p = post(postId);
        if (p == null) {
            return ApiServer.error(1, "帖子不存在");
        }
        JSONObject post = new JSONObject();
        post.put("bbsId", postId);
        post.put("text", p.getString("text"));
        post.put("likeCnt", p.getIntValue("likeCnt"));
        int comments = 0;
        JSONArray all = store.list("bbsComments");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getIntValue("bbsId") == postId) {
                comments++;
            }
        }
        post.put("commentCnt", comments);
        JSONObject data = new JSONObject();
        data.put("post", post);
        data.put("user", userCard(p.getIntValue("uid")));
        return ApiServer.ok(data);
    }

    /** The part after "_" of "a_b" (the whole text when there is none). */
    private static String after(String pair) {
        int at = pair.indexOf('_');
        return (at < 0 ? pair : pair.substring(at + 1)).trim();
    }

    private static long parseLong(String value) {
        try {
            return Long.parseLong(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
