package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;

public class ActRankInfo implements Serializable {
    public String headImg;
    public int roomId;
    public String roomName;
    public int score;
    public int index;
    public String getHeadImg() { return headImg; }
    public int getRoomId() { return roomId; }
    public String getRoomName() { return roomName; }
    public int getScore() { return score; }
    public int getIndex() { return index; }
}
