/*
 * Lets a page decide, from the touch events it dispatches, when to hide the keyboard.
 * isTouchOutside and its three other names answer true only when all of these hold: the event is a
 * touch-down, one of the given views holds the window's focus, the window insets show the
 * keyboard, and the touch falls outside every given view's on-screen rectangle. The page then
 * calls hide on the focused view.
 */
package me.gardavo.venus.module.common.helper;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Hiding the soft keyboard when the user touches elsewhere: a touch-down outside the given
 * views, while the keyboard is up for one of them, is one the page consumes to hide the keyboard.
 */
public class HintView {

    public static boolean isTouchOutside(MotionEvent ev, Window window, View... views) {
        if (ev == null || window == null || views == null || views.length == 0
                || ev.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        View focus = window.getCurrentFocus();
        boolean ownsFocus = false;
        // Focus must sit on one of the given views. A keyboard raised for any other view is left
        // alone.
        for (View v : views) {
            if (v != null && v == focus) {
                ownsFocus = true;
            }
        }
        if (!ownsFocus || !isKeyboardShown(window)) {
            return false;
        }
        // Raw screen coordinates are used because the views' rectangles come from
        // getLocationOnScreen, not from their parents.
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        for (View v : views) {
            if (v == null) {
                continue;
            }
            int[] loc = new int[2];
            v.getLocationOnScreen(loc);
            // Example: a view at (100, 500) sized 300 by 80 covers x 100 to 399 and y 500 to 579.
            // A touch at (250, 540) is inside it, so the method returns false.
            Rect rect = new Rect(loc[0], loc[1], loc[0] + v.getWidth(), loc[1] + v.getHeight());
            if (rect.contains(x, y)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isTouchOutsideViews(MotionEvent ev, Window window, View... views) {
        return isTouchOutside(ev, window, views);
    }

    public static boolean shouldHideKeyboard(MotionEvent ev, Window window, View... views) {
        return isTouchOutside(ev, window, views);
    }

    public static boolean handleTouchEvent(MotionEvent ev, Window window, View... views) {
        return isTouchOutside(ev, window, views);
    }

    public static boolean isKeyboardShown(Window window) {
        // Missing insets, as before the decor view is attached, count as the keyboard being
        // hidden.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(window.getDecorView());
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }

    /**
     * Hides the keyboard of this view and takes the focus off it.
     */
    public static void hide(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }
}
