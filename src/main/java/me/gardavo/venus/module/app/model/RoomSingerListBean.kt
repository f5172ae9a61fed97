/*
 * Fastjson-mapped list row for a singer, holding user and profile fields, the room they are in, a
 * score and a list of top song strings.
 */
package me.gardavo.venus.module.app.model

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import com.alibaba.fastjson.annotation.JSONField

class RoomSingerListBean : ListItem() {
        @field:JSONField(name = "uid")
        var uid: Int? = null
        @field:JSONField(name = "inRoomId")
        var inRoomId: Int? = null
        @field:JSONField(name = "roomName")
        var roomName: String? = null
        @field:JSONField(name = "nickname")
        var nickname: String? = null
        @field:JSONField(name = "headImgUrl")
        var headImgUrl: String? = null
        @field:JSONField(name = "sex")
        var sex: Int? = null
        @field:JSONField(name = "birthday")
        var birthday: String? = null
        /**
         * Score is a nullable Double, so fractional values keep their decimals after mapping.
         */
        @field:JSONField(name = "score")
        var score: Double? = null
        @field:JSONField(name = "singerIcon")
        var singerIcon: String? = null
        /**
         * Both the list and each of its elements may be null.
         */
        @field:JSONField(name = "topSong")
        var topSong: MutableList<String?>? = null
}
