/*
 * Serializable record pairing a user and a target user by uid and head image, with a type, an
 * image, a value and a message.
 */
package me.gardavo.venus.base.model.family;

import java.io.Serializable;

public class FamilyHeadlinesInfo implements Serializable {
    public String headImgUrl;
    public int uid;
    public int type;
    public String toHeadImgUrl;
    public int toUid;
    public String vgImgUrl;
    public String value;
    public String msg;
}
