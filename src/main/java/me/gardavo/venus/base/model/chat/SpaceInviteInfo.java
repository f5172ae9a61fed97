/*
 * An invite with its id, its log id and the expiry time in expireTim.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class SpaceInviteInfo implements Serializable {
    public long expireTim;
    public int inviteId;
    public int inviteLogId;
}
