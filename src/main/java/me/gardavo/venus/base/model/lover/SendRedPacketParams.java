/*
 * Read-only view of the settings for sending a red packet: counts, ids, type codes, cost type,
 * scene, expiry and several text flags such as syncGroup and onlyRoomFans. The fields are public
 * and there are no setters, so values reach it only by assigning the fields.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class SendRedPacketParams implements Serializable {
    public String marquee;
    public int buyType;
    /**
     * cnt and receiveNum are separate counts; nothing here ties one to the other.
     */
    public int cnt;
    public int receiveNum;
    public int id;
    public int sendType;
    public int type;
    public String syncGroup;
    public String syncFamily;
    public String onlyFamily;
    public String secret;
    public int costType;
    public String onlyRoomFans;
    public String sendScene;
    public int expireMs;
    public String getMarquee() { return marquee; }
    public int getBuyType() { return buyType; }
    public int getCnt() { return cnt; }
    public int getReceiveNum() { return receiveNum; }
    public int getId() { return id; }
    public int getSendType() { return sendType; }
    public int getType() { return type; }
    public String getSyncGroup() { return syncGroup; }
    public String getSyncFamily() { return syncFamily; }
    public String getOnlyFamily() { return onlyFamily; }
    public String getSecret() { return secret; }
    public int getCostType() { return costType; }
    public String getOnlyRoomFans() { return onlyRoomFans; }
    public String getSendScene() { return sendScene; }
    public int getExpireMs() { return expireMs; }
}
