/*
 * Turns a list of action items into two parallel arrays, texts and click listeners, and hands them
 * to the list sheet the parent dialog builds.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.view.View;

import java.util.List;

/** Bottom sheet of actions, each a text and its click (see {@link BottomListDialog}). */
public class CheckBottomDialog extends BottomListDialog {

    /** One action of the sheet. */
    public static class CheckBottomItem {
        public final String text;
        public final View.OnClickListener listener;

        public CheckBottomItem(String text, View.OnClickListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }

    public CheckBottomDialog(Context context) {
        super(context, false, 0);
    }

    public void setItemList(List<CheckBottomItem> items) {
        // A null list counts as empty, so the sheet gets two zero-length arrays. Index i of both
        // arrays belongs to the same item, and an item's null listener is passed on as null.
        int n = items == null ? 0 : items.size();
        String[] texts = new String[n];
        View.OnClickListener[] listeners = new View.OnClickListener[n];
        for (int i = 0; i < n; i++) {
            texts[i] = items.get(i).text;
            listeners[i] = items.get(i).listener;
        }
        setButtonTexts(texts, listeners);
    }
}
