package me.gardavo.venus.module.user.model;

import java.io.Serializable;

import me.prilatec.base.mvvm.adapter.AdapterModels;

/** A user whose follow the user's follow filter stopped (follow.filter.list); canMatch 0: a chat is asked first. */
public class FollowFilterUser extends AdapterModels.ListItem implements Serializable {
    public int uid;
    public int canMatch;
    public String nickname;
    public String headimgurl;
}
