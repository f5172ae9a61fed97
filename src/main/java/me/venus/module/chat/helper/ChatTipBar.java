package me.venus.module.chat.helper;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A one-line bar that a chat helper shows at the top of a container of the chat page, and takes away. */
class ChatTipBar {
    protected final ViewGroup container;
    protected TextView bar;

    ChatTipBar(ViewGroup container) {
        this.container = container;
    }

    /** Shows the text in the bar, adding the bar first when it is not showing. */
    protected TextView showText(CharSequence text) {
        if (bar == null) {
            bar = new TextView(container.getContext());
            bar.setTextColor(0xFF333333);
            bar.setBackgroundColor(0xFFFFF1C9);
            int pad = (int) (8 * container.getResources().getDisplayMetrics().density);
            bar.setPadding(pad, pad, pad, pad);
            container.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        bar.setText(text);
        return bar;
    }

    public boolean isShowing() {
        return bar != null;
    }

    public void hide() {
        if (bar != null) {
            container.removeView(bar);
            bar = null;
        }
    }
}
