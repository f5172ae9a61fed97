/*
 * Pairs a room id string with a tab index, both public and unset.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class FollowRequestEvent implements Serializable {
    public String roomId;
    public int tabIndex;
}
