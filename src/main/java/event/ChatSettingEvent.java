/*
 * Serializable event without fields; its class alone is the signal sent.
 */
package event;

import java.io.Serializable;

public class ChatSettingEvent implements Serializable {
    public ChatSettingEvent() {
    }
}
