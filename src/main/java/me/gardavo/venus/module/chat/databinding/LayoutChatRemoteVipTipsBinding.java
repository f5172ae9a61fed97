/*
 * Wraps a layout_chat_remote_vip_tips root, looking up its text and image views once by id;
 * getRoot hands back that root.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import me.gardavo.venus.module.chat.R;

/** Binding of the included layout_chat_remote_vip_tips: its root, text and close icon. */
public class LayoutChatRemoteVipTipsBinding implements ViewBinding {
    private final View root;
    public final TextView tipsText;
    public final ImageView closeButton;

    public LayoutChatRemoteVipTipsBinding(View root) {
        this.root = root;
        // findViewById returns null when the root has no view with this id, so either field can be
        // null.
        tipsText = root.findViewById(R.id.tipsText);
        closeButton = root.findViewById(R.id.closeButton);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
