/*
 * A list row carrying a bbsCount number and a hasBbs flag.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class CpZoneBbsTitleInfo extends me.prilatec.base.mvvm.adapter.AdapterModels.ListItem {
    public int bbsCount;
    public boolean hasBbs;
}
