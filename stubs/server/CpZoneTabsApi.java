// Replacement for the app's API server, calls of the CP zone's tabs and dialogs: the couple's posts and the zone's photos, over ApiStore (the sign-in is CpZoneApi's).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Answers the calls of the CP zone's tabs and dialogs (CpZoneBbsMainVM, CpZoneAlbumMainFragment). */
final class CpZoneTabsApi {
    private final ApiStore store;

    CpZoneTabsApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "user.space.post.list":
            case "user.space.recently.photo.list":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        int spaceId = parseInt(form.get("spaceId"));
        synchronized (store) {
            switch (method) {
                case "user.space.post.list":
                    return ApiServer.ok(posts(uids(form.getOrDefault("uids", ""))));
                default:
                    JSONObject photos = new JSONObject();
                    photos.put("list", photos(spaceId));
                    return ApiServer.ok(photos);
            }
        }
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The zone's photos, newest first. */
    private JSONArray photos(int spaceId) {
        JSONArray all = store.list("spacePhotos");
        JSONArray out = new JSONArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.getJSONObject(i).getIntValue("spaceId") == spaceId) {
                out.add(all.getJSONObject(i));
            }
        }
        return out;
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
