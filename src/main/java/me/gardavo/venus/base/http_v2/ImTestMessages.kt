/*
 * Builds sample payloads and sends them along three separate paths. A JSON envelope goes out as a
 * room message through the current room's BaseRoomService. A protobuf popup is broadcast in a
 * Bundle, and a protobuf match card is written through ChatDbManager. Each public method builds
 * its payload from fixed literals and sends it at once, so the methods can be called in any order.
 * The only shared state is sequence, which the lucky-gift method reads and then advances.
 */
package me.gardavo.venus.base.http_v2

import android.os.Bundle
import bridge.BridgeDispatcher
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.googlecode.protobuf.format.Iu4e28L_2
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.room.RoomGiftLuckyEvent
import me.gardavo.venus.base.system.BroadcastSender
import me.gardavo.venus.db.ChatDbManager
import me.gardavo.venus.lib.im.model.IMMatchRelationPb
import me.gardavo.venus.lib.im.model.IMOtherPb
import me.gardavo.venus.module.BaseRoomService
import me.gardavo.venus.module.common.helper.room.RoomHelper
import ActivityManager2.ServiceLocator

/**
 * Debug helpers that inject fake IM and room messages.
 */
object ImTestMessages {
    @JvmField
    var sequence = 1

    @JvmStatic
    fun setUp() {
    }

    @JvmStatic
    fun tearDown() {
    }

    @JvmStatic
    private fun sendResponse(module: String, code: Int, msg: String?, data: Any?) {
        val wrapper = ResponseCallback.ResponseWrapper<Any?>()
        wrapper.code = code
        wrapper.msg = msg
        wrapper.data = data

        BridgeDispatcher.dispatchRemote(module, wrapper)
    }

    /**
     * Looks up the service for the current room id and casts it to BaseRoomService; a null or
     * differently typed result makes the cast throw.
     */
    @JvmStatic
    fun sendLuckyGiftEvent() {
        val luckyEvent = RoomGiftLuckyEvent()
        luckyEvent.setMicro("4")
        luckyEvent.setMicros("master,1,2,3,4,5,6,7,8,9")
        luckyEvent.setNickname("大王来巡山")
        luckyEvent.setHeadimgurl("https://image.app-host.example/2025/01/13/141838103_138405_4630-punishImg_jpg")

        val jsonObject = JSONObject()
        // The event goes in as a JSON string rather than a nested object, so receivers must parse
        // "data" a second time.
        jsonObject["type"] = 21070
        // Post-increment: the first call sends seq 1 and leaves sequence at 2.
        jsonObject["seq"] = sequence++
        jsonObject["data"] = JSON.toJSONString(luckyEvent)

        (ServiceLocator.getService(RoomHelper.getCurrentRoomId()) as BaseRoomService).sendMessage(jsonObject.toJSONString())
    }

    @JvmStatic
    fun sendAiGuidePopup() {
        val data = IMOtherPb.IMAiGuideResponsePopUp.newBuilder()
            .setNickname("张三的小哥")
            .setHeadImgUrl("https://image.app-host.example/2025/03/26/145431467_4579-user.gif")
            .setSex(1)
            .setContent("设计费猎杀对决是，上岛咖啡建设路口大姐夫，水电费水电费，水电费水电费吉林省科技，水电费水电费")
            .addOptions("花儿为什么这样红")
            .addOptions("我们的祖国是花园")
            .addOptions("来自远方的孩儿们，请来我这里吃饭吧")
            .build()

        // Receivers read the popup back under the key "data" from a broadcast with action
        // "ACTION_AI_GUIDE_RESPONSE_POPUP".
        val bundle = Bundle()
        bundle.putSerializable("data", data)
        BroadcastSender.send(
            bundle,
            "ACTION_AI_GUIDE_RESPONSE_POPUP"
        )
    }

    @JvmStatic
    fun sendTestMatchCard() {
        // Three copies of the same URL give imgUrls three entries.
        val rewardGoods = ArrayList<String>()
        rewardGoods.add("https://apps.app-host.example/test/img_wangzhe_kaiheikap_bg_card.webp")
        rewardGoods.add("https://apps.app-host.example/test/img_wangzhe_kaiheikap_bg_card.webp")
        rewardGoods.add("https://apps.app-host.example/test/img_wangzhe_kaiheikap_bg_card.webp")

        val msg = IMMatchRelationPb.IMBuddyCardMatchSuc.newBuilder()
            .setType(1)
            .setToUid(1131)
            .setGameName("王者荣耀")
            .setGameIconUrl("https://image.app-host.example/2025/03/26/145431467_4579-user.gif")
            .setGameImgUrl("https://image.app-host.example/2025/03/26/145431467_4579-user.gif")
            .setContent("无论该游戏的搭子卡卡片是否处于曝光中，只要有之前保存的搭子卡信息即展示，无论该游戏的搭子卡卡片是否处于曝光中，只要有之前保存的搭子卡信息即展示")
            .setVoiceUrl("https://image.media-host.example/2024/03/14/181927097_20017.amr")
            .setVoiceTime(6)
            .addAllImgUrls(rewardGoods)
            .build()

        // Stores the card through ChatDbManager rather than a network or broadcast path; msg is
        // passed through Iu4e28L_2.L丨lLLL and stamped with the server time from ConfigTable.
        ChatDbManager.getInstance().saveMessage(
            168,
            "1131",
            "tester",
            "content",
            Iu4e28L_2.L丨lLLL(msg),
            "a",
            ConfigTable.config.getCurrentServerTimeStamp(),
            true,
            true,
            1
        )
    }
}
