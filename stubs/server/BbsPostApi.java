// Replacement for the app's API server, calls of the forum's subject and publishing pages, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * A subject's page (SubjectDetailActivity), a new subject asked for (CreateSubjectActivity: kept in
 * subjectApplies, waiting for review), the privacy choices of a post (BbsPrivacyActivity) and a tribe's
 * manage page for its chief (TribeManageActivity: this week's posts and comments against the last, the chief's tasks).
 */
final class BbsPostApi {
    private final ApiStore store;

    BbsPostApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "bbs.subject.info".equals(method) || "bbs.post.privacy.list".equals(method)
                || "bbs.subject.create".equals(method) || "bbs.tribe.manage.info".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("bbs.post.privacy.list".equals(method)) {
                return ApiServer.ok(store.list("bbsPrivacies"));
            }
            if ("bbs.tribe.manage.info".equals(method)) {
                return manageInfo(form.getOrDefault("tribeId", ""), uid);
            }
            if ("bbs.subject.create".equals(method)) {
                return applySubject(form.getOrDefault("title", "").trim(), form, uid);
            }
            int subjectId;
            try {
                subjectId = Integer.parseInt(form.getOrDefault("subjectId", "").trim());
            } catch (NumberFormatException e) {
                return ApiServer.error(1, "话题不存在");
            }
            JSONArray subjects = store.subjects();
            for (int i = 0; i < subjects.size(); i++) {
                JSONObject s = subjects.getJSONObject(i);
                if (s.getIntValue("subjectId") == subjectId) {
                    return ApiServer.ok(subjectInfo(s, uid));
                }
            }
            return ApiServer.error(1, "话题不存在");
        }
    }

    /**
     * The subject with the caller's follow state and its fans (a user follows a subject he chose to
     * follow, or posted in and did not unfollow), its reads (one more each look) and the tribe of its posts.
     */
    private JSONObject subjectInfo(JSONObject s, int uid) {
        int id = s.getIntValue("subjectId");
        JSONArray posts = store.posts();
        JSONArray users = store.users();
        int fans = 0;
        for (int i = 0; i < users.size(); i++) {
            int u = users.getJSONObject(i).getIntValue("uid");
            if (follows(u, id, posts)) {
                fans++;
            }
        }
        s.put("followState", follows(uid, id, posts) ? 1 : 0);
        s.put("fansCnt", fans);
        s.put("readCnt", store.countStat("subjectRead" + id));
        s.put("descript", s.getString("extraDesc"));
        for (int i = 0; i < posts.size(); i++) {
            JSONObject p = posts.getJSONObject(i);
            if (p.getIntValue("subjectId") == id && p.getString("tribeId") != null) {
                JSONArray tribes = store.tribes(1, Integer.MAX_VALUE);
                for (int j = 0; j < tribes.size(); j++) {
                    if (p.getString("tribeId").equals(tribes.getJSONObject(j).getString("tribeId"))) {
                        JSONObject tribe = new JSONObject();
                        tribe.put("tribeId", tribes.getJSONObject(j).getIntValue("tribeId"));
                        tribe.put("tribeName", tribes.getJSONObject(j).getString("tribeName"));
                        s.put("bbsTribe", tribe);
                    }
                }
                break;
            }
        }
        return s;
    }

    /** Keeps the new subject as an application; a name that a subject or an application holds is refused. */
    private JSONObject applySubject(String title, Map<String, String> form, int uid) {
        if (title.isEmpty()) {
            return ApiServer.error(1, "话题名称不能为空");
        }
        JSONArray applies = store.list("subjectApplies");
        for (JSONArray list : new JSONArray[]{store.subjects(), applies}) {
            for (int i = 0; i < list.size(); i++) {
                if (title.equals(list.getJSONObject(i).getString("name"))) {
                    return ApiServer.error(1, "话题已存在");
                }
            }
        }
        JSONObject apply = new JSONObject();
        apply.put("applyId", applies.size() + 1);
        apply.put("uid", uid);
        apply.put("name", title);
        apply.put("extraDesc", form.getOrDefault("desc", "").trim());
        apply.put("imgUrl", form.getOrDefault("img_url", ""));
        if (form.containsKey("tribeId")) {
            apply.put("tribeId", form.get("tribeId"));
        }
        apply.put("state", 0);
        applies.add(apply);
        return ApiServer.ok(apply);
    }

    private static final long WEEK = 7L * 24 * 3600 * 1000;

    /** The chief's manage data of the tribe; anyone else is refused. */
    private JSONObject manageInfo(String tribeId, int uid) {
        JSONArray tribes = store.tribes(1, Integer.MAX_VALUE);
        JSONObject tribe = null;
        for (int i = 0; i < tribes.size(); i++) {
            if (tribeId.equals(tribes.getJSONObject(i).getString("tribeId"))) {
                tribe = tribes.getJSONObject(i);
            }
        }
        if (tribe == null || tribe.getIntValue("chiefUid") != uid) {
            return ApiServer.error(1, "没有管理权限");
        }
        long now = System.currentTimeMillis();
        int[] posts = new int[2];
        int[] comments = new int[2];
        int myPosts = 0;
        int myComments = 0;
        java.util.List<Integer> tribePosts = new java.util.ArrayList<>();
        JSONArray all = store.posts();
        for (int i = 0; i < all.size(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (tribeId.equals(p.getString("tribeId"))) {
                tribePosts.add(p.getIntValue("postId"));
                int week = (int) ((now - p.getLongValue("createTime")) / WEEK);
                if (week < 2) {
                    posts[week]++;
                    myPosts += week == 0 && p.getIntValue("uid") == uid ? 1 : 0;
                }
            }
        }
        JSONArray allComments = store.list("bbsComments");
        for (int i = 0; i < allComments.size(); i++) {
            JSONObject c = allComments.getJSONObject(i);
            int week = (int) ((now - c.getLongValue("createTime")) / WEEK);
            if (tribePosts.contains(c.getIntValue("bbsId")) && week < 2) {
                comments[week]++;
                myComments += week == 0 && c.getIntValue("uid") == uid ? 1 : 0;
            }
        }
        JSONObject week = new JSONObject();
        week.put("newPostCnt", change(posts));
        week.put("commentCnt", change(comments));
        for (String key : new String[]{"enterCnt", "memberChanged", "likeCnt", "roomCnt", "groupActiveCnt"}) {
            week.put(key, 0);
        }
        JSONArray tasks = new JSONArray();
        JSONArray defs = store.list("tribeExamineTasks");
        for (int i = 0; i < defs.size(); i++) {
            JSONObject task = (JSONObject) defs.getJSONObject(i).clone();
            task.put("current", "comment".equals(task.getString("kind")) ? myComments : myPosts);
            tasks.add(task);
        }
        JSONObject data = new JSONObject();
        data.put("newChief", myPosts + myComments == 0 && posts[1] == 0 ? 1 : 0);
        data.put("weekStatistics", week);
        data.put("taskList", tasks);
        return ApiServer.ok(data);
    }

    /** This week's count against last week's, in hundredths of a percent (from none, each new one counts 100%). */
    private static int change(int[] weeks) {
        return (weeks[0] - weeks[1]) * 10000 / Math.max(weeks[1], 1);
    }

    private boolean follows(int uid, int subjectId, JSONArray posts) {
        Boolean own = store.subjectFollow(uid, subjectId);
        if (own != null) {
            return own;
        }
        for (int i = 0; i < posts.size(); i++) {
            JSONObject p = posts.getJSONObject(i);
            if (p.getIntValue("uid") == uid && p.getIntValue("subjectId") == subjectId) {
                return true;
            }
        }
        return false;
    }
}
