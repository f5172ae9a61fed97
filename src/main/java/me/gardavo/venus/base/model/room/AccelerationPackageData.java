/*
 * Holds one JSON payload from fastjson: a list of package cards plus a separate num count.
 */
package me.gardavo.venus.base.model.room;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import u4e28lu4e28ILiL.ModelBean;

public class AccelerationPackageData implements ModelBean {
    @JSONField(name = "cards")
    public List<AccelerationPackageInfo> cards;
    @JSONField(name = "num")
    public int num;
}
