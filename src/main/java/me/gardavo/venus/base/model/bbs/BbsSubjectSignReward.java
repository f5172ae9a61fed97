package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class BbsSubjectSignReward implements Serializable {
    public int day;
}
