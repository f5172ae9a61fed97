package me.gardavo.venus.module.bbs.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.app.BlackGameNickname
import me.gardavo.venus.base.model.app.BlackGameOption
import me.gardavo.venus.base.model.bbs.DarkGameCardInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * View model of the game card edit page (one.bbs.DarkGameCardEditActivity, extras gameId and cardId): the user's card
 * of the game ("kaihei.wall.game.card.setting.page"), the server, rank, lanes, tags and nicknames picked, and the save
 * with the pictures' urls ("kaihei.wall.game.card.setting.save"); resultLive tells the page whether it was kept.
 */
class DarkGameCardEditVM : BaseDefineViewModel() {
    val cardInfoLive = MutableLiveData<DarkGameCardInfo?>()
    val resultLive = MutableLiveData<Boolean>()
    var gameId: String? = null
    var cardId: String? = null
    val selectedServers = ArrayList<BlackGameOption>()
    val selectedLanes = ArrayList<BlackGameOption>()
    val selectedTags = ArrayList<BlackGameOption>()
    val nicknames = ArrayList<BlackGameNickname>()
    private var rank: BlackGameOption? = null

    val selectedRank: BlackGameOption?
        get() = rank

    /** The servers the server choice offers: the card's area options. */
    val servers: List<BlackGameOption>
        get() = cardInfoLive.value?.areaSelector?.options ?: ArrayList()

    /** The nicknames as the page shows them, joined with "/". */
    val nicknameText: String
        get() = nicknames.joinToString("/") { it.nickname ?: "" }

    fun setSelectedRank(option: BlackGameOption?) {
        rank = option
    }

    /** The options' names joined with "/" ("" for none). */
    fun formatNames(options: List<BlackGameOption>?): String {
        return options?.joinToString("/") { it.name ?: "" } ?: ""
    }

    override fun handleIntent(bundle: Bundle?) {
        gameId = bundle?.getString("gameId")
        cardId = bundle?.getString("cardId")
    }

    override fun init() {
        val request = ApiRequest.RequestBuilder()
        request.setMethod("kaihei.wall.game.card.setting.page").setHost(AppConfig.ApiEndpoints.HOST)
        request.addParam("gameId", gameId ?: "")
        HttpClient.getInstance().send(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                cardInfoLive.value = JSON.parseObject(response?.getString("data"), DarkGameCardInfo::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** Saves the card with the pictures' urls (comma-separated) and what was picked. */
    fun setImageUrls(imgUrls: String) {
        val request = ApiRequest.RequestBuilder()
        request.setMethod("kaihei.wall.game.card.setting.save").setHost(AppConfig.ApiEndpoints.HOST)
        request.addParam("gameId", gameId ?: "")
        request.addParam("cardId", cardId ?: "")
        request.addParam("imgUrls", imgUrls)
        request.addParam("areaIds", selectedServers.joinToString(",") { (it.id ?: 0).toString() })
        request.addParam("rankIds", rank?.id?.toString() ?: "")
        request.addParam("laneIds", selectedLanes.joinToString(",") { (it.id ?: 0).toString() })
        request.addParam("tagIds", selectedTags.joinToString(",") { (it.id ?: 0).toString() })
        request.addParam("nicknames", JSON.toJSONString(nicknames))
        HttpClient.getInstance().send(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                resultLive.value = true
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
                resultLive.value = false
            }
        })
    }
}
