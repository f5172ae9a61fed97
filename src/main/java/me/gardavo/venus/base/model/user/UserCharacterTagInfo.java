/*
 * One character tag: its name, text, layout-parameters string, id and a color value.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserCharacterTagInfo implements Serializable {
    public String tagName;
    public String text;
    public String layoutParams;
    public int tagId;
    public int twoTagColor;
}
