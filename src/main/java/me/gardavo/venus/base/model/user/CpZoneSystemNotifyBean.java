/*
 * A list row carrying a notice's content and its createTime.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class CpZoneSystemNotifyBean extends me.prilatec.base.mvvm.adapter.AdapterModels.ListItem {
    public String content;
    public long createTime;
}
