// Replacement for the app's API server, calls of the chat list page and the main screen's chat tabs: the chat list (the user's friends and the groups of the user's families), pins, unfollow and block in batches, friends in rooms, parties, the harem and newly-rich lists, over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers the calls of the chat list (LoversNewFragment and its helpers) and of HaremMainFragment's
 * tabs. Friends are the store's "friendships" ({uid, friendUid, isTop}), blocks its "blacks"
 * ({uid, blackUid}), parties its "parties"; all work is done under the store's lock.
 */
final class ChatListApi {
    /** Users registered this long ago or later count as newly rich. */
    static final long NEWLY_RICH_MILLIS = 30L * 24 * 3600 * 1000;

    private final ApiStore store;

    ChatListApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        switch (method) {
            case "user.chat.list":
            case "user.relation.top":
            case "user.follow.batch.remove":
            case "user.pull.black.batch":
            case "friend.follow.in.room.list":
            case "user.relation.base.list":
            case "chat.room.party.list":
            case "new.rich.list":
            case "new.rich.great.list":
                return true;
            default:
                return false;
        }
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            switch (method) {
                case "user.chat.list":
                    return ApiServer.ok(chatList(uid));
                case "user.relation.top":
                    return pin(uid, parseInt(form.get("friendUid")), parseInt(form.get("isTop")));
                case "user.follow.batch.remove":
                    return ApiServer.ok(FollowApi.unfollow(store, uid, uids(form.get("uids"))));
                case "user.pull.black.batch":
                    return ApiServer.ok(block(uid, uids(form.get("uids"))));
                case "friend.follow.in.room.list":
                    return ApiServer.ok(friendsInRooms(uid));
                case "user.relation.base.list":
                    return ApiServer.ok(friendCards(uid));
                case "chat.room.party.list":
                    return ApiServer.ok(parties(uid));
                case "new.rich.list":
                    return ApiServer.ok(richUsers(System.currentTimeMillis() - NEWLY_RICH_MILLIS));
                case "new.rich.great.list":
                    return ApiServer.ok(richUsers(0));
                default:
                    return ApiServer.error(ApiServer.ERR_METHOD, "unknown method " + method);
            }
        }
    }

    private JSONArray friendships() {
        return store.list("friendships");
    }

    /** The friendship rows of uid with the friend's uid, in store order. */
    private List<JSONObject> friendsOf(int uid) {
        List<JSONObject> rows = new ArrayList<>();
        Set<Integer> blocked = blockedBy(uid);
        JSONArray all = friendships();
        for (int i = 0; i < all.size(); i++) {
            JSONObject f = all.getJSONObject(i);
            int a = f.getIntValue("uid");
            int b = f.getIntValue("friendUid");
            int other = a == uid ? b : b == uid ? a : 0;
            if (other != 0 && !blocked.contains(other) && store.userByUid(other) != null) {
                JSONObject row = new JSONObject();
                row.put("friendUid", other);
                row.put("isTop", a == uid ? f.getIntValue("isTop") : f.getIntValue("friendIsTop"));
                row.put("row", f);
                rows.add(row);
            }
        }
        return rows;
    }

    private Set<Integer> blockedBy(int uid) {
        Set<Integer> set = new HashSet<>();
        JSONArray blacks = store.list("blacks");
        for (int i = 0; i < blacks.size(); i++) {
            JSONObject b = blacks.getJSONObject(i);
            if (b.getIntValue("uid") == uid) {
                set.add(b.getIntValue("blackUid"));
            }
        }
        return set;
    }

    /** A friend as the chat list holds it (a WELoversUserInfo). */
    private JSONObject friendCard(int friendUid, int isTop) {
        JSONObject u = store.userByUid(friendUid);
        JSONObject card = new JSONObject();
        card.put("uid", friendUid);
        card.put("nickname", u.getString("nickname"));
        card.put("headImgSmallUrl", u.getString("headimgurl"));
        card.put("headImgIconUrl", u.getString("headimgurl"));
        card.put("city", u.getString("city"));
        card.put("sex", "1".equals(u.getString("sex")));
        card.put("nobleLevel", u.getIntValue("nobleLevel"));
        card.put("isTop", isTop);
        int roomId = roomOf(friendUid);
        card.put("inRoomId", roomId);
        return card;
    }

    private JSONArray friendCards(int uid) {
        JSONArray list = new JSONArray();
        for (JSONObject f : friendsOf(uid)) {
            list.add(friendCard(f.getIntValue("friendUid"), f.getIntValue("isTop")));
        }
        return list;
    }

    private JSONObject chatList(int uid) {
        JSONObject data = new JSONObject();
        data.put("friendChatList", friendCards(uid));
        data.put("groupChatList", groupCards(uid));
        return data;
    }

    /** The group chats of the user: the group of each family the user is a member of (its name, else the family's). */
    private JSONArray groupCards(int uid) {
        JSONArray list = new JSONArray();
        for (Object o : store.list("families")) {
            JSONObject family = (JSONObject) o;
            JSONArray members = family.getJSONArray("members");
            boolean member = false;
            for (int i = 0; members != null && i < members.size(); i++) {
                member |= members.getJSONObject(i).getIntValue("uid") == uid;
            }
            if (!member || family.getIntValue("groupId") == 0) {
                continue;
            }
            JSONObject card = new JSONObject();
            card.put("groupId", family.getIntValue("groupId"));
            card.put("familyId", family.getIntValue("familyId"));
            String name = family.getString("groupName");
            card.put("groupName", name == null || name.isEmpty() ? family.getString("familyName") : name);
            card.put("imgUrl", family.containsKey("groupImg") ? family.getString("groupImg") : family.getString("familyImg"));
            card.put("memberNum", members.size() + "人");
            list.add(card);
        }
        return list;
    }

    private JSONObject pin(int uid, int friendUid, int isTop) {
        for (JSONObject f : friendsOf(uid)) {
            if (f.getIntValue("friendUid") == friendUid) {
                JSONObject row = f.getJSONObject("row");
                row.put(row.getIntValue("uid") == uid ? "isTop" : "friendIsTop", isTop == 0 ? 0 : 1);
                return ApiServer.ok(null);
            }
        }
        return ApiServer.error(ApiServer.ERR_NO_USER, "TA还不是你的好友");
    }

    /** Ends the friendships of uid with these users; answers how many ended. */
    private int unfriend(int uid, Set<Integer> others) {
        int removed = 0;
        JSONArray all = friendships();
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject f = all.getJSONObject(i);
            int a = f.getIntValue("uid");
            int b = f.getIntValue("friendUid");
            if ((a == uid && others.contains(b)) || (b == uid && others.contains(a))) {
                all.remove(i);
                removed++;
            }
        }
        return removed;
    }

    /** Blocks these users for uid (their friendships with uid end); answers how many were blocked anew. */
    private int block(int uid, Set<Integer> others) {
        Set<Integer> blocked = blockedBy(uid);
        JSONArray blacks = store.list("blacks");
        int added = 0;
        for (int other : others) {
            if (other != uid && !blocked.contains(other)) {
                JSONObject b = new JSONObject();
                b.put("uid", uid);
                b.put("blackUid", other);
                blacks.add(b);
                added++;
            }
        }
        unfriend(uid, others);
        return added;
    }

    /** The room a user is in: the room they are master of, or 0. */
    private int roomOf(int uid) {
        JSONArray rooms = store.list("rooms");
        for (int i = 0; i < rooms.size(); i++) {
            JSONObject r = rooms.getJSONObject(i);
            if (r.getIntValue("masterUid") == uid) {
                return r.getIntValue("roomId");
            }
        }
        return 0;
    }

    private JSONObject friendsInRooms(int uid) {
        JSONArray inRooms = new JSONArray();
        for (JSONObject f : friendsOf(uid)) {
            JSONObject card = friendCard(f.getIntValue("friendUid"), f.getIntValue("isTop"));
            if (card.getIntValue("inRoomId") > 0) {
                inRooms.add(card);
            }
        }
        JSONObject data = new JSONObject();
        data.put("userInRoomInfoList", inRooms);
        data.put("familyMonthRankInfo", "");
        return data;
    }

    private JSONArray parties(int uid) {
        JSONArray list = new JSONArray();
        JSONArray all = store.list("parties");
        for (int i = 0; i < all.size(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (p.getIntValue("partyUid") == uid || p.getIntValue("partyOtherUid") == uid) {
                list.add(p);
            }
        }
        return list;
    }

    /** Users registered since this time (ms), the richest (treasure) first. */
    private JSONArray richUsers(long since) {
        List<JSONObject> rich = new ArrayList<>();
        JSONArray users = store.users();
        for (int i = 0; i < users.size(); i++) {
            JSONObject u = users.getJSONObject(i);
            if (u.getLongValue("registerTime") >= since) {
                rich.add(u);
            }
        }
        rich.sort((a, b) -> Integer.compare(b.getIntValue("treasure"), a.getIntValue("treasure")));
        JSONArray list = new JSONArray();
        for (JSONObject u : rich) {
            JSONObject item = new JSONObject();
            item.put("uid", u.getIntValue("uid"));
            item.put("nickname", u.getString("nickname"));
            item.put("headImgUrl", u.getString("headimgurl"));
            item.put("treasure", u.getIntValue("treasure"));
            list.add(item);
        }
        return list;
    }

    private static Set<Integer> uids(String text) {
        Set<Integer> set = new HashSet<>();
        if (text != null) {
            for (String part : text.split(",")) {
                int v = parseInt(part);
                if (v != 0) {
                    set.add(v);
                }
            }
        }
        return set;
    }

    private static int parseInt(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
