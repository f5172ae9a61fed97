package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class MaterialInfo implements Serializable {
    public int materialId;
    public String materialName;
    public int type;
    public String materialNum;
    public String materialImg;
    public String headImgUrl;
    public MaterialInfo() {
    }
}
