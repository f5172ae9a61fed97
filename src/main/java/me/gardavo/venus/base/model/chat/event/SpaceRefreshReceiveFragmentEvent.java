/*
 * Has no fields, so only its class matters to a receiver.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class SpaceRefreshReceiveFragmentEvent implements Serializable {
    public SpaceRefreshReceiveFragmentEvent() {
    }
}
