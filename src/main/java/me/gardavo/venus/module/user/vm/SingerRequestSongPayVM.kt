package me.gardavo.venus.module.user.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.base.model.lover.GiftListBeanInfo
import me.gardavo.venus.base.model.user.SingerRequestSongPayParams
import me.gardavo.venus.base.model.user.SingerSongPriceConfig
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The singer request song pay page (one.bindphone.SingerRequestSongPayActivity): the receivers of a song request
 * (the singers and the room's owner, each with the fee due), the gifts to pay them with (pay type 0: the gifts on
 * sale, paid from the balance; 1: the gifts the user holds), the gifts picked for each receiver, and the request.
 */
class SingerRequestSongPayVM : BaseDefineViewModel() {
    private var params: SingerRequestSongPayParams? = null
    private val priceConfig = MutableLiveData<SingerSongPriceConfig?>()
    private val paySuccess = MutableLiveData<Boolean>()
    private val giftList = MutableLiveData<List<GiftListBeanInfo>>()
    private val payType = MutableLiveData(0)
    // One list for the page's life: the receivers' adapter holds it and is told when it changes.
    private val seatList = MutableLiveData<MutableList<VoiceRoomSeat>>(mutableListOf())
    private val currentPayBean = MutableLiveData<Int>()
    private val selectedCount = MutableLiveData(0)
    private var selectedUid = 0
    private var selectedGift: GiftListBeanInfo? = null
    // The picks of the receiver shown; each receiver's picks are kept in userGifts.
    private val selectedGifts = mutableListOf<GiftListBeanInfo>()
    private val userGifts = HashMap<Int, MutableList<GiftListBeanInfo>>()

    override fun init() = Unit

    override fun unInit() = Unit

    override fun handleIntent(bundle: Bundle?) {
        params = bundle?.getSerializable("payParams") as? SingerRequestSongPayParams
        loadConfig()
        loadGifts()
    }

    fun payParams(): SingerRequestSongPayParams? = params

    fun userType(): Int = params?.userType ?: 0

    fun priceConfig(): MutableLiveData<SingerSongPriceConfig?> = priceConfig

    fun paySuccess(): MutableLiveData<Boolean> = paySuccess

    fun giftList(): MutableLiveData<List<GiftListBeanInfo>> = giftList

    fun payType(): MutableLiveData<Int> = payType

    fun seatList(): MutableLiveData<MutableList<VoiceRoomSeat>> = seatList

    fun currentPayBean(): MutableLiveData<Int> = currentPayBean

    fun selectedCount(): MutableLiveData<Int> = selectedCount

    fun selectUser(uid: Int) {
        selectedUid = uid
    }

    fun selectedUid(): Int = selectedUid

    /** The gifts kept for the receiver now picked. */
    fun userSelectedGifts(): List<GiftListBeanInfo>? = userGifts[selectedUid]

    fun selectedGifts(): MutableList<GiftListBeanInfo> = selectedGifts

    fun setSelectedGift(gift: GiftListBeanInfo?) {
        selectedGift = gift
    }

    fun selectedGift(): GiftListBeanInfo? = selectedGift

    fun calculatePayBean(gifts: List<GiftListBeanInfo>?): Int = gifts?.sumOf { it.price * it.addedAmount } ?: 0

    fun findSelectedGift(vgId: Int): GiftListBeanInfo? = selectedGifts.firstOrNull { it.vgId == vgId }

    fun selectedAmount(vgId: Int): Int = findSelectedGift(vgId)?.addedAmount ?: 0

    /** A pick of this gift, count times. */
    fun createSelectedGift(info: GiftListBeanInfo, count: Int): GiftListBeanInfo {
        val gift = JSON.parseObject(JSON.toJSONString(info), GiftListBeanInfo::class.java)
        gift.addedAmount = count
        return gift
    }

    /** Puts the pick in place of the one of its gift (none left drops it) and keeps them for the receiver. */
    fun updateSelectedGift(gift: GiftListBeanInfo) {
        val at = selectedGifts.indexOfFirst { it.vgId == gift.vgId }
        if (at >= 0) {
            selectedGifts[at] = gift
        } else {
            selectedGifts.add(gift)
        }
        selectedGifts.removeAll { it.addedAmount <= 0 }
        userGifts[selectedUid] = ArrayList(selectedGifts)
        updatePayAmount()
    }

    /** What the receiver shown is paid, and how many receivers have their fee. */
    fun updatePayAmount() {
        val bean = calculatePayBean(selectedGifts)
        giftList.value?.forEach { it.addedAmount = selectedAmount(it.vgId) }
        selectedCount.value = seatList.value?.count { (if (it.uid == selectedUid) bean else it.payBean) >= it.bean } ?: 0
        currentPayBean.value = bean
    }

    /** The receivers with the gifts picked for them, when each has its fee; none otherwise. */
    fun payUsers(): List<VoiceRoomSeat> {
        val seats = seatList.value ?: return emptyList()
        return if (seats.isNotEmpty() && seats.all { calculatePayBean(userGifts[it.uid]) >= it.bean }) seats else emptyList()
    }

    /** Switches between paying with the gifts on sale (0) and the gifts held (1); the picks start again. */
    fun setPayType(type: Int) {
        if (payType.value == type) {
            return
        }
        payType.value = type
        selectedGifts.clear()
        userGifts.clear()
        seatList.value?.forEach { it.payBean = 0 }
        seatList.value = seatList.value
        updatePayAmount()
        loadGifts()
    }

    private fun songs(): String = JSON.toJSONString(params?.userSongsMap ?: HashMap<Int, List<Int>>())

    private fun loadConfig() {
        val builder = ApiRequest.RequestBuilder().setMethod("chatroom.singer.request.song.config")
        builder.addParam("roomId", params?.roomId ?: "")
        builder.addParam("songs", songs())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val config = json?.getString("data")?.let { JSON.parseObject(it, SingerSongPriceConfig::class.java) }
                val seats = seatList.value ?: mutableListOf()
                seats.clear()
                config?.seats?.let { seats.addAll(it) }
                priceConfig.value = config
                seatList.value = seats
                updatePayAmount()
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
                priceConfig.value = null
            }
        })
    }

    private fun loadGifts() {
        val type = payType.value ?: 0
        val builder = ApiRequest.RequestBuilder().setMethod("chatroom.singer.request.song.gifts")
        builder.addParam("payType", type.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                if (type != payType.value) {
                    return
                }
                giftList.value = json?.getString("data")?.let { JSON.parseArray(it, GiftListBeanInfo::class.java) } ?: emptyList()
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }

    /** Asks for the songs, paying each receiver with the gifts picked for it. */
    fun requestSong() {
        val pays = JSONArray()
        seatList.value?.forEach { seat ->
            val gifts = JSONArray()
            userGifts[seat.uid]?.forEach { gifts.add(JSONObject().fluentPut("vgId", it.vgId).fluentPut("amount", it.addedAmount)) }
            pays.add(JSONObject().fluentPut("uid", seat.uid).fluentPut("gifts", gifts))
        }
        val builder = ApiRequest.RequestBuilder().setMethod("chatroom.singer.request.song.pay")
        builder.addParam("roomId", params?.roomId ?: "")
        builder.addParam("payType", (payType.value ?: 0).toString())
        builder.addParam("songs", songs())
        builder.addParam("pays", pays.toJSONString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                AppCommonUtils.showToast("点歌成功~")
                paySuccess.value = true
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
                paySuccess.value = false
            }
        })
    }
}
