package me.gardavo.venus.module.chat.adapter.holder;

import android.view.View;

import me.gardavo.venus.base.model.user.StoreTools;

/** Store tool message rows of a chat. */
public final class StoreToolHolder {

    /** Hears a tool row's action on its tools (1: preview, 2: send). */
    public interface OnToolClickListener {
        void onToolClick(View view, StoreTools tools, int action);
    }

    private StoreToolHolder() {
    }
}
