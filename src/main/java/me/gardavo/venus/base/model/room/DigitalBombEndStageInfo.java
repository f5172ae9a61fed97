/*
 * Carries the end stage state from JSON: a uid and the last end time in milliseconds.
 */
package me.gardavo.venus.base.model.room;

import com.alibaba.fastjson.annotation.JSONField;

import u4e28lu4e28ILiL.ModelBean;

public class DigitalBombEndStageInfo implements ModelBean {
    @JSONField(name = "lastEndTimeMs")
    public long lastEndTimeMs;
    @JSONField(name = "uid")
    public int uid;
}
