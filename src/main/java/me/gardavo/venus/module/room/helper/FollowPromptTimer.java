/*
 * Sends a prompt into a room if, a minute after start(), the user still hasn't followed that room.
 * start() arms the timer and posts the timer itself on its handler with a 60-second delay. run()
 * turns that into a MSG_CHECK_FOLLOW message, and the handler's dispatchMessage reads the room
 * from the RoomInfoProvider, sends the prompt text when getIsFollow() is zero or less, and then
 * stops the timer. The timer and its handler share the active flag, and nothing repeats unless
 * start() is called again. Each method returns early when PatchProxy reports the call as
 * supported.
 */
package me.gardavo.venus.module.room.helper;

import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.WeakReference;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.venus.base.util.MessageSender;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.gardavo.venus.module.room.RoomResources;

public class FollowPromptTimer implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final long CHECK_INTERVAL_MS = 60000;
    public static final int MSG_CHECK_FOLLOW = 10;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_DONE = 2;
    public static final int STATE_IDLE = 0;
    /**
     * Set by start() and cleared by stop(). Both run() and the handler check it, so a message that
     * is already queued when stop() runs only ends the timer.
     */
    boolean active = false;
    /**
     * Takes STATE_IDLE or STATE_ACTIVE here, and scheduleNext() posts only while it is
     * STATE_ACTIVE.
     */
    int state = 0;
    RoomInfoProvider roomInfoProvider;
    TimerHandler handler = new TimerHandler(this);

    public interface RoomInfoProvider {
        RoomInfo getRoomInfo();
    }

    public static class TimerHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Held weakly so a queued message doesn't keep the timer alive; if the owner has been
         * collected, the message does nothing.
         */
        WeakReference<FollowPromptTimer> owner;

        public TimerHandler(FollowPromptTimer followPromptTimer) {
            this.owner = new WeakReference<>(followPromptTimer);
        }

        @Override
        public void dispatchMessage(Message message) {
            if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 109609, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            super.dispatchMessage(message);
            // super.dispatchMessage runs first, so the posted runnable (a callback message) is
            // still executed. Only what == 10, the value of MSG_CHECK_FOLLOW, gets the follow
            // check.
            if (this.owner == null || this.owner.get() == null || message.what != 10) {
                return;
            }
            FollowPromptTimer followPromptTimer = this.owner.get();
            if (!followPromptTimer.active) {
                followPromptTimer.stop();
                return;
            }
            RoomInfo roomInfo = followPromptTimer.roomInfoProvider != null ? followPromptTimer.roomInfoProvider.getRoomInfo() : null;
            BaseActivity baseActivity = (BaseActivity) ActivityManager2.ActivityStack.getTopActivity();
            // Still not following the room after the interval: send the follow prompt once.
            if (roomInfo != null && baseActivity != null && roomInfo.getIsFollow() <= 0) {
                MessageSender.sendText(WeApplicationContext.getInstance().getString(RoomResources.StringRes2.follow_room_prompt), roomInfo.getRoomId(), AccountUtils.getUidString(), true);
                followPromptTimer.stop();
            } else {
                // Missing room info, no top activity, or a room already followed all end the timer
                // without sending anything.
                followPromptTimer.stop();
            }
        }
    }

    private void scheduleNext() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109607, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.state == 1) {
            this.handler.postDelayed(this, CHECK_INTERVAL_MS);
        }
    }

    public boolean isActive() {
        return this.active;
    }

    public void start() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109605, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Restarting discards any pending check, so the minute always counts from the latest
        // start().
        if (this.active) {
            stop();
        }
        this.active = true;
        this.state = 1;
        scheduleNext();
    }

    public void setRoomInfoProvider(RoomInfoProvider roomInfoProvider) {
        this.roomInfoProvider = roomInfoProvider;
    }

    public void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109606, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.active = false;
        this.state = 0;
        this.handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109608, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.active) {
            Message obtainMessage = this.handler.obtainMessage();
            obtainMessage.what = 10;
            obtainMessage.sendToTarget();
        }
    }
}
