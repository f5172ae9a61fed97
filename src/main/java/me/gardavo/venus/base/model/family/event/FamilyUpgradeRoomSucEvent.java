/*
 * Serializable event with no fields, so a receiver can act only on its type.
 */
package me.gardavo.venus.base.model.family.event;

import java.io.Serializable;

public class FamilyUpgradeRoomSucEvent implements Serializable {
    public FamilyUpgradeRoomSucEvent() {
    }
}
