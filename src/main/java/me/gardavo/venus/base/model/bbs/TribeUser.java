package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

/** A member of a tribe as the tribe page's member row shows it. */
public class TribeUser implements Serializable {
    public int uid;
    public String nickname;
    public String headimgurl;
    /** 1 the chief, 2 a deputy, 0 a member. */
    public int tribeRole;
}
