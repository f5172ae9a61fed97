package me.gardavo.venus.base.model.app;

import java.io.Serializable;
import java.util.List;

import me.prilatec.base.mvvm.adapter.AdapterModels;

public class MainPlaymateRoomInfo extends AdapterModels.ListItem implements Serializable {
    public List<String> skills;
    public String timbre;
    public String skillDesc;
    public List<String> skillTags;
    public List<String> imgUrls;
    public int playState;
    public String voiceUrl;
    public int voiceTime;
    public int inPlaymateRoom;
    public String roomId;
    public String roomName;
    public String headImgUrl;
    public int sex;
    public int greatLevel;
    public String greatScore;
    public List<String> commentTags;
    public int uid;
    /** The boss seated in the playmate's room; 0 while the room has none. */
    public int bossUid;
    /** The row (layout and holder) this item is shown with, when not the list's default row. */
    public AdapterModels.ListItem.AdapterItem viewTypeBean;
    public MainPlaymateRoomInfo() {
    }
    public AdapterModels.ListItem.AdapterItem getViewTypeBean() { return viewTypeBean; }
    public void setViewTypeBean(AdapterModels.ListItem.AdapterItem viewTypeBean) { this.viewTypeBean = viewTypeBean; }
}
