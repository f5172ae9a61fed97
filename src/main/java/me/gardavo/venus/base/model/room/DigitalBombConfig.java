/*
 * Holds game settings from JSON. Because fastjson builds the object first and then sets only the
 * keys it finds, the defaults 99, 3 and 30 stay in place when those keys are absent.
 */
package me.gardavo.venus.base.model.room;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import u4e28lu4e28ILiL.ModelBean;

public class DigitalBombConfig implements ModelBean {
    @JSONField(name = "maxNumConfig")
    public int maxNumConfig = 99;

    @JSONField(name = "minPlayer")
    public int minPlayer = 3;

    @JSONField(name = "pickTimeSecond")
    public int pickTimeSecond = 30;

    @JSONField(name = "gameDescList")
    public List<String> gameDescList;

    public boolean showSettingDialog;
}
