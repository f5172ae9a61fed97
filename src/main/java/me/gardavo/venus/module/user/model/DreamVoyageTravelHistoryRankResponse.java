package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class DreamVoyageTravelHistoryRankResponse implements Serializable {
    public String islandTopOnes;
    public String weekStr;
}
