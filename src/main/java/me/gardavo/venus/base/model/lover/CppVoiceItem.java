/*
 * A serializable bundle of voice-match counters, three discount expiry times and two nested link
 * descriptions. The nested types are static and Serializable, so the whole graph serializes with
 * the item and each can be built without an outer instance.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class CppVoiceItem implements Serializable {
    public int times;
    public int card_cnt;
    public LinkMicroInfo linkMicroInfo;
    public int likeCnt;
    public int speedCardWaitingBuy;
    public int expireCardNum;
    /**
     * Three independent expiry times held as longs; nothing here compares them with the clock.
     */
    public long voiceDiscountPackageExpireTime;
    public long speedCardDiscountExpireTime;
    public long fairyCardDiscountExpireTime;
    public int hasMatchVoiceReward;
    public Link link;
    public CppVoiceItem() {
    }
    public int getTimes() { return times; }
    public void setTimes(int times) { this.times = times; }
    public int getCard_cnt() { return card_cnt; }
    public LinkMicroInfo getLinkMicroInfo() { return linkMicroInfo; }
    public int getLikeCnt() { return likeCnt; }
    public void setLikeCnt(int likeCnt) { this.likeCnt = likeCnt; }
    public static class LinkMicroInfo implements Serializable {
        public String cost;
    }
    public static class Link implements Serializable {
        public Micro micro;
        /**
         * Micro is reached only as link.micro; its operate and page may each be null.
         */
        public static class Micro implements Serializable {
            public Operate operate;
            public Page page;
            public static class Operate implements Serializable {
                public String Only;
            }
            public static class Page implements Serializable {
                public String stay;
            }
        }
    }
}
