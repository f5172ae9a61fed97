// Replacement for the app's API server, calls of the profile edit page: nickname, signature, birthday and place changes, the album's photos, the head image and cover histories, the honour wall, the unique nickname cards and the image upload limit, over ApiStore's users.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.Map;

/** Answers the calls of me.gardavo.venus.module.user.presenter.RoomSupportStatus and PhotoLimitDialogHelper. */
final class UserEditApi {
    /** Image changes a day, unless the config names another count (imageUpdateLimit). */
    static final int DEFAULT_IMAGE_LIMIT = 10;

    private final ApiStore store;

    UserEditApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "userinfo.update.nickname":
            case "userinfo.update.mood":
            case "userinfo.update.birthday":
            case "userinfo.update.address":
            case "virprop.my.unique.nickname":
            case "userinfo.update.photo.limit":
            case "userinfo.batch.uploadPhotoByUrl":
            case "userinfo.history.img.list":
            case "userinfo.history.img.use":
            case "user.honour.wall":
            case "user.honour.wear":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject me = store.userByUid(uid);
            switch (method) {
                case "userinfo.update.nickname": {
                    String nickname = form.getOrDefault("nickname", "").trim();
                    if (nickname.isEmpty()) {
                        return ApiServer.error(400, "请输入昵称");
                    }
                    JSONObject other = store.userByNickname(nickname);
                    if (other != null && other.getIntValue("uid") != uid) {
                        return ApiServer.error(409, "该昵称已被使用");
                    }
                    me.put("nickname", nickname);
                    return ApiServer.ok(null);
                }
                case "userinfo.update.mood":
                    me.put("remark", form.getOrDefault("mood", ""));
                    me.put("useColorRemark", "1".equals(form.get("useColor")) ? 1 : 0);
                    return ApiServer.ok(null);
                case "userinfo.update.birthday":
                    LocalDate birthday = LocalDate.parse(form.get("birthday"));
                    if (birthday.plusYears(18).isAfter(LocalDate.now())) {
                        return ApiServer.error(400, "未满18岁");
                    }
                    me.put("birthday", birthday.toString());
                    return ApiServer.ok(null);
                case "userinfo.update.address":
                    me.put("country", "中国");
                    me.put("province", form.getOrDefault("province", ""));
                    me.put("city", form.getOrDefault("city", ""));
                    return ApiServer.ok(null);
                case "virprop.my.unique.nickname": {
                    JSONObject data = new JSONObject();
                    data.put("num", me.getIntValue("nicknameCards"));
                    data.put("imgUrl", "");
                    return ApiServer.ok(data);
                }
                case "userinfo.batch.uploadPhotoByUrl":
                    return ApiServer.ok(addPhotos(me, form.getOrDefault("photoStr", "")));
                case "userinfo.history.img.list": {
                    JSONArray history = me.getJSONArray(historyKey(form));
                    JSONArray newestFirst = new JSONArray();
                    for (int i = history == null ? -1 : history.size() - 1; i >= 0; i--) {
                        newestFirst.add(history.get(i));
                    }
                    return ApiServer.ok(Integer.parseInt(form.getOrDefault("page", "1")) > 1 ? new JSONArray() : newestFirst);
                }
                case "userinfo.history.img.use":
                    return useImage(me, "1".equals(form.get("type")) ? "bgImgUrl" : "headimgurl", historyKey(form), Integer.parseInt(form.getOrDefault("id", "0")));
                case "user.honour.wall":
                    return honourWall(store.userByUid(Integer.parseInt(form.getOrDefault("uid", "" + uid))), form.getOrDefault("lastId", ""));
                case "user.honour.wear":
                    return wearHonour(me, form.getOrDefault("id", ""), "1".equals(form.get("state")));
                default:
                    return ApiServer.ok(imageLimit(me));
            }
        }
    }

    /** Adds the photos (comma-separated urls) to the user's album (photos), each with a new photoId; answers the added ones. */
    private JSONArray addPhotos(JSONObject me, String urls) {
        JSONArray photos = me.getJSONArray("photos");
        if (photos == null) {
            photos = new JSONArray();
            me.put("photos", photos);
        }
        JSONArray added = new JSONArray();
        for (String url : urls.split(",")) {
            if (url.isEmpty()) {
                continue;
            }
            int id = 1;
            for (Object o : photos) {
                id = Math.max(id, ((JSONObject) o).getIntValue("photoId") + 1);
            }
            JSONObject photo = new JSONObject();
            photo.put("photoId", id);
            photo.put("originalPic", url);
            photo.put("thumbnailPic", url);
            photos.add(photo);
            added.add(photo);
        }
        return added;
    }

    /** Type 1: the covers' history, else the head images'. */
    private static String historyKey(Map<String, String> form) {
        return "1".equals(form.get("type")) ? "bgImgHistory" : "headImgHistory";
    }

    /** Sets the user's head image (headimgurl) or cover (bgImgUrl), keeping the one it replaces in its history (id, imgUrl). */
    static void setImage(JSONObject me, String field, String historyKey, String url) {
        String old = me.getString(field);
        if (old != null && !old.isEmpty() && !old.equals(url)) {
            JSONArray history = me.getJSONArray(historyKey);
            if (history == null) {
                history = new JSONArray();
                me.put(historyKey, history);
            }
            int id = history.isEmpty() ? 1 : history.getJSONObject(history.size() - 1).getIntValue("id") + 1;
            JSONObject entry = new JSONObject();
            entry.put("id", id);
            entry.put("imgUrl", old);
            history.add(entry);
        }
        me.put(field, url);
    }

    private JSONObject useImage(JSONObject me, String field, String historyKey, int id) {
        JSONArray history = me.getJSONArray(historyKey);
        for (int i = 0; history != null && i < history.size(); i++) {
            if (history.getJSONObject(i).getIntValue("id") == id) {
                String url = history.getJSONObject(i).getString("imgUrl");
                history.remove(i);
                setImage(me, field, historyKey, url);
                return ApiServer.ok(null);
            }
        }
        return ApiServer.error(404, "图片不存在");
    }

    /** A user's honours (honours: id, name, iconUrl, countdownTime) after lastId, the worn one (wornHonour) in state 1. */
    private JSONObject honourWall(JSONObject user, String lastId) {
        if (user == null) {
            return ApiServer.error(404, "用户不存在");
        }
        JSONArray honours = user.getJSONArray("honours");
        JSONArray list = new JSONArray();
        boolean after = lastId.isEmpty();
        for (int i = 0; honours != null && i < honours.size(); i++) {
            JSONObject honour = honours.getJSONObject(i);
            if (after) {
                list.add(honourOf(user, honour));
            }
            after |= lastId.equals(honour.getString("id"));
        }
        JSONObject data = new JSONObject();
        data.put("list", list);
        data.put("headImgUrl", user.getString("headimgurl"));
        data.put("nickname", user.getString("nickname"));
        data.put("totalCount", honours == null ? 0 : honours.size());
        return ApiServer.ok(data);
    }

    private static JSONObject honourOf(JSONObject user, JSONObject honour) {
        JSONObject out = (JSONObject) honour.clone();
        out.put("state", honour.getString("id").equals(user.getString("wornHonour")) ? 1 : 0);
        return out;
    }

    /** Wears one of the user's own honours (one at a time) or takes it off. */
    private JSONObject wearHonour(JSONObject me, String id, boolean wear) {
        JSONArray honours = me.getJSONArray("honours");
        for (int i = 0; honours != null && i < honours.size(); i++) {
            if (id.equals(honours.getJSONObject(i).getString("id"))) {
                if (wear) {
                    me.put("wornHonour", id);
                } else if (id.equals(me.getString("wornHonour"))) {
                    me.remove("wornHonour");
                }
                return ApiServer.ok(honourOf(me, honours.getJSONObject(i)));
            }
        }
        return ApiServer.error(404, "没有这个荣誉");
    }

    /** The day's image changes left: the limit less the head images and backgrounds set today. */
    private JSONObject imageLimit(JSONObject me) {
        Integer limit = store.config().getInteger("imageUpdateLimit");
        int max = limit == null ? DEFAULT_IMAGE_LIMIT : limit;
        JSONObject changes = me.getJSONObject("imageChanges");
        int used = changes != null && LocalDate.now().toString().equals(changes.getString("day")) ? changes.getIntValue("count") : 0;
        JSONObject data = new JSONObject();
        data.put("maxNum", max);
        data.put("curNum", used);
        data.put("remainNum", Math.max(0, max - used));
        data.put("hasCard", 0);
        return data;
    }

    /** Counts an image change of the user for today's limit. */
    static void countImageChange(JSONObject me) {
        String today = LocalDate.now().toString();
        JSONObject changes = me.getJSONObject("imageChanges");
        if (changes == null || !today.equals(changes.getString("day"))) {
            changes = new JSONObject();
            changes.put("day", today);
            me.put("imageChanges", changes);
        }
        changes.put("count", changes.getIntValue("count") + 1);
    }
}
