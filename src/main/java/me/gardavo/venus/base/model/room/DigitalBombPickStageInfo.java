/*
 * Holds the pick stage state from JSON: the bomb number, the current and next uid, the allowed
 * range from minAvailNum to maxAvailNum, the last pick time in milliseconds, and border users with
 * their picked numbers.
 */
package me.gardavo.venus.base.model.room;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import u4e28lu4e28ILiL.ModelBean;

public class DigitalBombPickStageInfo implements ModelBean {
    @JSONField(name = "borderUserList")
    public List<DigitalBombBorderUser> borderUserList;

    @JSONField(name = "buryNum")
    public int buryNum; //爆炸数

    @JSONField(name = "curUid")
    public int curUid;

    @JSONField(name = "lastPickTimeMs")
    public long lastPickTimeMs;

    @JSONField(name = "maxAvailNum")
    public int maxAvailNum;

    @JSONField(name = "minAvailNum")
    public int minAvailNum;

    @JSONField(name = "nextUid")
    public int nextUid;
}
