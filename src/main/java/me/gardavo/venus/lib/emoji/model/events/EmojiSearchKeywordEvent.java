/*
 * Serializable event object carrying one string and one boolean, set through the two-argument
 * constructor or the public fields.
 */
package me.gardavo.venus.lib.emoji.model.events;

import java.io.Serializable;

public class EmojiSearchKeywordEvent implements Serializable {
    public String param0;
    public boolean param1;
    public EmojiSearchKeywordEvent() {
    }
    public EmojiSearchKeywordEvent(String param0, boolean param1) {
        this.param0 = param0;
        this.param1 = param1;
    }
}
