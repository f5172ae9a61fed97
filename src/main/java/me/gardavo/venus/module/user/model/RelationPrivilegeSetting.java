package me.gardavo.venus.module.user.model;

import java.io.Serializable;
import java.util.List;

/** A relation's privileges, each on or off (open 1), as the privilege setting dialog edits them. */
public class RelationPrivilegeSetting implements Serializable {
    public List<Item> privileges;

    public static class Item implements Serializable {
        public Integer privilegeId;
        public String name;
        public Integer open;
    }
}
