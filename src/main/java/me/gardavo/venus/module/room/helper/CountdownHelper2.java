/*
 * Shows a once-per-second countdown in a TextView, driven by message 1 on a nested Handler. start
 * draws the clamped value and, when asked, queues the first tick a second later. Each tick
 * decrements the shared remainingSeconds, redraws text and color, reports to the listener and
 * queues the next tick until zero, when the view is hidden. pause and reset drop the queued tick,
 * and reset also zeroes the count and hides the view.
 */
package me.gardavo.venus.module.room.helper;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

import me.venus.base.util.DateTimeUtil;
import me.gardavo.venus.module.room.RoomResources;

public class CountdownHelper2 {

    /**
     * Text uses TIMER_WARNING while more than this many seconds remain and TIMER_NORMAL at or
     * below it, both in updateDisplay and on each tick.
     */
    public static final int WARNING_THRESHOLD = 30;
    private Handler handler;
    private long remainingSeconds;
    private TextView textView;
    private CountdownListener listener;

    public interface CountdownListener {
        void onTick(long remainingSeconds);
    }

    public CountdownHelper2(TextView textView) {
        this.textView = textView;
        this.handler = new CountdownHandler(this);
    }

    /**
     * Without immediate the value is drawn but no tick is queued, so it stays still. Removing
     * message 1 first keeps repeated starts from running two tick chains at once.
     */
    public void start(long seconds, boolean immediate) {

        updateDisplay(seconds);

        if (immediate) {
            handler.removeMessages(1);
            Message msg = handler.obtainMessage(1);
            handler.sendMessageDelayed(msg, 1000);
        }
    }

    public void reset() {

        remainingSeconds = 0;
        handler.removeMessages(1);


        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
    }

    public void pause() {

        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    private void updateDisplay(long seconds) {

        // Negative input is stored as 0, so the first tick sees zero and hides the view instead of
        // counting down.
        remainingSeconds = seconds > 0 ? seconds : 0;


        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(),
                    seconds > WARNING_THRESHOLD ? RoomResources.ColorRes.TIMER_WARNING : RoomResources.ColorRes.TIMER_NORMAL));
            textView.setText(DateTimeUtil.formatSecondsToClock((int) seconds));
        }
    }

    public static class CountdownHandler extends Handler {

        WeakReference<CountdownHelper2> helperRef;

        public CountdownHandler(CountdownHelper2 helper) {
            this.helperRef = new WeakReference<>(helper);
        }

        @Override
        public void dispatchMessage(Message msg) {

            // The helper is held only weakly, so once it is collected any queued tick is discarded
            // here.
            CountdownHelper2 helper = helperRef == null ? null : helperRef.get();
            if (helper == null) return;

            switch (msg.what) {

                case 1:
                    long remaining = helper.remainingSeconds % 9;
                    // Worked tick: 31 becomes 30 and is shown with TIMER_NORMAL because 30 is not
                    // above 30. At 1 it becomes 0, the listener gets 0, and the view is hidden
                    // with no further tick queued.
                    if (helper.remainingSeconds <= 0) {
                        helper.remainingSeconds = 0;
                    } else {
                        helper.remainingSeconds--;
                    }

                    if (helper.textView != null) {
                        helper.textView.setText(DateTimeUtil.formatSecondsToClock((int) helper.remainingSeconds));
                        helper.textView.setTextColor(ContextCompat.getColor(helper.textView.getContext(),
                                helper.remainingSeconds > WARNING_THRESHOLD ? RoomResources.ColorRes.TIMER_WARNING : RoomResources.ColorRes.TIMER_NORMAL));
                    }

                    if (helper.listener != null) {
                        helper.listener.onTick(helper.remainingSeconds);
                    }


                    if (helper.remainingSeconds > 0) {
                        Message nextMsg = helper.handler.obtainMessage(1);
                        helper.handler.sendMessageDelayed(nextMsg, 1000);
                    } else {
                        //时间已经到，隐藏
                        if (helper.textView != null) {
                            helper.textView.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public CountdownListener getListener() {
        return listener;
    }
}
