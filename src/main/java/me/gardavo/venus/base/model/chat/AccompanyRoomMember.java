package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class AccompanyRoomMember implements Serializable {
    public LeftSeat leftSeat;
    public RightSeat rightSeat;
    public String relationName;
    public String color;
    public AccompanyRoomMember() {
    }
    public LeftSeat getLeftSeat() { return leftSeat; }
    public void setLeftSeat(LeftSeat leftSeat) { this.leftSeat = leftSeat; }
    public RightSeat getRightSeat() { return rightSeat; }
    public void setRightSeat(RightSeat rightSeat) { this.rightSeat = rightSeat; }
    public String getRelationName() { return relationName; }
    public String getColor() { return color; }
    public static class LeftSeat implements Serializable {
        public MicroRelation microRelation;
        public int uid;
        public boolean empty;
        public int getUid() { return uid; }
        public boolean isEmpty() { return empty; }
        public static class MicroRelation implements Serializable {
            public String relationName;
            public int uid;
            public String getRelationName() { return relationName; }
            public int getUid() { return uid; }
        }
    }
    public static class RightSeat implements Serializable {
        public int uid;
        public MicroRelation microRelation;
        public boolean empty;
        public int getUid() { return uid; }
        public boolean isEmpty() { return empty; }
        public static class MicroRelation implements Serializable {
            public String relationName;
            public int uid;
            public String getRelationName() { return relationName; }
            public int getUid() { return uid; }
        }
    }
}
