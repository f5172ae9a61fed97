/*
 * Serializable event carrying one integer, param0, which the one-argument constructor sets and the
 * empty constructor leaves at zero.
 */
package me.gardavo.venus.base.model.family.event;

import java.io.Serializable;

public class FamilyAddShieldEvent implements Serializable {
    public int param0;
    public FamilyAddShieldEvent() {
    }
    public FamilyAddShieldEvent(int param0) {
        this.param0 = param0;
    }
}
