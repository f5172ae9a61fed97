/*
 * Serializable event with a public uid that its only constructor leaves at zero, so callers must
 * assign it.
 */
package me.gardavo.venus.base.model.family.event;

import java.io.Serializable;

public class RefreshFamilyMemberListEvent implements Serializable {
    public int uid;
    public RefreshFamilyMemberListEvent() {
    }
}
