// Replacement for the app's API server, the forum tab's post lists (which posts each list of the tab shows: followed users, subjects, tribes; the sex filter) and the subject the recommend page invites the user to clock in to, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** BbsApi's post lists (bbs.posts.list) ask shows() of each post; bbs.subject.guide answers guideSubject. */
final class BbsTabApi {

    private BbsTabApi() {
    }

    /**
     * Whether the list of fromType (FROM_BBS_FOLLOW_USER / _SUBJECT / _TRIBES, or _ALL of the three;
     * any other list shows every post) with the author's sex (1, 2; 0 any) shows this post to uid.
     * A subject or tribe counts as followed by the user's own choice, else when the user posted in it.
     */
    static boolean shows(ApiStore store, JSONArray posts, JSONObject post, String fromType, int sex, int uid) {
        if (sex == 1 || sex == 2) {
            JSONObject author = store.userByUid(post.getIntValue("uid"));
            if (author == null || !String.valueOf(sex).equals(author.getString("sex"))) {
                return false;
            }
        }
        if (fromType == null || !fromType.startsWith("FROM_BBS_FOLLOW_")) {
            return true;
        }
        boolean user = fromType.endsWith("_USER") || fromType.endsWith("_ALL");
        boolean subject = fromType.endsWith("_SUBJECT") || fromType.endsWith("_ALL");
        boolean tribe = fromType.endsWith("_TRIBES") || fromType.endsWith("_ALL");
        return user && friends(store, uid, post.getIntValue("uid"))
                || subject && post.containsKey("subjectId") && subjectFollowed(store, posts, uid, post.getIntValue("subjectId"))
                || tribe && post.getString("tribeId") != null && tribeJoined(store, posts, uid, post.getString("tribeId"));
    }

    /**
     * The subject to clock in to (BbsClockInChecker): the one with the most posts that the user has not
     * posted in yet, a plain subject (bbsWeek 0); null when the user posted in all of them.
     */
    static JSONObject guideSubject(ApiStore store, int uid) {
        JSONArray posts = store.posts();
        JSONArray subjects = store.subjects();
        JSONObject best = null;
        for (int i = 0; i < subjects.size(); i++) {
            JSONObject s = subjects.getJSONObject(i);
            boolean posted = false;
            for (int j = 0; j < posts.size() && !posted; j++) {
                JSONObject p = posts.getJSONObject(j);
                posted = p.getIntValue("uid") == uid && p.containsKey("subjectId")
                        && p.getIntValue("subjectId") == s.getIntValue("subjectId");
            }
            if (!posted && (best == null || s.getIntValue("bbsCnt") > best.getIntValue("bbsCnt"))) {
                best = s;
            }
        }
        if (best != null) {
            best.put("bbsWeek", 0);
            best.put("descript", best.getString("extraDesc"));
        }
        return best;
    }

    private static boolean friends(ApiStore store, int uid, int other) {
        JSONArray all = store.list("friendships");
        for (int i = 0; i < all.size(); i++) {
            JSONObject f = all.getJSONObject(i);
            int a = f.getIntValue("uid");
            int b = f.getIntValue("friendUid");
            if (a == uid && b == other || b == uid && a == other) {
                return true;
            }
        }
        return false;
    }

    private static boolean subjectFollowed(ApiStore store, JSONArray posts, int uid, int subjectId) {
        Boolean own = store.subjectFollow(uid, subjectId);
        if (own != null) {
            return own;
        }
        for (int i = 0; i < posts.size(); i++) {
            JSONObject p = posts.getJSONObject(i);
            if (p.getIntValue("uid") == uid && p.containsKey("subjectId") && p.getIntValue("subjectId") == subjectId) {
                return true;
            }
        }
        return false;
    }

    private static boolean tribeJoined(ApiStore store, JSONArray posts, int uid, String tribeId) {
        Boolean own = store.tribeJoined(uid, tribeId);
        if (own != null) {
            return own;
        }
        for (int i = 0; i < posts.size(); i++) {
            JSONObject p = posts.getJSONObject(i);
            if (p.getIntValue("uid") == uid && tribeId.equals(p.getString("tribeId"))) {
                return true;
            }
        }
        return false;
    }
}
