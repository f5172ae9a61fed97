/*
 * Builds a personal page tab's content by hand inside one container that also holds the empty-text
 * view. Each add appends a grey 12sp title and a darker 15sp value. Callers call clear first, so
 * the container holds only the hidden empty view. After that they either add rows or call
 * showEmpty.
 */
package me.gardavo.venus.module.user.ui.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.gardavo.one.R;

/** The rows of a personal page tab (fragment_person_tab): a title with its text under it. */
final class PersonTabRows {
    private final LinearLayout container;
    private final TextView emptyView;

    PersonTabRows(View rootView) {
        container = rootView.findViewById(R.id.personTabContainer);
        emptyView = rootView.findViewById(R.id.personTabEmpty);
    }

    /** Drops the rows added before (the empty text stays, hidden). */
    void clear() {
        container.removeAllViews();
        // removeAllViews also detached the empty view, so it is put back first and stays above any
        // rows added later.
        container.addView(emptyView);
        emptyView.setVisibility(View.GONE);
    }

    void add(String title, String text) {
        TextView titleView = new TextView(container.getContext());
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor("#FF999999"));
        titleView.setTextSize(12);
        container.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textView = new TextView(container.getContext());
        // Null and empty values become "-" so every title has a visible value line.
        textView.setText(TextUtils.isEmpty(text) ? "-" : text);
        textView.setTextColor(Color.parseColor("#FF333333"));
        textView.setTextSize(15);
        // Padding values are pixels, not dp: 4 above the value and 24 below it, which separates it
        // from the next title.
        textView.setPadding(0, 4, 0, 24);
        container.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    void showEmpty(String text) {
        emptyView.setText(text);
        // Only reveals the empty text; rows already added stay, which is why callers clear first.
        emptyView.setVisibility(View.VISIBLE);
    }
}
