/*
 * Event that carries one int moreType with a getter.
 */
package me.gardavo.venus.base.model.bbs.event;

import java.io.Serializable;

public class TribeDetailMoreEvent implements Serializable {
    public int moreType;
    public int getMoreType() { return moreType; }
}
