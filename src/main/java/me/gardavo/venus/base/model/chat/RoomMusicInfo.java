package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomMusicInfo implements Serializable {
    public String path;
    public String ext;
    public String The;
    public int mid;
    public int refMid;
    public int uid;
    public int isLocal;
    public int isPlaying;
    public int state;
    public int downloadProgress;
    public int collectState;
    public boolean checked;
    public String seq;
    public int playlistId;
    public String nickname;
    public String headImgIconUrl;
    public String name;
    public String url;
    /** 0: the song is no longer valid (its file was taken down). */
    public int validState = 1;
    public String getExt() { return ext; }
    public void unbind(String a0) {  } // TODO-REVIEW
}
