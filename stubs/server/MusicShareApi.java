// Replacement for the app's API server, the songs friends shared with a user (room pages part): the friends' shares page
// lists them (the seed's musicShares, each a friend's send of songs of roomMusics, newest first, one row a song), removes
// the rows the user picks, and adds picked songs to the music list of the room the user is in.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers chatroom.music.share.list, .remove and .receive. A row's shareId is its share's id times 100 plus the song's
 * place in that share (a share holds at most 20 songs); a removed row's place stays in its share's "removed".
 */
final class MusicShareApi {
    private static final int PAGE = 20;
    private static final int ERR_MUSIC = 1338;

    private final ApiStore store;

    MusicShareApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chatroom.music.share.list".equals(method) || "chatroom.music.share.remove".equals(method)
                || "chatroom.music.share.receive".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("chatroom.music.share.list".equals(method)) {
                List<JSONObject> rows = rows(uid, null);
                int page = Math.max(1, FamilyApi.parseInt(form.get("page")));
                JSONArray list = new JSONArray();
                for (int i = (page - 1) * PAGE; i < Math.min(page * PAGE, rows.size()); i++) {
                    list.add(rows.get(i));
                }
                JSONObject data = new JSONObject();
                data.put("list", list);
                data.put("total", rows.size());
                return ApiServer.ok(data);
            }
            Set<Integer> ids = new HashSet<>();
            for (String id : form.getOrDefault("shareIds", "").split(",")) {
                if (FamilyApi.parseInt(id) > 0) {
                    ids.add(FamilyApi.parseInt(id));
                }
            }
            List<JSONObject> picked = rows(uid, ids);
            if (picked.isEmpty()) {
                return ApiServer.error(ERR_MUSIC, "请选择歌曲~");
            }
            if ("chatroom.music.share.remove".equals(method)) {
                for (JSONObject row : picked) {
                    JSONObject share = share(row.getIntValue("shareId") / 100);
                    JSONArray removed = share.getJSONArray("removed");
                    if (removed == null) {
                        removed = new JSONArray();
                        share.put("removed", removed);
                    }
                    removed.add(row.getIntValue("shareId") % 100);
                }
                return ApiServer.ok(new JSONObject());
            }
            return receive(form.getOrDefault("roomId", ""), picked, uid);
        }
    }

    private JSONObject share(int shareId) {
        for (Object o : store.list("musicShares")) {
            if (((JSONObject) o).getIntValue("shareId") == shareId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject song(int mid) {
        for (Object o : store.list("roomMusics")) {
            if (((JSONObject) o).getIntValue("mid") == mid) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The user's shared songs not removed, newest share first (only the rows of ids, when given). */
    private List<JSONObject> rows(int uid, Set<Integer> ids) {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray shares = store.list("musicShares");
        for (int s = shares.size() - 1; s >= 0; s--) {
            JSONObject share = shares.getJSONObject(s);
            JSONArray mids = share.getJSONArray("mids");
            JSONArray removed = share.getJSONArray("removed");
            if (share.getIntValue("toUid") != uid || mids == null) {
                continue;
            }
            JSONObject from = store.userByUid(share.getIntValue("fromUid"));
            for (int i = 0; i < mids.size(); i++) {
                int rowId = share.getIntValue("shareId") * 100 + i;
                JSONObject song = song(mids.getIntValue(i));
                if (song == null || (removed != null && removed.contains(i)) || (ids != null && !ids.contains(rowId))) {
                    continue;
                }
                JSONObject row = (JSONObject) song.clone();
                row.put("shareId", rowId);
                row.put("nickname", from == null ? "" : from.getString("nickname"));
                row.put("checked", false);
                rows.add(row);
            }
        }
        return rows;
    }

    /** Adds the songs to the room's list as added by the user; songs the room has (by refMid) or no longer valid are left. */
    private JSONObject receive(String roomId, List<JSONObject> picked, int uid) {
        boolean roomFound = false;
        for (Object o : store.list("rooms")) {
            roomFound |= roomId.equals(((JSONObject) o).getString("roomId"));
        }
        if (!roomFound) {
            return ApiServer.error(1315, "请先进入房间");
        }
        Set<Integer> inRoom = new HashSet<>();
        int next = 0;
        for (Object o : store.list("roomMusics")) {
            JSONObject song = (JSONObject) o;
            next = Math.max(next, song.getIntValue("mid"));
            if (roomId.equals(song.getString("roomId"))) {
                inRoom.add(song.getIntValue("refMid"));
            }
        }
        JSONObject user = store.userByUid(uid);
        JSONArray added = new JSONArray();
        for (JSONObject row : picked) {
            if (row.getIntValue("validState") == 0 || !inRoom.add(row.getIntValue("refMid"))) {
                continue;
            }
            JSONObject song = (JSONObject) song(row.getIntValue("mid")).clone();
            song.put("mid", ++next);
            song.put("roomId", roomId);
            song.put("playlistId", 0);
            song.put("uid", uid);
            song.put("nickname", user == null ? "" : user.getString("nickname"));
            song.put("createTime", System.currentTimeMillis());
            added.add(song);
        }
        if (added.isEmpty()) {
            return ApiServer.error(ERR_MUSIC, "所选歌曲已在房间歌单中");
        }
        store.list("roomMusics").addAll(added);
        JSONObject data = new JSONObject();
        data.put("count", added.size());
        return ApiServer.ok(data);
    }
}
