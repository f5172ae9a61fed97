package me.gardavo.venus.base.model.user;

import me.prilatec.base.mvvm.adapter.AdapterModels;

/** An album of the CP zone: its photo count. */
public class CpZoneAlbum extends AdapterModels.ListItem {
    public int actPhotoCnt;
    public int albumId;
    public String name;
}
