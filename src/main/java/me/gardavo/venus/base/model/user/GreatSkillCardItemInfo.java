/*
 * One selectable item: an int id and an isChecked flag.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class GreatSkillCardItemInfo implements Serializable {
    public int id;
    public boolean isChecked;
}
