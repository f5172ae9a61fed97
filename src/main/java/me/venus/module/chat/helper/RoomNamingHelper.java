package me.venus.module.chat.helper;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import me.gardavo.venus.base.model.chat.RoomInfo;

/**
 * The naming line of a room (the title a sponsor named it with), styled for the text view it is
 * shown in: bold, orange, a little larger than the notice it follows.
 */
public class RoomNamingHelper {

    private static final int NAMING_COLOR = 0xFFFF8A3D;

    private final TextView textView;

    public RoomNamingHelper(TextView textView) {
        this.textView = textView;
    }

    /** The styled naming text, or an empty text when the room has no naming. */
    public CharSequence buildNamingText(RoomInfo.RoomNaming naming) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (naming == null || TextUtils.isEmpty(naming.namingTitle)) {
            return builder;
        }
        int start = builder.length();
        builder.append(naming.namingTitle);
        if (textView != null) {
            // Drawn a little larger than the notice it follows.
            builder.setSpan(new android.text.style.RelativeSizeSpan(1.1F), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.setSpan(new ForegroundColorSpan(NAMING_COLOR), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
