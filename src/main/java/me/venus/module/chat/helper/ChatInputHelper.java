package me.venus.module.chat.helper;

import android.view.View;
import android.widget.EditText;

import me.gardavo.venus.module.BaseFragment;
import me.venus.base.R;

/**
 * The chat page's text input (the input bar's edit box): fills it with a text for the user to
 * send with the bar's send button, and shows the AI input entry once until the next received
 * message.
 */
public class ChatInputHelper {

    private final BaseFragment fragment;
    private boolean showing;

    public ChatInputHelper(BaseFragment fragment) {
        this.fragment = fragment;
    }

    private View find(int id) {
        View root = fragment.getRootView();
        return root == null ? null : root.findViewById(id);
    }

    /** Puts text in the input box, the cursor after it. */
    public void setText(String text) {
        View view = find(R.id.et_input);
        if (view instanceof EditText && text != null) {
            EditText input = (EditText) view;
            input.setText(text);
            input.setSelection(input.getText().length());
            input.requestFocus();
        }
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    /** Shows the AI input entry, if it is not shown since the last received message. */
    public void refresh() {
        if (showing) {
            return;
        }
        View entry = find(R.id.iv_ai_float);
        if (entry != null) {
            entry.setVisibility(View.VISIBLE);
            showing = true;
        }
    }
}
