/*
 * One dating show room as a list row item: its name, online member count, music, host and cover
 * images, a type code, a naming title and a recent match count. The public fields are also read
 * through a few getters.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;

import me.prilatec.base.mvvm.adapter.AdapterModels;

public class CpDatingShowRoomInfo extends AdapterModels.ListItem implements Serializable {
    public int memberOnline;
    public String musicName;
    public String roomName;
    public String headimgurl;
    public String coverImg;
    public int type;
    public String namingTitle;
    public int recentMatchSuccessPerson;
    public String roomId;
    /** The row (layout and holder) this room is shown with, when not the list's default row. */
    public AdapterModels.ListItem.AdapterItem viewTypeBean;
    /**
     * The getters return the public fields unchanged, so an unset int reads 0 and an unset String
     * reads null.
     */
    public int getMemberOnline() { return memberOnline; }
    public String getMusicName() { return musicName; }
    public String getRoomName() { return roomName; }
    public String getHeadimgurl() { return headimgurl; }
    public AdapterModels.ListItem.AdapterItem getViewTypeBean() { return viewTypeBean; }
}
