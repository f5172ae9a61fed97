/*
 * Holds a skillClass and skillId pair, both plain ints.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class GreatSkillCardInfo implements Serializable {
    public int skillClass;
    public int skillId;
}
