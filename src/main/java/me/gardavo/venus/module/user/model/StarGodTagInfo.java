/*
 * Serializable tag with a numeric custom id and a name, read via getName.
 */
package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class StarGodTagInfo implements Serializable {
    public int customId;
    public String name;
    public StarGodTagInfo() {
    }
    public String getName() { return name; }
}
