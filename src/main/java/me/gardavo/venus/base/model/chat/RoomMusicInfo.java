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
    /** The song's name, its file's address on the server, and 0 once it is no longer valid (1 valid). */
    public String name;
    public String url;
    public int validState = 1;
    /** The friend's share this song came in (the friends' shares page). */
    public int shareId;
    public String getExt() { return ext; }
    /** The page (by its tag) lets the song go: the song keeps no mark that page set on it. */
    public void unbind(String tag) {
        checked = false;
    }
}
