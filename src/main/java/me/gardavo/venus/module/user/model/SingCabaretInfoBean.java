package me.gardavo.venus.module.user.model;

import java.io.Serializable;

import me.prilatec.base.mvvm.adapter.AdapterModels;

/** A singer bound to the sing cabaret (row of the sing cabaret info page). */
public class SingCabaretInfoBean extends AdapterModels.ListItem implements Serializable {
    public int uid;
    public String nickname;
    public String headImgUrl;
    public String singerLevel;
}
