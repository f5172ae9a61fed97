package me.gardavo.venus.module.user.model;

import java.io.Serializable;
import java.util.List;

/**
 * The dream voyage's state for the user (dream.voyage.info): the activity's times and state (0 not started, 1 on,
 * 2 ended), the server's time (delta), the user's fly tickets and partner, how tickets are got, and each island's
 * first pair of all time (islandTopOnes) and of this hour (hourTopOnes).
 */
public class DreamVoyageInfo implements Serializable {
    public Integer state;
    public Long startTime;
    public Long endTime;
    public Long delta;
    public Integer ticketNum;
    public String ticketGetRule;
    public DreamVoyagePartnerInfo partner;
    public List<DreamVoyageItemInfo> islandTopOnes;
    public List<DreamVoyageItemInfo> hourTopOnes;
}
