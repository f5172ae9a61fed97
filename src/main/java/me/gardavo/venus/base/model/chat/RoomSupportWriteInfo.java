package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomSupportWriteInfo implements Serializable {
    /** How many people the room holds at once. */
    public int num;
    /** What the room talks about. */
    public String topic;
    /** When the room is open (the time slot picked on the page). */
    public String onlineTime;

    public RoomSupportWriteInfo() {
    }

    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    public String getTopic() { return topic; }
    public void setTopic(String topic) { this.topic = topic; }
    public String getOnlineTime() { return onlineTime; }
    public void setOnlineTime(String onlineTime) { this.onlineTime = onlineTime; }
}
