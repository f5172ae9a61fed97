package me.gardavo.venus.module.user.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The badge of a pretty (special) user number, drawn in a holder view: the number in the holder's first
 * TextView (or one added to it), the holder shown.
 */
public class PrettyLevelBadgeView {

    protected final ViewGroup holder;
    protected TextView numberText;

    public PrettyLevelBadgeView(View holder) {
        this.holder = holder instanceof ViewGroup ? (ViewGroup) holder : null;
        if (this.holder != null) {
            for (int i = 0; i < this.holder.getChildCount() && numberText == null; i++) {
                if (this.holder.getChildAt(i) instanceof TextView) {
                    numberText = (TextView) this.holder.getChildAt(i);
                }
            }
            if (numberText == null) {
                numberText = new TextView(holder.getContext());
                numberText.setTextSize(11);
                numberText.setTextColor(0xFFFFFFFF);
                this.holder.addView(numberText);
            }
        }
    }

    /** Shows the user number with the badge of this pretty level. */
    public void bind(String userNum, String prettyLevel) {
        if (holder == null) {
            return;
        }
        holder.setVisibility(View.VISIBLE);
        numberText.setText(userNum);
    }
}
