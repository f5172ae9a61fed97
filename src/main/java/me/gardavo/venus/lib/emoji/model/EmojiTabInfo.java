/*
 * Serializable holder for one emoji tab: the tab's id and name and the emoji it holds. The name
 * has a setter but no getter, so it is read through the public field.
 */
package me.gardavo.venus.lib.emoji.model;

import java.io.Serializable;
import java.util.List;

public class EmojiTabInfo implements Serializable {
    public List<EmojiInfo> emojiList;
    public int emjTabId;
    public String emjTabName;
    public EmojiTabInfo() {
    }
    public List<EmojiInfo> getEmojiList() { return emojiList; }
    public void setEmojiList(List<EmojiInfo> emojiList) { this.emojiList = emojiList; }
    public int getEmjTabId() { return emjTabId; }
    public void setEmjTabId(int emjTabId) { this.emjTabId = emjTabId; }
    public void setEmjTabName(String emjTabName) { this.emjTabName = emjTabName; }
}
