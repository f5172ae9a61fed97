package me.gardavo.venus.module.room.model;

import java.io.Serializable;

/** An order of the room's song list: the song a boss ordered from a singer, what was paid, and how far it is (0 waiting, 1 singing). */
public class SingerOrderBean implements Serializable {
    public int uid;
    public String orderId;
    public String nickname;
    public String songName;
    public String bossNickname;
    public int price;
    public int status;
}
