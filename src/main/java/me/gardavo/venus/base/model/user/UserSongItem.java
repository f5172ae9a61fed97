package me.gardavo.venus.base.model.user;

import java.io.Serializable;

import me.prilatec.base.mvvm.adapter.AdapterModels;

/** A song of a user's song list: its row in the song list pages (mode 1 in edit mode, checked when picked). */
public class UserSongItem extends AdapterModels.ListItem implements Serializable {
    public boolean checked;
    public Integer id;
    public int uid;
    public int mode;
    public String songName;
    public String orderPv;
}
