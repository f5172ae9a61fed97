package me.gardavo.venus.module.chat.presenter;

import android.text.TextUtils;

/** Names the chat's events are tracked under. */
public final class ChatPresenterUtil {

    private ChatPresenterUtil() {
    }

    /** The name of where an answer exchange request came from: its source, or the chat itself when it names none. */
    public static String sourceName(String source) {
        return TextUtils.isEmpty(source) ? "私聊" : source;
    }
}
