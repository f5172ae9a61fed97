package me.venus.module.chat.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The group chat's more menu (the title bar's more button shows and hides it): a column of entries in its parent,
 * each an id and a text; a tap on one goes to the menu's listener (the chat page), which tells them by their ids.
 */
public class ChatMenuItem {

    protected final ViewGroup parent;
    private final List<TextView> entries = new ArrayList<>();
    private View.OnClickListener listener;

    public ChatMenuItem(ViewGroup parent) {
        this.parent = parent;
    }

    protected void addEntry(int id, String text) {
        TextView entry = new TextView(parent.getContext());
        entry.setId(id);
        entry.setText(text);
        entry.setTextColor(0xFF333333);
        entry.setPadding(32, 20, 32, 20);
        entry.setOnClickListener(v -> {
            hide();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        entries.add(entry);
        parent.addView(entry);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public boolean hasEntries() {
        return !entries.isEmpty();
    }

    public void toggle() {
        parent.setVisibility(parent.getVisibility() == View.VISIBLE || !hasEntries() ? View.GONE : View.VISIBLE);
    }

    public void hide() {
        parent.setVisibility(View.GONE);
    }
}
