/*
 * Pairs a uid with the number that user picked; entries arrive in a pick stage's borderUserList.
 */
package me.gardavo.venus.base.model.room;

import com.alibaba.fastjson.annotation.JSONField;

import u4e28lu4e28ILiL.ModelBean;

public class DigitalBombBorderUser implements ModelBean {
    @JSONField(name = "pickNum")
    public int pickNum;
    @JSONField(name = "uid")
    public int uid;
}
