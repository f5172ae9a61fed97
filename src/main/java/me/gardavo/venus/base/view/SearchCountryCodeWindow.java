/*
 * Loads the country list once. It keeps two parallel lists: the matching CountryCode objects and
 * the text rows the adapter shows. Every change to the typed text refills both lists in the same
 * order, so a tapped row's position indexes the right country. A tap closes the popup first and
 * then tells the listener.
 */
package me.gardavo.venus.base.view;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.user.CountryCode;
import me.venus.base.R;
import me.venus.base.util.PhoneUtils;

/**
 * The search over the country / area codes, in a window over the picker: the countries whose
 * name or code holds the typed text; a tap hands the country to the listener and closes.
 */
public class SearchCountryCodeWindow {

    public interface OnClickSearchItemListener {
        void onItemClick(View itemView, CountryCode code);
    }

    private final Activity activity;
    /**
     * The full list; filtering copies from it and never changes it.
     */
    private final List<CountryCode> all;
    private final List<CountryCode> shown = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private PopupWindow window;
    private OnClickSearchItemListener listener;

    public SearchCountryCodeWindow(Activity activity) {
        this.activity = activity;
        this.all = PhoneUtils.getCountryCodes(activity);
        View content = LayoutInflater.from(activity).inflate(R.layout.window_search_country_code, null);
        EditText input = content.findViewById(R.id.country_search_input);
        ListView list = content.findViewById(R.id.country_search_list);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The window field is assigned later in the constructor, but it is set before any tap
            // can arrive.
            window.dismiss();
            if (listener != null) {
                listener.onItemClick(view, shown.get(position));
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Surrounding spaces are dropped before matching.
                filter(s.toString().trim());
            }
        });
        // A focusable popup, so the search field can take keyboard input.
        window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Fills the list with every country before anything is typed.
        filter("");
    }

    public void setOnClickSearchItemListener(OnClickSearchItemListener listener) {
        this.listener = listener;
    }

    private void filter(String text) {
        // A leading "+" is dropped for the code match only: "+86" matches area codes starting with
        // 86.
        String code = text.replace("+", "");
        shown.clear();
        List<String> rows = new ArrayList<>();
        for (CountryCode c : all) {
            // The name match is a case-sensitive substring test. A country matching both by name
            // and by code is still added only once.
            if (text.isEmpty() || c.getCountry().contains(text) || (!code.isEmpty() && c.getAreaCode().startsWith(code))) {
                shown.add(c);
                rows.add(c.getCountry() + "  +" + c.getAreaCode());
            }
        }
        adapter.clear();
        adapter.addAll(rows);
    }

    public void showPopupWindow(View anchor) {
        // Does not show the window over an activity that is finishing.
        if (!activity.isFinishing()) {
            window.showAsDropDown(anchor);
        }
    }
}
