/*
 * Asks the server for another chat room to join and reports the result through JoinRoomCallback.
 * joinOtherRoom builds one request and hands it to the shared HttpClient, and the anonymous
 * ResponseCallback routes the answer. A failure shows the server's message and goes to the
 * callback's onFail chain. A positive roomId goes to onSuccess, and a success without one only
 * shows a hint. The activity given to the constructor supplies that hint string and is passed
 * along with the request.
 */
package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.room.RoomResources;

public class OtherRoomJoiner {
    /**
     * Read by each PatchProxy check below; when that check reports supported, the method returns
     * at once and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Source of the no-other-room hint and the context handed to the request; set once by the
     * constructor.
     */
    BaseActivity activity;

    /** The failure reaches each page under the name it uses: onFail hands on to onError, then to joinOtherRoom. */
    public interface JoinRoomCallback {
        default void onFail(int i, String str) {
            onError(i, str);
        }

        default void onError(int i, String str) {
            joinOtherRoom(i, str);
        }

        default void joinOtherRoom(int i, String str) {
        }

        /**
         * This is the only abstract method, so a page may pass a lambda. A lambda's failures then
         * end in the empty joinOtherRoom default.
         */
        void onSuccess(int i);
    }

    public OtherRoomJoiner(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * callback may be null: the server call is still made and its toasts still show, but nothing
     * is reported back.
     */
    public void joinOtherRoom(final JoinRoomCallback callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 109622, new Class[]{JoinRoomCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setCommand("chat.room.goto.other").setUrl(AppConfig.ApiEndpoints.GOTO_OTHER_ROOM);
        HttpClient.getInstance().send(request, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject response, int retCode, String message) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, new Integer(retCode), message}, this, changeQuickRedirect, false, 109624, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The server's message is shown on every failure, even when no callback is given.
                AppCommonUtils.showToast(message);
                JoinRoomCallback joinRoomCallback = callback;
                if (joinRoomCallback != null) {
                    joinRoomCallback.onFail(retCode, message);
                }
            }

            @Override
            public void onSuccess(JSONObject response, Object success) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, success}, this, changeQuickRedirect, false, 109623, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                JSONObject jsonObject = response.getJSONObject("data");
                // A missing roomId counts as 0, the same as no room. For example,
                // {"data":{"roomId":1234}} yields onSuccess(1234), while {"data":{}} yields 0 and
                // falls through to the hint toast.
                int roomId = jsonObject.containsKey("roomId") ? jsonObject.getIntValue("roomId") : 0;
                if (roomId > 0) {
                    JoinRoomCallback joinRoomCallback = callback;
                    if (joinRoomCallback != null) {
                        joinRoomCallback.onSuccess(roomId);
                        return;
                    }
                    return;
                }
                // With no roomId above zero the callback is not called at all, neither onSuccess
                // nor onFail, so the page gets only this hint.
                AppCommonUtils.showToast(OtherRoomJoiner.this.activity.getString(RoomResources.StringRes2.noOtherRoomHint));
            }
        }.useDependContext(true, this.activity));
    }
}
