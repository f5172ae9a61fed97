// Replacement for the app's API server, the profile as one user sees another's (follow state, whether a chat may start, the party they host) and the party it links to, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** The viewer's side of userinfo.detail.v4, and chat.room.party.info for the party entry of a personal page. */
final class ProfileApi {
    private final ApiStore store;

    ProfileApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chat.room.party.info".equals(method);
    }

    /** A party by partyId: its place in the store's parties, from 1. */
    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONArray parties = store.list("parties");
            int id = Integer.parseInt(form.getOrDefault("partyId", "0"));
            if (id < 1 || id > parties.size()) {
                return ApiServer.error(404, "派对不存在");
            }
            JSONObject party = (JSONObject) parties.getJSONObject(id - 1).clone();
            party.put("partyId", id);
            return ApiServer.ok(party);
        }
    }

    /**
     * What the viewer sees on the profile of uid: followState (1 the viewer follows, 2 uid follows
     * the viewer, 3 friends), matchChatState 1 when the two are friends (a chat opens at once,
     * others are asked for a match first), partyId, the first party uid hosts (0: none), and the
     * head image under the names of its sizes (one image here).
     */
    static void addViewerFields(ApiStore store, JSONObject data, int uid, int viewer) {
        for (String size : new String[]{"headImgUrl", "headImgSmallUrl", "headImgIconUrl"}) {
            data.put(size, data.getString("headimgurl"));
        }
        synchronized (store) {
            int state = 0;
            JSONArray friendships = store.list("friendships");
            for (int i = 0; i < friendships.size(); i++) {
                JSONObject f = friendships.getJSONObject(i);
                if (f.getIntValue("uid") == uid && f.getIntValue("friendUid") == viewer
                        || f.getIntValue("uid") == viewer && f.getIntValue("friendUid") == uid) {
                    state = 3;
                }
            }
            JSONArray follows = store.list("userFollows");
            for (int i = 0; i < follows.size(); i++) {
                JSONObject f = follows.getJSONObject(i);
                if (f.getIntValue("uid") == viewer && f.getIntValue("followUid") == uid) {
                    state |= 1;
                } else if (f.getIntValue("uid") == uid && f.getIntValue("followUid") == viewer && f.getIntValue("silent") == 0) {
                    state |= 2;
                }
            }
            data.put("followState", state);
            data.put("matchChatState", state == 3 ? 1 : 0);
            JSONArray parties = store.list("parties");
            for (int i = 0; i < parties.size(); i++) {
                if (parties.getJSONObject(i).getIntValue("partyUid") == uid) {
                    data.put("partyId", i + 1);
                    break;
                }
            }
        }
    }
}
