/*
 * Shows a number in a TextView that follows the time of day and refreshes every ten seconds.
 * startTimer runs a CountdownTask on a java.util.Timer background thread. Each run takes the
 * current hour's range from HOUR_RANGES, interpolates by the minute, adds random jitter and passes
 * the result to setCount. setCount stores the value as the view's tag and posts
 * updateTextRunnable, which formats it on the view's UI thread. The timer keeps firing until
 * cancelTimer is called or the helper is garbage collected.
 */
package me.gardavo.venus.module.common.helper;

import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import me.venus.base.ResourceIds;

public class CountdownHelper {
    // Start and end value for each hour of the day; the shown count moves from start to end over the hour
    private static final int [][] HOUR_RANGES ={
            {390 * 1000, 400 * 1000},
            {390 * 1000, 370 * 1000},
            {360 * 1000, 330 * 1000},
            {330 * 1000, 300 * 1000},
            {300 * 1000, 280 * 1000},
            {280 * 1000, 260 * 1000},
            {260 * 1000, 250 * 1000},
            {250 * 1000, 260 * 1000},
            {260 * 1000, 270 * 1000},
            {270 * 1000, 280 * 1000},
            {280 * 1000, 290 * 1000},
            {290 * 1000, 300 * 1000},
            {300 * 1000, 310 * 1000},
            {310 * 1000, 330 * 1000},
            {330 * 1000, 320 * 1000},
            {320 * 1000, 310 * 1000},
            {310 * 1000, 300 * 1000},
            {300 * 1000, 320 * 1000},
            {320 * 1000, 330 * 1000},
            {330 * 1000, 340 * 1000},
            {340 * 1000, 350 * 1000},
            {350 * 1000, 370 * 1000},
            {370 * 1000, 380 * 1000},
            {380 * 1000, 390 * 1000},
    };
    /**
     * May be null; setCount and the runnable then return without doing anything.
     */
    private TextView textView;
    private TimerTask timerTask;
    private Timer timer;

    public CountdownHelper(TextView textView) {
        this.textView = textView;
    }

    /**
     * Called from the Timer thread. The tag hands the value to the UI thread, and the posted
     * runnable reads whatever tag is current when it runs.
     */
    public void setCount(int count) {
        if (textView == null) return;
        textView.setTag(count);
        textView.post(updateTextRunnable);
    }

    private Runnable updateTextRunnable = new Runnable() {
        @Override
        public void run() {
            if (textView == null) return;
            // Relies on setCount having stored an Integer tag before posting.
            int count = (Integer) textView.getTag();
            textView.setText(textView.getContext().getString(ResourceIds.Strings.count_format, count));
        }
    };

    /**
     * The null checks make repeated calls, or a call before startTimer, a no-op. Nulling the
     * fields lets startTimer build a fresh Timer, because a cancelled Timer cannot be scheduled
     * again.
     */
    public void cancelTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void startTimer() {
        // Cancels any earlier timer so only one task updates the view; the first run is immediate,
        // then one every 10,000 ms.
        cancelTimer();
        timer = new Timer();
        timerTask = new CountdownTask(this);
        timer.schedule(timerTask, 0, 10000);
    }

    /**
     * Holds the helper weakly, so the pending task does not keep the helper or its TextView
     * reachable.
     */
    public static class CountdownTask extends TimerTask {
        private WeakReference<CountdownHelper> ownerRef;

        public CountdownTask(CountdownHelper countdownHelper) {
            ownerRef = new WeakReference<>(countdownHelper);
        }

        @Override
        public void run() {
            // Once the helper has been collected, the task cancels itself without updating.
            CountdownHelper countdownHelper = ownerRef != null && ownerRef.get() != null ? ownerRef.get() : null;
            if (countdownHelper == null) {
                cancel();
                return;
            }

            // Uses the device's local time zone.
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int[] hourRange = HOUR_RANGES[hour];
            int startNum = hourRange[0];
            int endNum = hourRange[1];
            // Example: at 02:30 the range is 360000 to 330000, so the count is 360000 + (-30000) *
            // 0.5 = 345000.
            int countNum = (int) (startNum + (endNum - startNum) * (minute / 60f));
            int randomOffset = Math.abs(startNum - endNum) / 2;
            // The jitter spans half the range width. For that hour randomOffset is 15000 and
            // randomNum falls in -7500..7499, so the shown value lies in 337500..352499.
            int randomNum = (int) (Math.random() * randomOffset) - randomOffset / 2;
            countdownHelper.setCount(countNum + randomNum);
        }
    }
}
