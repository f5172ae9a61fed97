// Replacement for the app's API server, calls of the room's music list page: a room's songs by playlist, its playlists, its music settings, play and pause, deleting songs, playlists' songs and collecting, over ApiStore's rooms, users, roomMusics, roomMusicPlaylists, roomMusicCollects and roomMusicStates.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers chatroom.music.list, .extra.info, .extra.set, .play, .del, .playlist.list,
 * .playlist.add.music, .playlist.remove.music and chat.room.music.collect.add. Playlist 0 is the
 * room's own list (all its songs), 1 the user's collection; the room's other playlists follow.
 */
final class RoomMusicApi {
    private static final int ERR_ROOM_GONE = 1315;
    private static final int ERR_MUSIC = 1338;
    private static final int PAGE_SIZE = 20;
    private static final int COLLECTION = 1;

    private final ApiStore store;

    RoomMusicApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "chatroom.music.list":
            case "chatroom.music.extra.info":
            case "chatroom.music.extra.set":
            case "chatroom.music.play":
            case "chatroom.music.del":
            case "chatroom.music.playlist.list":
            case "chatroom.music.playlist.add.music":
            case "chatroom.music.playlist.remove.music":
            case "chat.room.music.collect.add":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            String roomId = form.get("roomId");
            JSONObject room = store.storedRoom(roomId);
            if (room == null) {
                return ApiServer.error(ERR_ROOM_GONE, "房间已关闭");
            }
            switch (method) {
                case "chatroom.music.list":
                    return ApiServer.ok(songs(room, parseInt(form.get("playlistId")), Math.max(1, parseInt(form.get("page"))), uid));
                case "chatroom.music.extra.info":
                    return ApiServer.ok(state(roomId));
                case "chatroom.music.playlist.list":
                    return ApiServer.ok(playlists(room, uid));
                case "chat.room.music.collect.add":
                    return collect(roomId, parseInt(form.get("mid")), uid);
                case "chatroom.music.playlist.add.music":
                    return addToPlaylist(room, parseInt(form.get("playlistId")), mids(form.get("mids")), uid);
                default:
                    break;
            }
            if (!canManage(room, uid)) {
                return ApiServer.error(ERR_MUSIC, "只有房主和管理才可以管理音乐哦~");
            }
            switch (method) {
                case "chatroom.music.extra.set":
                    return setExtra(roomId, form);
                case "chatroom.music.play":
                    return play(roomId, parseInt(form.get("mid")), parseInt(form.get("op")), parseInt(form.get("playlistId")));
                case "chatroom.music.del":
                    return delete(roomId, mids(form.get("mids")));
                default:
                    return removeFromPlaylist(room, parseInt(form.get("playlistId")), mids(form.get("mids")), uid);
            }
        }
    }

    /** The room's master and admins manage its music. */
    private static boolean canManage(JSONObject room, int uid) {
        if (room.getIntValue("masterUid") == uid) {
            return true;
        }
        JSONObject roles = room.getJSONObject("admins");
        return roles != null && roles.getIntValue(String.valueOf(uid)) > 0;
    }

    private List<JSONObject> roomSongs(String roomId) {
        List<JSONObject> songs = new ArrayList<>();
        for (Object o : store.list("roomMusics")) {
            JSONObject song = (JSONObject) o;
            if (roomId.equals(song.getString("roomId"))) {
                songs.add(song);
            }
        }
        return songs;
    }

    private JSONObject song(String roomId, int mid) {
        for (JSONObject song : roomSongs(roomId)) {
            if (song.getIntValue("mid") == mid) {
                return song;
            }
        }
        return null;
    }

    /** The room's music settings and what it plays, made on first ask. */
    private JSONObject state(String roomId) {
        for (Object o : store.list("roomMusicStates")) {
            JSONObject state = (JSONObject) o;
            if (roomId.equals(state.getString("roomId"))) {
                return state;
            }
        }
        JSONObject state = new JSONObject();
        state.put("roomId", roomId);
        state.put("playModel", 2);
        state.put("volume", 50);
        state.put("showAddMusic", 1);
        state.put("playingPlaylistId", 0);
        store.list("roomMusicStates").add(state);
        return state;
    }

    private Set<Integer> collected(int uid) {
        Set<Integer> refMids = new LinkedHashSet<>();
        for (Object o : store.list("roomMusicCollects")) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("uid") == uid) {
                refMids.add(c.getIntValue("refMid"));
            }
        }
        return refMids;
    }

    private List<JSONObject> customPlaylists(String roomId) {
        List<JSONObject> lists = new ArrayList<>();
        for (Object o : store.list("roomMusicPlaylists")) {
            JSONObject list = (JSONObject) o;
            if (roomId.equals(list.getString("roomId"))) {
                lists.add(list);
            }
        }
        return lists;
    }

    private JSONObject customPlaylist(String roomId, int id) {
        for (JSONObject list : customPlaylists(roomId)) {
            if (list.getIntValue("id") == id) {
                return list;
            }
        }
        return null;
    }

    /** The songs of a playlist: the room's own (0), the user's collection (1) or one of the room's playlists. */
    private List<JSONObject> songsOf(JSONObject room, int playlistId, int uid) {
        String roomId = room.getString("roomId");
        List<JSONObject> all = roomSongs(roomId);
        if (playlistId == 0) {
            return all;
        }
        List<JSONObject> out = new ArrayList<>();
        if (playlistId == COLLECTION) {
            Set<Integer> refMids = collected(uid);
            for (JSONObject song : all) {
                if (refMids.contains(song.getIntValue("refMid"))) {
                    out.add(song);
                }
            }
            return out;
        }
        JSONObject list = customPlaylist(roomId, playlistId);
        JSONArray mids = list == null ? null : list.getJSONArray("mids");
        if (mids != null) {
            for (JSONObject song : all) {
                if (mids.contains(song.getIntValue("mid"))) {
                    out.add(song);
                }
            }
        }
        return out;
    }

    private JSONArray songs(JSONObject room, int playlistId, int page, int uid) {
        List<JSONObject> songs = songsOf(room, playlistId, uid);
        JSONObject state = state(room.getString("roomId"));
        Set<Integer> refMids = collected(uid);
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, songs.size()); i++) {
            JSONObject song = (JSONObject) songs.get(i).clone();
            boolean playing = state.getIntValue("mid") == song.getIntValue("mid") && state.getIntValue("isPlaying") == 1;
            song.put("isPlaying", playing ? 1 : 0);
            song.put("collectState", refMids.contains(song.getIntValue("refMid")) ? 1 : 0);
            song.put("playlistId", playlistId);
            if (!song.containsKey("validState")) {
                song.put("validState", 1);
            }
            out.add(song);
        }
        return out;
    }

    private JSONArray playlists(JSONObject room, int uid) {
        JSONArray out = new JSONArray();
        out.add(playlist(0, "房间歌单", songsOf(room, 0, uid).size()));
        out.add(playlist(COLLECTION, "我的收藏", songsOf(room, COLLECTION, uid).size()));
        for (JSONObject list : customPlaylists(room.getString("roomId"))) {
            int id = list.getIntValue("id");
            out.add(playlist(id, list.getString("name"), songsOf(room, id, uid).size()));
        }
        return out;
    }

    private static JSONObject playlist(int id, String name, int count) {
        JSONObject p = new JSONObject();
        p.put("id", id);
        p.put("name", name);
        p.put("count", count);
        return p;
    }

    private JSONObject setExtra(String roomId, Map<String, String> form) {
        JSONObject state = state(roomId);
        if (form.containsKey("volume")) {
            state.put("volume", Math.max(0, Math.min(100, parseInt(form.get("volume")))));
        }
        if (form.containsKey("playModel")) {
            int mode = parseInt(form.get("playModel"));
            if (mode < 1 || mode > 3) {
                return ApiServer.error(ERR_MUSIC, "播放模式不存在");
            }
            state.put("playModel", mode);
        }
        return ApiServer.ok(state);
    }

    /** op 1 plays the song in the room, -1 pauses it; the answer is the play message the room gets. */
    private JSONObject play(String roomId, int mid, int op, int playlistId) {
        JSONObject song = song(roomId, mid);
        if (song == null) {
            return ApiServer.error(ERR_MUSIC, "歌曲不存在");
        }
        if (op == 1 && song.getIntValue("validState") == 0 && song.containsKey("validState")) {
            return ApiServer.error(ERR_MUSIC, "歌曲已失效");
        }
        JSONObject state = state(roomId);
        state.put("mid", mid);
        state.put("uid", song.getIntValue("uid"));
        state.put("isPlaying", op == 1 ? 1 : 2);
        state.put("playingPlaylistId", playlistId);
        state.put("seq", state.getLongValue("seq") + 1);
        JSONObject info = new JSONObject();
        info.put("mid", mid);
        info.put("uid", song.getIntValue("uid"));
        JSONObject owner = store.userByUid(song.getIntValue("uid"));
        info.put("nickname", owner != null ? owner.getString("nickname") : song.getString("nickname"));
        info.put("headImgIconUrl", owner != null ? owner.getString("headImgIconUrl") : song.getString("headImgIconUrl"));
        info.put("seq", state.getLongValue("seq"));
        info.put("playlistId", playlistId);
        info.put("isPlaying", state.getIntValue("isPlaying"));
        return ApiServer.ok(info);
    }

    /** Deletes the songs from the room, its playlists and what it plays. */
    private JSONObject delete(String roomId, List<Integer> mids) {
        if (mids.isEmpty()) {
            return ApiServer.error(ERR_MUSIC, "请选择歌曲~");
        }
        store.list("roomMusics").removeIf(o -> roomId.equals(((JSONObject) o).getString("roomId"))
                && mids.contains(((JSONObject) o).getIntValue("mid")));
        for (JSONObject list : customPlaylists(roomId)) {
            JSONArray ids = list.getJSONArray("mids");
            if (ids != null) {
                ids.removeIf(mids::contains);
            }
        }
        JSONObject state = state(roomId);
        if (mids.contains(state.getIntValue("mid"))) {
            state.put("mid", 0);
            state.put("isPlaying", 0);
        }
        JSONObject data = new JSONObject();
        data.put("count", mids.size());
        return ApiServer.ok(data);
    }

    private JSONObject collect(String roomId, int mid, int uid) {
        JSONObject song = song(roomId, mid);
        if (song == null) {
            return ApiServer.error(ERR_MUSIC, "歌曲不存在");
        }
        int refMid = song.getIntValue("refMid");
        if (!collected(uid).contains(refMid)) {
            JSONObject c = new JSONObject();
            c.put("uid", uid);
            c.put("refMid", refMid);
            store.list("roomMusicCollects").add(c);
        }
        return ApiServer.ok(null);
    }

    /** Puts the room's songs into the user's collection (1) or one of the room's playlists. */
    private JSONObject addToPlaylist(JSONObject room, int playlistId, List<Integer> mids, int uid) {
        String roomId = room.getString("roomId");
        if (mids.isEmpty()) {
            return ApiServer.error(ERR_MUSIC, "请至少选择1首歌曲~");
        }
        if (playlistId == COLLECTION) {
            for (int mid : mids) {
                collect(roomId, mid, uid);
            }
            return ApiServer.ok(null);
        }
        JSONObject list = customPlaylist(roomId, playlistId);
        if (list == null) {
            return ApiServer.error(ERR_MUSIC, "歌单不存在");
        }
        if (!canManage(room, uid)) {
            return ApiServer.error(ERR_MUSIC, "只有房主和管理才可以管理音乐哦~");
        }
        JSONArray ids = list.getJSONArray("mids");
        if (ids == null) {
            ids = new JSONArray();
            list.put("mids", ids);
        }
        for (int mid : mids) {
            if (song(roomId, mid) != null && !ids.contains(mid)) {
                ids.add(mid);
            }
        }
        return ApiServer.ok(null);
    }

    private JSONObject removeFromPlaylist(JSONObject room, int playlistId, List<Integer> mids, int uid) {
        String roomId = room.getString("roomId");
        if (playlistId == COLLECTION) {
            Set<Integer> refMids = new LinkedHashSet<>();
            for (int mid : mids) {
                JSONObject song = song(roomId, mid);
                if (song != null) {
                    refMids.add(song.getIntValue("refMid"));
                }
            }
            store.list("roomMusicCollects").removeIf(o -> ((JSONObject) o).getIntValue("uid") == uid
                    && refMids.contains(((JSONObject) o).getIntValue("refMid")));
            return ApiServer.ok(null);
        }
        JSONObject list = customPlaylist(roomId, playlistId);
        if (list == null) {
            return ApiServer.error(ERR_MUSIC, "歌单不存在");
        }
        JSONArray ids = list.getJSONArray("mids");
        if (ids != null) {
            ids.removeIf(mids::contains);
        }
        return ApiServer.ok(null);
    }

    private static List<Integer> mids(String text) {
        List<Integer> mids = new ArrayList<>();
        if (text != null) {
            for (String part : text.split(",")) {
                int mid = parseInt(part.trim());
                if (mid > 0) {
                    mids.add(mid);
                }
            }
        }
        return mids;
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
