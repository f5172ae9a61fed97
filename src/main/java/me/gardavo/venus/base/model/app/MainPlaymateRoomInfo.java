package me.gardavo.venus.base.model.app;

import java.io.Serializable;
import java.util.List;

public class MainPlaymateRoomInfo implements Serializable {
    public String skills;
    public String timbre;
    public String skillDesc;
    public List<Object> skillTags;
    public List<Object> imgUrls;
    public int playState;
    public String voiceUrl;
    public int inPlaymateRoom;
    public int roomId;
    public int uid;
    public int viewTypeBean;
    public MainPlaymateRoomInfo() {
    }
    public void setViewTypeBean(int viewTypeBean) { this.viewTypeBean = viewTypeBean; }
}
