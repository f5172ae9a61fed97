package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserRemark implements Serializable {
    public String remark;
    public String tips;
    public String getRemark() { return remark; }
    public String getTips() { return tips; }
}
