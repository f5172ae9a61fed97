/*
 * Carries the bury stage state from JSON: a uid tied to the buried number and the last bury time
 * in milliseconds.
 */
package me.gardavo.venus.base.model.room;

import com.alibaba.fastjson.annotation.JSONField;

import u4e28lu4e28ILiL.ModelBean;

public class DigitalBombBuryStageInfo implements ModelBean {
    @JSONField(name = "buryNumUid")
    public int buryNumUid;
    @JSONField(name = "lastBuryTimeMs")
    public long lastBuryTimeMs;
}
