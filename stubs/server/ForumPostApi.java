// Replacement for the app's API server, the forum's posting calls: publishing a post (bbs.post.add), the mood post page's moods and card templates, the new user post page's types, and the subject clock-in page, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Answers the post editors: a post (text, its pictures, its subjects) is kept in the store's posts, newest
 * first in the forum's lists and on the author's profile; the mood post page's moods (moodPostStates) and
 * card templates (moodPostTemplates); the new user post page's post types and their forms' options
 * (newUserPostTypes); the clock-in page's subjects and the user's clock-ins (bbs.subject.user.sign.page).
 */
final class ForumPostApi {
    private static final long DAY = 24L * 3600 * 1000;
    private final ApiStore store;

    ForumPostApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "bbs.post.add".equals(method) || "bbs.mood.post.page.info".equals(method)
                || "bbs.subject.user.sign.page".equals(method) || "bbs.new.user.post.types".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("bbs.mood.post.page.info".equals(method)) {
                JSONObject data = new JSONObject();
                data.put("states", store.list("moodPostStates"));
                data.put("templates", store.list("moodPostTemplates"));
                return ApiServer.ok(data);
            }
            if ("bbs.new.user.post.types".equals(method)) {
                return ApiServer.ok(store.list("newUserPostTypes"));
            }
            if ("bbs.subject.user.sign.page".equals(method)) {
                return ApiServer.ok(signPage(uid));
            }
            return addPost(form, uid);
        }
    }

    /**
     * The clock-in page: every subject, and those the user posted in, each with its streak: the days the user
     * posted in it (signDays), and whether today is one of them.
     */
    private JSONObject signPage(int uid) {
        JSONArray subjects = store.subjects();
        JSONArray posts = store.list("posts");
        long today = System.currentTimeMillis() / DAY;
        JSONArray signs = new JSONArray();
        for (int i = 0; i < subjects.size(); i++) {
            JSONObject s = subjects.getJSONObject(i);
            java.util.Set<Long> days = new java.util.HashSet<>();
            for (int j = 0; j < posts.size(); j++) {
                JSONObject p = posts.getJSONObject(j);
                if (p.getIntValue("uid") == uid && p.getIntValue("subjectId") == s.getIntValue("subjectId")) {
                    days.add(p.getLongValue("createTime") / DAY);
                }
            }
            if (!days.isEmpty()) {
                JSONObject sign = (JSONObject) s.clone();
                JSONObject schedule = new JSONObject();
                schedule.put("signDays", days.size());
                sign.put("signSchedule", schedule);
                sign.put("signDays", days.size());
                sign.put("subjectSignToday", days.contains(today));
                sign.put("signSubject", true);
                signs.add(sign);
            }
        }
        JSONObject data = new JSONObject();
        data.put("subjects", subjects);
        data.put("signSubjects", signs);
        return data;
    }

    /** Keeps a post of the user; a post without text is refused. */
    private JSONObject addPost(Map<String, String> form, int uid) {
        String text = form.getOrDefault("text", "").trim();
        if (text.isEmpty()) {
            return ApiServer.error(1, "请输入帖子内容");
        }
        JSONArray posts = store.list("posts");
        int id = 30000;
        for (int i = 0; i < posts.size(); i++) {
            id = Math.max(id, posts.getJSONObject(i).getIntValue("postId"));
        }
        JSONObject post = new JSONObject();
        post.put("postId", id + 1);
        post.put("uid", uid);
        post.put("text", text);
        post.put("bbsType", form.getOrDefault("bbs_type", "text"));
        post.put("createTime", System.currentTimeMillis());
        post.put("likeCnt", 0);
        JSONArray images = new JSONArray();
        for (String url : form.getOrDefault("imgUrls", "").split(",")) {
            if (!url.trim().isEmpty()) {
                images.add(url.trim());
            }
        }
        if (!images.isEmpty()) {
            post.put("images", images);
        }
        String subjects = form.getOrDefault("subjectIdList", "");
        if (!subjects.trim().isEmpty()) {
            try {
                int subjectId = Integer.parseInt(subjects.split(",")[0].trim());
                post.put("subjectId", subjectId);
                String tribeId = subjectTribe(posts, subjectId);
                if (tribeId != null) {
                    post.put("tribeId", tribeId);
                }
            } catch (NumberFormatException e) {
                return ApiServer.error(1, "话题不存在");
            }
        }
        posts.add(post);
        JSONObject data = new JSONObject();
        data.put("bbsId", id + 1);
        return ApiServer.ok(data);
    }

    /** The tribe of a subject's posts (a subject belongs to the tribe it is posted in). */
    private static String subjectTribe(JSONArray posts, int subjectId) {
        for (int i = 0; i < posts.size(); i++) {
            JSONObject p = posts.getJSONObject(i);
            if (p.getIntValue("subjectId") == subjectId && p.getString("tribeId") != null) {
                return p.getString("tribeId");
            }
        }
        return null;
    }
}
