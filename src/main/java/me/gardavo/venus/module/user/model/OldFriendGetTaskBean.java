package me.gardavo.venus.module.user.model;

import java.io.Serializable;
import java.util.List;

import me.prilatec.base.mvvm.adapter.AdapterModels;

/** An old friend the user may take a bounty task for (the old friend bounty's task tab): the friend, the bounty's type 1-3 and its tasks. */
public class OldFriendGetTaskBean extends AdapterModels.ListItem implements Serializable {
    public String headImgUrl;
    public String nickname;
    public int treasure;
    public int charm;
    public int type;
    public int sex;
    public String birthday;
    public List<Object> contents;
    public int uid;
    public String getHeadImgUrl() { return headImgUrl; }
}
