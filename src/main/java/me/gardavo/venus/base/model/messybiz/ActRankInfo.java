package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;

/**
 * One room's row in an activity rank: the room's id, picture and name, its score and its index,
 * each read through its own getter.
 */
public class ActRankInfo implements Serializable {
    public int roomId;
    public String headImg;
    public String roomName;
    public int score;
    public int index;
    public int getRoomId() { return roomId; }
    public String getHeadImg() { return headImg; }
    public String getRoomName() { return roomName; }
    public int getScore() { return score; }
    public int getIndex() { return index; }
}
