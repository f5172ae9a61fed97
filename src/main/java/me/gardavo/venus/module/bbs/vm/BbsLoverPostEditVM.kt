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
 * View model of the love post editor (one.bbs.LovePostEditActivity): the text typed (content, bound to the
 * editor's text field) and the love post sent with the friend, the love state, the start date and the media
 * uploaded ("bbs.lover.post.add"); postSuccess turns true once the post is kept.
 */
class BbsLoverPostEditVM : BaseDefineViewModel() {
    val content = MutableLiveData<String>()
    val postSuccess = MutableLiveData<Boolean>()

    fun submitLovePost(startTime: Long, loverState: Int, loverUid: Int, imgUrls: String?, videoUrls: String?) {
        val request = ApiRequest.RequestBuilder()
        request.setMethod("bbs.lover.post.add").setHost(AppConfig.ApiEndpoints.BBS_URL)
        request.addParam("text", content.value ?: "")
        request.addParam("startTime", startTime.toString())
        request.addParam("loverState", loverState.toString())
        request.addParam("loverUid", loverUid.toString())
        request.addParam("imgUrls", imgUrls ?: "")
        request.addParam("videoUrls", videoUrls ?: "")
        HttpClient.getInstance().send(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                loading.value = false
                AppCommonUtils.showToast("发帖成功~")
                postSuccess.value = true
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                loading.value = false
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
