/*
 * Builds a row of equal-width level tabs in a given container and keeps one of them marked.
 * setTabs replaces whatever the container held and wires each tab's tap to select with that tab's
 * position. select restyles every tab and then reports the chosen index and view to the listener
 * from setOnTabClickListener.
 */
package me.gardavo.venus.module.user.helper;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of level tabs in a container (the noble page's levels): one text a level, equal widths; a tap, or
 * select, marks one tab and tells the listener its index.
 */
public class LevelTabHelper {

    public interface OnTabClickListener {
        void onTabClick(int index, View view);
    }

    private final ViewGroup container;
    private final List<TextView> tabs = new ArrayList<>();
    private OnTabClickListener listener;

    public LevelTabHelper(View container) {
        // A view that is not a ViewGroup fails here with a ClassCastException.
        this.container = (ViewGroup) container;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public void clear() {
        container.removeAllViews();
        tabs.clear();
    }

    public void setTabs(String[] names) {
        // Clearing first keeps the tabs list and the container's children in step, so calling
        // setTabs again replaces tabs rather than appending; no tab is marked until select runs.
        clear();
        for (int i = 0; i < names.length; i++) {
            TextView tab = new TextView(container.getContext());
            tab.setText(names[i]);
            tab.setGravity(Gravity.CENTER);
            final int index = i;
            tab.setOnClickListener(v -> select(index));
            // Width 0 with weight 1 splits the row evenly when the container is a horizontal
            // LinearLayout, so three names each take a third.
            container.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            tabs.add(tab);
        }
    }

    public void select(int index) {
        // An index outside the tabs, such as any index before setTabs or after clear, changes
        // nothing and does not call the listener.
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            tab.setSelected(i == index);
            tab.setTextColor(i == index ? Color.parseColor("#B8862B") : Color.GRAY);
            tab.setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
        }
        if (listener != null) {
            listener.onTabClick(index, tabs.get(index));
        }
    }
}
