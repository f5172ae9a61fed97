package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RefineTreasureLoftInfo implements Serializable {
    public String championImgUrl;
    public boolean isToBeOpen;
}
