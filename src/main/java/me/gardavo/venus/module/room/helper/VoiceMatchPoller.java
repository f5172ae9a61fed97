/*
 * Polls the current room's voice-match state every five seconds on a daemon Timer and merges newer
 * server results into the VoiceMatchRoomInfo returned by RoomInfoProvider. start and stop, both
 * synchronized, create and cancel the timer. Each tick runs run, which sends the room's sid, seq,
 * state and sub-state; the success callback hands the parsed VoiceMatchPollInfo to applyPollInfo.
 * That method updates the shared room info in place, then either refreshes the match service when
 * the Zego room id changed or broadcasts VOICE_MATCH_SUCC when a pending match has succeeded.
 */
package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.Timer;
import java.util.TimerTask;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.VoiceMatchPollInfo;
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.system.BroadcastSender;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.presenter.RoomPresenter2;
import me.gardavo.venus.module.room.service.VoiceMatchService;

public class VoiceMatchPoller implements Runnable {
    /**
     * Given in milliseconds and used both as the first delay and as the period.
     */
    private static final long POLL_INTERVAL = 5000;

    RoomPresenter2 presenter;
    RoomInfoProvider roomInfoProvider;
    Timer timer;
    TimerTask timerTask;
    boolean started = false;

    public VoiceMatchPoller(RoomPresenter2 presenter, RoomInfoProvider roomInfoProvider) {
        this.presenter = presenter;
        this.roomInfoProvider = roomInfoProvider;
    }

    /**
     * Nothing is sent without success data. The broadcast carries chatType 4 and the Zego room id
     * as a string under group_id.
     */
    private void notifyMatchSuccess(VoiceMatchPollInfo data) {
        if (data.getSuccessData() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data.getSuccessData().toIMVoiceMatchSuc());
            bundle.putInt("chatType", 4);
            bundle.putString("group_id", "" + data.getZegoRoomId());
            BroadcastSender.sendBroadcast(bundle, "VOICE_MATCH_SUCC");
        }
    }

    /**
     * Each call asks the provider again, so applyPollInfo re-reads the room info on every use.
     */
    private VoiceMatchRoomInfo currentRoomInfo() {
        if (roomInfoProvider != null) {
            return roomInfoProvider.getRoomInfo();
        }
        return null;
    }

    private void applyPollInfo(VoiceMatchPollInfo data) {
        // The whole result is dropped when there is no room info, presenter or room view.
        if (currentRoomInfo() == null || presenter == null || presenter.roomView == null) {
            return;
        }
        // The server timestamp is stored before the seq check, so even a stale result updates it.
        currentRoomInfo().setServerTimestamp(data.getServerTimestamp());
        // The old values are read before the setters below overwrite them, so the comparisons
        // after the update still see the previous state. For example, a local seq of 7 accepts a
        // poll with seq 8 and ignores one with seq 7.
        long currentSeq = currentRoomInfo().getSeq();
        String oldState = currentRoomInfo().getState();
        String oldZegoRoomId = currentRoomInfo().getZegoRoomId();
        currentRoomInfo().getStreamId();
        // Only results newer than the local state are applied
        if (currentSeq < data.getSeq()) {
            currentRoomInfo().setState(data.getState());
            currentRoomInfo().setZegoRoomId(data.getZegoRoomId());
            currentRoomInfo().setSeq(data.getSeq());
            currentRoomInfo().setStreamId(data.getStreamId());
            // The match service gets a new VoiceMatchRoomInfo filled by
            // copyFromVoiceMatchRoomInfo, not the provider's own object.
            if (!TextUtils.equals(oldZegoRoomId, data.getZegoRoomId())) {
                VoiceMatchRoomInfo newRoomInfo = new VoiceMatchRoomInfo().copyFromVoiceMatchRoomInfo(currentRoomInfo());
                presenter.roomView.getMatchService().setMatching(false);
                presenter.roomView.getMatchService().updateMatchRoom(newRoomInfo);
                presenter.roomView.getMatchService().refreshMatchRoom(newRoomInfo);
                // If the view is no longer in the room, a toast is shown and the room is left.
                if (!presenter.roomView.isInRoom()) {
                    AppCommonUtils.showToastRes(RoomResources.StringRes2.VOICE_MATCH_LEFT);
                    presenter.roomView.getRoomController().leaveRoom();
                }
            } else if (isMatchPending(oldState, presenter.roomView.getMatchService()) &&
                    VoiceMatchRoomInfo.stateIsMatchSucceed(data.getState())) {
                // This is reached only when the room id did not change. It tests the pending
                // condition against the state from before this update.
                notifyMatchSuccess(data);
            }
            // This runs after either branch whenever a newer seq was applied.
            if (!currentRoomInfo().isFromMe && TextUtils.equals(currentRoomInfo().type, "type_love") &&
                    data.getSuccessData()==null) {
                presenter.roomView.getRoomController().onBack();
            }
        }
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * The second clause is reached only for "inRoomWait", and only then is matchService
     * dereferenced.
     */
    public boolean isMatchPending(String ps, VoiceMatchService matchService) {
        return VoiceMatchRoomInfo.stateIsMatchPersonToUnMatchSucceed(ps) ||
                ("inRoomWait".equals(ps) && matchService.waitFlag && matchService.readyFlag);
    }

    /**
     * Both fields are nulled because a cancelled Timer throws IllegalStateException on a later
     * schedule, so the next start must build a new pair.
     */
    public synchronized void stop() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        started = false;
    }

    public synchronized void start() {
        // Repeated start calls while running do nothing.
        if (started) {
            return;
        }
        started = true;
        // The timer and task are created together, so after stop both are null and a restart gets
        // a fresh pair.
        if (timer == null) {
            timer = new Timer(true);
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    VoiceMatchPoller.this.run();
                }
            };
        }
        // First poll after POLL_INTERVAL, then every POLL_INTERVAL with fixed delay. Requests are
        // asynchronous, so a slow response does not hold back the next tick.
        timer.schedule(timerTask, POLL_INTERVAL, POLL_INTERVAL);
    }

    @Override
    public void run() {
        // A tick with no room info sends nothing, but the timer keeps firing.
        if (currentRoomInfo() == null) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApiName("voice.match.state.poll").setUrl(AppConfig.ApiEndpoints.VOICE_MATCH_POLL);
        builder.addParam("id", currentRoomInfo().getSid())
                .addParam("seq", "" + currentRoomInfo().getSeq())
                .addParam("clientState", currentRoomInfo().getState())
                .addParam("clientSubState", currentRoomInfo().getSubState());
        // The request is asynchronous. onSuccess forwards to onPollResult, which calls
        // applyPollInfo.
        HttpClient.getInstance().send(builder, new ResponseCallback<VoiceMatchPollInfo>() {
            public void onPollResult(JSONObject raw, VoiceMatchPollInfo data) throws Exception {
                applyPollInfo(data);
            }

            @Override
            public void onFail(JSONObject raw, int result, String msg) throws Exception {
                // A failure is only logged, and the next tick polls again.
                LogUtil.warn("wx", "语音匹配轮询接口失败：" + result + "," + msg);
            }

            @Override
            public void onSuccess(JSONObject raw, VoiceMatchPollInfo data) throws Exception {
                onPollResult(raw, data);
            }
        }.setConvertReference(new TypeReference<VoiceMatchPollInfo>() {
        }).useDependContext(true, presenter));
    }

    /**
     * Supplies the room info that every poll reads and updates. A null result makes ticks and
     * results no-ops.
     */
    public interface RoomInfoProvider {
        VoiceMatchRoomInfo getRoomInfo();
    }
}
