// Replacement for the app's API server, calls of the CP zone's tabs and dialogs: the couple's posts, the zone's albums and photos, over ApiStore's cpZones.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Answers the calls of the CP zone's tabs and dialogs (CpZoneBbsMainVM, CpZoneAlbumMainFragment, CpZoneAlbumUploadPhotoVM); the sign-in is CpZoneApi's. */
final class CpZoneTabsApi {

    private final ApiStore store;

    CpZoneTabsApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "user.space.post.list":
            case "user.space.recently.photo.list":
            case "user.space.album.list":
            case "user.space.album.photo.upload":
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
                case "user.space.album.list":
                    JSONObject albums = new JSONObject();
                    albums.put("list", albums(spaceId));
                    return ApiServer.ok(albums);
                case "user.space.album.photo.upload":
                    return upload(spaceId, parseInt(form.get("albumId")), form.getOrDefault("urls", ""), uid);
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

    /** The zone's albums (a first one is made for a zone that has none), each with its photo count. */
    private JSONArray albums(int spaceId) {
        JSONArray all = store.list("spaceAlbums");
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getIntValue("spaceId") == spaceId) {
                out.add(all.getJSONObject(i));
            }
        }
        if (out.isEmpty()) {
            JSONObject album = new JSONObject();
            album.put("spaceId", spaceId);
            album.put("albumId", all.size() + 1);
            album.put("name", "我们的相册");
            all.add(album);
            out.add(album);
        }
        JSONArray photos = photos(spaceId);
        for (int i = 0; i < out.size(); i++) {
            int n = 0;
            for (int j = 0; j < photos.size(); j++) {
                n += photos.getJSONObject(j).getIntValue("albumId") == out.getJSONObject(i).getIntValue("albumId") ? 1 : 0;
            }
            out.getJSONObject(i).put("actPhotoCnt", n);
        }
        return out;
    }

    /** Keeps the uploaded pictures (comma-separated urls) in an album of the zone; only the couple may. */
    private JSONObject upload(int spaceId, int albumId, String urls, int uid) {
        JSONArray zones = store.list("cpZones");
        boolean member = false;
        for (int i = 0; i < zones.size(); i++) {
            JSONObject zone = zones.getJSONObject(i);
            member |= zone.getIntValue("spaceId") == spaceId && (zone.getIntValue("fromUid") == uid || zone.getIntValue("toUid") == uid);
        }
        if (!member) {
            return ApiServer.error(403, "只有CP双方可以上传照片");
        }
        boolean known = false;
        for (Object a : albums(spaceId)) {
            known |= ((JSONObject) a).getIntValue("albumId") == albumId;
        }
        if (!known || urls.trim().isEmpty()) {
            return ApiServer.error(1, "相册不存在");
        }
        for (String url : urls.split(",")) {
            JSONObject photo = new JSONObject();
            photo.put("spaceId", spaceId);
            photo.put("albumId", albumId);
            photo.put("uid", uid);
            photo.put("url", url.trim());
            photo.put("createTime", System.currentTimeMillis());
            store.list("spacePhotos").add(photo);
        }
        return ApiServer.ok(null);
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
            post.put("videos", p.getJSONArray("videos"));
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
