package me.gardavo.venus.module.user.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.CpZoneAnniversaryBean
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils

/**
 * The CP zone's anniversaries (one.bindphone.CpZoneAnniversaryActivity): the list (user.space.anniversary) with its
 * head row (the couple's days together) first, the add button, a row's detail, pinning a row to the head
 * (user.space.anniversary.top) and deleting it (user.space.anniversary.remove). The list is one instance, changed in
 * place, that the page's adapter shows.
 */
class CpZoneAnniversaryVM : BaseDefineViewModel() {

    val listData = MutableLiveData<MutableList<CpZoneAnniversaryBean>>(ArrayList())
    val editDialogEvent = MutableLiveData<Boolean>()
    val openDetailEvent = MutableLiveData<CpZoneAnniversaryBean>()
    val refreshEvent = MutableLiveData<Boolean>()

    /** The zone (extra "zoneId"; the user's own zone when none is given, as the server answers it). */
    var zoneId: Int = 0

    /** The anniversaries as loaded, handed to the detail page. */
    var rawData: ArrayList<CpZoneAnniversaryBean> = ArrayList()

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        zoneId = bundle?.getInt("zoneId", bundle.getInt("spaceId")) ?: 0
    }

    override fun init() {
        refresh()
    }

    fun refresh() {
        val builder = ApiRequest.RequestBuilder().setMethod(ApiPaths.USER_SPACE_ANNIVERSARY)
        if (zoneId > 0) builder.addParam("spaceId", zoneId)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val data = json?.getJSONObject("data") ?: JSONObject()
                zoneId = data.getIntValue("spaceId")
                val head = CpZoneAnniversaryBean()
                head.top = true
                head.spaceId = zoneId
                head.days = data.getIntValue("togetherDays")
                val items = JSON.parseArray(data.getString("list") ?: "[]", CpZoneAnniversaryBean::class.java)
                rawData = ArrayList(items)
                val list = listData.value ?: ArrayList()
                list.clear()
                list.add(head)
                list.addAll(items)
                listData.value = list
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** The index of the anniversary in the list, -1 when it isn't there. */
    fun indexOf(id: Int): Int = listData.value?.indexOfFirst { !it.top && it.id == id } ?: -1

    /** The add buttons (head row, empty view). */
    fun onAddClick() {
        editDialogEvent.value = true
    }

    fun onItemClick(bean: CpZoneAnniversaryBean?) {
        if (bean != null && !bean.top) openDetailEvent.value = bean
    }

    /** The row's first swipe item: pins the anniversary to the zone's head, then reloads. */
    fun editItem(id: Int) {
        post(ApiPaths.USER_SPACE_ANNIVERSARY_TOP, id) { refreshEvent.value = true }
    }

    /** The row's delete swipe item: removed, every page showing it is told. */
    fun deleteItem(id: Int) {
        post(ApiPaths.USER_SPACE_ANNIVERSARY_REMOVE, id) {
            LiveDataBus.getInstance().with<Int>(LiveDataBus.CP_ZONE_ANNIVERSARY_DELETE).postValue(id)
        }
    }

    private fun post(method: String, id: Int, then: () -> Unit) {
        val builder = ApiRequest.RequestBuilder().setMethod(method).addParam("spaceId", zoneId).addParam("id", id)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                then()
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
