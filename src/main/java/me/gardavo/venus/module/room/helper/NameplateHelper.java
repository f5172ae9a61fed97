package me.gardavo.venus.module.room.helper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * Opens a member's relations (nameplates of their pairs) from the room card: asks for the member's
 * relations ("user.relation.rank.list"); with some, the room's relation page opens on them; with none,
 * the callback is told (the card then shows its empty state).
 */
public class NameplateHelper {

    /** Told when the member has no relation to show. */
    public interface Callback {
        void onEmpty();
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** roomId is the id of the room the card is in ("" outside a room). */
    public void open(int uid, Object roomId) {
        String room = roomId == null ? "" : String.valueOf(roomId);
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setPath("user.relation.rank.list").setHost(AppConfig.ApiEndpoints.apiHost);
        builder.addParam("uid", String.valueOf(uid)).addParam("roomId", room);
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                JSONObject body = response == null ? null : response.getJSONObject("data");
                JSONArray list = body == null ? null : body.getJSONArray("list");
                if (list == null || list.isEmpty()) {
                    if (callback != null) {
                        callback.onEmpty();
                    }
                    return;
                }
                TheRouter.build("/room/relationTeam").withInt("uid", uid).withString("roomId", room).navigation();
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
            }
        });
    }
}
