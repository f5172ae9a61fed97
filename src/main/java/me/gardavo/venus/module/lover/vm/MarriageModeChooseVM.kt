/*
 * Drives the wedding-type choice: bean holds the server's list of wedding types, and applyWedding
 * sends the user.marry.wedding.apply request. The first three entries of that list are read by
 * position as normal, advanced and luxury. getTypeName turns a type number from 1 to 3 into the
 * matching entry's name, with a fixed fallback when the list is too short. Both outcomes of the
 * request send a StatEvent2 built from bean, and success also sets resultState to true, so bean
 * should be filled before applyWedding for the event to carry real values.
 */
package me.gardavo.venus.module.lover.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.lover.model.MarriageModeChooseBean
import me.gardavo.venus.module.lover.model.MarriageModeChooseDetail
import ShushuEvent.StatEvent2

/**
 * 婚礼模式选择
 */
class MarriageModeChooseVM : BaseDefineViewModel() {
    var bean: MarriageModeChooseBean? = null

    var type = 0

    /**
     * Only ever set to true, on a successful apply; failures leave it unchanged.
     */
    var resultState = MutableLiveData<Boolean>()
        set(value) {
            field = value
        }

    fun getNormalDetail(): MarriageModeChooseDetail? {
        // This parses as (size ?: 0) > 0, so a null bean or list counts as size 0 and gives null
        // instead of throwing.
        return if (bean?.weddingTypeDetails?.size ?: 0 > 0) bean?.weddingTypeDetails?.get(0) else null
    }

    fun getAdvancedDetail(): MarriageModeChooseDetail? {
        // Index 1 needs at least two entries, so a one-entry list gives null here.
        return if (bean?.weddingTypeDetails?.size ?: 0 > 1) bean?.weddingTypeDetails?.get(1) else null
    }

    fun getLuxuryDetail(): MarriageModeChooseDetail? {
        return if (bean?.weddingTypeDetails?.size ?: 0 > 2) bean?.weddingTypeDetails?.get(2) else null
    }

    /**
     * 选择的婚礼类型对应的名称
     */
    fun getTypeName(type: Int): String {
        // Types 1 to 3 match list positions 0 to 2. For example, type 2 with a one-entry list
        // falls back to "高级婚礼", and any other number gives an empty string.
        when (type) {
            1 -> {
                return getNormalDetail()?.name ?: "普通婚礼"
            }
            2 -> {
                return getAdvancedDetail()?.name ?: "高级婚礼"
            }
            3 -> {
                return getLuxuryDetail()?.name ?: "豪华婚礼"
            }
            else -> return ""
        }
    }

    override fun handleIntent(bundle: Bundle?) {
    }

    override fun init() {
    }

    override fun unInit() {
    }

    fun applyWedding(weddingType: Int, toUid: Int) {
        val builder = RequestBuilder().apply {
            setMethod("user.marry.wedding.apply")
                .setHost(AppConfig.ApiEndpoints.MAIN_HOST)
            addParam("toUid", "$toUid")
            addParam("weddingType", "$weddingType")
            addParam("v", "4.44")
        }
        HttpClient.getInstance()
            .request(
                builder,
                object : ResponseCallback<Any?>() {
                    // The event's name comes from bean.weddingType, not from the weddingType
                    // argument sent in the request, and a null bean gives count 0 and an empty
                    // name.
                    override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
                        AppCommonUtils.showToast("请求发送成功~")
                        resultState.value = true
                        EventBus.sendEvent(
                            StatEvent2(
                                bean?.collectNum ?: 0, getTypeName(bean?.weddingType
                                    ?: 0), ""
                            )
                        )
                    }

                    // The failure event carries the error text as its third value, where success
                    // passes an empty string.
                    override fun onFail(jsonObject: JSONObject?, code: Int, error: String?) {
                        AppCommonUtils.showToast(error)
                        EventBus.sendEvent(
                            StatEvent2(
                                bean?.collectNum ?: 0, getTypeName(bean?.weddingType
                                    ?: 0), error
                            )
                        )
                    }
                }.useLoading(true).useDependLifecycleOwner(true, lifecycleOwner)
            )
    }
}
