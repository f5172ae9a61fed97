/*
 * Groups a ranking list with a separate baseInfo entry. Both use the KTVSongAndGameRankInfo type.
 */
package me.gardavo.venus.base.model.room;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import u4e28lu4e28ILiL.ModelBean;

public class KTVSongAndGameRankData implements ModelBean {
    @JSONField(name = "baseInfo")
    public KTVSongAndGameRankInfo baseInfo;

    @JSONField(name = "ranks")
    public List<KTVSongAndGameRankInfo> ranks;
}
