/*
 * One sign-in record row with its time, nickname, type, date text and streak day. It extends
 * AdapterModels.ListItem so a list adapter can show it.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

import me.prilatec.base.mvvm.adapter.AdapterModels;

public class RelationSignRecordBean extends AdapterModels.ListItem implements Serializable {
    public long signTime;
    public String nickname;
    public int type;
    public String date;
    public int continuousDay;
}
