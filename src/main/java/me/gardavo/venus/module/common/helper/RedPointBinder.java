package me.gardavo.venus.module.common.helper;

import android.view.View;
import android.widget.TextView;

import me.gardavo.venus.lib.redpoint.model.RedPointValue;

/**
 * Shows a red point value on its view: a count (shown as "99+" above 99) on a text view, or a
 * plain dot for a count of -1 or a circle count; with nothing to show the view is hidden.
 */
public class RedPointBinder {

    public static void bind(View view, RedPointValue value) {
        bind(view, value, true, true);
    }

    public static void bind(View view, RedPointValue value, boolean hideWhenEmpty) {
        bind(view, value, hideWhenEmpty, true);
    }

    /**
     * hideWhenEmpty hides the view when there is nothing to show (else it is left as it is);
     * showNumber writes the count into a text view (else only the dot shows).
     */
    public static void bind(View view, RedPointValue value, boolean hideWhenEmpty, boolean showNumber) {
        if (view == null) {
            return;
        }
        int number = value == null ? 0 : value.getNumberCount();
        int circle = value == null ? 0 : value.getCircleCount();
        if (number == 0 && circle <= 0) {
            if (hideWhenEmpty) {
                view.setVisibility(View.GONE);
            }
            return;
        }
        view.setVisibility(View.VISIBLE);
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (number > 0 && showNumber) {
                text.setText(number > 99 ? "99+" : String.valueOf(number));
            } else {
                text.setText("");
            }
        }
    }

    public static void bindRedPoint(View view, RedPointValue value, boolean hideWhenEmpty, boolean showNumber) {
        bind(view, value, hideWhenEmpty, showNumber);
    }

    public static void showRedPoint(View view, RedPointValue value) {
        bind(view, value, true, true);
    }
}
