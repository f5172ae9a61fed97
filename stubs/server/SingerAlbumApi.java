// Replacement for the app's API server, a singer's albums (user part): the backgrounds an album may take (the seed's
// singerAlbumBgs), an album saved - a new one, or a change of one of the singer's own - for review (state 0), and an
// album deleted, over the seed's singerAlbums (which the singer info page lists).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers chat.room.singer.album.bg.config, chat.room.singer.album.save and chat.room.singer.album.del. */
final class SingerAlbumApi {
    /** Albums a singer may hold, and hold in review at once (the singer info page says the same). */
    private static final int MAX_ALBUMS = 10;
    private static final int MAX_IN_REVIEW = 3;
    private static final int ERR_ALBUM = 1341;

    private final ApiStore store;

    SingerAlbumApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chat.room.singer.album.bg.config".equals(method) || "chat.room.singer.album.save".equals(method)
                || "chat.room.singer.album.del".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject singer = SingerApplyApi.applicationOf(store, uid);
            if (singer == null || singer.getIntValue("state") != 1) {
                return ApiServer.error(ERR_ALBUM, "你还不是歌手哦~");
            }
            if ("chat.room.singer.album.bg.config".equals(method)) {
                JSONObject data = new JSONObject();
                data.put("list", store.list("singerAlbumBgs"));
                return ApiServer.ok(data);
            }
            int albumId = FamilyApi.parseInt(form.get("albumId"));
            JSONObject album = null;
            for (Object o : store.list("singerAlbums")) {
                if (((JSONObject) o).getIntValue("albumId") == albumId && ((JSONObject) o).getIntValue("uid") == uid) {
                    album = (JSONObject) o;
                }
            }
            if (albumId > 0 && album == null) {
                return ApiServer.error(ERR_ALBUM, "专辑不存在");
            }
            if ("chat.room.singer.album.del".equals(method)) {
                store.list("singerAlbums").remove(album);
                return ApiServer.ok(null);
            }
            return save(album, form, uid);
        }
    }

    private JSONObject save(JSONObject album, Map<String, String> form, int uid) {
        String name = form.getOrDefault("albumName", "").trim();
        JSONObject bg = null;
        for (Object o : store.list("singerAlbumBgs")) {
            if (((JSONObject) o).getIntValue("bgId") == FamilyApi.parseInt(form.get("albumBgId"))) {
                bg = (JSONObject) o;
            }
        }
        JSONArray songs = new JSONArray();
        for (String song : form.getOrDefault("songs", "").split(",")) {
            if (!song.trim().isEmpty()) {
                songs.add(song.trim());
            }
        }
        if (name.isEmpty() || bg == null || songs.isEmpty()) {
            return ApiServer.error(ERR_ALBUM, name.isEmpty() ? "请输入专辑名称" : bg == null ? "请选择专辑背景" : "请添加专辑歌曲");
        }
        if (album == null) {
            int held = 0;
            int inReview = 0;
            int lastId = 0;
            for (Object o : store.list("singerAlbums")) {
                JSONObject a = (JSONObject) o;
                lastId = Math.max(lastId, a.getIntValue("albumId"));
                if (a.getIntValue("uid") == uid) {
                    held++;
                    inReview += a.getIntValue("state") == 0 ? 1 : 0;
                }
            }
            if (held >= MAX_ALBUMS || inReview >= MAX_IN_REVIEW) {
                return ApiServer.error(ERR_ALBUM, held >= MAX_ALBUMS ? "每人最多可上传十个专辑~" : "每次最多审核3个专辑~");
            }
            album = new JSONObject();
            album.put("uid", uid);
            album.put("albumId", lastId + 1);
            store.list("singerAlbums").add(album);
        }
        album.put("albumName", name);
        album.put("albumBgId", bg.getIntValue("bgId"));
        album.put("albumImg", bg.getString("img"));
        album.put("songs", songs);
        album.put("songNum", songs.size());
        album.put("state", 0);
        return ApiServer.ok(album);
    }
}
