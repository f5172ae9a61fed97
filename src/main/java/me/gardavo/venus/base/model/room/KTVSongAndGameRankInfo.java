/*
 * Describes one ranking entry from JSON: the user's identity, image and noble level, awards, title
 * image, rank, score, and the hide and mystery-man flags.
 */
package me.gardavo.venus.base.model.room;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import me.gardavo.venus.base.model.user.UserAward;

import u4e28lu4e28ILiL.BaseModelBean;

public class KTVSongAndGameRankInfo extends BaseModelBean {
    @JSONField(name = "awards")
    public List<UserAward> awards;

    @JSONField(name = "headimgurl")
    public String headimgurl;

    @JSONField(name = "hide")
    public int hide;

    @JSONField(name = "mysteryManFlag")
    public int mysteryManFlag;                  //神秘人标识：0-不是神秘人；1-是神秘人且有画像；2-是神秘人无画像

    @JSONField(name = "nickname")
    public String nickname;

    @JSONField(name = "nobleLevel")
    public int nobleLevel;

    @JSONField(name = "rank")
    public int rank;

    @JSONField(name = "score")
    public int score;                           //积分

    @JSONField(name = "titleImg")
    public String titleImg;

    @JSONField(name = "uid")
    public int uid;

    /**
     * Unlike the other fields, this one has no JSONField name. It nests entries of this same type.
     */
    public List<KTVSongAndGameRankInfo> topThree;


}
