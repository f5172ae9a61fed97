// Replacement for the app's API server, setting a room's party (room pages part): a new party is added to the
// store's parties (its id its place there, from 1, as the party pages read it), and the one who set it may change
// it later; its leads' names and heads come from the store's users. A party set may be sent to a friend.
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers the party setting page's chat.room.party.add and chat.room.party.edit, and the preview's chat.room.party.share. */
final class PartyApi {
    private final ApiStore store;

    PartyApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "chat.room.party.add".equals(method) || "chat.room.party.edit".equals(method)
                || "chat.room.party.share".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONArray parties = store.list("parties");
            if ("chat.room.party.share".equals(method)) {
                return share(parties, parse(form.get("partyId")), parse(form.get("toUid")), uid);
            }
            JSONObject party;
            if ("chat.room.party.edit".equals(method)) {
                int id = parse(form.get("partyId"));
                if (id < 1 || id > parties.size()) {
                    return ApiServer.error(404, "派对不存在");
                }
                party = parties.getJSONObject(id - 1);
                int owner = party.containsKey("creatorUid") ? party.getIntValue("creatorUid") : party.getIntValue("partyUid");
                if (owner != uid) {
                    return ApiServer.error(1, "只能修改自己设置的派对");
                }
            } else {
                party = new JSONObject();
                party.put("creatorUid", uid);
            }
            JSONObject room = store.storedRoom(form.getOrDefault("roomId", ""));
            int type = parse(form.get("partyType"));
            String content = form.getOrDefault("content", "").trim();
            long start = Long.parseLong(form.getOrDefault("startTime", "0"));
            long end = Long.parseLong(form.getOrDefault("endTime", "0"));
            if (room == null) {
                return ApiServer.error(1, "请先进入房间");
            }
            if (type < 1 || type > 3) {
                return ApiServer.error(1, "派对类型有误");
            }
            if (content.isEmpty()) {
                return ApiServer.error(1, "祝福不能为空~");
            }
            if (start <= 0 || end <= start) {
                return ApiServer.error(1, "结束时间需晚于开始时间");
            }
            party.put("roomId", room.getString("roomId"));
            party.put("roomName", room.getString("roomName"));
            party.put("partyType", type);
            party.put("content", content);
            party.put("startTime", start);
            party.put("endTime", end);
            lead(party, "party", parse(form.get("partyUid")));
            lead(party, "partyOther", parse(form.get("partyOtherUid")));
            party.put("rewardInfos", JSON.parseArray(form.getOrDefault("rewardInfos", "[]")));
            lead(party, "pay", parse(form.get("payUid")));
            if (!"chat.room.party.edit".equals(method)) {
                parties.add(party);
            }
            JSONObject data = new JSONObject();
            data.put("partyId", parties.indexOf(party) + 1);
            return ApiServer.ok(data);
        }
    }

    /** Sends a party to a user (kept in the store's partyInvites): the party must be set, the user another one. */
    private JSONObject share(JSONArray parties, int partyId, int toUid, int uid) {
        if (partyId < 1 || partyId > parties.size()) {
            return ApiServer.error(404, "派对不存在");
        }
        if (toUid == uid || store.userByUid(toUid) == null) {
            return ApiServer.error(1, "请选择要邀请的好友");
        }
        JSONObject invite = new JSONObject();
        invite.put("partyId", partyId);
        invite.put("fromUid", uid);
        invite.put("toUid", toUid);
        store.list("partyInvites").add(invite);
        return ApiServer.ok(new JSONObject());
    }

    /** Sets a lead of the party (its uid, nickname and head under the prefix), or clears it for uid 0. */
    private void lead(JSONObject party, String prefix, int uid) {
        JSONObject user = uid > 0 ? store.userByUid(uid) : null;
        party.put(prefix + "Uid", user == null ? 0 : uid);
        party.put(prefix + "Nickname", user == null ? null : user.getString("nickname"));
        party.put(prefix + "HeadImgUrl", user == null ? null : user.getString("headimgurl"));
    }

    private static int parse(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
