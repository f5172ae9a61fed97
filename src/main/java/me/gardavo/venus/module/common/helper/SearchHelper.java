/*
 * Looks up the search field once in the constructor, sets it to a single line with a search key,
 * and passes the trimmed text to the listener set later. With no root or no such field, no
 * listener is ever called and setHint does nothing.
 */
package me.gardavo.venus.module.common.helper;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import me.gardavo.venus.module.room.R;

/** A search box (the EditText et_search inside the given view): the keyboard's search key hands its text on. */
public class SearchHelper {

    public interface OnSearchListener {
        void onSearch(EditText editText, String text);
    }

    private final EditText editText;
    private OnSearchListener listener;

    public SearchHelper(View root) {
        editText = root == null ? null : root.findViewById(R.id.et_search);
        if (editText != null) {
            editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            editText.setSingleLine(true);
            editText.setOnEditorActionListener((v, actionId, event) -> {
                // Enter can arrive as a key event instead of the search action; only its key-down
                // counts, so the key-up does not start a second search.
                boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN;
                if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) return false;
                // The listener is read at the time of the press, so it can be set after
                // construction.
                if (listener != null) listener.onSearch(editText, editText.getText().toString().trim());
                return true;
            });
        }
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
    }

    public void setHint(String hint) {
        if (editText != null) editText.setHint(hint);
    }
}
