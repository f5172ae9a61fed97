package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class ChatMicModel implements Serializable {
    public int type;
    public String imgUrl;
    public int drawableReses;
    public String listUrl;
    public int memberLevel;
    public int roomFansLevel;
    public int nobleLevel;
    public int treasure;
    public int charm;
    public int canSend;
    public String title;
    public String clickListener;
    public ChatMicModel() {
    }
    public ChatMicModel(int type, String imgUrl, int drawableReses) {
        this.type = type;
        this.imgUrl = imgUrl;
        this.drawableReses = drawableReses;
    }
    public int getType() { return type; }
    public String getImgUrl() { return imgUrl; }
    public int getDrawableReses() { return drawableReses; }
    public String getListUrl() { return listUrl; }
    public int getMemberLevel() { return memberLevel; }
    public int getRoomFansLevel() { return roomFansLevel; }
    public int getNobleLevel() { return nobleLevel; }
    public int getTreasure() { return treasure; }
    public int getCharm() { return charm; }
    public int getCanSend() { return canSend; }
    public String getTitle() { return title; }
    public String getClickListener() { return clickListener; }
}
