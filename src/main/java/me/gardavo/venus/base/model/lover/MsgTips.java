/*
 * A pair of texts, type and data, filled through setters after the no-argument constructor.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class MsgTips implements Serializable {
    public String type;
    public String data;
    public MsgTips() {
    }
    public void setType(String type) { this.type = type; }
    public void setData(String data) { this.data = data; }
}
