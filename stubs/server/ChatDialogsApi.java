// Replacement for the app's API server, calls of the chat screen's dialogs: a chat's spark revived or resumed, an invitation's red packet opened, an exclusive space invitation sent or accepted.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * A chat's spark is the store's "sparks" {uid, friendUid (the pair, smaller uid first), state: 1 lit};
 * reviving or resuming lights it. An invitation's red packet ("inviteRedpackets" {uid, fromUid}) opens
 * once per inviter and adds INVITE_PACKET_BEANS to the user's beans ("treasure"). Space invitations are
 * the store's "spaceInvites" {inviteId, fromUid, toUid, status: 0 waiting, 1 accepted, recoverFlag}.
 */
final class ChatDialogsApi {
    static final int INVITE_PACKET_BEANS = 10;

    private final ApiStore store;

    ChatDialogsApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "spark.raising.resume":
            case "spark.raising.reback.resume":
            case "chat.dynamic.follow.redpacket.open":
            case "user.space.invite":
            case "user.space.invite.receive":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "chat.dynamic.follow.redpacket.open":
                    return openPacket(uid, toInt(form.get("uid")));
                case "user.space.invite":
                    return invite(uid, toInt(form.get("toUid")), toInt(form.get("recoverFlag")));
                case "user.space.invite.receive":
                    return receive(uid, toInt(form.get("inviteId")));
                default:
                    return lightSpark(uid, toInt(form.get("friendUid")));
            }
        }
    }

    private JSONObject lightSpark(int uid, int friendUid) {
        if (store.userByUid(friendUid) == null) {
            return ApiServer.error(ApiServer.ERR_NO_USER, "用户不存在");
        }
        JSONArray sparks = store.list("sparks");
        JSONObject spark = null;
        for (int i = 0; i < sparks.size() && spark == null; i++) {
            JSONObject s = sparks.getJSONObject(i);
            if (s.getIntValue("uid") == Math.min(uid, friendUid) && s.getIntValue("friendUid") == Math.max(uid, friendUid)) {
                spark = s;
            }
        }
        if (spark == null) {
            spark = new JSONObject();
            spark.put("uid", Math.min(uid, friendUid));
            spark.put("friendUid", Math.max(uid, friendUid));
            sparks.add(spark);
        }
        spark.put("state", 1);
        return ApiServer.ok(spark);
    }

    private JSONObject openPacket(int uid, int fromUid) {
        if (store.userByUid(fromUid) == null) {
            return ApiServer.error(ApiServer.ERR_NO_USER, "用户不存在");
        }
        JSONArray opened = store.list("inviteRedpackets");
        for (int i = 0; i < opened.size(); i++) {
            if (opened.getJSONObject(i).getIntValue("uid") == uid && opened.getJSONObject(i).getIntValue("fromUid") == fromUid) {
                return ApiServer.error(ApiServer.ERR_METHOD, "红包已领取");
            }
        }
        JSONObject packet = new JSONObject();
        packet.put("uid", uid);
        packet.put("fromUid", fromUid);
        packet.put("amount", INVITE_PACKET_BEANS);
        opened.add(packet);
        JSONObject user = store.userByUid(uid);
        user.put("treasure", user.getIntValue("treasure") + INVITE_PACKET_BEANS);
        return ApiServer.ok(packet);
    }

    private JSONObject invite(int uid, int toUid, int recoverFlag) {
        if (toUid == uid || store.userByUid(toUid) == null) {
            return ApiServer.error(ApiServer.ERR_NO_USER, "用户不存在");
        }
        JSONArray invites = store.list("spaceInvites");
        int lastId = 0;
        for (int i = 0; i < invites.size(); i++) {
            JSONObject invite = invites.getJSONObject(i);
            lastId = Math.max(lastId, invite.getIntValue("inviteId"));
            if (invite.getIntValue("status") == 0 && invite.getIntValue("fromUid") == uid && invite.getIntValue("toUid") == toUid) {
                return ApiServer.error(ApiServer.ERR_METHOD, "已经邀请过TA了");
            }
        }
        JSONObject invite = new JSONObject();
        invite.put("inviteId", lastId + 1);
        invite.put("fromUid", uid);
        invite.put("toUid", toUid);
        invite.put("status", 0);
        invite.put("recoverFlag", recoverFlag);
        invites.add(invite);
        return ApiServer.ok(invite);
    }

    private JSONObject receive(int uid, int inviteId) {
        JSONArray invites = store.list("spaceInvites");
        for (int i = 0; i < invites.size(); i++) {
            JSONObject invite = invites.getJSONObject(i);
            if (invite.getIntValue("inviteId") == inviteId && invite.getIntValue("toUid") == uid) {
                if (invite.getIntValue("status") != 0) {
                    return ApiServer.error(ApiServer.ERR_METHOD, "邀请已处理");
                }
                invite.put("status", 1);
                return ApiServer.ok(invite);
            }
        }
        return ApiServer.error(404, "邀请不存在");
    }

    private static int toInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
