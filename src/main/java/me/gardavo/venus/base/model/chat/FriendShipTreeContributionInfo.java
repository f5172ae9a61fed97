package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** A friend who fed a friendship tree, and how much exp. */
public class FriendShipTreeContributionInfo implements Serializable {
    public int uid;
    public String nickname;
    public String avatar;
    public int score;
}
