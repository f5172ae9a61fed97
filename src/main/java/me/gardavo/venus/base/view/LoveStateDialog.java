/*
 * Builds a bottom sheet with one button for each love state in the given post info, plus a cancel
 * button. Tapping a state dismisses the sheet first and then hands that state to the callback.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.view.View;

import java.util.List;

import me.gardavo.venus.base.model.bbs.BbsLovePostInfo;
import me.gardavo.venus.base.model.bbs.BbsLoveState;

/** The love post editor's state choice: a bottom list of the love states of the editor's info; a tap picks one. */
public class LoveStateDialog extends WeBottomDialog {

    public interface ClickLoveStateCallback {
        void onClick(BbsLoveState item);
    }

    private ClickLoveStateCallback callback;

    public LoveStateDialog(Context context, BbsLovePostInfo info) {
        super(context);
        List<BbsLoveState> states = info == null ? null : info.states;
        // A null info or a null state list gives zero buttons, so only cancel is shown.
        int count = states == null ? 0 : states.size();
        String[] texts = new String[count];
        View.OnClickListener[] listeners = new View.OnClickListener[count];
        for (int i = 0; i < count; i++) {
            BbsLoveState state = states.get(i);
            texts[i] = state.showValue;
            // Each lambda captures its own state. The callback field is read at click time, so it
            // can be set after the dialog is built.
            listeners[i] = v -> {
                dismiss();
                if (callback != null) {
                    callback.onClick(state);
                }
            };
        }
        setButtonTexts(texts, listeners);
        setBottom("取消", v -> dismiss());
    }

    public void setClickLoveStateCallback(ClickLoveStateCallback callback) {
        this.callback = callback;
    }
}
