/*
 * Describes one player in a digital bomb game. DigitalBombInfo.getUserByUid matches entries by the
 * uid field here.
 */
package me.gardavo.venus.base.model.room;

import com.alibaba.fastjson.annotation.JSONField;

import u4e28lu4e28ILiL.ModelBean;

public class DigitalBombPlayerInfo implements ModelBean {
    @JSONField(name = "buryTag")
    public int buryTag;

    @JSONField(name = "nobleLevel")
    public int nobleLevel;
    @JSONField(name = "headImgUrl")

    public String headImgUrl;
    @JSONField(name = "nickname")
    public String nickname;
    @JSONField(name = "uid")
    public int uid;
}
