// Replacement for the app's API server, calls of the CP zone's tabs and dialogs: the couple's posts, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Answers the calls of the CP zone's tabs and dialogs (CpZoneBbsMainVM). */
final class CpZoneTabsApi {
    private final ApiStore store;

    CpZoneTabsApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.space.post.list".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            return ApiServer.ok(posts(uids(form.getOrDefault("uids", ""))));
        }
    }

    private static Set<Integer> uids(String list) {
        Set<Integer> out = new HashSet<>();
        for (String s : list.split(",")) {
            try {
                out.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException ignored) {
                // not a uid
            }
        }
        return out;
    }

    /** The posts of these users, newest first, each with its post and author. */
    private JSONArray posts(Set<Integer> uids) {
        JSONArray all = store.posts();
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (!uids.contains(p.getIntValue("uid"))) {
                continue;
            }
            JSONObject post = new JSONObject();
            post.put("bbsId", p.getIntValue("postId"));
            post.put("bbsType", "text");
            post.put("text", p.getString("text"));
            post.put("images", p.getJSONArray("images"));
            post.put("createTime", p.getLongValue("createTime"));
            post.put("likeCnt", p.getIntValue("likeCnt"));
            JSONObject user = new JSONObject();
            user.put("uid", p.getIntValue("uid"));
            user.put("nickname", p.getString("nickname"));
            JSONObject author = store.userByUid(p.getIntValue("uid"));
            if (author != null) {
                user.put("headImgSmallUrl", author.getString("headimgurl"));
            }
            JSONObject bbs = new JSONObject();
            bbs.put("post", post);
            bbs.put("user", user);
            out.add(bbs);
        }
        return out;
    }
}
