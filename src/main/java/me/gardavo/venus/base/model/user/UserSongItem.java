package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserSongItem implements Serializable {
    public boolean checked;
    public Integer id;
    public int uid;
    public int mode;
    public String songName;
    public String orderPv;
}
