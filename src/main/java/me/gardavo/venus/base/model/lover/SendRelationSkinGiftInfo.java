package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

/** A relation skin that can be sent to the relation's other user: the gift's id, name, picture, price and remark. */
public class SendRelationSkinGiftInfo implements Serializable {
    public int vgId;
    public String vgName;
    public String imgUrl;
    public int price;
    public String remark;
}
