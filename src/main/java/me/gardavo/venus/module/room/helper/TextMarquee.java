/*
 * Cycles a list of strings through one TextView: each slides in from the right screen edge, holds,
 * then slides out to the left. setTexts starts the loop and stop ends it, and the shared running
 * flag gates what the animation callbacks do. Each handler tick shows the next text and schedules
 * the next tick, while the end of the slide-in posts the slide-out on the application's main
 * handler. With the default 2000 ms interval, one cycle takes 4000 ms: 1000 ms in, 2000 ms held,
 * 1000 ms out.
 */
package me.gardavo.venus.module.room.helper;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.module.BaseActivity;

/**
 * 跑马灯
 */
public class TextMarquee {
    /**
     * Keeps counting across cycles and across setTexts calls.
     */
    int textIndex;
    private List<String> texts;
    private TextView textView;
    private TranslateAnimation slideAnimation;
    /**
     * In milliseconds: each slide lasts half of it, the hold lasts all of it, and a new text
     * starts every twice it.
     */
    private long interval = 2000;
    private BaseActivity activity;
    private boolean running = false;
    public static ChangeQuickRedirect changeQuickRedirect;

    public TextMarquee(BaseActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    /**
     * The no-argument Handler uses the looper of the thread that builds this object, so that
     * thread needs one.
     */
    private Handler handler = new Handler() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 112395, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            // Pending ticks are cleared first, so at most one is queued. A tick with no texts
            // still reschedules, so the loop keeps polling every 4000 ms until a non-empty list
            // arrives.
            handler.removeCallbacksAndMessages(null);
            showNextText();

            handler.sendEmptyMessageDelayed(0, interval * 2);
        }
    };
    Runnable scrollRunnable = () -> scrollOut();

    private void slideText(int startX, int endX, boolean autoRemove) {
        Object[] params = {new Integer(startX), new Integer(endX), new Byte(autoRemove ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class intClass = Integer.TYPE;
        if (PatchProxy.proxy(params, this, redirect, false, 112390, new Class[]{intClass, intClass, Boolean.TYPE}, Void.TYPE).isSupported || textView == null) {
            return;
        }
        // 创建一个TranslateAnimation实例
        slideAnimation = new TranslateAnimation(startX, endX, 0, 0);
        slideAnimation.setDuration(interval / 2); // 设置动画时长

        slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 112396, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                // autoRemove true marks the slide-in, which leaves the text visible and posts the
                // slide-out after one interval; otherwise this is the slide-out, and the text is
                // hidden at its end.
                if (running && autoRemove) {
                    textView.setVisibility(View.VISIBLE);
                    WeApplicationContext.getInstance().mainHandler.postDelayed(scrollRunnable, interval);
                } else if (running) {
                    textView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // 应用动画到文本控件上
        textView.startAnimation(slideAnimation);
    }

    private void scrollOut() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112393, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        slideText(0, -WeApplicationContext.getInstance().screenWidth, false);
    }

    private void showNextText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112389, new Class[0], Void.TYPE).isSupported || textView == null || texts == null || texts.isEmpty()) {
            return;
        }
        textView.setVisibility(View.VISIBLE);
        // Example: with three texts and textIndex 5, texts.get(2) is shown and textIndex becomes
        // 6; a list swapped in by setTexts is read from the same count.
        textView.setText(texts.get(textIndex % texts.size()));
        textIndex++;

        slideText(WeApplicationContext.getInstance().screenWidth, 0, true);

    }

    public void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112391, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (slideAnimation != null) {
            slideAnimation.cancel();
        }
        if (textView != null) {
            textView.setAnimation(null);
        }
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(scrollRunnable);
        // Once this is false, any later end callback changes no visibility and posts nothing.
        running = false;
    }

    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112392, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        stop();
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(scrollRunnable);
        textView.setVisibility(View.INVISIBLE);
    }

    public void setTexts(List<String> texts) {
        if (PatchProxy.proxy(new Object[]{texts}, this, changeQuickRedirect, false, 112388, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.texts = texts;
        // While running, only the list is replaced and the next tick reads it, so a second call
        // never starts a second loop.
        if (running) {
            return;
        }
        running = true;
        handler.sendEmptyMessage(0);
    }
}
