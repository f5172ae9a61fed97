/*
 * Shows a countdown in a TextView and ticks it down once per second through a Handler that sends
 * itself a delayed message with what 1. start draws the value and, when asked, starts that chain.
 * Each tick lowers the shared remainingSeconds, redraws it and calls onTick, then either schedules
 * the next tick or, at zero, hides the text and calls onFinish. stop and reset cancel the pending
 * tick.
 */
package me.gardavo.venus.module.room.helper;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import me.venus.base.util.DateTimeUtil;

/**
 * 倒计时时间显示器
 * 使用Handler实现倒计时，每秒递减
 */
public class CountdownView {
    /**
     * Count shared with TickHandler, which reads and lowers it on each tick; it never goes below
     * zero.
     */
    private int remainingSeconds;
    private Handler tickHandler;
    private TextView textView;
    private CountdownListener listener;

    public static interface CountdownListener {
        void onTick(int remainingSeconds);
        void onFinish();
    }

    public CountdownView(TextView textView) {
        this.textView = textView;
        tickHandler = new TickHandler(this);
    }

    private void updateText(int seconds) {
        remainingSeconds = seconds <= 0 ? 0 : seconds;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("倒计时 " + DateTimeUtil.formatSecondsToClock(seconds));
        }
    }

    /**
     * 开始/恢复倒计时
     * @param seconds 剩余秒数
     * @param running 是否同时开始Handler计时
     */
    public void start(int seconds, boolean running) {
        updateText(seconds);
        if (running) {
            // Any pending tick is dropped first so that only one chain runs; otherwise calling
            // start twice would make the clock run at double speed.
            tickHandler.removeMessages(1);
            Message msg = tickHandler.obtainMessage(1);
            tickHandler.sendMessageDelayed(msg, 1000);
        }
    }

    /**
     * 停止倒计时
     */
    public void stop() {
        if (tickHandler != null) {
            tickHandler.removeMessages(1);
        }
    }

    /**
     * 重置倒计时
     */
    public void reset() {
        // Unlike stop, reset also zeroes the count and uses GONE, while a countdown that reaches
        // zero hides its text with INVISIBLE and keeps the space.
        remainingSeconds = 0;
        tickHandler.removeMessages(1);
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public CountdownListener getListener() {
        return listener;
    }

    public static class TickHandler extends Handler {
        /**
         * A weak reference, so queued tick messages do not keep the countdown alive; once it has
         * been collected, a tick is dropped and the chain ends.
         */
        WeakReference<CountdownView> ownerRef;

        public TickHandler(CountdownView owner) {
            ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void dispatchMessage(Message msg) {
            if (ownerRef.get() == null) return;
            if (msg.what == 1) {
                // 倒计时递减
                if (ownerRef.get().remainingSeconds <= 0) {
                    ownerRef.get().remainingSeconds = 0;
                } else {
                    ownerRef.get().remainingSeconds--;
                }
                if (ownerRef.get().textView != null) {
                    ownerRef.get().textView.setText("倒计时 " + DateTimeUtil.formatSecondsToClock(ownerRef.get().remainingSeconds));
                }
                if (ownerRef.get().listener != null) {
                    ownerRef.get().listener.onTick(ownerRef.get().remainingSeconds);
                }
                // For start(3, true), the ticks bring the count to 2, 1 and then 0, calling
                // onTick(2), onTick(1) and onTick(0); only the third tick stops rescheduling,
                // hides the text and calls onFinish, three seconds after start.
                if (ownerRef.get().remainingSeconds > 0) {
                    Message next = ownerRef.get().tickHandler.obtainMessage(1);
                    ownerRef.get().tickHandler.sendMessageDelayed(next, 1000);
                } else {
                    if (ownerRef.get().textView != null) {
                        ownerRef.get().textView.setVisibility(View.INVISIBLE);
                    }
                    if (ownerRef.get().listener != null) {
                        ownerRef.get().listener.onFinish();
                    }
                }
            }
            super.handleMessage(msg);
        }
    }
}
