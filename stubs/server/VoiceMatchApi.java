// Replacement for the app's API server, calls of the voice match: starting a match (paired with another user of the store), its cancel and comment, the user's speed cards, love beans and link-mic offer, the dating cards, the link pages' stay and operate reports, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Objects;

/** Answers the voice match calls; the matches are kept in the store's list "voiceMatches". */
final class VoiceMatchApi {
    /** Match states, as VoiceMatchRoomInfo reads them. */
    static final int STATE_MATCHING = 0;
    static final int STATE_MATCH_SUCCEED = 1;
    static final int STATE_MATCH_OVER = 2;

    private final ApiStore store;

    VoiceMatchApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "voice.match.start":
            case "voice.match.cancel":
            case "voice.match.comment":
            case "voice.match.card.detail":
            case "voice.match.info":
            case "voice.match.user.bean.get":
            case "voice.link.card.list":
            case "voice.link.micro.operate":
            case "voice.link.micro.page.stay":
            case "match.voice.mixture.card.info":
            case "voice.match.package.card.buy":
            case "voice.match.add.friend":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject user = store.userByUid(uid);
            switch (method) {
                case "voice.match.start":
                    return ApiServer.ok(start(uid, user, form.getOrDefault("type", "")));
                case "voice.match.cancel":
                    return end(uid, form.get("id"));
                case "voice.match.comment":
                    return comment(uid, form);
                case "voice.match.card.detail":
                    return ApiServer.ok(cardDetail(user));
                case "voice.match.info":
                    return ApiServer.ok(info(user));
                case "voice.match.user.bean.get": {
                    JSONObject data = new JSONObject();
                    data.put("bean", user == null ? 0 : user.getIntValue("loveBeans"));
                    return ApiServer.ok(data);
                }
                case "voice.link.card.list":
                    return ApiServer.ok(store.config().getJSONArray("datingCards") == null
                            ? new JSONArray() : store.config().getJSONArray("datingCards"));
                case "voice.link.micro.operate":
                    // "1" continues (a new match), "0" ends the current one.
                    if ("1".equals(form.get("operate"))) {
                        end(uid, form.get("id"));
                        return ApiServer.ok(start(uid, user, "type_love"));
                    }
                    return end(uid, form.get("id"));
                case "match.voice.mixture.card.info":
                    return ApiServer.ok(mixtureCards(user));
                case "voice.match.package.card.buy":
                    return buyCard(user, form.get("type"));
                case "voice.match.add.friend":
                    return addFriend(uid, form.get("uid"));
                default:
                    return ApiServer.ok(new JSONObject());
            }
        }
    }

    /**
     * Pairs the user with the first other user of the other sex (or any other user) who is not in
     * a running match: matched at once when one is found, else left matching. A user whose match
     * still runs gets that match.
     */
    private JSONObject start(int uid, JSONObject user, String type) {
        JSONArray matches = store.list("voiceMatches");
        // A start while the user's match still runs (the page's service starting it again)
        // answers that match.
        for (Object o : matches) {
            JSONObject m = (JSONObject) o;
            if (m.getIntValue("uid") == uid && m.getIntValue("state") != STATE_MATCH_OVER) {
                return m;
            }
        }
        JSONObject peer = null;
        String sex = user == null ? "" : user.getString("sex");
        for (Object o : store.users()) {
            JSONObject u = (JSONObject) o;
            if (u.getIntValue("uid") == uid || inMatch(matches, u.getIntValue("uid"))) {
                continue;
            }
            if (peer == null || (!Objects.equals(u.getString("sex"), sex) && Objects.equals(peer.getString("sex"), sex))) {
                peer = u;
            }
        }
        JSONObject room = new JSONObject();
        int id = matches.size() + 1;
        room.put("sid", String.valueOf(id));
        room.put("roomId", "vm" + id);
        room.put("zegoRoomId", 900000 + id);
        room.put("type", type);
        room.put("isFromMe", true);
        room.put("uid", uid);
        room.put("seq", "1");
        room.put("price", store.config().getIntValue("loveLinkCost"));
        room.put("state", peer == null ? STATE_MATCHING : STATE_MATCH_SUCCEED);
        if (peer != null) {
            JSONObject seat = new JSONObject();
            seat.put("uid", peer.getIntValue("uid"));
            seat.put("name", peer.getString("nickname"));
            seat.put("sex", peer.getIntValue("sex"));
            seat.put("avatarUrl", peer.getString("headimgurl"));
            room.put("matchUser", seat);
            room.put("matchUid", peer.getIntValue("uid"));
        }
        JSONArray tips = store.config().getJSONArray("voiceMatchTips");
        room.put("tipsList", tips == null ? new JSONArray() : tips);
        matches.add(room);
        return room;
    }

    private static boolean inMatch(JSONArray matches, int uid) {
        for (Object o : matches) {
            JSONObject m = (JSONObject) o;
            if (m.getIntValue("state") != STATE_MATCH_OVER && (m.getIntValue("uid") == uid || m.getIntValue("matchUid") == uid)) {
                return true;
            }
        }
        return false;
    }

    /** Ends the user's match of this id (or the user's running one when no id is given). */
    private JSONObject end(int uid, String id) {
        for (Object o : store.list("voiceMatches")) {
            JSONObject m = (JSONObject) o;
            boolean mine = m.getIntValue("uid") == uid || m.getIntValue("matchUid") == uid;
            if (mine && (id == null || id.isEmpty() || id.equals(m.getString("sid")))
                    && m.getIntValue("state") != STATE_MATCH_OVER) {
                m.put("state", STATE_MATCH_OVER);
                return ApiServer.ok(m);
            }
        }
        return ApiServer.error(ApiServer.ERR_ROOM, "匹配已结束");
    }

    /** Keeps the user's score of the matched user in the match. */
    private JSONObject comment(int uid, Map<String, String> form) {
        for (Object o : store.list("voiceMatches")) {
            JSONObject m = (JSONObject) o;
            if (m.getIntValue("uid") == uid && m.getString("sid").equals(form.get("id"))) {
                m.put("comment", form.get("type"));
                return ApiServer.ok(new JSONObject());
            }
        }
        return ApiServer.error(ApiServer.ERR_ROOM, "匹配不存在");
    }

    /** The user's speed cards and their price (config voiceMatchCardPrice, or 10). */
    private JSONObject cardDetail(JSONObject user) {
        JSONObject card = new JSONObject();
        card.put("cardCnt", user == null ? 0 : user.getIntValue("voiceMatchCards"));
        Integer price = store.config().getInteger("voiceMatchCardPrice");
        card.put("price", price == null ? 10 : price);
        card.put("isDiscount", 0);
        card.put("discountPrice", card.getIntValue("price"));
        return card;
    }

    /** The match page's info: the user's cards and the link-mic cost a minute. */
    private JSONObject info(JSONObject user) {
        JSONObject data = new JSONObject();
        data.put("card_cnt", user == null ? 0 : user.getIntValue("voiceMatchCards"));
        JSONObject link = new JSONObject();
        link.put("cost", String.valueOf(store.config().getIntValue("loveLinkCost")));
        data.put("linkMicroInfo", link);
        return data;
    }

    /** The user's speed cards ("voiceMatchCards") and fairy cards ("fairyCards") with their price. */
    private JSONObject mixtureCards(JSONObject user) {
        JSONObject data = new JSONObject();
        data.put("speedUpCard", card(user, "voiceMatchCards"));
        data.put("fairyCard", card(user, "fairyCards"));
        data.put("firstUse", 0);
        return data;
    }

    private JSONObject card(JSONObject user, String key) {
        JSONObject card = cardDetail(null);
        card.put("cardCnt", user == null ? 0 : user.getIntValue(key));
        return card;
    }

    /** Buys one card of the type (1 speed, 2 fairy) with the user's treasure. */
    private JSONObject buyCard(JSONObject user, String type) {
        if (user == null) {
            return ApiServer.error(ApiServer.ERR_NO_USER, "用户不存在");
        }
        int price = cardDetail(null).getIntValue("price");
        if (user.getIntValue("treasure") < price) {
            return ApiServer.error(ApiServer.ERR_BALANCE, "余额不足");
        }
        String key = "2".equals(type) ? "fairyCards" : "voiceMatchCards";
        user.put("treasure", user.getIntValue("treasure") - price);
        user.put(key, user.getIntValue(key) + 1);
        JSONObject data = new JSONObject();
        data.put("cardCnt", user.getIntValue(key));
        return ApiServer.ok(data);
    }

    /** Records the user's friend request to the matched user (once). */
    private JSONObject addFriend(int uid, String toUid) {
        JSONArray requests = store.list("voiceMatchFriendRequests");
        for (Object o : requests) {
            JSONObject r = (JSONObject) o;
            if (r.getIntValue("uid") == uid && String.valueOf(r.getIntValue("toUid")).equals(toUid)) {
                return ApiServer.error(ApiServer.ERR_ROOM, "已发送过好友申请");
            }
        }
        JSONObject r = new JSONObject();
        r.put("uid", uid);
        r.put("toUid", toUid);
        requests.add(r);
        return ApiServer.ok(new JSONObject());
    }
}
