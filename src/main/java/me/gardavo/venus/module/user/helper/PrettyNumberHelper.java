package me.gardavo.venus.module.user.helper;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Shows a pretty (special) user number, styled by its level, in place of the plain ID. */
public class PrettyNumberHelper {
    private final FrameLayout layout;
    private final TextView numberText;

    public PrettyNumberHelper(FrameLayout layout) {
        this.layout = layout;
        numberText = new TextView(layout.getContext());
        numberText.setTypeface(Typeface.DEFAULT_BOLD);
        numberText.setTextSize(12);
        layout.addView(numberText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    /** The level picks the colour: the higher the level, the warmer the number. */
    public void show(String number, String prettyLevel) {
        layout.setVisibility(TextUtils.isEmpty(number) ? android.view.View.GONE : android.view.View.VISIBLE);
        numberText.setText("ID:" + number);
        int level = 0;
        try {
            level = Integer.parseInt(prettyLevel);
        } catch (NumberFormatException ignored) {
            // a level that is not a number shows in the first colour
        }
        int[] colors = {Color.parseColor("#3D8BFF"), Color.parseColor("#A35CFF"), Color.parseColor("#FF8A00"), Color.parseColor("#FF3B5C")};
        numberText.setTextColor(colors[Math.max(0, Math.min(colors.length - 1, level - 1))]);
    }
}
