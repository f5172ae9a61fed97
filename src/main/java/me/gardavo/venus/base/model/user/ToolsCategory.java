/*
 * A prop category: a display name and a type string, each with a getter and setter. Lianghao has
 * no accessors, so code reads and writes it directly.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class ToolsCategory implements Serializable {
    public String propName;
    public String propType;
    public String Lianghao;
    public ToolsCategory() {
    }
    public String getPropName() { return propName; }
    public void setPropName(String propName) { this.propName = propName; }
    public String getPropType() { return propType; }
    public void setPropType(String propType) { this.propType = propType; }
}
