/*
 * Binds a row layout's title, content, time and avatar views once, at construction, and lets
 * callers fill the three text views. Each setter makes its view visible before setting the text.
 * The avatar view is only looked up here, and no method in this class writes to it. setTitle and
 * setTitleRes override the TitleBarHelper methods, so calls made through a TitleBarHelper
 * reference land on this row's titleView.
 */
package me.venus.module.chat.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.module.chat.ChatResources;
import me.gardavo.venus.module.common.helper.TitleBarHelper;

public class ChatMessageViewHolder extends TitleBarHelper {
    /**
     * When PatchProxy reports a call as supported through this redirect, the setter returns at
     * once and leaves its view untouched.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView titleView;
    public TextView contentView;
    public TextView timeView;
    public ImageView avatarView;

    public ChatMessageViewHolder(final View containerView) {
        super(containerView);
        // The casts assume the layout holds all four ids with these widget types. If an id is
        // missing, findViewById returns null, and the first setter that uses that view throws
        // NullPointerException.
        this.titleView = (TextView) containerView.findViewById(ChatResources.ChatIds.tv_title);
        this.contentView = (TextView) containerView.findViewById(ChatResources.ChatIds.tv_content);
        this.timeView = (TextView) containerView.findViewById(ChatResources.ChatIds.tv_time);
        this.avatarView = (ImageView) containerView.findViewById(ChatResources.ChatIds.iv_avatar);
    }

    public void setContent(CharSequence content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 82466, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each setter shows its view, and nothing in this class hides one
        // again.
        this.contentView.setVisibility(View.VISIBLE);
        this.contentView.setText(content);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 82464, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setText(title);
    }

    public void setContentRes(int resId) {
        if (PatchProxy.proxy(new Object[]{resId}, this, changeQuickRedirect, false, 82465, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.contentView.setVisibility(View.VISIBLE);
        // This overload treats resId as a string resource id for TextView.setText(int), while
        // setContent takes the text itself.
        this.contentView.setText(resId);
    }

    public void setTime(String time) {
        if (PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 82467, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.timeView.setVisibility(View.VISIBLE);
        this.timeView.setText(time);
    }

    @Override
    public void setTitleRes(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 82463, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.titleView.setVisibility(View.VISIBLE);
        // Here i is a string resource id, which TextView resolves to text.
        this.titleView.setText(i);
    }
}
