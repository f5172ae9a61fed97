/*
 * Represents one voice-room list item, combining room id, name, online count, tags and images with
 * display fields such as visiable and empty. showType picks among the three SHOW_TYPE constants;
 * only kaiheiTagContent, gameState and gameName carry explicit JSON names.
 */
package me.gardavo.venus.base.model.lover

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem

import com.alibaba.fastjson.annotation.JSONField
import com.meituan.robust.ChangeQuickRedirect

class ChatRoomInfo : ListItem() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        //LBS分类
        const val SHOW_TYPE_LBS = 1

        //推荐房间
        const val SHOW_TYPE_TOPIC = 2

        /**
         * Third show type; showType starts at 0, which matches none of the three constants until
         * it is set.
         */
        const val SHOW_TYPE_MUSIC = 3
    }

    var visiable = true
    // 房间id
    var roomId: Int? = null
    // 房间名称
    var roomName: String? = null
    // 在线人数
    var onlineNum: Int? = null
    // 房主头像地址
    var imgUrl: String? = null
    /** 1.LBS房间（默认） 2.推荐房间 */
    var showType: Int? = 0
    var namingTitle: String? = null
    var masterHeadImgUrl: String? = null
    var headImgUrls: List<String>? = null
    // 标签icon
    var tagIcon: String? = null
    // 标签名称
    var tagName: String? = null
    // 标签子集
    var childTagNames: List<String>? = null
    // 水印
    var waterMark: String? = null
    // 语音房类型
    var roomType: Int? = null
    //是否空数据
    var empty = false
    /**
     * Starts at 0 rather than null, unlike onlineNum and the other nullable counts.
     */
    var friendNum = 0
    @JSONField(name = "kaiheiTagContent")
    var kaiheiTagContent: String? = null

    var tabTypeFrom: String? = null

    var selectedServer: String? = null
    var selectedRank: String? = null

    /**
     * Reuses the BlackSquareNotice model for a list of scrolling notices tied to this room.
     */
    var blackSquareNoticeList: List<BlackSquareNotice>? = null

    //调起语音房状态
    @JSONField(name = "gameState")
    var gameState: Int? = null

    @JSONField(name = "gameName")
    var gameName: String? = null
}
