/*
 * A field-free type with a single empty constructor.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class SpaceRefreshInviteFragmentEvent implements Serializable {
    public SpaceRefreshInviteFragmentEvent() {
    }
}
