/*
 * Describes a reward tied to a beckoning count, with its description text and image, mapped from
 * JSON.
 */
package me.gardavo.venus.base.model.room;

import com.alibaba.fastjson.annotation.JSONField;

import u4e28lu4e28ILiL.ModelBean;

public class LoverMatchHeartBeatRewardInfo implements ModelBean {
    @JSONField(name = "beckoning")
    public int beckoning;

    @JSONField(name = "rewardDesc")
    public String rewardDesc;

    @JSONField(name = "rewardImg")
    public String rewardImg;
}
