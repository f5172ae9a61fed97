/*
 * Shows the text of a voice match end message in a dialog with a single OK button that closes it.
 * The caller sets the end message through setOverInfo before the view is created.
 */
package me.gardavo.venus.module.room.ui.widget;

import android.view.View;
import android.widget.TextView;

import me.gardavo.venus.lib.im.model.IMMatchVoicePb;
import me.gardavo.venus.module.BaseDialogFragment;
import me.gardavo.venus.module.room.R;

/**
 * Tells the user, when a match ended early, that its card was given back (the end message's text).
 */
public class VoiceMatchReturnCardDialog extends BaseDialogFragment {

    /**
     * Read only in initViews, so setting it after the view exists changes nothing on screen.
     */
    private IMMatchVoicePb.IMVoiceMatchOver overInfo;

    public void setOverInfo(IMMatchVoicePb.IMVoiceMatchOver overInfo) {
        this.overInfo = overInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_voice_match_return_card;
    }

    @Override
    public void initViews(View rootView) {
        TextView msg = rootView.findViewById(R.id.vm_return_card_msg);
        // With no end message the text is left empty, while the OK button still works.
        msg.setText(overInfo == null ? "" : overInfo.getMsg());
        // The dialog is dismissed allowing state loss, so a tap after the host has saved its state
        // does not throw.
        rootView.findViewById(R.id.vm_return_card_ok).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
