/*
 * Sends the actions taken after a voice match to the server and turns each result into a call on
 * the page object. Every request goes through post, which copies a JSONObject of parameters into
 * the builder, turns off the loading indicator and ties the callback to the page's activity. The
 * show and on methods at the end forward view events straight to page methods. showMatchCount
 * routes into useSpeedUpCard, so a count of zero never reaches the server.
 */
package me.gardavo.venus.module.room.presenter;

import com.alibaba.fastjson.JSONObject;

import app.room.contract.VoiceMatchContract2;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.VoiceMatchMixtureCardInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * Presenter of the page shown when a voice match ended: the user's speed and fairy cards
 * (match.voice.mixture.card.info), buying a card and matching again with it, a friend request and
 * a gift to the matched user, and a new match with a speed card.
 */
public class VoiceMatchEndPresenter implements VoiceMatchContract2.VoiceMatchView {

    /**
     * Every result is delivered to this object. Its activity is read each time post runs.
     */
    final VoiceMatchContract2.VoiceMatchPresenter page;

    public VoiceMatchEndPresenter(VoiceMatchContract2.VoiceMatchPresenter page) {
        this.page = page;
    }

    /**
     * Each value is copied with getString, so a number such as type 1 is sent as "1". An empty
     * JSONObject sends no parameters at all.
     */
    private void post(String method, JSONObject params, ResponseCallback<?> callback) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod(method).setBaseUrl(AppConfig.ApiEndpoints.baseUrl);
        for (String key : params.keySet()) {
            builder.addParam(key, params.getString(key));
        }
        // Loading and the activity tie are set here for every callback, so callers do not set them
        // again.
        HttpClient.getInstance().request(builder, callback.useLoading(false).useDependContext(true, page.getBaseActivity()));
    }

    @Override
    public void loadMixtureCardInfo() {
        // A failure is ignored, and the page receives nothing.
        post("match.voice.mixture.card.info", new JSONObject(), new ResponseCallback<VoiceMatchMixtureCardInfo>() {
            @Override
            public void onSuccess(JSONObject response, VoiceMatchMixtureCardInfo data) throws Exception {
                page.handleMixtureCard(data);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
            }
        });
    }

    /** Buys a card of this type (1 speed, 2 fairy), then matches again with it. */
    @Override
    public void buyMatchCard(int type, String sid) {
        JSONObject params = new JSONObject();
        params.put("type", type);
        params.put("id", sid);
        post("voice.match.package.card.buy", params, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // On success the page gets requestMatchCancel with the same type and id that were
                // bought.
                page.requestMatchCancel(type, sid);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }
        });
    }

    /** Asks the matched user to be friends; the page then hides its button. */
    @Override
    public void addFriend(int uid) {
        JSONObject params = new JSONObject();
        params.put("uid", uid);
        post("voice.match.add.friend", params, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // A successful friend request is reported through requestMatchStart.
                page.requestMatchStart();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }
        });
    }

    /** Sends the gift (the config's match gift when none is given) to the matched user. */
    @Override
    public void sendGift(String giftId, int count) {
        JSONObject params = new JSONObject();
        // The recipient is read from the page at call time. A null giftId is sent as an empty
        // string. count is passed on unchecked, zero included.
        params.put("to_uid", page.getUid());
        params.put("vg_id", giftId == null ? "" : giftId);
        params.put("count", count);
        post("virgift.send", params, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // This is a fixed success toast and does not use the server message.
                AppCommonUtils.showToast("赠送成功");
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }
        });
    }

    /** Matches again with a speed card; without one the page offers the cards. */
    @Override
    public void useSpeedUpCard(int count) {
        // For example, a count of 0 sends no request and only asks the page to refresh. A count of
        // 2 starts a match with useCard set to 1.
        if (count <= 0) {
            page.requestMatchRefresh();
            return;
        }
        JSONObject params = new JSONObject();
        params.put("useCard", 1);
        post("voice.match.start", params, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // Success is reported as code 0 with an empty message and result 0. A failure
                // passes the server code and message in the same slots.
                page.requestMatch(0, "", "", 0);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                page.requestMatch(code, msg, "", 0);
            }
        });
    }

    /** Ends the call of this match (type 2 hung up, 3 left by back). */
    @Override
    public void endVoiceMatch(int type, int uid, String sid) {
        JSONObject params = new JSONObject();
        params.put("id", sid);
        params.put("type", type);
        params.put("uid", uid);
        // Both callbacks are empty, so the outcome of the cancel is never reported.
        post("voice.match.cancel", params, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
            }
        });
    }

    @Override
    public void onMatchStart() {
        page.requestMatchStart();
    }

    @Override
    public void showMatchStatus(int starts) {
        page.requestMatchLevel(starts);
    }

    @Override
    public void showMatchCount(int count) {
        // An event carrying the card count goes through the same speed-card check as
        // useSpeedUpCard.
        useSpeedUpCard(count);
    }

    @Override
    public void showMatchError(int errorCode, String cnt) {
        page.requestMatch(errorCode, cnt, "", 0);
    }

    @Override
    public void showMatchInvite(String roomId, int roomType) {
        // roomType and roomId go into requestMatchCancel in the same slots that buyMatchCard fills
        // with type and sid.
        page.requestMatchCancel(roomType, roomId);
    }

    @Override
    public void onMatchResult(int code, int result, String cnt) {
        // The result goes in the last slot, and the message takes the second.
        page.requestMatch(code, cnt, "", result);
    }
}
