package me.gardavo.venus.module.common.helper;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import java.util.List;

/**
 * A notice bar that shows its items one after another: every interval the next item is inflated
 * from the adapter's layout into the bar, bound by the adapter and slid in from below. It runs
 * between start (or resume) and stop (or pause); release ends it.
 */
public class AutoScroller<T> {

    /**
     * Gives the bar its items and fills one inflated item view.
     */
    public interface ViewBinder<T> {
        int getLayoutId();

        List<T> getData();

        void actionViewAndData(View view, List<T> data, int index);
    }

    public abstract static class BaseNoticeAdapter<T> implements ViewBinder<T> {
    }

    /** Gives the bar its lines one by one: getMessage moves to the next, getCurrentText is its line. */
    public interface TextProvider<T> {
        T getMessage();

        String getCurrentText();

        String getTargetText();
    }

    private final View root;
    private TextProvider<T> textProvider;

    private final ViewGroup container;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewBinder<T> binder;
    private long intervalMillis = 3000L;
    private int index;
    private boolean running;
    private final Runnable tick = this::showNext;

    public AutoScroller(View root) {
        this.root = root;
        this.container = root instanceof ViewGroup ? (ViewGroup) root : null;
    }

    /**
     * The bar is the flipper inside the layout inside the page's root.
     */
    public AutoScroller(View root, View layout, View flipper) {
        this(flipper != null ? flipper : layout != null ? layout : root);
    }

    public void setAdapter(ViewBinder<T> binder) {
        this.binder = binder;
        index = 0;
        showCurrent(false);
    }

    public void setNoticeAdapter(ViewBinder<T> binder) {
        setAdapter(binder);
    }

    public void setViewBinder(ViewBinder<T> binder) {
        setAdapter(binder);
    }

    public void setInterval(long millis) {
        intervalMillis = Math.max(500L, millis);
    }

    public void setIntervalMillis(long millis) {
        setInterval(millis);
    }

    public long getInterval() {
        return intervalMillis;
    }

    /**
     * Shows the next item now; a running bar keeps its timer.
     */
    public void next() {
        index++;
        showCurrent(true);
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(tick, intervalMillis);
    }

    /**
     * Starts the bar with this interval between items.
     */
    public void start(long intervalMillis) {
        setInterval(intervalMillis);
        start();
    }

    /** Starts the bar on lines from this provider, from its first line. */
    public void start(TextProvider<T> provider) {
        stop();
        textProvider = provider;
        showText();
        start();
    }

    private void showText() {
        if (textProvider == null) {
            return;
        }
        textProvider.getMessage();
        String text = textProvider.getCurrentText();
        if (root instanceof android.widget.TextView) {
            ((android.widget.TextView) root).setText(text);
        } else if (container != null) {
            android.widget.TextView line = new android.widget.TextView(container.getContext());
            line.setText(text);
            container.removeAllViews();
            container.addView(line);
        }
    }

    public void resume() {
        start();
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void pause() {
        stop();
    }

    public void release() {
        stop();
        binder = null;
        textProvider = null;
    }

    private void showNext() {
        if (!running) {
            return;
        }
        index++;
        if (textProvider != null) {
            showText();
        } else {
            showCurrent(true);
        }
        handler.postDelayed(tick, intervalMillis);
    }

    private void showCurrent(boolean animate) {
        if (container == null || binder == null) {
            return;
        }
        List<T> data = binder.getData();
        if (data == null || data.isEmpty()) {
            container.removeAllViews();
            return;
        }
        index = index % data.size();
        View item = LayoutInflater.from(container.getContext()).inflate(binder.getLayoutId(), container, false);
        binder.actionViewAndData(item, data, index);
        container.removeAllViews();
        container.addView(item);
        if (animate) {
            TranslateAnimation in = new TranslateAnimation(0, 0, container.getHeight(), 0);
            in.setDuration(300);
            item.startAnimation(in);
        }
    }
}
