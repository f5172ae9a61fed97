package me.gardavo.venus.base.model.family;

import java.io.Serializable;
import java.util.List;

/** What raising the family's room limit asks (family.room.upgrade.require): the limit now and after, and each requirement. */
public class FamilyUpgradeRoomData implements Serializable {
    public int maxRoomNum;
    public int nextMaxRoomNum;
    public List<Require> requires;

    /** A requirement of the upgrade: its name, how far the family is and what it needs. */
    public static class Require implements Serializable {
        public String name;
        public long progress;
        public long target;
    }
}
