/*
 * Carries one string, param0, which the one-argument constructor sets and the empty constructor
 * leaves null.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class ChatOnlineConsultEvent implements Serializable {
    public String param0;
    public ChatOnlineConsultEvent() {
    }
    public ChatOnlineConsultEvent(String param0) {
        this.param0 = param0;
    }
}
