/*
 * Turns a room handed over as JSON into a shown voice room, and sends a cancel for a match id.
 * Only whether the parse produced an object matters here. None of its fields are read.
 */
package me.gardavo.venus.module.room.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.room.contract.VoiceRoomContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.venus.base.util.LogUtil;

/**
 * Presenter of the voice match room: takes a room chosen elsewhere (as JSON) and tells the server
 * when the user leaves a match before it succeeded (voice.match.cancel for the room's sid).
 */
public class VoiceMatchRoomPresenter extends BasePresenterImpl<VoiceRoomContract.VoiceRoomView>
        implements VoiceRoomContract.VoiceRoomPresenter {

    @Override
    public void onVoiceRoomSelected(String json) {
        // A null or empty string is never parsed and gives null, and so does JSON that parses to
        // nothing.
        VoiceMatchRoomInfo room = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, VoiceMatchRoomInfo.class);
        // The room is shown only when both the parse and the view are present.
        if (room != null && view != null) {
            view.showVoiceRoom();
        }
    }

    @Override
    public void cancelMatch(String sid) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("voice.match.cancel");
        builder.addParam("id", sid);
        // Unlike the other requests here, this callback is not tied to an activity.
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                // A failed cancel is only logged under the "vm_room" tag, and nothing is shown to
                // the user.
                LogUtil.w("vm_room", "cancel match failed: " + code + " " + msg);
            }
        }.useDependContext(false, null));
    }
}
