package me.gardavo.venus.base.model.user;

import java.util.List;

import me.prilatec.base.mvvm.adapter.AdapterModels;

/** A day of the CP zone's sign-in: the heads of the partners who signed, and whether it can still be made up (1). */
public class CpZoneSignInfo extends AdapterModels.ListItem {
    public List<String> signList;
    public int canReissue;
}
