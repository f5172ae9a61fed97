/*
 * One option in a settings list: a tag, a checked flag and one free-form value of any type.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class RoomGiftSettingBean implements Serializable {
    public String tag;
    public boolean checked;
    public Object param1;
    public RoomGiftSettingBean() {
    }
    /**
     * Leaves checked false; it changes only through setChecked or the public field.
     */
    public RoomGiftSettingBean(String tag, Object param1) {
        this.tag = tag;
        this.param1 = param1;
    }
    public String getTag() { return tag; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
