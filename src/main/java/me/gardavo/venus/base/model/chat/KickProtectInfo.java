/*
 * Holds one int state field, read through its getter.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class KickProtectInfo implements Serializable {
    public int state;
    public int getState() { return state; }
}
