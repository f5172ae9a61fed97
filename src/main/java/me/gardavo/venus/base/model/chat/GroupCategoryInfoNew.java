/*
 * Two-level category tree: each category has an id, a name and a list of children.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class GroupCategoryInfoNew implements Serializable {
    public int type_id;
    public String name;
    /**
     * May be null when a category has no children.
     */
    public List<GroupCategoryChild> childs;
    public int getType_id() { return type_id; }
    public String getName() { return name; }
    public List<GroupCategoryChild> getChilds() { return childs; }
    /**
     * Leaf category with only an id and a name; it has no children of its own.
     */
    public static class GroupCategoryChild implements Serializable {
        public int type_id;
        public String name;
        public int getType_id() { return type_id; }
        public String getName() { return name; }
    }
}
