// Replacement for the app's API server, calls of the room's add-music pages: the phone's songs uploaded to a room's music list (LocalMusicActivity), the song library's batches (RoomMusicActivity) and songs shared with a friend (the friend picker), over ApiStore's rooms, users, roomMusics and musicShares.
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Answers chatroom.music.upload, chatroom.music.library.list and .add, and chatroom.music.share. */
final class LocalMusicApi {
    /** The room is gone: the upload page closes. */
    private static final int ERR_ROOM_GONE = 1315;
    /** Nothing was added: the page shows the message in a dialog. */
    private static final int ERR_NOTICE = 1338;
    /** Songs in a room's list at most. */
    private static final int MAX_ROOM_SONGS = 500;
    private static final int BATCH = 20;

    private final ApiStore store;

    LocalMusicApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chatroom.music.upload".equals(method) || "chatroom.music.library.list".equals(method)
                || "chatroom.music.library.add".equals(method) || "chatroom.music.share".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("chatroom.music.share".equals(method)) {
                return share(form.get("mids"), parseInt(form.get("to_uid")), uid);
            }
            String roomId = form.containsKey("room_id") ? form.get("room_id") : form.get("roomId");
            if (store.storedRoom(roomId) == null) {
                return ApiServer.error(ERR_ROOM_GONE, "房间已关闭");
            }
            if ("chatroom.music.upload".equals(method)) {
                return upload(roomId, form.get("music_info"), uid);
            }
            if ("chatroom.music.library.add".equals(method)) {
                return libraryAdd(roomId, parseInt(form.get("refMid")), uid);
            }
            return library(roomId, parseInt(form.get("batch")));
        }
    }

    private List<JSONObject> songsOf(String roomId) {
        List<JSONObject> songs = new ArrayList<>();
        for (Object o : store.list("roomMusics")) {
            JSONObject song = (JSONObject) o;
            if (roomId.equals(song.getString("roomId"))) {
                songs.add(song);
            }
        }
        return songs;
    }

    private int nextMid() {
        int max = 0;
        for (Object o : store.list("roomMusics")) {
            max = Math.max(max, ((JSONObject) o).getIntValue("mid"));
        }
        return max + 1;
    }

    /** Adds the phone's songs ("@@@"-joined JSON objects) to the room's list as the user's local songs. */
    private JSONObject upload(String roomId, String musicInfo, int uid) {
        if (musicInfo == null || musicInfo.trim().isEmpty()) {
            return ApiServer.error(ERR_NOTICE, "请选择歌曲");
        }
        List<JSONObject> inRoom = songsOf(roomId);
        Set<String> paths = new HashSet<>();
        for (JSONObject song : inRoom) {
            if (song.getIntValue("uid") == uid && song.getString("path") != null) {
                paths.add(song.getString("path"));
            }
        }
        JSONObject user = store.userByUid(uid);
        JSONArray added = new JSONArray();
        for (String part : musicInfo.split("@@@")) {
            JSONObject info;
            try {
                info = JSON.parseObject(part);
            } catch (RuntimeException e) {
                continue;
            }
            String path = info == null ? null : info.getString("path");
            if (path == null || !paths.add(path)) {
                continue;
            }
            if (inRoom.size() + added.size() >= MAX_ROOM_SONGS) {
                return ApiServer.error(ERR_NOTICE, "房间歌单最多" + MAX_ROOM_SONGS + "首歌曲");
            }
            JSONObject song = new JSONObject();
            song.put("mid", nextMid() + added.size());
            song.put("refMid", song.getIntValue("mid"));
            song.put("roomId", roomId);
            song.put("playlistId", 0);
            song.put("uid", uid);
            song.put("nickname", user == null ? "" : user.getString("nickname"));
            song.put("headImgIconUrl", user == null ? "" : user.getString("headImgIconUrl"));
            song.put("name", info.getString("name"));
            song.put("singer", info.getString("singer"));
            song.put("path", path);
            song.put("url", "");
            song.put("isLocal", 1);
            song.put("validState", 1);
            song.put("duration", info.getLongValue("duration"));
            song.put("size", info.getLongValue("size"));
            song.put("createTime", System.currentTimeMillis());
            added.add(song);
        }
        if (added.isEmpty()) {
            return ApiServer.error(ERR_NOTICE, "所选歌曲已在房间歌单中");
        }
        store.list("roomMusics").addAll(added);
        JSONObject data = new JSONObject();
        data.put("count", added.size());
        data.put("list", added);
        return ApiServer.ok(data);
    }

    /**
     * A batch of the song library: the songs with a file on the server (not a phone's) of all
     * rooms, less those this room already has (by refMid), BATCH at a time, going round.
     */
    private JSONObject library(String roomId, int batch) {
        Set<Integer> inRoom = new HashSet<>();
        for (JSONObject song : songsOf(roomId)) {
            inRoom.add(song.getIntValue("refMid"));
        }
        List<JSONObject> candidates = new ArrayList<>();
        Set<Integer> seen = new HashSet<>();
        for (Object o : store.list("roomMusics")) {
            JSONObject song = (JSONObject) o;
            int ref = song.getIntValue("refMid");
            if (song.getIntValue("isLocal") == 0 && song.getIntValue("validState") != 0
                    && !inRoom.contains(ref) && seen.add(ref)) {
                candidates.add(song);
            }
        }
        JSONArray page = new JSONArray();
        if (!candidates.isEmpty()) {
            int pages = (candidates.size() + BATCH - 1) / BATCH;
            int start = (Math.max(batch, 1) - 1) % pages * BATCH;
            for (int i = start; i < Math.min(start + BATCH, candidates.size()); i++) {
                JSONObject song = (JSONObject) candidates.get(i).clone();
                song.put("isPlaying", 0);
                page.add(song);
            }
        }
        return ApiServer.ok(page);
    }

    /** Adds a song of the library (by refMid) to the room's list, as added by the user. */
    private JSONObject libraryAdd(String roomId, int refMid, int uid) {
        JSONObject source = null;
        for (Object o : store.list("roomMusics")) {
            JSONObject song = (JSONObject) o;
            if (song.getIntValue("refMid") == refMid && song.getIntValue("isLocal") == 0) {
                if (roomId.equals(song.getString("roomId"))) {
                    return ApiServer.error(ERR_NOTICE, "歌曲已在房间歌单中");
                }
                source = source == null ? song : source;
            }
        }
        if (source == null || source.getIntValue("validState") == 0) {
            return ApiServer.error(ERR_NOTICE, "歌曲已失效");
        }
        if (songsOf(roomId).size() >= MAX_ROOM_SONGS) {
            return ApiServer.error(ERR_NOTICE, "房间歌单最多" + MAX_ROOM_SONGS + "首歌曲");
        }
        JSONObject user = store.userByUid(uid);
        JSONObject song = (JSONObject) source.clone();
        song.put("mid", nextMid());
        song.put("roomId", roomId);
        song.put("playlistId", 0);
        song.put("uid", uid);
        song.put("nickname", user == null ? "" : user.getString("nickname"));
        song.put("headImgIconUrl", user == null ? "" : user.getString("headImgIconUrl"));
        song.put("collectState", 0);
        song.put("createTime", System.currentTimeMillis());
        store.list("roomMusics").add(song);
        return ApiServer.ok(song);
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Keeps the songs (known mids, at most 20) as shared by the user with the friend. */
    private JSONObject share(String mids, int toUid, int uid) {
        if (toUid <= 0 || store.userByUid(toUid) == null) {
            return ApiServer.error(ApiServer.ERR_NO_USER, "用户不存在");
        }
        Set<Integer> known = new HashSet<>();
        for (Object o : store.list("roomMusics")) {
            known.add(((JSONObject) o).getIntValue("mid"));
        }
        JSONArray shared = new JSONArray();
        for (String mid : (mids == null ? "" : mids).split(",")) {
            int id = parseInt(mid);
            if (known.contains(id) && !shared.contains(id)) {
                shared.add(id);
            }
        }
        if (shared.isEmpty()) {
            return ApiServer.error(ERR_NOTICE, "歌曲已失效");
        }
        if (shared.size() > 20) {
            return ApiServer.error(ERR_NOTICE, "一次最多分享20首歌曲哦~");
        }
        JSONArray shares = store.list("musicShares");
        JSONObject entry = new JSONObject();
        entry.put("shareId", shares.size() + 1);
        entry.put("fromUid", uid);
        entry.put("toUid", toUid);
        entry.put("mids", shared);
        entry.put("count", shared.size());
        entry.put("createTime", System.currentTimeMillis());
        shares.add(entry);
        return ApiServer.ok(entry);
    }
}
