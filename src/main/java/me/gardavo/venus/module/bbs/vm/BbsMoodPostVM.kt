package me.gardavo.venus.module.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.bbs.model.BbsMoodPostInfo
import me.gardavo.venus.module.bbs.model.BbsMoodPostState
import me.gardavo.venus.module.bbs.model.BbsMoodPostTemplate
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import posttype.PostTypeNames

/**
 * View model of the mood post page (one.bbs.BbsMoodPostActivity): the moods and card templates of
 * "bbs.mood.post.page.info", the mood and template picked, and the post made of the card image and the text
 * ("bbs.post.add"); closeEvent turns true once the post is kept.
 */
class BbsMoodPostVM : BaseDefineViewModel() {
    /** The moods the grid shows; the page marks the picked one in place (isSelect). */
    val stateList = MutableLiveData<MutableList<BbsMoodPostState>>(ArrayList())
    val templateInfo = MutableLiveData<BbsMoodPostInfo?>()
    val closeEvent = MutableLiveData<Boolean>()
    val selectedTemplate = MutableLiveData<BbsMoodPostTemplate?>()
    val selectedState = MutableLiveData<BbsMoodPostState?>()

    override fun init() {
        loadTemplates()
    }

    /** Loads the moods and templates; the grid's list object is kept, so the page's adapter shows the new moods. */
    fun loadTemplates() {
        val request = ApiRequest.RequestBuilder()
        request.setMethod("bbs.mood.post.page.info").setHost(AppConfig.ApiEndpoints.BBS_URL)
        HttpClient.getInstance().send(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val info = JSON.parseObject(response?.getString("data"), BbsMoodPostInfo::class.java) ?: return
                val list = stateList.value ?: ArrayList()
                list.clear()
                info.states?.let { list.addAll(it) }
                stateList.value = list
                selectedTemplate.value = null
                templateInfo.value = info
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** Tracks a tap of the page (how the post was published). */
    fun trackAction(action: String) {
        ShushuTracker.track("bbsMoodPost_$action")
    }

    /** Publishes the mood card (uploaded, imageUrl) with the text as an image post; closes the page once kept. */
    fun publishWithImage(imageUrl: String, text: String) {
        val request = ApiRequest.RequestBuilder()
        request.setMethod("bbs.post.add").setHost(AppConfig.ApiEndpoints.BBS_URL)
        request.addParam("text", text)
        request.addParam("bbs_type", PostTypeNames.text_image.value)
        request.addParam("imgUrls", imageUrl)
        request.addParam("moodId", (selectedState.value?.id ?: 0).toString())
        HttpClient.getInstance().send(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToast("发帖成功~")
                closeEvent.value = true
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
