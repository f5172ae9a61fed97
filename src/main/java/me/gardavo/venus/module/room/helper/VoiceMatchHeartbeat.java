/*
 * Sends a voice-match heartbeat room message every five seconds while running, through one shared
 * instance. bind supplies the heartbeat text and the VoiceMatchService to send through. start
 * creates a daemon Timer whose HeartbeatTask calls sendHeartbeat at once and then every interval,
 * and stop cancels it. Content and service are guarded by the instance lock, so bind may come
 * before or after start, and each tick uses the pair bound last. A tick with either value null
 * sends nothing.
 */
package me.gardavo.venus.module.room.helper;

import com.alibaba.fastjson.JSON;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Timer;
import java.util.TimerTask;

import me.gardavo.venus.base.model.messybiz.GameUCMessageCustom;
import me.gardavo.venus.base.model.messybiz.GameUCMessageRoom;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.gardavo.venus.module.room.service.VoiceMatchService;

//语音匹配心跳通道
public class VoiceMatchHeartbeat {
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean running = false;
    private TimerTask heartbeatTask;
    /**
     * 5 * 1000 = 5000 ms between heartbeats.
     */
    private static long heartbeatIntervalMs = 5 * 1000;
    private Timer timer;
    private String heartContent;
    private VoiceMatchService voiceMatchService;

    public static VoiceMatchHeartbeat getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 112427,
                new Class[0], VoiceMatchHeartbeat.class);
        if (result.isSupported) {
            return (VoiceMatchHeartbeat) result.result;
        }
        return InstanceHolder.INSTANCE;
    }

    public static class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final VoiceMatchHeartbeat INSTANCE = new VoiceMatchHeartbeat();

        private InstanceHolder() {
        }
    }

    private void sendHeartbeat() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112429, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String content;
        VoiceMatchService service;
        // Both fields are copied under the same lock bind uses, so a tick never pairs new content
        // with an old service.
        synchronized (this) {
            content = heartContent;
            service = voiceMatchService;
        }
        if (content != null && service != null) {
            // The heartbeat is wrapped twice. Content goes into a VoiceMatchHeart, which becomes
            // the data of a custom message typed MATCH_VOICE_HEART with seq 0. That custom message
            // is serialized to JSON as the room message's content.
            GameUCMessageCustom.VoiceMatchHeart voiceMatchHeart = new GameUCMessageCustom.VoiceMatchHeart();
            voiceMatchHeart.content = content;

            GameUCMessageCustom<GameUCMessageCustom.VoiceMatchHeart> customMessage = new GameUCMessageCustom<>();
            customMessage.setData(voiceMatchHeart);
            customMessage.setType("MATCH_VOICE_HEART");
            customMessage.setSeq(0L);

            GameUCMessageRoom messageRoom = new GameUCMessageRoom();
            // Sender uid and nickname are read from AccountUtils on each tick, and the room
            // message type is set to 101.
            messageRoom.setUid(AccountUtils.getUid());
            messageRoom.setContent(JSON.toJSONString(customMessage));
            messageRoom.setName(AccountUtils.getNickname());
            messageRoom.setMessageType(101);

            service.sendRoomMessage(messageRoom);
        }

    }

    public synchronized void bind(String content, VoiceMatchService voiceMatchService) {
        this.heartContent = content;
        this.voiceMatchService = voiceMatchService;
    }

    public boolean isRunning() {
        return this.running;
    }

    public void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112430, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Calling stop when not running does nothing.
        if (!this.running) {
            return;
        }
        if (this.timer != null) {
            // A cancelled Timer cannot schedule again, so it is dropped and start builds a new
            // one.
            this.timer.cancel();
        }

        this.timer = null;
        this.heartbeatTask = null;
        this.running = false;
    }

    public void start() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A start call while running is ignored, so repeated calls do not add timers.
        if (this.running) {
            return;
        }
        // The daemon thread does not by itself keep the JVM alive. A delay of 0 sends the first
        // heartbeat immediately.
        this.timer = new Timer(true);
        this.heartbeatTask = new HeartbeatTask();
        this.timer.schedule(this.heartbeatTask, 0, heartbeatIntervalMs);
        this.running = true;
    }

    private VoiceMatchHeartbeat() {
    }

    /**
     * Inner, not static, so run can reach the enclosing instance's sendHeartbeat; it runs on the
     * Timer's thread, not the caller's.
     */
    public class HeartbeatTask extends TimerTask {
        public static ChangeQuickRedirect changeQuickRedirect;

        public HeartbeatTask() {
        }

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112432, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            VoiceMatchHeartbeat.this.sendHeartbeat();
        }

    }
}
