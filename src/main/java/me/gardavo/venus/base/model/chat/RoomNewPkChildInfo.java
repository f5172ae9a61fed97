package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;
import me.gardavo.venus.base.model.bbs.User;

public class RoomNewPkChildInfo implements Serializable {
    public String fromRoomId;
    public int winner;
    public String fromRoomImg;
    public String fromRoomName;
    public int fromBeans;
    public String toRoomImg;
    public String toRoomName;
    public String toBeans;
    public long pkEndTime;
    public int type;
    public List<User> fromMemberList;
    public String letter;
    public String content;
    public int pkId;
    public int valid;
    public String seq;
    public long punishEndTime;
    public RoomNewPkChildInfo() {
    }
    public void resetRoomPkChildInfo() {  } // TODO-REVIEW
    public void updateRefreshPkScore(int a0) {  } // TODO-REVIEW
    public void updateRefreshPkInfo(String a0) {  } // TODO-REVIEW
    public void updateRefreshPkInvite(String a0) {  } // TODO-REVIEW
    public static void getTopUserList(List<Object> a0) {  } // TODO-REVIEW
}
