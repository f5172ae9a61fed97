/*
 * Serializable event naming one member by uid; the no-argument constructor leaves that uid at
 * zero.
 */
package me.gardavo.venus.base.model.family.event;

import java.io.Serializable;

public class FamilyMemberDeleteHonourEvent implements Serializable {
    public int uid;
    public FamilyMemberDeleteHonourEvent() {
    }
    public FamilyMemberDeleteHonourEvent(int uid) {
        this.uid = uid;
    }
}
