package listener;

import me.gardavo.venus.lib.emoji.model.EmojiInfo;

/** Hears an emoji tapped in an emoji grid (the keyboard's, the search results', the say-hello row). */
public interface OnEmojiSelectListener {

    /**
     * @param emojiInfo the tapped emoji
     * @param labId     its id in the emoji library
     */
    void onEmojiSelected(EmojiInfo emojiInfo, String labId);
}
