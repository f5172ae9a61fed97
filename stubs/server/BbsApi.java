// Replacement for the app's API server, calls of the forum (bbs) pages: following subjects and joining tribes, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the forum's calls (FollowSubjectHelper, TribeJoinHelper); follows and joins are kept in the store per user. */
final class BbsApi {
    private final ApiStore store;

    BbsApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "bbs.subject.follow".equals(method) || "bbs.tribe.join".equals(method)
                || "bbs.comment.add".equals(method) || "bbs.posts.list".equals(method)
                || "bbs.subject.guide".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("bbs.posts.list".equals(method)) {
                return ApiServer.ok(postPage(form.getOrDefault("tribeId", ""), parsePage(form.get("page"), 1),
                        parsePage(form.get("pageSize"), 20), form, uid));
            }
            if ("bbs.subject.guide".equals(method)) {
                return ApiServer.ok(BbsTabApi.guideSubject(store, uid));
            }
            if ("bbs.comment.add".equals(method)) {
                return addComment(form, uid);
            }
            if ("bbs.tribe.join".equals(method)) {
                return joinTribes(form.getOrDefault("tribeIds", ""), "1".equals(form.get("type")), uid);
            }
            return followSubjects(form.getOrDefault("subjectIds", ""), "1".equals(form.get("type")), uid);
        }
    }

    /** Joins (or leaves) each known tribe among the comma-separated ids; unknown ids are refused. */
    private JSONObject joinTribes(String ids, boolean join, int uid) {
        JSONArray tribes = store.tribes(1, Integer.MAX_VALUE);
        int changed = 0;
        for (String id : ids.split(",")) {
            for (int i = 0; i < tribes.size(); i++) {
                String tribeId = tribes.getJSONObject(i).getString("tribeId");
                if (tribeId != null && tribeId.equals(id.trim())) {
                    store.setTribeJoined(uid, tribeId, join);
                    changed++;
                    break;
                }
            }
        }
        if (changed == 0) {
            return ApiServer.error(1, "部落不存在");
        }
        JSONObject data = new JSONObject();
        data.put("isFollow", join ? 1 : 0);
        return ApiServer.ok(data);
    }

    /** Follows (or unfollows) each known subject among the comma-separated ids; unknown ids are refused. */
    private JSONObject followSubjects(String ids, boolean follow, int uid) {
        JSONArray subjects = store.subjects();
        int changed = 0;
        for (String id : ids.split(",")) {
            int subjectId;
            try {
                subjectId = Integer.parseInt(id.trim());
            } catch (NumberFormatException e) {
                continue;
            }
            for (int i = 0; i < subjects.size(); i++) {
                if (subjects.getJSONObject(i).getIntValue("subjectId") == subjectId) {
                    store.setSubjectFollow(uid, subjectId, follow);
                    changed++;
                    break;
                }
            }
        }
        if (changed == 0) {
            return ApiServer.error(1, "话题不存在");
        }
        JSONObject data = new JSONObject();
        data.put("followState", follow ? 1 : 0);
        return ApiServer.ok(data);
    }

    /** Keeps a comment (or a reply to one) on a post under the next id and answers it as the comment list shows it. */
    private JSONObject addComment(Map<String, String> form, int uid) {
        String text = form.getOrDefault("commentText", "").trim();
        int bbsId;
        try {
            bbsId = Integer.parseInt(form.getOrDefault("bbsId", "").trim());
        } catch (NumberFormatException e) {
            return ApiServer.error(1, "帖子不存在");
        }
        if (text.isEmpty()) {
            return ApiServer.error(1, "评论内容不能为空");
        }
        JSONArray comments = store.list("bbsComments");
        int commentId = 1;
        for (int i = 0; i < comments.size(); i++) {
            commentId = Math.max(commentId, comments.getJSONObject(i).getIntValue("commentId") + 1);
        }
        JSONObject comment = new JSONObject();
        comment.put("commentId", commentId);
        comment.put("bbsId", bbsId);
        comment.put("uid", uid);
        comment.put("commentText", text);
        String replyTo = form.get("replayCommentId");
        comment.put("reply", replyTo != null && !replyTo.isEmpty());
        if (replyTo != null && !replyTo.isEmpty()) {
            try {
                comment.put("parentCommentId", Integer.parseInt(replyTo.trim()));
            } catch (NumberFormatException e) {
                return ApiServer.error(1, "评论不存在");
            }
            comment.put("replayUid", form.getOrDefault("replayUid", ""));
        }
        comment.put("createTime", System.currentTimeMillis());
        comments.add(comment);
        return ApiServer.ok(comment);
    }

    /**
     * One page (1-based, size posts) of the posts, newest first, of one tribe or of all, of the list the
     * form names (BbsTabApi.shows: fromType, sex): each with its post and author.
     */
    private JSONArray postPage(String tribeId, int page, int size, Map<String, String> form, int uid) {
        JSONArray all = store.posts();
        String subjectId = form.getOrDefault("subjectId", "");
        if ("FROM_SUBJECT_HOT".equals(form.get("fromType"))) {
            all.sort((a, b) -> Integer.compare(((JSONObject) b).getIntValue("likeCnt"), ((JSONObject) a).getIntValue("likeCnt")));
        }
        JSONArray out = new JSONArray();
        int skip = (page - 1) * size;
        int sex;
        try {
            sex = Integer.parseInt(form.getOrDefault("sex", "0"));
        } catch (NumberFormatException e) {
            sex = 0;
        }
        for (int i = 0; i < all.size() && out.size() < size; i++) {
            JSONObject p = all.getJSONObject(i);
            if (!tribeId.isEmpty() && (!tribeId.equals(p.getString("tribeId")) || p.containsKey("shield"))
                    || !subjectId.isEmpty() && !subjectId.equals(p.getString("subjectId"))) {
                continue;
            }
            if (!BbsTabApi.shows(store, all, p, form.get("fromType"), sex, uid)) {
                continue;
            }
            if (skip-- > 0) {
                continue;
            }
            JSONObject post = new JSONObject();
            post.put("bbsId", p.getIntValue("postId"));
            post.put("bbsType", p.getString("bbsType") == null ? "text" : p.getString("bbsType"));
            post.put("text", p.getString("text"));
            if (p.containsKey("images")) {
                JSONArray images = new JSONArray();
                for (Object url : p.getJSONArray("images")) {
                    JSONObject image = new JSONObject();
                    image.put("originalPic", url);
                    image.put("thumbnailPic", url);
                    images.add(image);
                }
                post.put("images", images);
            }
            post.put("createTime", p.getLongValue("createTime"));
            post.put("likeCnt", p.getIntValue("likeCnt"));
            post.put("commentCnt", commentCount(p.getIntValue("postId")));
            JSONObject user = new JSONObject();
            user.put("uid", p.getIntValue("uid"));
            user.put("nickname", p.getString("nickname"));
            JSONObject author = store.userByUid(p.getIntValue("uid"));
            if (author != null) {
                user.put("nickname", author.getString("nickname"));
                user.put("headImgSmallUrl", author.getString("headimgurl"));
                user.put("sex", author.getIntValue("sex"));
            }
            JSONObject bbs = new JSONObject();
            bbs.put("post", post);
            bbs.put("user", user);
            out.add(bbs);
        }
        return out;
    }

    /** The comments kept on a post. */
    private int commentCount(int bbsId) {
        JSONArray comments = store.list("bbsComments");
        int n = 0;
        for (int i = 0; i < comments.size(); i++) {
            if (comments.getJSONObject(i).getIntValue("bbsId") == bbsId) {
                n++;
            }
        }
        return n;
    }

    private static int parsePage(String value, int fallback) {
        try {
            return Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
