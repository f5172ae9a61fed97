package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class FriendShipTreeInfo implements Serializable {
    public String bgUrl;
    public String treeImgUrl;
    public int nextExp;
    public int exp;
    public int level;
    public int stage;
    public String rankInfos;
    public Reward reward;
    public String newLightUpIcon;
    public String popUpInfo;
    public int myWeekRank;
    public int myAccompanyTimeWeekRank;
    public int myRank;
    public static class Reward implements Serializable {
        public String imgUrl;
    }
}
