/*
 * Fetches a chat room's admin list and records each member's uid in the current RoomInfo. A member
 * goes in as a super admin when is_master is 4, or as an admin when it is 2. loadRoomAdmins
 * captures the RoomInfo current at request time, and the success callback writes only into that
 * same object. A failed request shows the server message as a toast.
 */
package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.OnlineRoomMember;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

public class RoomAdminLoader {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void loadRoomAdmins(String roomId) {
        if (PatchProxy.proxy(new Object[]{roomId}, null, changeQuickRedirect, true, 110571,
                new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        // The request calls chat.room.admin.list on the chat room host, with room_id as its only
        // parameter.
        builder.method("chat.room.admin.list").host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("room_id", roomId);
        // Captured by reference so the callback can tell whether the room has changed since the
        // request. The check compares object identity, not room id.
        final RoomInfo requestRoomInfo = WeApplicationContext.getInstance().roomManager.getRoomInfo();
        ResponseCallback callback = new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject response, Object extra) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, extra}, this, changeQuickRedirect, false, 110572,
                        new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // data is parsed as a JSON array of OnlineRoomMember objects.
                List<OnlineRoomMember> list = JSON.parseObject(response.getString("data"), new TypeReference<List<OnlineRoomMember>>() {});
                // The room info is read when the response arrives and must be the one current when the request was made.
                RoomInfo roomInfo = WeApplicationContext.getInstance().roomManager.getRoomInfo();
                // Does nothing on a missing or changed room, a null list or an empty list.
                if (roomInfo == null || roomInfo != requestRoomInfo || list == null || list.isEmpty()) {
                    return;
                }
                // Each uid is stored as a string: uid 10086 with is_master 4 goes into
                // superAdminUids as "10086". Members with any other is_master value are skipped.
                for (int i = 0; i < list.size(); i++) {
                    OnlineRoomMember member = list.get(i);
                    if (member.getIs_master() == 4) {
                        roomInfo.superAdminUids.add(member.getUid() + "");
                    } else if (member.getIs_master() == 2) {
                        roomInfo.adminUids.add(member.getUid() + "");
                    }
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, new Integer(code), msg}, this, changeQuickRedirect, false, 110573,
                        new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The server's msg is shown as returned, with no fallback text.
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(false, null);
        HttpClient.getInstance().request(builder, callback);
    }
}
