/*
 * Holds two JSON ints. Per its comment, the value of validExperience decides which popup is shown.
 */
package me.gardavo.venus.base.model.room;

import com.alibaba.fastjson.annotation.JSONField;

import u4e28lu4e28ILiL.ModelBean;

public class LoverMatchExperiencePopData implements ModelBean {
    @JSONField(name = "hasTriggered")
    public int hasTriggered;

    @JSONField(name = "validExperience")//体验时长以秒为单位，0体验弹窗弹起，非0，说明已经领取体验，弹其他弹窗
    public int validExperience;
}
