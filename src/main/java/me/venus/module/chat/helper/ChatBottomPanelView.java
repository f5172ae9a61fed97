package me.venus.module.chat.helper;

import android.view.ViewGroup;

import me.gardavo.venus.module.BaseActivity;
import me.venus.base.util.DateTimeUtil;

/** A chat panel with a content row that the chat page adds views to (its spark avatar). */
public abstract class ChatBottomPanelView extends ChatPanelView {

    protected ViewGroup contentContainer;

    public ChatBottomPanelView(BaseActivity activity, ViewGroup container) {
        super(activity, container);
    }

    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    /** Whether the friend was active within the last minute. */
    public boolean isOnline() {
        return userInfo != null && "在线".equals(DateTimeUtil.formatOnlineStatus(userInfo.getActionTime()));
    }
}
