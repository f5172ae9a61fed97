/*
 * Runs a countdown on the Android message loop. start resets the remaining time to the duration
 * and posts a message at once. On each message, TimerHandler reports a tick and, while time
 * remains, subtracts one interval and posts the next message after that interval. When the
 * remaining time has reached zero or below, the next message stops the timer and calls onEnd.
 * setDuration takes effect at the next start, while the interval is read again on every tick.
 */
package me.venus.module.chat.helper;

import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

/**
 * Counts down from the configured duration, notifying the listener once per interval.
 */
public class ChatSender {

    /**
     * Patch redirect read by each PatchProxy.proxy guard below; when the proxy reports a call as
     * supported, the guarded method returns at once, and start returns the proxy's result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface TickListener {
        public void onTick(long duration, long remaining);

        public void onEnd(long duration);
    }

    public static class TimerHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Weak, so pending messages do not keep the timer reachable; once it is collected, later
         * messages are ignored.
         */
        WeakReference<ChatSender> timerRef;

        public TimerHandler(ChatSender timer) {
            this.timerRef = new WeakReference<>(timer);
        }

        @Override
        public void dispatchMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 82133, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            ChatSender timer = this.timerRef == null ? null : this.timerRef.get();
            if (timer != null && msg.what == 1) {
                timer.dispatchTick();
                // Schedule the next tick while time remains
                if (timer.remainingTime > 0) {
                    timer.countDown();
                    Message timerMsg = obtainMessage();
                    timerMsg.what = 1;
                    sendMessageDelayed(timerMsg, timer.interval);
                }
            }
        }
    }

    private long duration;
    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * creates this object, and that thread needs a Looper.
     */
    private Handler handler = new TimerHandler(this);
    private long interval = 1000;
    private TickListener listener;
    private long remainingTime;
    private boolean running = false;

    public ChatSender setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public ChatSender setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public ChatSender setListener(TickListener l) {
        this.listener = l;
        return this;
    }

    public ChatSender start() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82129, new Class[0], ChatSender.class);
        if (result.isSupported) {
            return (ChatSender) result.result;
        }
        // Clears any earlier countdown's pending messages so that two message chains never run at
        // once.
        stop();
        this.running = true;
        this.remainingTime = this.duration;
        Message timerMsg = this.handler.obtainMessage();
        timerMsg.what = 1;
        // The first tick goes out with no delay and reports the full duration.
        timerMsg.sendToTarget();
        return this;
    }

    public void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82130, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.running = false;
        this.handler.removeCallbacksAndMessages(null);
    }

    public boolean isRunning() {
        return this.running;
    }

    /**
     * TimerHandler calls this after each tick; only a positive interval brings the remaining time
     * down to zero.
     */
    public void countDown() {
        this.remainingTime -= this.interval;
    }

    private void dispatchTick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82131, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example: duration 2500 with interval 1000 gives ticks at 2500, 1500 and 500, and then
        // the remaining time of -500 ends the countdown; a duration of 0 ends it on the first
        // message.
        if (this.remainingTime <= 0) {
            this.running = false;
            // Removes the pending messages; dispatchMessage then sees no remaining time and posts
            // no new message.
            stop();
            if (this.listener != null) {
                this.listener.onEnd(this.duration);
            }
            return;
        }
        if (this.listener != null) {
            this.listener.onTick(this.duration, this.remainingTime);
        }
    }

    public long getRemainingTime() {
        return this.remainingTime;
    }
}
