/*
 * Empty serializable event object; it carries no data, only its type.
 */
package me.gardavo.venus.lib.emoji.model.events;

import java.io.Serializable;

public class EmojiCancelSearchEvent implements Serializable {
    public EmojiCancelSearchEvent() {
    }
}
