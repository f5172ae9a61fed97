/*
 * Aggregates the room's matching data into one fastjson-parsed object: room tags, game details,
 * match counts and progress, paired user lists, party room results, a linked-mic user, tips, plus
 * the gift-sending switch with greeting counts, avatars and gifts. Every field maps to a
 * same-named JSON key. Counts and heartBeatingEnable are non-null Ints that keep their defaults
 * when a key is absent, with heartBeatingEnable starting at CpMainBean.HEART_BEATING_NORMAL (0);
 * anonymousRoomMatchNum, lists and nested objects stay null instead. callTagInfos alone is a
 * MutableList, so holders can edit it in place.
 */
package me.gardavo.venus.base.model.lover

import me.prilatec.base.mvvm.adapter.AdapterModels.SoundLevelCallbackBase

import com.alibaba.fastjson.annotation.JSONField
import com.meituan.robust.ChangeQuickRedirect

import me.gardavo.venus.base.model.bbs.LoverTip
import me.gardavo.venus.base.model.chat.CpddPartyRoomInfo
import me.gardavo.venus.base.model.chat.MatchLoveInfo
import me.gardavo.venus.base.model.chat.RoomTag

/**
 * function：房间内cpdd复合类数据
 */
class CpddCompositeInfo : SoundLevelCallbackBase {
    //匹配cp的房间标签信息
    @JSONField(name = "callTagInfos")
    var callTagInfos: MutableList<RoomTag>? = null
    //游戏默认id
    @JSONField(name = "gameId")
    var gameId: String? = null
    //游戏名称
    @JSONField(name = "gameName")
    var gameName: String? = null
    //游戏图片
    @JSONField(name = "gameImg")
    var gameImg: String? = null
    //匹配次数
    @JSONField(name = "times")
    var times: Int = 0
    //匹配卡数量
    @JSONField(name = "cardCnt")
    var cardCnt: Int = 0
    //匹配cp进度
    @JSONField(name = "matchApplyCnt")
    var matchApplyCnt: Int = 0
    //心动房cp列表
    @JSONField(name = "cpUserList")
    var cpUserList: List<CPPUser>? = null
    //心动房两两cp匹配冒泡
    @JSONField(name = "matchHeadImgUrls")
    var matchHeadImgUrls: List<String>? = null
    //匿名房cp配满总数目
    @JSONField(name = "anonymousRoomMatchNum")
    var anonymousRoomMatchNum: Int? = null
    //心动Bang结果数据
    @JSONField(name = "roomInfos")
    var roomInfos: List<CpddPartyRoomInfo>? = null
    //产品细分方式
    @JSONField(name = "cpddSubjectId")
    var cpddSubjectId: Int = 0
    //合用连麦用户信息
    @JSONField(name = "linkMicroInfo")
    var linkMicroInfo: MatchLoveInfo? = null
    //tips信息
    @JSONField(name = "loverTips")
    var loverTips: List<LoverTip>? = null
    //是否开启送一拨
    @JSONField(name = "heartBeatingEnable")
    var heartBeatingEnable: Int = CpMainBean.HEART_BEATING_NORMAL
    //打招呼人数
    @JSONField(name = "heartBeatingHelloNum")
    var heartBeatingHelloNum: Int = 0
    //送一拨礼物集合
    @JSONField(name = "giftInfos")
    var giftInfos: List<CpddSendGiftInfo>? = null
    //打招呼头像集合
    @JSONField(name = "heartBeatingHelloHeadImgUrls")
    var heartBeatingHelloHeadImgUrls: List<String>?=null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
