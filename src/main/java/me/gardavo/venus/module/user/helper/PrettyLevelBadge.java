package me.gardavo.venus.module.user.helper;

import android.view.View;

/** The pretty-number badge of the room card: the number on a colour of its level (gold for level 1, purple else). */
public class PrettyLevelBadge extends PrettyLevelBadgeView {

    public PrettyLevelBadge(View holder) {
        super(holder);
    }

    @Override
    public void bind(String userNum, String prettyLevel) {
        super.bind(userNum, prettyLevel);
        if (holder != null) {
            holder.setBackgroundColor("1".equals(prettyLevel) ? 0xFFE6A23C : 0xFF8E6CEF);
            numberText.setText("ID:" + userNum);
        }
    }
}
