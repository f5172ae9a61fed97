package me.venus.module.chat.helper;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.venus.base.util.DensityUtil;

/**
 * The popup a chat shows once both sides have written enough: a bar over the gift container that
 * invites a look at the friend's page (the listener's onUserClick). It steps aside while the
 * keyboard or the input is up.
 */
public class ChatWinPopup {

    private final FrameLayout container;
    private final TextView view;
    private ChatActionListener listener;
    private WELoversUserInfo userInfo;
    private boolean shown;

    public ChatWinPopup(FrameLayout container) {
        this.container = container;
        view = new TextView(container.getContext());
        int pad = DensityUtil.dp2px(10);
        view.setPadding(pad, pad, pad, pad);
        view.setBackgroundColor(0xE6FFF0F5);
        view.setTextColor(0xFF592F59);
        view.setOnClickListener(v -> {
            hide();
            if (listener != null && userInfo != null) {
                listener.onUserClick(String.valueOf(userInfo.getUid()));
            }
        });
    }

    public void setListener(ChatActionListener listener) {
        this.listener = listener;
    }

    public void setUserInfo(WELoversUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void show() {
        if (userInfo == null) {
            return;
        }
        view.setText("你和" + userInfo.getNickname() + "聊得很投缘，去TA的主页看看吧");
        if (view.getParent() == null) {
            container.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        shown = true;
        view.setVisibility(View.VISIBLE);
    }

    private void hide() {
        shown = false;
        container.removeView(view);
    }

    /** While the input is active the popup stays out of the way. */
    public void setInputActive(boolean active) {
        onKeyboardVisibleChanged(active);
    }

    public void onKeyboardVisibleChanged(boolean visible) {
        if (shown) {
            view.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }
}
