package me.gardavo.venus.module.common.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard: when the visible part of the window
 * shrinks by more than a sixth of its height the keyboard counts as shown (with that height),
 * and as hidden when it grows back. The listener is told on each change.
 */
public class KeyboardHelper {

    public interface KeyboardListener {
        void onShown(int keyboardHeight);

        void onHidden();
    }

    public interface OnKeyboardListener extends KeyboardListener {
        @Override
        default void onShown(int keyboardHeight) {
        }

        @Override
        default void onHidden() {
        }
    }

    private final View decorView;
    private KeyboardListener listener;
    private int shownHeight;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::check;

    public KeyboardHelper(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public void setKeyboardListener(KeyboardListener listener) {
        setListener(listener);
    }

    public void registerListener(KeyboardListener listener) {
        setListener(listener);
    }

    public void register(KeyboardListener listener) {
        setListener(listener);
    }

    /**
     * The keyboard's height while it is shown, else 0.
     */
    public int getShownHeight() {
        return shownHeight;
    }

    private void check() {
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int total = decorView.getRootView().getHeight();
        if (total <= 0) {
            return;
        }
        int diff = total - visible.bottom;
        int height = diff > total / 6 ? diff : 0;
        if (height == shownHeight) {
            return;
        }
        shownHeight = height;
        if (listener != null) {
            if (height > 0) {
                listener.onShown(height);
            } else {
                listener.onHidden();
            }
        }
    }

    public void release() {
        listener = null;
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    public void destroy() {
        release();
    }
}
