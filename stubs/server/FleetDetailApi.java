// Replacement for the app's API server, a fleet's (team car's) group and its detail page: each fleet group
// ("fleetGroups": groupId, teamCarId, groupName, imgUrl, masterUid, maxMember, groupAnnouncement, members with their
// groupMsgSetting and groupNickname, the fleet's gameTypes with their shown state, shownBy: the users whose profile
// card shows the fleet, chatRooms), and the fleets' albums ("fleetAlbums": albumId, teamCarId, albumName, makerUid,
// top, photos: id, photoUrl, uid, createTime).
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Answers the fleet detail page: the group's detail (group.chat.show.detail.info and group.chat.group.data.edit for
 * a fleet's group only; the family groups' stay with GroupChatApi), the member's own settings, the profile card's
 * fleet, leaving or disbanding, the leader's hand-over and the games shown; an album's page: its photos, uploads and
 * deletions.
 */
final class FleetDetailApi {
    private final ApiStore store;

    FleetDetailApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "group.chat.member.group.setting":
            case "team.car.user.profile.show":
            case "team.car.quit.team":
            case "team.car.change.master":
            case "team.car.game.type.show":
            case "team.car.album.detail":
            case "team.car.album.photo.upload":
            case "team.car.album.photo.del":
                return true;
            default:
                return false;
        }
    }

    /** The calls of any group that this area answers when the group is a fleet's. */
    static boolean handles(String method, Map<String, String> form, ApiStore store) {
        if ("group.chat.show.detail.info".equals(method) || "group.chat.group.data.edit".equals(method)) {
            return byGroup(store, form.get("groupId")) != null;
        }
        return handles(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            if (method.startsWith("team.car.album.")) {
                return album(method, form, uid);
            }
            JSONObject fleet = method.startsWith("group.") ? byGroup(store, form.get("groupId")) : byTeamCar(form.get("teamCarId"));
            if (fleet == null) {
                return ApiServer.error(4001, method.startsWith("group.") ? "群不存在" : "车队不存在");
            }
            JSONObject me = member(fleet, uid);
            if (me == null) {
                return ApiServer.error(4003, "你不是该车队成员");
            }
            boolean master = fleet.getIntValue("masterUid") == uid;
            switch (method) {
                case "group.chat.show.detail.info":
                    return ApiServer.ok(detail(fleet, me, uid));
                case "group.chat.member.group.setting":
                    if (form.containsKey("groupMsgSetting")) {
                        me.put("groupMsgSetting", FamilyApi.parseInt(form.get("groupMsgSetting")));
                    }
                    if (form.containsKey("groupNickname")) {
                        me.put("groupNickname", form.get("groupNickname"));
                    }
                    return ApiServer.ok(null);
                case "group.chat.group.data.edit":
                    if (!master) {
                        return ApiServer.error(1, "只有队长可以修改车队公告");
                    }
                    if (form.containsKey("groupAnnouncement")) {
                        fleet.put("groupAnnouncement", form.get("groupAnnouncement"));
                    }
                    return ApiServer.ok(null);
                case "team.car.user.profile.show":
                    return profileShow(fleet, uid, FamilyApi.parseInt(form.get("state")));
                case "team.car.quit.team":
                    return quit(fleet, uid, master);
                case "team.car.change.master":
                    return changeMaster(fleet, master, FamilyApi.parseInt(form.get("uid")));
                default:
                    return showGameTypes(fleet, master, form.get("types"));
            }
        }
    }

    /** The fleet whose group has this id, or null. */
    static JSONObject byGroup(ApiStore store, String groupId) {
        for (Object o : store.list("fleetGroups")) {
            if (String.valueOf(((JSONObject) o).getIntValue("groupId")).equals(groupId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject byTeamCar(String teamCarId) {
        for (Object o : store.list("fleetGroups")) {
            if (String.valueOf(((JSONObject) o).getIntValue("teamCarId")).equals(teamCarId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONObject member(JSONObject fleet, int uid) {
        for (Object o : fleet.getJSONArray("members")) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The fleet whose group the user's profile card shows, if any. */
    private JSONObject shownFleet(int uid) {
        for (Object o : store.list("fleetGroups")) {
            if (((JSONObject) o).getJSONArray("shownBy").contains(uid)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject detail(JSONObject fleet, JSONObject me, int uid) {
        JSONArray members = new JSONArray();
        for (Object o : fleet.getJSONArray("members")) {
            JSONObject user = store.userByUid(((JSONObject) o).getIntValue("uid"));
            JSONObject row = new JSONObject();
            row.put("uid", ((JSONObject) o).getIntValue("uid"));
            row.put("nickname", user == null ? "" : user.getString("nickname"));
            row.put("headImgUrl", user == null ? "" : user.getString("headimgurl"));
            members.add(row);
        }
        JSONObject basic = new JSONObject();
        basic.put("groupId", fleet.getIntValue("groupId"));
        basic.put("groupName", fleet.getString("groupName"));
        basic.put("imgUrl", fleet.getString("imgUrl"));
        basic.put("groupType", 1);
        basic.put("state", 1);
        basic.put("haveJoin", 1);
        basic.put("memberNum", String.valueOf(members.size()));
        basic.put("maxMember", fleet.getIntValue("maxMember"));
        basic.put("groupAnnouncement", fleet.getString("groupAnnouncement"));
        JSONObject shown = shownFleet(uid);
        JSONObject teamCar = new JSONObject();
        teamCar.put("teamCarId", fleet.getIntValue("teamCarId"));
        teamCar.put("showTeamCarId", shown == null ? 0 : shown.getIntValue("teamCarId"));
        teamCar.put("showTeamCarName", shown == null ? null : shown.getString("groupName"));
        teamCar.put("gameTypeInfos", fleet.getJSONArray("gameTypes"));
        JSONObject settings = new JSONObject();
        settings.put("groupMsgSetting", me.getIntValue("groupMsgSetting"));
        settings.put("groupNickname", me.getString("groupNickname"));
        JSONObject data = new JSONObject();
        data.put("groupChatBasicInfo", basic);
        data.put("groupRank", fleet.getIntValue("masterUid") == uid ? 1 : 0);
        data.put("isTribeGroup", false);
        data.put("teamCarInfo", teamCar);
        data.put("currMemberSettingInfo", settings);
        data.put("groupMembers", members);
        data.put("chatRoomList", fleet.getJSONArray("chatRooms"));
        return data;
    }

    /** State 1: the user's profile card shows this fleet (in place of any other); 0: it shows none. */
    private JSONObject profileShow(JSONObject fleet, int uid, int state) {
        for (Object o : store.list("fleetGroups")) {
            ((JSONObject) o).getJSONArray("shownBy").remove((Object) uid);
        }
        if (state == 1) {
            fleet.getJSONArray("shownBy").add(uid);
        }
        return ApiServer.ok(null);
    }

    /** A member leaves; the leader leaving disbands the fleet. */
    private JSONObject quit(JSONObject fleet, int uid, boolean master) {
        if (master) {
            store.list("fleetGroups").remove(fleet);
        } else {
            fleet.getJSONArray("members").remove(member(fleet, uid));
            fleet.getJSONArray("shownBy").remove((Object) uid);
        }
        return ApiServer.ok(null);
    }

    private JSONObject changeMaster(JSONObject fleet, boolean master, int newMaster) {
        if (!master) {
            return ApiServer.error(1, "只有队长可以转让车队");
        }
        if (member(fleet, newMaster) == null || newMaster == fleet.getIntValue("masterUid")) {
            return ApiServer.error(1, "只能转让给车队的队友");
        }
        fleet.put("masterUid", newMaster);
        return ApiServer.ok(null);
    }

    private JSONObject showGameTypes(JSONObject fleet, boolean master, String types) {
        if (!master) {
            return ApiServer.error(1, "只有队长可以设置对外展示");
        }
        List<String> shown = Arrays.asList((types == null ? "" : types).split(","));
        for (Object o : fleet.getJSONArray("gameTypes")) {
            JSONObject type = (JSONObject) o;
            type.put("state", shown.contains(String.valueOf(type.getIntValue("type"))) ? 1 : 0);
        }
        return ApiServer.ok(null);
    }

    private static final int ALBUM_PHOTO_LIMIT = 100;

    private JSONObject album(String method, Map<String, String> form, int uid) {
        JSONObject album = null;
        for (Object o : store.list("fleetAlbums")) {
            if (String.valueOf(((JSONObject) o).getIntValue("albumId")).equals(form.get("albumId"))) {
                album = (JSONObject) o;
            }
        }
        JSONObject fleet = album == null ? null : byTeamCar(album.getString("teamCarId"));
        if (fleet == null) {
            return ApiServer.error(4001, "相册不存在");
        }
        if (member(fleet, uid) == null) {
            return ApiServer.error(4003, "你不是该车队成员");
        }
        boolean manager = fleet.getIntValue("masterUid") == uid || album.getIntValue("makerUid") == uid;
        JSONArray photos = album.getJSONArray("photos");
        switch (method) {
            case "team.car.album.detail":
                return ApiServer.ok(albumDetail(album, manager));
            case "team.car.album.photo.upload": {
                String urls = form.get("photoUrls");
                if (urls == null || urls.isEmpty()) {
                    return ApiServer.error(1, "请选择相片");
                }
                String[] added = urls.split(",");
                if (photos.size() + added.length > ALBUM_PHOTO_LIMIT) {
                    return ApiServer.error(1, "当前相册已达上限");
                }
                long now = System.currentTimeMillis();
                for (String url : added) {
                    JSONObject photo = new JSONObject();
                    photo.put("id", store.list("fleetAlbums").stream().mapToInt(a -> ((JSONObject) a).getJSONArray("photos").stream()
                            .mapToInt(p -> ((JSONObject) p).getIntValue("id")).max().orElse(0)).max().orElse(0) + 1);
                    photo.put("photoUrl", url);
                    photo.put("uid", uid);
                    photo.put("createTime", now);
                    photos.add(photo);
                }
                return ApiServer.ok(null);
            }
            default: {
                List<String> ids = Arrays.asList(String.valueOf(form.get("photoIds")).split(","));
                for (Object o : photos) {
                    JSONObject photo = (JSONObject) o;
                    if (ids.contains(photo.getString("id")) && !manager && photo.getIntValue("uid") != uid) {
                        return ApiServer.error(1, "只能删除自己上传的相片");
                    }
                }
                photos.removeIf(o -> ids.contains(((JSONObject) o).getString("id")));
                return ApiServer.ok(null);
            }
        }
    }

    private JSONObject albumDetail(JSONObject album, boolean manager) {
        String topName = "";
        for (Object o : store.list("fleetAlbums")) {
            JSONObject other = (JSONObject) o;
            if (other.getIntValue("teamCarId") == album.getIntValue("teamCarId") && other.getIntValue("top") == 1) {
                topName = other.getString("albumName");
            }
        }
        JSONObject detail = new JSONObject();
        detail.put("albumId", album.getIntValue("albumId"));
        detail.put("teamCarId", album.getIntValue("teamCarId"));
        detail.put("albumName", album.getString("albumName"));
        detail.put("photoNum", album.getJSONArray("photos").size());
        detail.put("top", album.getIntValue("top"));
        detail.put("curTopAlbumName", topName);
        detail.put("canManage", manager);
        JSONArray rows = new JSONArray();
        for (Object o : album.getJSONArray("photos")) {
            JSONObject row = new JSONObject((JSONObject) o);
            JSONObject user = store.userByUid(row.getIntValue("uid"));
            row.put("nickname", user == null ? "" : user.getString("nickname"));
            row.put("headImgUrl", user == null ? "" : user.getString("headimgurl"));
            rows.add(row);
        }
        JSONObject data = new JSONObject();
        data.put("detail", detail);
        data.put("photos", rows);
        return data;
    }
}
