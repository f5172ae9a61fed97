package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class SendVgiftsInfo implements Serializable {
    public String imgUrl;
    public String vgName;
    public int vg_id;
    public boolean addFansClubGift;
    public String img_url;
    public String keyword;
    public String vg_name;
    public int amount;
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public void setVgName(String vgName) { this.vgName = vgName; }
    public int getVg_id() { return vg_id; }
    public boolean isAddFansClubGift() { return addFansClubGift; }
    public String getImg_url() { return img_url; }
    public String getKeyword() { return keyword; }
    public String getVg_name() { return vg_name; }
    public int getAmount() { return amount; }
}
