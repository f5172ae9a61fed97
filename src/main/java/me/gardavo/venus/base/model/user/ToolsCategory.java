package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class ToolsCategory implements Serializable {
    public String Lianghao;
    public String propType;
    public String propName;
    public ToolsCategory() {
    }
    public String getPropType() { return propType; }
    public void setPropType(String propType) { this.propType = propType; }
    public String getPropName() { return propName; }
    public void setPropName(String propName) { this.propName = propName; }
}
