/*
 * Holds a user's uid and a list of integer tag ids.
 */
package me.gardavo.venus.module.chat.model;

import java.io.Serializable;
import java.util.List;

public class FleetTeammateBean implements Serializable {
    public List<Integer> tagIds;
    public int uid;
}
