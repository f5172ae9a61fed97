package me.gardavo.venus.module.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.bbs.model.NewUserPostDetail
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import posttype.PostTypeNames

/**
 * View model of the new user post page (one.bbs.NewUserPostActivity): the post types of
 * "bbs.new.user.post.types", the type picked, and the post of the picked type's form ("bbs.post.add");
 * a role choice (type 5) is drawn as a poster first (posterEvent). closeEvent turns true once the post is kept.
 */
class NewUserPostVM : BaseDefineViewModel() {
    val detailList = MutableLiveData<List<NewUserPostDetail>>()
    val closeEvent = MutableLiveData<Boolean>()
    /** The role picked on the role form: its three parts, drawn on the poster. */
    val posterEvent = MutableLiveData<List<String>?>()
    private var detail: NewUserPostDetail? = null

    override fun init() {
        val request = ApiRequest.RequestBuilder()
        request.setMethod("bbs.new.user.post.types").setHost(AppConfig.ApiEndpoints.BBS_URL)
        HttpClient.getInstance().send(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val list = JSON.parseArray(response?.getString("data"), NewUserPostDetail::class.java) ?: return
                detailList.value = list
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    fun select(detail: NewUserPostDetail) {
        this.detail = detail
    }

    fun getDetail(): NewUserPostDetail? = detail

    /** The poster's tag line: the role's parts, e.g. "甜妹 · 唱歌 · 夜猫子". */
    fun buildPosterInfo(poster: List<String>): String = poster.joinToString(" · ")

    fun submitRoleInfo(first: String, second: String, third: String) {
        posterEvent.value = listOf(first, second, third)
    }

    /** Publishes the form's text with its pictures (comma-joined urls) and tag; closes the page once kept. */
    fun submit(content: String, imgUrls: String, tagText: String) {
        val request = ApiRequest.RequestBuilder()
        request.setMethod("bbs.post.add").setHost(AppConfig.ApiEndpoints.BBS_URL)
        request.addParam("text", if (tagText.isEmpty()) content else "#$tagText# $content")
        request.addParam("bbs_type", if (imgUrls.isEmpty()) PostTypeNames.text.value else PostTypeNames.text_image.value)
        request.addParam("imgUrls", imgUrls)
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
