/*
 * Shows a list of medals one at a time in a tappable white text box popup. setMedalList picks the
 * list and the first medal to show, and each tap on the box moves to the next medal, wrapping to
 * the first after the last. Each medal shows its name over a lit or unlit label chosen by its
 * state. The listener passed in is kept and handed back by getListener.
 */
package me.gardavo.venus.module.user.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import me.gardavo.venus.base.model.app.BadgInfo2;
import me.gardavo.venus.module.user.R;
import me.venus.base.util.DensityUtil;

/**
 * The medal wall's popup over the owner's medals: the one tapped, its name and whether it is lit; a tap on it
 * shows the next medal of the list. A medal whose state changes goes to the listener.
 */
public class MedalListPop extends PopupWindow {

    public interface OnMedalChangedListener {
        void onMedalChanged(BadgInfo2 badge);
    }

    private final Context context;
    private final OnMedalChangedListener listener;
    private final TextView medalView;
    private List<BadgInfo2> medals;
    private int index;

    public MedalListPop(Context context, OnMedalChangedListener listener) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.listener = listener;
        medalView = new TextView(context);
        int pad = DensityUtil.dip2px(context, 20F);
        medalView.setPadding(pad, pad, pad, pad);
        medalView.setBackgroundColor(Color.WHITE);
        medalView.setTextColor(Color.BLACK);
        medalView.setOnClickListener(v -> {
            if (medals != null && !medals.isEmpty()) {
                // Wraps around, so with three medals index 2 goes to 0. Before setMedalList the
                // list is null and taps do nothing.
                index = (index + 1) % medals.size();
                showMedal();
            }
        });
        setContentView(medalView);
        // A background drawable is set so that, with outside touch on, a tap outside the popup
        // closes it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public OnMedalChangedListener getListener() {
        return listener;
    }

    public void setMedalList(List<BadgInfo2> list, int index) {
        this.medals = list;
        // A start past the end falls back to the last medal: with three medals, index 5 shows
        // medal 2. The new list replaces any earlier one.
        this.index = Math.min(index, list.size() - 1);
        showMedal();
    }

    private void showMedal() {
        // State 1 shows the lit label and any other state shows the unlit one.
        BadgInfo2 badge = medals.get(index);
        medalView.setText(badge.name + "\n" + context.getString(badge.getState() == 1
                ? R.string.res_user_medal_lit : R.string.res_user_medal_unlit));
    }
}
