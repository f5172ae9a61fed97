package me.gardavo.venus.module.user.model;

import java.io.Serializable;

/** The friend the user voyages with: a user the user is in a relation with. */
public class DreamVoyagePartnerInfo implements Serializable {
    public int uid;
    public String nickname;
    public String headImgUrl;
    public String relationName;
    public int relationId;
}
