package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** The reward a free draw brought, and the free draws left. */
public class RefineRewardFreeLottery implements Serializable {
    public RefineRewardInfo reward;
    public int freeNum;
}
