package me.gardavo.venus.module.user.model;

import java.io.Serializable;

/**
 * A relation upgrade material: its id, name, level (type), how many the user holds or has added (materialNum), its
 * picture, the giver's head, the remark shown as a tip, and the success rate one piece adds to an upgrade
 * (addSucRate) or to a synthesis (addSynRate). checked marks the row picked on the material page.
 */
public class MaterialInfo implements Serializable {
    public Integer materialId;
    public String materialName;
    public Integer type;
    public Integer materialNum;
    public String materialImg;
    public String headImgUrl;
    public String remark;
    public Double addSucRate;
    public Double addSynRate;
    public boolean checked;

    public MaterialInfo() {
    }
}
