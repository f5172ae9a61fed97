package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class StarGodRequestBean implements Serializable {
    public int skillId;
    public String tagInfos;
    public String gameImgUrls;
    public String edit;
    public StarGodRequestBean() {
    }
}
