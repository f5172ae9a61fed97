/*
 * Event carrying a user's uid, an intimacy value and an isSend flag.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class CPValueUpdateEvent implements Serializable {
    public int uid;
    public int intimacy;
    public boolean isSend;
}
