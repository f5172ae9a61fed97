package me.venus.module.chat.helper;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.gardavo.venus.base.model.chat.GroupBaseBean;
import me.gardavo.venus.module.chat.R;

/**
 * The header over a group chat's messages that a page makes (GroupChatFragment.createViewHolder): its view
 * (itemView, chat9_group_chat_header) and the chat's name line, bound to the chat's info.
 */
public class GroupChatHeader {
    public final View itemView;
    protected final TextView nameView;
    protected final TextView infoView;

    public GroupChatHeader(ViewGroup parent) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat9_group_chat_header, parent, false);
        nameView = itemView.findViewById(R.id.chat9_header_name);
        infoView = itemView.findViewById(R.id.chat9_header_info);
    }

    /** Shows the chat's name (hidden while the info is not known or has none). */
    public void bind(GroupBaseBean bean) {
        String name = bean == null ? null : bean.groupName;
        nameView.setText(name);
        nameView.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
    }
}
