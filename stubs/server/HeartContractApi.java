// Replacement for the app's API server, the heart contract (心动缔约) of a couple, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * A couple's heart contract, kept in the seed's "heartContracts" (groomUid, brideUid, stage 1 相知相识 .. 4 举行婚礼,
 * intimacy, unfinishedTasks, a pending proposal, the dowries of stage 3, a wedding request): its state and detail as
 * the caller sees it (toUid is the partner), the proposal of stage 2 and its answer, the wedding request of stage 3,
 * and the break. The dowries of stage 3 come from "heartContractDowries". The wedding of stage 4 ("wedding": marryId,
 * marrySceneId, marryStartTime, holdRoom 0 the groom's room / 1 the bride's, guests) is set, cancelled and its guests
 * invited; its scenes are "marrySceneConfigs" (num: how many the couple holds).
 */
final class HeartContractApi {
    private static final long PROPOSAL_DAYS_MS = 3L * 24 * 3600 * 1000;
    private final ApiStore store;

    HeartContractApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "user.heart.contract.state":
            case "user.marry.relation.detail":
            case "user.marry.proposal.apply":
            case "user.marry.system.message.handle":
            case "user.marry.wedding.apply":
            case "user.marry.love.break.apply":
            case "user.marry.scene.detail":
            case "user.marry.scene.setting":
            case "user.marry.cancel":
            case "user.marry.wedding.invite":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if ("user.marry.system.message.handle".equals(method)) {
                return answerProposal(form, uid);
            }
            if ("user.marry.scene.setting".equals(method) || "user.marry.cancel".equals(method)
                    || "user.marry.wedding.invite".equals(method)) {
                return wedding(method, form, uid);
            }
            int toUid;
            try {
                toUid = Integer.parseInt(form.get("toUid"));
            } catch (RuntimeException e) {
                return ApiServer.error(400, "参数错误");
            }
            JSONObject contract = contract(uid, toUid);
            if ("user.heart.contract.state".equals(method)) {
                JSONObject state = new JSONObject(true);
                state.put("toUid", toUid);
                state.put("friendUid", toUid);
                state.put("marriedStage", contract == null ? 0 : contract.getIntValue("stage"));
                state.put("marriedState", 0);
                state.put("canTriggerNotice", "0");
                state.put("intimacy", contract == null ? "0" : contract.getString("intimacy"));
                return ApiServer.ok(state);
            }
            if (contract == null) {
                return ApiServer.error(400, "你们还没有缔结心动契约");
            }
            int stage = contract.getIntValue("stage");
            switch (method) {
                case "user.marry.relation.detail":
                    return ApiServer.ok(detail(contract, uid, toUid));
                case "user.marry.scene.detail":
                    if (stage != 4) {
                        return ApiServer.error(400, "还未到举行婚礼阶段");
                    }
                    return ApiServer.ok(scene(contract, uid, toUid));
                case "user.marry.proposal.apply":
                    if (stage != 2) {
                        return ApiServer.error(400, "当前阶段不能求婚");
                    }
                    if (contract.getJSONObject("proposal") != null) {
                        return ApiServer.error(400, "已有求婚请求，请等待回应");
                    }
                    JSONObject proposal = new JSONObject(true);
                    proposal.put("fromUid", uid);
                    proposal.put("reqId", contract.getIntValue("id"));
                    proposal.put("expireTime", System.currentTimeMillis() + PROPOSAL_DAYS_MS);
                    contract.put("proposal", proposal);
                    return ApiServer.ok(null);
                case "user.marry.wedding.apply":
                    if (stage != 3) {
                        return ApiServer.error(400, "当前阶段不能举办婚礼");
                    }
                    int left = notCollected(contract);
                    if (left > 0) {
                        return ApiServer.error(400, "还有" + left + "件彩礼未收集");
                    }
                    JSONObject wedding = new JSONObject(true);
                    wedding.put("fromUid", uid);
                    wedding.put("weddingType", form.get("weddingType"));
                    contract.put("weddingRequest", wedding);
                    return ApiServer.ok(null);
                default: // user.marry.love.break.apply: from the dowry stage on, the partner is asked first
                    if (stage == 3) {
                        contract.put("breakRequestFrom", uid);
                    } else {
                        store.list("heartContracts").remove(contract);
                    }
                    return ApiServer.ok(null);
            }
        }
    }

    /** The partner's answer (state 1 accepts) to the proposal "id": the couple goes on to the dowries. */
    private JSONObject answerProposal(Map<String, String> form, int uid) {
        JSONArray contracts = store.list("heartContracts");
        for (int i = 0; i < contracts.size(); i++) {
            JSONObject contract = contracts.getJSONObject(i);
            JSONObject proposal = contract.getJSONObject("proposal");
            if (proposal != null && String.valueOf(proposal.getIntValue("reqId")).equals(form.get("id"))
                    && proposal.getIntValue("fromUid") != uid && isOf(contract, uid)) {
                contract.remove("proposal");
                if ("1".equals(form.get("state"))) {
                    contract.put("stage", 3);
                    contract.put("dowries", JSONArray.parseArray(store.list("heartContractDowries").toJSONString()));
                }
                return ApiServer.ok(null);
            }
        }
        return ApiServer.error(400, "求婚请求已失效");
    }

    private JSONObject detail(JSONObject contract, int uid, int toUid) {
        JSONObject me = store.userByUid(uid);
        JSONObject other = store.userByUid(toUid);
        JSONObject groom = store.userByUid(contract.getIntValue("groomUid"));
        JSONObject bride = store.userByUid(contract.getIntValue("brideUid"));
        JSONObject info = new JSONObject(true);
        info.put("otherUid", toUid);
        info.put("otherNickName", other == null ? "" : other.getString("nickname"));
        info.put("otherHeadImgUrl", other == null ? "" : other.getString("headimgurl"));
        info.put("myNickName", me == null ? "" : me.getString("nickname"));
        info.put("myHeadImgUrl", me == null ? "" : me.getString("headimgurl"));
        info.put("groomNickname", groom == null ? "" : groom.getString("nickname"));
        info.put("groomHeadImgUrl", groom == null ? "" : groom.getString("headimgurl"));
        info.put("brideNickname", bride == null ? "" : bride.getString("nickname"));
        info.put("brideHeadImgUrl", bride == null ? "" : bride.getString("headimgurl"));
        info.put("intimacy", contract.getString("intimacy"));
        info.put("myMarriedState", 0);
        info.put("otherMarriedState", 0);
        JSONObject detail = new JSONObject(true);
        detail.put("marriedStage", contract.getIntValue("stage"));
        detail.put("marryInfo", info);
        detail.put("unfinishedTaskCnt", contract.getIntValue("unfinishedTasks"));
        JSONArray dowries = contract.getJSONArray("dowries");
        detail.put("dowries", dowries == null ? new JSONArray() : dowries);
        detail.put("notCollectedCount", notCollected(contract));
        // The ring of stage 2: 0 none yet (the caller may propose), 1 the caller's proposal waits, 2 the partner's waits for the caller
        JSONObject ring = new JSONObject(true);
        JSONObject proposal = contract.getJSONObject("proposal");
        ring.put("state", proposal == null ? 0 : proposal.getIntValue("fromUid") == uid ? 1 : 2);
        ring.put("reqId", proposal == null ? 0 : proposal.getIntValue("reqId"));
        ring.put("expireTime", proposal == null ? 0 : proposal.getLongValue("expireTime"));
        detail.put("marryRingInfo", ring);
        return detail;
    }

    /** The wedding as the caller sees it: the couple, the two rooms, the chosen time, room and scene, and the scenes. */
    private JSONObject scene(JSONObject contract, int uid, int toUid) {
        JSONObject wedding = contract.getJSONObject("wedding");
        JSONObject scene = new JSONObject(true);
        scene.put("marryId", contract.getIntValue("id"));
        scene.put("marriedStage", 4);
        scene.put("marryInfo", detail(contract, uid, toUid).getJSONObject("marryInfo"));
        JSONObject groomRoom = roomOf(contract.getIntValue("groomUid"));
        JSONObject brideRoom = roomOf(contract.getIntValue("brideUid"));
        scene.put("groomRoomId", groomRoom == null ? 0 : groomRoom.getIntValue("roomId"));
        scene.put("groomRoomName", groomRoom == null ? "" : groomRoom.getString("roomName"));
        scene.put("brideRoomId", brideRoom == null ? 0 : brideRoom.getIntValue("roomId"));
        scene.put("brideRoomName", brideRoom == null ? "" : brideRoom.getString("roomName"));
        scene.put("hour", 2);
        scene.put("congratulations", "愿有岁月可回首，且以深情共白头");
        JSONArray configs = JSONArray.parseArray(store.list("marrySceneConfigs").toJSONString());
        int sceneId = wedding == null ? 0 : wedding.getIntValue("marrySceneId");
        for (int i = 0; i < configs.size(); i++) {
            JSONObject c = configs.getJSONObject(i);
            c.put("choose", c.getIntValue("sceneId") == sceneId ? 1 : 0);
            if (c.getIntValue("sceneId") == sceneId) {
                scene.put("marrySceneName", c.getString("sceneName"));
                scene.put("marrySceneUrl", c.getString("sceneUrl"));
            }
        }
        scene.put("marrySceneConfigs", configs);
        scene.put("marrySceneId", sceneId);
        if (wedding != null) {
            long start = wedding.getLongValue("marryStartTime");
            long now = System.currentTimeMillis();
            int holdRoom = wedding.getIntValue("holdRoom");
            JSONObject room = holdRoom == 0 ? groomRoom : brideRoom;
            scene.put("marryStartTime", start);
            scene.put("holdRoom", holdRoom);
            scene.put("holdRoomId", room == null ? 0 : room.getIntValue("roomId"));
            scene.put("holdRoomName", room == null ? "" : room.getString("roomName"));
            scene.put("state", now < start ? 0 : now < start + 2 * 3600_000L ? 1 : 2);
        }
        return scene;
    }

    /** Setting the wedding (time, room and a scene the couple holds), cancelling it, inviting a friend to it. */
    private JSONObject wedding(String method, Map<String, String> form, int uid) {
        JSONObject contract = null;
        JSONArray contracts = store.list("heartContracts");
        for (int i = 0; i < contracts.size(); i++) {
            JSONObject c = contracts.getJSONObject(i);
            if (String.valueOf(c.getIntValue("id")).equals(form.get("marryId")) && isOf(c, uid) && c.getIntValue("stage") == 4) {
                contract = c;
            }
        }
        if (contract == null) {
            return ApiServer.error(400, "婚礼不存在");
        }
        JSONObject wedding = contract.getJSONObject("wedding");
        switch (method) {
            case "user.marry.scene.setting":
                long start;
                int holdRoom;
                try {
                    start = Long.parseLong(form.get("marryStartTime"));
                    holdRoom = Integer.parseInt(form.get("holdRoom"));
                } catch (RuntimeException e) {
                    return ApiServer.error(400, "参数错误");
                }
                if (start <= System.currentTimeMillis() || (holdRoom != 0 && holdRoom != 1)) {
                    return ApiServer.error(400, "请选择婚礼时间和房间");
                }
                JSONObject config = null;
                JSONArray configs = store.list("marrySceneConfigs");
                for (int i = 0; i < configs.size(); i++) {
                    if (String.valueOf(configs.getJSONObject(i).getIntValue("sceneId")).equals(form.get("marrySceneId"))) {
                        config = configs.getJSONObject(i);
                    }
                }
                if (config == null || config.getIntValue("num") <= 0) {
                    return ApiServer.error(400, "未获得该婚礼场景");
                }
                wedding = new JSONObject(true);
                wedding.put("marrySceneId", config.getIntValue("sceneId"));
                wedding.put("marryStartTime", start);
                wedding.put("holdRoom", holdRoom);
                wedding.put("partyExposureImgUrl", form.get("partyExposureImgUrl"));
                wedding.put("guests", new JSONArray());
                contract.put("wedding", wedding);
                return ApiServer.ok(null);
            case "user.marry.cancel":
                if (wedding == null) {
                    return ApiServer.error(400, "婚礼还未设置");
                }
                contract.remove("wedding");
                return ApiServer.ok(null);
            default: // user.marry.wedding.invite
                if (wedding == null) {
                    return ApiServer.error(400, "婚礼还未设置");
                }
                wedding.getJSONArray("guests").add(form.get("uid"));
                return ApiServer.ok(null);
        }
    }

    private JSONObject roomOf(int masterUid) {
        JSONArray rooms = store.list("rooms");
        for (int i = 0; i < rooms.size(); i++) {
            if (rooms.getJSONObject(i).getIntValue("masterUid") == masterUid) {
                return rooms.getJSONObject(i);
            }
        }
        return null;
    }

    private static int notCollected(JSONObject contract) {
        JSONArray dowries = contract.getJSONArray("dowries");
        int left = 0;
        for (int i = 0; dowries != null && i < dowries.size(); i++) {
            JSONObject d = dowries.getJSONObject(i);
            if (d.getIntValue("step") < d.getIntValue("totalStep")) {
                left++;
            }
        }
        return left;
    }

    private static boolean isOf(JSONObject contract, int uid) {
        return contract.getIntValue("groomUid") == uid || contract.getIntValue("brideUid") == uid;
    }

    private JSONObject contract(int uid, int toUid) {
        JSONArray contracts = store.list("heartContracts");
        for (int i = 0; i < contracts.size(); i++) {
            JSONObject c = contracts.getJSONObject(i);
            if (isOf(c, uid) && isOf(c, toUid) && uid != toUid) {
                return c;
            }
        }
        return null;
    }
}
