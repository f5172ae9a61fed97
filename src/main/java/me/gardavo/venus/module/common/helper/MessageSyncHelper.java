package me.gardavo.venus.module.common.helper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.common.helper.chat.LoversManager;
import me.venus.WeApplicationContext;

/**
 * Syncs the chat list with the server (user.chat.list): its friends (friendChatList) and groups
 * (groupChatList) go into the chat list (WeApplicationContext.loversManager) and the chat store,
 * and the listeners hear type 1, or -1 with the error. The chat list page syncs through it.
 */
public class MessageSyncHelper {

    /** Told the result of a sync: type 1 when the list was applied, -1 with the error code and text otherwise. */
    public interface MessageSyncListener {
        void onResult(int type, int subType, String data);
    }

    private static final List<MessageSyncListener> listeners = new ArrayList<>();
    private static long lastSyncTime;
    private static boolean requesting;

    public static void addListener(MessageSyncListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(MessageSyncListener listener) {
        listeners.remove(listener);
    }

    /**
     * Syncs the chat list. With isCache, a list synced within duration (ms) is kept: the listeners
     * hear type 1 again when onceOnly is set, else nothing happens.
     */
    public static void refreshMessages(boolean isCache, long duration, boolean onceOnly) {
        if (isCache && lastSyncTime > 0 && Math.abs(System.currentTimeMillis() - lastSyncTime) <= duration) {
            if (onceOnly) {
                notifyListeners(1, 0, "");
            }
            return;
        }
        if (requesting) {
            return;
        }
        requesting = true;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("user.chat.list").addParam("v", "2.18");
        HttpClient.getInstance().request(builder, new ResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response, JSONObject data) throws Exception {
                requesting = false;
                lastSyncTime = System.currentTimeMillis();
                applyChatList(data);
                notifyListeners(1, 0, "");
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                requesting = false;
                notifyListeners(-1, code, msg);
            }
        });
    }

    /** The friends and groups of a synced list into the chat list and the chat store, in list order. */
    static void applyChatList(JSONObject data) {
        if (data == null) {
            return;
        }
        LoversManager list = WeApplicationContext.getInstance().loversManager;
        JSONArray friends = data.getJSONArray("friendChatList");
        if (friends != null) {
            for (int i = 0; i < friends.size(); i++) {
                WELoversUserInfo lover = friends.getJSONObject(i).toJavaObject(WELoversUserInfo.class);
                if (lover == null || WeApplicationContext.getInstance().blacklist.contains(String.valueOf(lover.getUid()))) {
                    continue;
                }
                list.putLover(lover);
                ChatDbManager.saveLoversUserInfo(lover, 0);
            }
        }
        JSONArray groups = data.getJSONArray("groupChatList");
        if (groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                GroupBaseInfo group = groups.getJSONObject(i).toJavaObject(GroupBaseInfo.class);
                if (group != null) {
                    list.putGroup(group);
                    ChatDbManager.saveGroupInfo(group, null);
                }
            }
        }
        list.refreshLovers(list::notifyChanged, false);
    }

    private static void notifyListeners(int type, int subType, String data) {
        for (MessageSyncListener listener : new ArrayList<>(listeners)) {
            listener.onResult(type, subType, data);
        }
    }
}
