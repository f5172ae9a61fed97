/*
 * Fills the base dialog's layout with a fixed title and the text from setContent; call setContent
 * before initViews, which reads the field once, or the content shows empty.
 */
package me.gardavo.venus.module.chat.ui.widget;

import android.view.View;
import android.widget.TextView;

import me.gardavo.venus.module.BaseDialogFragment;
import me.gardavo.venus.module.chat.R;

/** Shows what the chat partner's card says about TA. */
public class UserCardAboutMeDialog extends BaseDialogFragment {
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_card_about_me;
    }

    @Override
    public void initViews(View rootView) {
        ((TextView) rootView.findViewById(R.id.dlg_title)).setText("关于TA");
        ((TextView) rootView.findViewById(R.id.dlg_content)).setText(content);
        // Allowing state loss keeps the tap from throwing after the host has saved its state.
        rootView.findViewById(R.id.dlg_ok).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
