/*
 * Carries a single value from JSON, the userBeans count.
 */
package me.gardavo.venus.base.model.room;

import com.alibaba.fastjson.annotation.JSONField;

import u4e28lu4e28ILiL.ModelBean;

public class LoverMatchAfterCostBeanInfo implements ModelBean {
    @JSONField(name = "userBeans")
    public int userBeans;
}
