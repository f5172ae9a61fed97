/*
 * Event that carries one int, param0, which the no-arg constructor leaves at 0.
 */
package me.gardavo.venus.base.model.user.event;

import java.io.Serializable;

public class RefreshMySongCountEvent implements Serializable {
    public int param0;
    public RefreshMySongCountEvent() {
    }
    public RefreshMySongCountEvent(int param0) {
        this.param0 = param0;
    }
}
