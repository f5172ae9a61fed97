/*
 * Sends an edited tribe notice to the server and reports the text back only once the save
 * succeeds.
 */
package me.gardavo.venus.module.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * View model of TribeDetailNoticeActivity: the tribe's notice being edited, and the notice once the
 * server kept it ("bbs.tribe.notice.edit").
 */
class TribeDetailNoticeVM : BaseDefineViewModel() {
    private val notice = MutableLiveData<String?>()
    private val saved = MutableLiveData<String?>()
    /**
     * Stays 0 until updateTribeId is called; save sends whatever id is set at that moment.
     */
    private var tribeId = 0

    fun noticeData(): MutableLiveData<String?> = notice

    fun saveResultData(): MutableLiveData<String?> = saved

    fun updateTribeId(id: Int) {
        tribeId = id
    }

    fun save(text: String) {
        val request = ApiRequest.RequestBuilder()
        request.setMethod("bbs.tribe.notice.edit").setHost(AppConfig.ApiEndpoints.BBS_URL)
        request.addParam("tribeId", tribeId.toString())
        request.addParam("notice", text)
        HttpClient.getInstance().send(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // The text captured by this call is published, not the current notice, so
                // observers of saveResultData get exactly what the server accepted. A failure only
                // shows the message and leaves saved unchanged.
                saved.value = text
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useLoading(true))
    }
}
