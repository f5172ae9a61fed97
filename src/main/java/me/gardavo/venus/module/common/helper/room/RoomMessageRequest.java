/*
 * When a room with an id is already set, run skips matching and hands that room straight to
 * helper.showRoomNoticeAndEnter. Otherwise it sends chat.room.match built from the fields the
 * setters filled, so those setters must be called before run. On success the matched room is
 * stored in roomInfo and entered. Any failure, or an answer without a room id, ends with
 * helper.notifyResult(false).
 */
package me.gardavo.venus.module.common.helper.room;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.venus.base.util.AppCommonUtils;

/**
 * An entry into a room the server picks for the user (a game's room, a room of a kind, or a room to
 * take a message to): with no room given, asks chat.room.match for one by what was set here, then
 * enters it through the helper.
 */
public class RoomMessageRequest extends RoomEnterCallback {

    /**
     * Written by both setType and setRequestType; sent as the match's "type", 0 when never set.
     */
    private int type;
    private String gameId;
    private String extra;
    private int msgType;
    private String content;

    public RoomMessageRequest(RoomIntoHelper helper) {
        super(helper);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRequestType(int type) {
        this.type = type;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    /**
     * Stored as its decimal string, so 12 is sent as "12", the same as setGameId("12").
     */
    public void setGameId(int gameId) {
        this.gameId = String.valueOf(gameId);
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void run() {
        // A given room makes every field set here unused, since no match request is sent.
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getRoomId())) {
            helper.showRoomNoticeAndEnter(roomInfo);
            return;
        }
        RequestBuilder request = new RequestBuilder();
        request.setApi("chat.room.match");
        // type and msgType are always sent, 0 when unset; gameId, extra and content are added only
        // when non-empty.
        request.addParam("type", String.valueOf(type));
        request.addParam("msgType", String.valueOf(msgType));
        if (!TextUtils.isEmpty(gameId)) {
            request.addParam("gameId", gameId);
        }
        if (!TextUtils.isEmpty(extra)) {
            request.addParam("extra", extra);
        }
        if (!TextUtils.isEmpty(content)) {
            request.addParam("content", content);
        }
        HttpClient.getInstance().send(request, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject result, Object data) {
                JSONObject room = result == null ? null : result.getJSONObject("data");
                RoomInfo info = room == null ? null : JSON.toJavaObject(room, RoomInfo.class);
                // A missing data object and a room without an id both count as a failed match.
                if (info == null || TextUtils.isEmpty(info.getRoomId())) {
                    helper.notifyResult(false);
                    return;
                }
                // Kept so that running this same callback again enters this room directly instead
                // of matching again.
                roomInfo = info;
                helper.showRoomNoticeAndEnter(info);
            }

            @Override
            public void onFail(JSONObject result, int code, String msg) {
                // Each server failure shows the server's message before reporting failure.
                AppCommonUtils.showToastText(msg);
                helper.notifyResult(false);
            }
        }.useLoading(true).useDependContext(true, null));
    }
}
