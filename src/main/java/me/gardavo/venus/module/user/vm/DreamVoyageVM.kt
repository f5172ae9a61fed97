package me.gardavo.venus.module.user.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.user.model.DreamVoyageAwardInfo
import me.gardavo.venus.module.user.model.DreamVoyageInfo
import me.venus.WeApplicationContext
import me.venus.base.util.AppCommonUtils

/**
 * The dream voyage (one.bindphone.DreamVoyageActivity): the user's voyage state (dream.voyage.info), a voyage
 * (dream.voyage.travel) with the partner, the multiplier (1, 5 or 10 tickets a voyage) and the landing mode (0 random,
 * 1 on one of three chosen islands); the multiplier, mode and islands are kept on the phone between visits.
 */
class DreamVoyageVM : BaseDefineViewModel() {

    private val voyageInfo = MutableLiveData<DreamVoyageInfo?>()
    private val landingRefresh = MutableLiveData<Boolean>()
    private val travelAwards = MutableLiveData<List<DreamVoyageAwardInfo>?>()
    private val prefs = WeApplicationContext.getAppContext().getSharedPreferences("dream_voyage", Context.MODE_PRIVATE)
    private var multiplier = prefs.getInt("multiplier", 1)
    private var landingMode = prefs.getInt("landingMode", 0)
    private var chosenIslands: List<Int> =
        prefs.getString("islands", "")!!.split(",").filter { it.isNotEmpty() }.map { it.toInt() }
    private var travelTimes = 0

    fun getVoyageInfo(): MutableLiveData<DreamVoyageInfo?> = voyageInfo

    /** The landing mode and islands kept from an earlier visit are shown once the page is there. */
    fun getLandingRefresh(): MutableLiveData<Boolean> = landingRefresh

    fun getTravelAwards(): MutableLiveData<List<DreamVoyageAwardInfo>?> = travelAwards

    override fun init() {
        landingRefresh.value = landingMode == 1
    }

    fun loadVoyageInfo() {
        HttpClient.getInstance().request(ApiRequest.RequestBuilder().setMethod("dream.voyage.info"), object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                voyageInfo.value = JSON.parseObject(json?.getString("data") ?: "{}", DreamVoyageInfo::class.java)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** The server's time: the countdowns count from it. */
    fun setTimeDelta(delta: Long?) {
        if (delta != null && delta > 0) {
            ConfigTable.config.serverLocalDiv = delta - System.currentTimeMillis()
        }
    }

    fun getMultiplier(): Int = multiplier

    fun setMultiplier(multiplier: Int) {
        this.multiplier = multiplier
    }

    /** 1, 5, 10, then 1 again. */
    fun nextMultiplier(current: Int): Int = when (current) {
        1 -> 5
        5 -> 10
        else -> 1
    }

    fun saveMultiplier(multiplier: Int) {
        prefs.edit().putInt("multiplier", multiplier).apply()
    }

    fun getLandingMode(): Int = landingMode

    fun setLandingMode(mode: Int) {
        landingMode = mode
        prefs.edit().putInt("landingMode", mode).apply()
    }

    fun getChosenIslands(): List<Int> = chosenIslands

    fun setChosenIslands(ids: List<Int>) {
        chosenIslands = ids
        prefs.edit().putString("islands", ids.joinToString(",")).apply()
    }

    /** The voyages the user made, with the last one. */
    fun getTravelTimes(): Int = travelTimes

    /** A voyage with the partner; its islands and awards, or null when it was refused (the page stops its animation). */
    fun startTravel() {
        val builder = ApiRequest.RequestBuilder().setMethod("dream.voyage.travel")
            .addParam("multiplier", multiplier)
            .addParam("landingMode", landingMode)
            .addParam("islandIds", chosenIslands.joinToString(","))
            .addParam("partnerUid", voyageInfo.value?.partner?.uid ?: 0)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val data = json?.getJSONObject("data") ?: JSONObject()
                travelTimes = data.getIntValue("travelTimes")
                travelAwards.value = JSON.parseArray(data.getString("list") ?: "[]", DreamVoyageAwardInfo::class.java)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
                travelAwards.value = null
            }
        })
    }
}
