package me.gardavo.venus.module.user.model;

import java.io.Serializable;

/** An island a voyage passed (dream.voyage.travel) and the award got there; finalLand 1 marks where it landed. */
public class DreamVoyageAwardInfo implements Serializable {
    public Integer islandId;
    public String islandName;
    public int finalLand;
    public String awardName;
    public int awardNum;
}
