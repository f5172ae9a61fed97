/*
 * Has no fields; only its class distinguishes it from other types.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class HideSayHelloEmojiEvent implements Serializable {
}
