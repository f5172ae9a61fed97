package me.gardavo.venus.base.model.user;

import java.io.Serializable;

/** A singer's song count: uid and num. */
public class UserSongUv implements Serializable {
    public String uid;
    public String num;
}
