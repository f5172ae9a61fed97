// Replacement for the app's API server, calls of the CP zone's tabs and dialogs: the couple's posts, the zone's photos, the daily sign-in, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Answers the calls of the CP zone's tabs and dialogs (CpZoneBbsMainVM, CpZoneAlbumMainFragment, CpZoneSignVM). */
final class CpZoneTabsApi {
    /** Days the sign-in dialog shows, today last. */
    static final int SIGN_DAYS = 7;
    /** Zone points a sign-in gives. */
    static final int SIGN_SCORE = 10;

    private final ApiStore store;

    CpZoneTabsApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "user.space.post.list":
            case "user.space.recently.photo.list":
            case "user.space.sign":
            case "user.space.sign.record":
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
                case "user.space.recently.photo.list":
                    JSONObject photos = new JSONObject();
                    photos.put("list", photos(spaceId));
                    return ApiServer.ok(photos);
                case "user.space.sign":
                    return sign(spaceId, uid);
                default:
                    return ApiServer.ok(signRecord(spaceId, uid));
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

    /** The sign-ins of a zone (of the user alone when no zone is named) on a day. */
    private JSONArray signs(int spaceId, int uid, String day) {
        JSONArray all = store.list("spaceSigns");
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            JSONObject sign = all.getJSONObject(i);
            boolean ofZone = spaceId != 0 ? sign.getIntValue("spaceId") == spaceId : sign.getIntValue("uid") == uid;
            if (ofZone && (day == null || day.equals(sign.getString("day")))) {
                out.add(sign);
            }
        }
        return out;
    }

    private static boolean signedBy(JSONArray signs, int uid) {
        for (int i = 0; i < signs.size(); i++) {
            if (signs.getJSONObject(i).getIntValue("uid") == uid) {
                return true;
            }
        }
        return false;
    }

    /** Signs the user in for today, once a day; each sign-in of the zone counts SIGN_SCORE points. */
    private JSONObject sign(int spaceId, int uid) {
        String today = LocalDate.now().toString();
        if (signedBy(signs(spaceId, uid, today), uid)) {
            return ApiServer.error(1, "今天已经签到过了");
        }
        JSONObject sign = new JSONObject();
        sign.put("spaceId", spaceId);
        sign.put("uid", uid);
        sign.put("day", today);
        store.list("spaceSigns").add(sign);
        JSONObject data = new JSONObject();
        data.put("spaceScore", signs(spaceId, uid, null).size() * SIGN_SCORE);
        data.put("msg", "签到成功，空间积分+" + SIGN_SCORE);
        return ApiServer.ok(data);
    }

    /** The last SIGN_DAYS days: the heads of who signed each, whether a past day lacks a partner's sign-in; and whether the user signed today. */
    private JSONObject signRecord(int spaceId, int uid) {
        LocalDate today = LocalDate.now();
        JSONArray days = new JSONArray();
        for (int d = SIGN_DAYS - 1; d >= 0; d--) {
            JSONArray signs = signs(spaceId, uid, today.minusDays(d).toString());
            JSONArray heads = new JSONArray();
            for (int i = 0; i < signs.size(); i++) {
                JSONObject user = store.userByUid(signs.getJSONObject(i).getIntValue("uid"));
                heads.add(user == null ? null : user.getString("headimgurl"));
            }
            JSONObject day = new JSONObject();
            day.put("day", today.minusDays(d).toString());
            day.put("signList", heads);
            day.put("canReissue", d > 0 && heads.size() < 2 ? 1 : 0);
            days.add(day);
        }
        JSONObject data = new JSONObject();
        data.put("list", days);
        data.put("signed", signedBy(signs(spaceId, uid, today.toString()), uid) ? 1 : 0);
        return data;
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
