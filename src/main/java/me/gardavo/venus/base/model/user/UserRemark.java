/*
 * Serializable remark text with a tip and a list of photo strings; remark and tips have getters
 * and setters, while photos is only a public field.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class UserRemark implements Serializable {
    public String remark;
    public String tips;
    public List<String> photos;
    public String getRemark() { return remark; }
    public String getTips() { return tips; }
    public void setRemark(String remark) { this.remark = remark; }
    public void setTips(String tips) { this.tips = tips; }
}
