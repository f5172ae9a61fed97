/*
 * One honour entry: string id, state, countdownTime, icon URL, uiType, honourCount and name, built
 * empty.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class HonourInfo implements Serializable {
    public String id;
    public int state;
    public long countdownTime;
    public String iconUrl;
    public int uiType;
    public int honourCount;
    public String name;
    public HonourInfo() {
    }
}
