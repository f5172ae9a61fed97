/*
 * Maps one task-points record from JSON: the points earned, the completion time, the record id,
 * the task type and the task description, on top of BaseModelBean.
 */
package me.gardavo.venus.base.model.room;

import com.alibaba.fastjson.annotation.JSONField;

import u4e28lu4e28ILiL.BaseModelBean;

public class GetCoinRecordInfo extends BaseModelBean {
    @JSONField(name = "coin")
    public int coin;                        //任务积分

    @JSONField(name = "createTime")
    public long createTime;                 //任务完成时间

    @JSONField(name = "id")
    public int id;                          //任务积分记录id

    @JSONField(name = "taskCategory")
    public String taskCategory;             //任务类型

    @JSONField(name = "taskDesc")
    public String taskDesc;                 //任务描述
}
