// Replacement for the app's API server, calls of the forum tab's pages: the recommend page's user state pond, and which posts each post list of the tab shows (followed users, subjects, tribes; the sex filter), over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the forum tab's calls (UpperRecommendPresenter's state pond); BbsApi's post lists ask shows() of each post. */
final class BbsTabApi {
    static final int POND_PAGE_SIZE = 20;

    private final ApiStore store;

    BbsTabApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.setstate.area.list".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int page;
            try {
                page = Math.max(1, Integer.parseInt(form.getOrDefault("page", "1")));
            } catch (NumberFormatException e) {
                page = 1;
            }
            return ApiServer.ok(statePond(uid, page));
        }
    }

    /** The other users who set a state (user.setstate.set), a page of them in store order. */
    private JSONArray statePond(int uid, int page) {
        JSONArray users = store.users();
        JSONArray out = new JSONArray();
        int skip = (page - 1) * POND_PAGE_SIZE;
        for (int i = 0; i < users.size() && out.size() < POND_PAGE_SIZE; i++) {
            JSONObject u = users.getJSONObject(i);
            if (u.getIntValue("uid") == uid || u.getIntValue("stateId") <= 0 || skip-- > 0) {
                continue;
            }
            JSONObject bean = new JSONObject();
            bean.put("uid", u.getIntValue("uid"));
            bean.put("nickname", u.getString("nickname"));
            bean.put("headImgUrl", u.getString("headimgurl"));
            bean.put("sex", u.getString("sex"));
            bean.put("stateId", u.getIntValue("stateId"));
            bean.put("stateName", u.getString("stateName"));
            bean.put("stateImgUrl", u.getString("stateImgUrl"));
            bean.put("stateTips", u.getString("stateTips"));
            out.add(bean);
        }
        return out;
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
