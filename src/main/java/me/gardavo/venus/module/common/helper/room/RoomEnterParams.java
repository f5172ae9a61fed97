/*
 * Resolves the room to enter from what the user tapped. The order of preference is the roomInfo
 * already set, then the roomId, then the first room of the chatroom.tag.list result. It then
 * enters through RoomIntoCallbackImpl's run. For the list request, the tag is tagId, else code,
 * else enterType as text. The source is enterSource, or sourceCode when enterSource is 0. An empty
 * list or a failed request shows a toast and reports false to the helper. setSourceCode also
 * copies the code onto the helper, so the helper and this request share it.
 */
package me.gardavo.venus.module.common.helper.room;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.venus.base.util.AppCommonUtils;

/**
 * An entry into a room chosen by what the user tapped rather than by a room: a room id when the
 * tap named one, else the first room of the tapped tag's list (tagId, or the code) as the server
 * lists it. The room is then entered as any other (RoomIntoCallbackImpl); the source and voucher
 * go with the request.
 */
public class RoomEnterParams extends RoomIntoCallbackImpl {

    /**
     * Sent as enterType, and used as the tag when neither tagId nor code is set.
     */
    private int enterType;
    private String tagId;
    private String code;
    private String roomId;
    /**
     * Sent as roomVoucher; an unset voucher goes as "0".
     */
    private int roomVoucher;
    private int sourceCode;
    private int enterSource;

    public RoomEnterParams(RoomIntoHelper helper) {
        super(helper);
    }

    public int getEnterType() {
        return enterType;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getRoomVoucher() {
        return roomVoucher;
    }

    public void setRoomVoucher(int roomVoucher) {
        this.roomVoucher = roomVoucher;
    }

    public int getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(int sourceCode) {
        this.sourceCode = sourceCode;
        // The helper keeps its own copy of the code, which stays as set here even if enterSource
        // later overrides the request's source.
        if (helper != null) {
            helper.sourceCode = sourceCode;
        }
    }

    public int getEnterSource() {
        return enterSource;
    }

    public void setEnterSource(int enterSource) {
        this.enterSource = enterSource;
    }

    @Override
    public void run() {
        // A room that already carries an id takes priority over roomId and over the tag lookup.
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getRoomId())) {
            super.run();
            return;
        }
        if (!TextUtils.isEmpty(roomId)) {
            enter(roomId);
            return;
        }
        // Example: tagId "" and code "hot" give "hot"; both empty with enterType 3 give "3".
        String tag = !TextUtils.isEmpty(tagId) ? tagId : !TextUtils.isEmpty(code) ? code : String.valueOf(enterType);
        RequestBuilder request = new RequestBuilder();
        request.setApi("chatroom.tag.list");
        request.addParam("op", "down").addParam("tagId", tag)
                .addParam("enterType", String.valueOf(enterType))
                .addParam("source", String.valueOf(enterSource != 0 ? enterSource : sourceCode))
                .addParam("roomVoucher", String.valueOf(roomVoucher));
        HttpClient.getInstance().send(request, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject result, Object data) {
                // Each step is null-checked, so a missing data field or room list ends in the "no
                // room to enter" toast rather than an exception.
                JSONObject body = result == null ? null : result.getJSONObject("data");
                JSONArray rooms = body == null ? null : body.getJSONArray("roomList");
                // Only the first listed room is used; a first entry without a roomId is treated
                // the same as an empty list.
                String id = rooms == null || rooms.isEmpty() ? null : rooms.getJSONObject(0).getString("roomId");
                if (TextUtils.isEmpty(id)) {
                    AppCommonUtils.showToastText("暂无可进入的房间");
                    helper.notifyResult(false);
                    return;
                }
                enter(id);
            }

            @Override
            public void onFail(JSONObject result, int code, String msg) {
                AppCommonUtils.showToastText(msg);
                helper.notifyResult(false);
            }
        }.useLoading(false).useDependContext(true, null));
    }

    /**
     * Replaces any earlier roomInfo with a new one that holds only the id.
     */
    private void enter(String id) {
        RoomInfo info = new RoomInfo();
        info.setRoomId(id);
        roomInfo = info;
        // Calls RoomIntoCallbackImpl's run, not this override, so the room is entered without
        // resolving it again.
        super.run();
    }
}
