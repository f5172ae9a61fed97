package me.venus.module.chat.helper;

/** Finds the key phrase of a chat text that the chat page answers with a tip bubble. */
public final class ChatHintHelper {

    private static final String[] KEYS = {"喜欢你", "我爱你", "想你了", "晚安", "生日快乐"};

    private ChatHintHelper() {
    }

    /** The first key phrase the text holds, or "" when it holds none. */
    public static String getHintKey(String content) {
        if (content != null) {
            for (String key : KEYS) {
                if (content.contains(key)) {
                    return key;
                }
            }
        }
        return "";
    }
}
