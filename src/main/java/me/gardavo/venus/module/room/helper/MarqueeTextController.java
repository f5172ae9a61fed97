/*
 * Slides one line of text in from the right edge of a TextView, holds it, then slides it out to
 * the left and hides it. startScroll sets the text and starts the slide-in. When that slide ends
 * while isScrolling is still set, scrollRunnable is posted on the application's mainHandler to run
 * after scrollDelay and start the slide-out. When the slide-out ends, hideText stops everything
 * and makes the view invisible. isScrolling blocks a second startScroll until stopAnimation clears
 * it.
 */
package me.gardavo.venus.module.room.helper;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import me.venus.WeApplicationContext;

public class MarqueeTextController {
    private TextView textView;
    private TranslateAnimation animation;
    /**
     * Time in milliseconds the text rests before sliding out, and each slide lasts half of it:
     * with 2000 the text takes 1000 ms to come in, rests 2000 ms and takes 1000 ms to go out.
     */
    private long scrollDelay = 2000; // 2s
    private boolean isScrolling = false; // 是否正在滚动
    Runnable scrollRunnable =
            () -> {
                // 文字滑出
                slideOut();
            };

    public MarqueeTextController(TextView textView) {
        this.textView = textView;
    }

    private void slideOut() {
        startSlide(0, -WeApplicationContext.getInstance().screenWidth, false);
    }

    /**
     * Builds a new horizontal TranslateAnimation on each call. repeat true marks the slide-in,
     * whose end schedules the slide-out; false marks the slide-out, whose end hides the text.
     */
    private void startSlide(int fromXDelta, int toXDelta, final boolean repeat) {
        if (null == this.textView) {
            return;
        }

        animation = new TranslateAnimation(fromXDelta, toXDelta, 0, 0);
        animation.setDuration(scrollDelay / 2);
        animation.setAnimationListener(
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (!repeat) {
                            hideText();
                        } else if (isScrolling) {
                            textView.setVisibility(View.VISIBLE);
                            WeApplicationContext.getInstance()
                                    .mainHandler
                                    .postDelayed(scrollRunnable, scrollDelay);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
        textView.startAnimation(animation);
    }

    public void stopAnimation() {
        if (null != animation) {
            animation.cancel();
        }

        if (null != textView) {
            textView.setAnimation(null);
        }
        // Removing the pending scrollRunnable keeps a stopped marquee from sliding out later on
        // its own.
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(scrollRunnable);
        isScrolling = false;
    }

    public void startScroll(String text) {
        if (isScrolling || textView == null) {
            return;
        }

        if (TextUtils.isEmpty(text)) {
            return;
        }

        isScrolling = true;
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
        // 文字从右侧滑入
        startSlide(WeApplicationContext.getInstance().screenWidth, 0, true);
    }

    public void hideText() {
        stopAnimation();
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(scrollRunnable);
        if (null != textView) {
            textView.setVisibility(View.INVISIBLE);
        }
    }

}
