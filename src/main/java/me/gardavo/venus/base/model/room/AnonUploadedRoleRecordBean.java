/*
 * Maps one record of an uploaded role from JSON: its image, name, creation time, record id and
 * review state.
 */
package me.gardavo.venus.base.model.room;

import com.alibaba.fastjson.annotation.JSONField;

import u4e28lu4e28ILiL.BaseModelBean;

public class AnonUploadedRoleRecordBean extends BaseModelBean {
    /**
     * These four constants are the values the state field takes, in the same order as that field's
     * code list.
     */
    public static final int STATE_IN_REVIEW = 0;
    public static final int STATE_PASS = 1;
    public static final int STATE_REFUSE = 2;
    public static final int STATE_ADOPTED = 3;

    @JSONField(name = "createTime")
    public long createTime;                 //创建时间

    @JSONField(name = "id")
    public int id;                          //记录ID

    @JSONField(name = "roleImgUrl")
    public String roleImgUrl;               //角色图片

    @JSONField(name = "roleName")
    public String roleName;                 //角色名称

    @JSONField(name = "state")
    public int state;                       //审核状态：0-审核中；1-已通过；2-已拒绝；3-已采用
}
