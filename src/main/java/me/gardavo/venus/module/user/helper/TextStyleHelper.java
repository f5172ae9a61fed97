package me.gardavo.venus.module.user.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The emphasised text style of an action label: bold.
 */
public final class TextStyleHelper {
    private TextStyleHelper() {
    }

    public static void applyStyle(Context context, TextView textView) {
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }
}
