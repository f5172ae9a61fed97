/*
 * Serializable module entry: type, image URL, name, description and two colour strings, all set
 * through public fields.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomModule implements Serializable {
    public int moduleType;
    public String imgUrl;
    public String moduleName;
    public String moduleDesc;
    public String startColor;
    public String endColor;
    public RoomModule() {
    }
}
