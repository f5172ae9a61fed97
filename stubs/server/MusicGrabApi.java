// Replacement for the app's API server, the songs a user adds to the KTV grab game: the user's added songs
// ("grabSongs": id, uid, songName, singerName, state 0 in review / 1 passed / 2 refused, reason, createTime, seen) with
// their counts by state, and the dislikes other players gave them in grab rooms (the "ktvGrabDislikes" KtvGrabApi keeps,
// their reasons "ktvGrabDislikeReasons").
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Answers the grab song record page (chatroom.grab.song.record) and the dislike page (chatroom.grab.dislike.record). */
final class MusicGrabApi {
    private static final int PAGE_SIZE = 20;
    private final ApiStore store;

    MusicGrabApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chatroom.grab.song.record".equals(method) || "chatroom.grab.dislike.record".equals(method);
    }

    private static int intOf(Map<String, String> form, String key, int otherwise) {
        try {
            return Integer.parseInt(form.get(key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The user's added songs, newest first. */
    private List<JSONObject> songsOf(int uid) {
        List<JSONObject> mine = new ArrayList<>();
        for (Object o : store.list("grabSongs")) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                mine.add((JSONObject) o);
            }
        }
        mine.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        return mine;
    }

    /** How many of the user's songs have a review result the user has not seen on the record page. */
    private static int unseenResults(List<JSONObject> mine) {
        int n = 0;
        for (JSONObject song : mine) {
            if (song.getIntValue("state") != 0 && song.getIntValue("seen") == 0) {
                n++;
            }
        }
        return n;
    }

    private static JSONArray page(List<JSONObject> rows, int page) {
        int from = Math.min((Math.max(page, 1) - 1) * PAGE_SIZE, rows.size());
        return new JSONArray(new ArrayList<>(rows.subList(from, Math.min(from + PAGE_SIZE, rows.size()))));
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            List<JSONObject> mine = songsOf(uid);
            int page = intOf(form, "page", 1);
            JSONObject data = new JSONObject();
            if ("chatroom.grab.song.record".equals(method)) {
                int state = intOf(form, "state", -1);
                JSONObject statistics = new JSONObject();
                int[] counts = new int[3];
                List<JSONObject> shown = new ArrayList<>();
                for (JSONObject song : mine) {
                    int s = song.getIntValue("state");
                    if (s >= 0 && s < 3) {
                        counts[s]++;
                    }
                    if (state < 0 || s == state) {
                        shown.add(song);
                    }
                }
                statistics.put("totalCnt", mine.size());
                statistics.put("waitCnt", counts[0]);
                statistics.put("passCnt", counts[1]);
                statistics.put("rejectCnt", counts[2]);
                data.put("statistics", statistics);
                data.put("list", page(shown, page));
                // the user has now seen the review results
                for (JSONObject song : mine) {
                    if (song.getIntValue("state") != 0) {
                        song.put("seen", 1);
                    }
                }
                return ApiServer.ok(data);
            }
            JSONArray dislikes = store.list("ktvGrabDislikes");
            List<JSONObject> rows = new ArrayList<>();
            int total = 0;
            for (JSONObject song : mine) {
                int count = 0;
                Set<String> reasons = new LinkedHashSet<>();
                for (Object o : dislikes) {
                    JSONObject d = (JSONObject) o;
                    if (song.getString("id").equals(d.getString("songId"))) {
                        count++;
                        reasons.add(reasonText(d.getString("reasonId")));
                    }
                }
                if (count > 0) {
                    JSONObject row = new JSONObject();
                    row.put("id", song.getString("id"));
                    row.put("songName", song.getString("songName"));
                    row.put("singerName", song.getString("singerName"));
                    row.put("createTime", song.getLongValue("createTime"));
                    row.put("dislikeCnt", count);
                    row.put("dislikeReasons", String.join("、", reasons));
                    rows.add(row);
                    total += count;
                }
            }
            rows.sort((a, b) -> Integer.compare(b.getIntValue("dislikeCnt"), a.getIntValue("dislikeCnt")));
            data.put("total", total);
            data.put("recordCount", unseenResults(mine));
            data.put("list", page(rows, page));
            return ApiServer.ok(data);
        }
    }

    private String reasonText(String reasonId) {
        for (Object o : store.list("ktvGrabDislikeReasons")) {
            if (((JSONObject) o).getString("id").equals(reasonId)) {
                return ((JSONObject) o).getString("text");
            }
        }
        return "";
    }
}
