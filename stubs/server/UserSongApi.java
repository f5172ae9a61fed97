// Replacement for the app's API server, the user's song lists (user part): the songs others may order from a user
// (the seed's singerSongs, which the room's song-order page reads too), a page at a time with the list's head, and the
// user's own songs added by name and deleted. The code names no call for these pages: the names are the replacement's own.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Answers user.song.list (uid: another user's list, else the caller's), user.song.add and user.song.delete. */
final class UserSongApi {
    private static final int PAGE = 20;
    /** Songs a user's list holds at most. */
    private static final int MAX_SONGS = 100;
    private static final int ERR_SONG = 1340;

    private final ApiStore store;

    UserSongApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.song.list".equals(method) || "user.song.add".equals(method) || "user.song.delete".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "user.song.list":
                    return list(form, uid);
                case "user.song.add":
                    return add(form.getOrDefault("songName", "").trim(), uid);
                default:
                    return delete(form.getOrDefault("ids", ""), uid);
            }
        }
    }

    private List<JSONObject> songsOf(int owner) {
        List<JSONObject> songs = new ArrayList<>();
        for (Object o : store.list("singerSongs")) {
            if (((JSONObject) o).getIntValue("uid") == owner) {
                songs.add((JSONObject) o);
            }
        }
        return songs;
    }

    private JSONObject list(Map<String, String> form, int uid) {
        int owner = FamilyApi.parseInt(form.get("uid")) > 0 ? FamilyApi.parseInt(form.get("uid")) : uid;
        JSONObject user = store.userByUid(owner);
        if (user == null) {
            return ApiServer.error(ERR_SONG, "用户不存在");
        }
        List<JSONObject> songs = songsOf(owner);
        int page = Math.max(1, FamilyApi.parseInt(form.get("page")));
        int size = FamilyApi.parseInt(form.get("pageSize")) > 0 ? FamilyApi.parseInt(form.get("pageSize")) : PAGE;
        JSONArray list = new JSONArray();
        int orderUv = 0;
        for (int i = 0; i < songs.size(); i++) {
            orderUv += FamilyApi.parseInt(songs.get(i).getString("orderPv"));
            if (i >= (page - 1) * size && i < page * size) {
                list.add(songs.get(i));
            }
        }
        JSONObject info = new JSONObject();
        info.put("totalCount", songs.size());
        info.put("orderUv", orderUv);
        info.put("bgImgUrl", user.getString("headimgurl"));
        info.put("sex", FamilyApi.parseInt(user.getString("sex")));
        info.put("age", age(user.getString("birthday")));
        info.put("greatLevel", user.getIntValue("greatLevel"));
        info.put("greatMark", user.getString("greatMark"));
        info.put("roomId", user.getIntValue("roomId"));
        info.put("songRoomId", user.getIntValue("songRoomId"));
        JSONObject data = new JSONObject();
        data.put("list", list);
        data.put("info", info);
        return ApiServer.ok(data);
    }

    private static int age(String birthday) {
        if (birthday == null || birthday.length() < 10) {
            return 0;
        }
        java.time.LocalDate born = java.time.LocalDate.parse(birthday.substring(0, 10));
        return java.time.Period.between(born, java.time.LocalDate.now()).getYears();
    }

    private JSONObject add(String name, int uid) {
        if (name.isEmpty()) {
            return ApiServer.error(ERR_SONG, "请输入歌曲名称");
        }
        List<JSONObject> songs = songsOf(uid);
        for (JSONObject song : songs) {
            if (name.equals(song.getString("songName"))) {
                return ApiServer.error(ERR_SONG, "歌单里已有这首歌");
            }
        }
        if (songs.size() >= MAX_SONGS) {
            return ApiServer.error(ERR_SONG, "歌单最多" + MAX_SONGS + "首歌");
        }
        int id = 0;
        for (Object o : store.list("singerSongs")) {
            id = Math.max(id, ((JSONObject) o).getIntValue("id"));
        }
        JSONObject song = new JSONObject();
        song.put("id", id + 1);
        song.put("uid", uid);
        song.put("songName", name);
        song.put("mode", 1);
        song.put("orderPv", "0");
        store.list("singerSongs").add(song);
        return ApiServer.ok(song);
    }

    /** Deletes the caller's songs among the ids; none of the caller's refused. */
    private JSONObject delete(String ids, int uid) {
        Set<Integer> wanted = new HashSet<>();
        for (String id : ids.split(",")) {
            if (FamilyApi.parseInt(id) > 0) {
                wanted.add(FamilyApi.parseInt(id));
            }
        }
        List<JSONObject> gone = new ArrayList<>();
        for (JSONObject song : songsOf(uid)) {
            if (wanted.contains(song.getIntValue("id"))) {
                gone.add(song);
            }
        }
        if (gone.isEmpty()) {
            return ApiServer.error(ERR_SONG, "请选择要删除的歌曲");
        }
        store.list("singerSongs").removeAll(gone);
        return ApiServer.ok(null);
    }
}
