/*
 * An island's id and name, built empty and filled field by field.
 */
package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class DreamVoyageItemSimpleInfo implements Serializable {
    public int islandId;
    public String islandName;
    public DreamVoyageItemSimpleInfo() {
    }
}
