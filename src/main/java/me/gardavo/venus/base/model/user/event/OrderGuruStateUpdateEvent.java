/*
 * Event that carries one OrderGuruState value, which stays null unless the sender sets it.
 */
package me.gardavo.venus.base.model.user.event;

import java.io.Serializable;

public class OrderGuruStateUpdateEvent implements Serializable {
    public me.gardavo.venus.base.model.user.OrderGuruState state;
}
