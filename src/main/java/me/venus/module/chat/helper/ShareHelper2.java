package me.venus.module.chat.helper;

import android.view.View;

/**
 * The share bar of the chat page: nothing is being shared when the page opens, so the bar starts
 * hidden.
 */
public class ShareHelper2 {

    public ShareHelper2(View shareLayout) {
        if (shareLayout != null) {
            shareLayout.setVisibility(View.GONE);
        }
    }
}
