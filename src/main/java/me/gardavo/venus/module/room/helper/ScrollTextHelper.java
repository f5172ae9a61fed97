/*
 * Runs a ticker that shows random tips in one TextView, sliding each in from the right, holding
 * it, then sliding it out to the left. Two timers cooperate: the private handler picks a new tip
 * every interval*2 ms, and mainHandler runs scrollRunnable interval ms after each slide-in ends.
 * start stores the list and starts the loop once, and stopScroll cancels both timers and the
 * running animation.
 */
package me.gardavo.venus.module.room.helper;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.module.BaseActivity;

//滚动文字辅助类
public class ScrollTextHelper {

    private BaseActivity activity;
    private TextView textView;

    private List<String> tips;

    private TranslateAnimation scrollAnimation;
    /**
     * Base period in ms: each slide lasts half of it and each cycle takes double it, so 5000 gives
     * 2500 ms slides and a 10000 ms cycle.
     */
    private long interval = 5000;//毫秒
    /**
     * Keeps a second start call from queuing a parallel message loop.
     */
    private boolean running = false;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Clears any queued message so only one tick is ever pending.
            handler.removeCallbacksAndMessages(null);
            showNextTip();
            // 10000 ms fits one cycle: 2500 ms slide-in, 5000 ms hold, 2500 ms slide-out.
            handler.sendEmptyMessageDelayed(0, interval * 2);//delay's unit is millisecond
        }
    };
    //向左移出界面
    private void scheduleScroll() {
        // Moves from 0 to -screenWidth, so the text ends fully off the left edge; loop=false hides
        // it afterward.
        translateText(0, -WeApplicationContext.getInstance().screenWidth, false);
    }//消息显示
    private void showNextTip() {
        if (textView == null || tips == null || tips.isEmpty()) {
            return;
        }
        // Random index in [0, size), so the same tip can come up twice in a row.
        int index = (int) (Math.random() * tips.size());
        textView.setVisibility(View.VISIBLE);
        textView.setText(tips.get(index));
        // Starts one screen width to the right and ends at rest; loop=true schedules the
        // slide-out.
        translateText(WeApplicationContext.getInstance().screenWidth, 0, true);
    }
    private void translateText(int fromXDelta, int toXDelta, final boolean loop) {
        if (textView == null) {
            return;
        }
        scrollAnimation = new TranslateAnimation(fromXDelta, toXDelta, 0, 0);
        scrollAnimation.setDuration(interval / 2);//动画时长为间隔的一半
        scrollAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Keeps the text visible after slide-in and hides it after slide-out, so it
                // doesn't snap back into view.
                textView.setVisibility(loop ? View.VISIBLE : View.INVISIBLE);
                if (loop)
                    WeApplicationContext.getInstance().mainHandler.postDelayed(scrollRunnable, interval);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        textView.startAnimation(scrollAnimation);
    }

    /**
     * Kept in a field so the same instance can later be removed from mainHandler.
     */
    Runnable scrollRunnable = () -> scheduleScroll();



    public ScrollTextHelper(BaseActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    /**
     * This also removes a pending scrollRunnable from mainHandler.
     */
    public void stopScroll() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (scrollAnimation != null)
            scrollAnimation.cancel();
        if (textView != null)
            textView.setAnimation(null);
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(scrollRunnable);
        running = false;
    }

    public void release() {
        stopScroll();
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(scrollRunnable);
    }

    public void start(List<String> list) {
        this.tips = list;
        // The list is replaced even while running, so the next tick already picks from it.
        if (running) return;
        running = true;
        handler.sendEmptyMessage(0);
    }

}
