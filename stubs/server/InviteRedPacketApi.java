// Replacement for the app's API server, the invite red packet page: the activity of the config "inviteRedPacketAct"
// (its steps: invitations needed and the amount each gives, its end time, links and notices) and the user's part in it,
// the invitations the user's invitees took ("inviteRedpackets" whose fromUid is the user, see ChatDialogsApi).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers bid.redpacket.homepage. */
final class InviteRedPacketApi {
    private final ApiStore store;

    InviteRedPacketApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "bid.redpacket.homepage".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            JSONObject me = store.userByUid(uid);
            JSONObject act = store.config().getJSONObject("inviteRedPacketAct");
            if (me == null || act == null) {
                return ApiServer.error(ApiServer.ERR_METHOD, "活动未开启");
            }
            StringBuilder record = new StringBuilder();
            int invited = 0;
            for (Object o : store.list("inviteRedpackets")) {
                JSONObject packet = (JSONObject) o;
                JSONObject invitee = store.userByUid(packet.getIntValue("uid"));
                if (packet.getIntValue("fromUid") == uid && invitee != null) {
                    invited++;
                    record.append(record.length() == 0 ? "" : "\n").append(invitee.getString("nickname")).append(" 已接受你的邀请");
                }
            }
            JSONArray progress = new JSONArray();
            float earned = 0;
            for (Object o : act.getJSONArray("steps")) {
                JSONObject step = (JSONObject) o;
                boolean done = invited >= step.getIntValue("target");
                JSONObject row = new JSONObject();
                row.put("amount", step.getIntValue("amount"));
                row.put("current", Math.min(invited, step.getIntValue("target")));
                row.put("target", String.valueOf(step.getIntValue("target")));
                row.put("state", done ? 1 : 0);
                row.put("isCompleted", done);
                progress.add(row);
                earned += done ? step.getIntValue("amount") : 0;
            }
            long left = (act.getLongValue("endTime") - System.currentTimeMillis()) / 1000;
            boolean ended = left <= 0;
            String base = ApiServer.local() == null ? "" : ApiServer.local().baseUrl();
            JSONObject data = new JSONObject();
            data.put("progressList", progress);
            data.put("inviteRecord", record.toString());
            // The "on" dialog greets a user's first visit; the "ended" one shows on every visit once it ended.
            data.put("showPopup", ended ? 2 : me.getBooleanValue("inviteRedPacketSeen") ? 0 : 1);
            me.put("inviteRedPacketSeen", true);
            data.put("totalEarnAmount", earned);
            data.put("rulePageUrl", base + act.getString("rulePage"));
            data.put("actUrl", ended ? "" : base + act.getString("actPage"));
            data.put("countdownSecond", Math.max(0, left));
            data.put("announceList", act.getJSONArray("announces"));
            return ApiServer.ok(data);
        }
    }
}
