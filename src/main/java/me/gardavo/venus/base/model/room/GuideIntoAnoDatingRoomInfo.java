/*
 * Carries a prompt to enter a room from JSON: a message, the target roomId and a list of head
 * image URLs.
 */
package me.gardavo.venus.base.model.room;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import u4e28lu4e28ILiL.ModelBean;

public class GuideIntoAnoDatingRoomInfo implements ModelBean {
    @JSONField(name = "heaImgUrls")
    public List<String> heaImgUrls;

    @JSONField(name = "msg")
    public String msg;

    @JSONField(name = "roomId")
    public int roomId;
}
