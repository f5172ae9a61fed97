/*
 * Tips wait in a first-in, first-out queue. When no tip is on screen, addItem shows the new one at
 * once. Otherwise it only queues it. Each shown TextView posts its own removal to the main looper
 * after SHOW_MILLIS, and that removal pulls the next tip, so tips show in the order they were
 * added. Those posted callbacks read and write the same queue and current as addItem.
 */
package me.venus.base.util;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.LinkedList;

import me.gardavo.venus.base.model.messybiz.QueueItemBean;

/**
 * Shows queued tips (such as the watering results) one after another in a container: each tip's
 * text, which may hold HTML colour tags, stays for a while, then the next one follows.
 */
public class EmojiStateHelper {
    private static final long SHOW_MILLIS = 2000L;

    private final ViewGroup container;
    private final LinkedList<QueueItemBean> queue = new LinkedList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null means nothing is showing. Non-null means a tip is on screen and its pending timer will
     * call showNext.
     */
    private TextView current;

    public EmojiStateHelper(ViewGroup container) {
        this.container = container;
    }

    public void show(QueueItemBean item) {
        addItem(item);
    }

    public void addItem(QueueItemBean item) {
        if (item == null) {
            return;
        }
        queue.add(item);
        // A chain starts only when idle; for example, three quick adds show at 0 s, 2 s and 4 s.
        if (current == null) {
            showNext();
        }
    }

    private void showNext() {
        QueueItemBean item = queue.poll();
        // An empty queue ends the chain, and clearing current lets the next addItem start a new
        // one. With no container, the polled item is dropped.
        if (item == null || container == null) {
            current = null;
            return;
        }
        TextView view = new TextView(container.getContext());
        view.setTextColor(Color.WHITE);
        view.setTextSize(12);
        view.setGravity(Gravity.CENTER);
        // A null waterDesc still takes up its full SHOW_MILLIS as an empty tip.
        view.setText(Html.fromHtml(item.waterDesc == null ? "" : item.waterDesc));
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        current = view;
        handler.postDelayed(() -> {
            container.removeView(view);
            showNext();
        }, SHOW_MILLIS);
    }
}
