/*
 * Event carrying an AtUser to mention, along with a mic index, a uid and an action text. The
 * one-argument constructor sets only atUser and leaves the rest at their defaults.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class AtUserEvent implements Serializable {
    public int micIndex;
    public me.gardavo.venus.base.model.chat.AtUser atUser;
    public int uid;
    public String action;
    public AtUserEvent() {
    }
    public AtUserEvent(me.gardavo.venus.base.model.chat.AtUser atUser) {
        this.atUser = atUser;
    }
    public me.gardavo.venus.base.model.chat.AtUser getAtUser() { return atUser; }
}
