/*
 * Looks up the text and image views of a layout_chat_vip_expired_tips root once, in the
 * constructor, and keeps the root for getRoot.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import me.gardavo.venus.module.chat.R;

/** Binding of the included layout_chat_vip_expired_tips: its root, text and close icon. */
public class LayoutChatVipExpiredTipsBinding implements ViewBinding {
    private final View root;
    public final TextView tvContent;
    public final ImageView ivClose;

    public LayoutChatVipExpiredTipsBinding(View root) {
        this.root = root;
        // Looked up among root and its descendants; a missing id leaves the field null.
        tvContent = root.findViewById(R.id.tvContent);
        ivClose = root.findViewById(R.id.ivClose);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
