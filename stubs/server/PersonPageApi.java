// Replacement for the app's API server, calls of the personal page and the chat bar: the user's posts and relations, the profile voice (verify, like, delete), the page background, the card it shows, the master config, and a room's screen speak info and horns, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the calls of PersonVM, the personal page tabs, MineMasterConfigCache, ChatTipsHelper and the chat VoiceRecordHelper. */
final class PersonPageApi {
    /** Room emoji sends a day, unless the config names another count (roomEmojiSendCount). */
    static final int DEFAULT_EMOJI_SENDS = 5;

    private final ApiStore store;

    PersonPageApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "bbs.user.post.list":
            case "user.relation.list":
            case "user.voice.verify":
            case "user.voice.like":
            case "user.voice.delete":
            case "userinfo.bgImg.del":
            case "userinfo.uploadPersonBgImg":
            case "virprop.card.list":
            case "user.master.info":
            case "chat.room.screen.speak.info":
            case "chat.room.horn.use":
            case "playmate.chatroom.horn.use":
            case "user.marry.info.show":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject me = store.userByUid(uid);
            switch (method) {
                case "bbs.user.post.list":
                    return ApiServer.ok(postsOf(parseInt(form.getOrDefault("uid", "" + uid))));
                case "user.relation.list":
                    return ApiServer.ok(relationsOf(parseInt(form.getOrDefault("uid", "" + uid))));
                case "user.voice.verify":
                    return ApiServer.ok(null);
                case "user.voice.like":
                    return likeVoice(uid, parseInt(form.get("uid")));
                case "user.voice.delete":
                    me.remove("voiceRecordInfo");
                    return ApiServer.ok(null);
                case "userinfo.bgImg.del":
                    me.remove("bgImgUrl");
                    return ApiServer.ok(null);
                case "userinfo.uploadPersonBgImg": {
                    UserEditApi.setImage(me, "bgImgUrl", "bgImgHistory", form.get("bgImgUrl"));
                    UserEditApi.countImageChange(me);
                    JSONObject data = new JSONObject();
                    data.put("headimgAudit", 0);
                    return ApiServer.ok(data);
                }
                case "virprop.card.list":
                    return ApiServer.ok(cardsOf(uid, form.get("propType")));
                case "user.master.info":
                    return ApiServer.ok(masterInfo(me));
                case "chat.room.screen.speak.info":
                    return ApiServer.ok(screenInfo(uid, form.get("roomId")));
                case "user.marry.info.show":
                    me.put("showMarryInfo", parseInt(form.get("show")));
                    return ApiServer.ok(null);
                default:
                    return useHorn(uid, form.get("roomId"));
            }
        }
    }

    private JSONArray postsOf(int uid) {
        JSONArray out = new JSONArray();
        for (Object o : store.posts()) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * The relations (seed "relations": uid, friendUid, relationName, level, relationId, createTime, special 1 for a top
     * card) of the user, with the friend's details and the relation's skins (RelationSkinApi's), and the free places
     * the user unlocked (relationSeats).
     */
    private JSONObject relationsOf(int uid) {
        JSONArray infos = new JSONArray();
        JSONArray special = new JSONArray();
        for (Object o : store.list("relations")) {
            JSONObject r = (JSONObject) o;
            int friend = r.getIntValue("uid") == uid ? r.getIntValue("friendUid")
                    : r.getIntValue("friendUid") == uid ? r.getIntValue("uid") : 0;
            JSONObject user = friend == 0 ? null : store.userByUid(friend);
            if (user == null) {
                continue;
            }
            JSONObject info = new JSONObject();
            info.put("uid", friend);
            info.put("nickname", user.getString("nickname"));
            info.put("headImgUrl", user.getString("headimgurl"));
            info.put("relationName", r.getString("relationName"));
            info.put("level", r.getIntValue("level"));
            info.put("relationId", r.getIntValue("relationId"));
            info.put("createTime", r.getLongValue("createTime"));
            info.put("skinNum", skinCount(r.getString("relationId")));
            (r.getIntValue("special") == 1 ? special : infos).add(info);
        }
        JSONObject owner = store.userByUid(uid);
        JSONObject data = new JSONObject();
        data.put("num", special.size() + infos.size() + (owner == null ? 0 : owner.getIntValue("relationSeats")));
        data.put("emptyNum", owner == null ? 0 : owner.getIntValue("relationSeats"));
        data.put("specialRelations", special);
        data.put("userRelationInfos", infos);
        return data;
    }

    private int skinCount(String relationId) {
        int count = 0;
        for (Object o : store.list("relationSkins")) {
            if (String.valueOf(relationId).equals(((JSONObject) o).getString("relationId"))) {
                count++;
            }
        }
        return count;
    }

    private JSONObject likeVoice(int uid, int owner) {
        JSONObject user = store.userByUid(owner);
        JSONObject voice = user == null ? null : user.getJSONObject("voiceRecordInfo");
        if (voice == null) {
            return ApiServer.error(ApiServer.ERR_NO_USER, "该用户还没有录制声音");
        }
        JSONArray likers = voice.getJSONArray("likers");
        if (likers == null) {
            likers = new JSONArray();
            voice.put("likers", likers);
        }
        if (!likers.contains(uid)) {
            likers.add(uid);
            voice.put("voiceLikeCnt", likers.size());
        }
        return ApiServer.ok(null);
    }

    /** The user's props of a type (seed "props": uid, propType, ...). */
    private JSONArray cardsOf(int uid, String propType) {
        JSONArray out = new JSONArray();
        for (Object o : store.list("props")) {
            JSONObject p = (JSONObject) o;
            if (p.getIntValue("uid") == uid && String.valueOf(p.get("propType")).equals(String.valueOf(propType))) {
                out.add(p);
            }
        }
        return out;
    }

    /** The "mine" page's config, from the user: VIP service for nobles, the exclusive space, the member level. */
    private JSONObject masterInfo(JSONObject me) {
        JSONObject data = new JSONObject();
        int nobleLevel = me.getIntValue("nobleLevel");
        data.put("uid", me.getIntValue("uid"));
        data.put("vipServer", nobleLevel > 0 ? 1 : 0);
        data.put("hasUserSpace", me.getIntValue("hasUserSpace") > 0);
        data.put("familyId", me.containsKey("familyId") ? me.getIntValue("familyId") : -2);
        data.put("orderEnter", me.getIntValue("orderEnter"));
        data.put("greatStar", me.getIntValue("greatStar"));
        data.put("showGoldGreat", GoldTeacherApi.isTeacher(store, me.getIntValue("uid")));
        JSONObject singer = SingerApplyApi.applicationOf(store, me.getIntValue("uid"));
        data.put("singerState", singer == null ? -1 : singer.getIntValue("state"));
        JSONObject member = new JSONObject();
        member.put("memberLevel", me.getIntValue("memberLevel"));
        data.put("memberInfo", member);
        return data;
    }

    private int emojiSends() {
        JSONObject config = store.config();
        return config.containsKey("roomEmojiSendCount") ? config.getIntValue("roomEmojiSendCount") : DEFAULT_EMOJI_SENDS;
    }

    /** Emoji sends left today in the room (each counted in seed "emojiSends" is used). */
    private JSONObject screenInfo(int uid, String roomId) {
        int used = 0;
        for (Object o : store.list("emojiSends")) {
            JSONObject s = (JSONObject) o;
            if (s.getIntValue("uid") == uid && String.valueOf(s.get("roomId")).equals(roomId)) {
                used++;
            }
        }
        JSONObject data = new JSONObject();
        data.put("emojiSendFansLevel", 1);
        data.put("emojiSendTotalCnt", emojiSends());
        data.put("emojiSendLeftCnt", Math.max(0, emojiSends() - used));
        return data;
    }

    /** Takes one of the user's horns (the user's "hornCnt"); none left is refused. */
    private JSONObject useHorn(int uid, String roomId) {
        JSONObject me = store.userByUid(uid);
        int left = me.getIntValue("hornCnt");
        if (left <= 0) {
            return ApiServer.error(ApiServer.ERR_BALANCE, "喇叭不足");
        }
        me.put("hornCnt", left - 1);
        JSONObject data = new JSONObject();
        data.put("roomId", roomId);
        data.put("hornLeftCnt", left - 1);
        return ApiServer.ok(data);
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
