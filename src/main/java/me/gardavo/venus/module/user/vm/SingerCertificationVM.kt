package me.gardavo.venus.module.user.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.therouter.TheRouter
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.bbs.User
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
import me.gardavo.venus.lib.qiniu.QiNiuUploader
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse
import me.venus.base.util.AppCommonUtils

/**
 * The singer certification form (one.bindphone.SingerCertificationActivity): the contact, the song and an optional
 * recommender typed on the page, the a cappella audio recorded or uploaded (its path and length in seconds), and the
 * apply page's tips (extra "content"). A recommender is looked up first and shown for confirmation; the confirmed
 * form uploads the audio and sends the application (chat.room.singer.apply), then opens the review page.
 */
class SingerCertificationVM : BaseDefineViewModel() {
    private val wechat = MutableLiveData<String>()
    private val phone = MutableLiveData<String>()
    private val songName = MutableLiveData<String>()
    private val originalSinger = MutableLiveData<String>()
    private val recommenderId = MutableLiveData<String>()
    private val recommenderUser = MutableLiveData<User?>()
    private var voicePath = ""
    private var duration = 0
    private var tipText: String? = null

    override fun handleIntent(bundle: Bundle?) {
        tipText = bundle?.getString("content")
    }

    fun wechat() = wechat
    fun phone() = phone
    fun songName() = songName
    fun originalSinger() = originalSinger
    fun recommenderId() = recommenderId
    fun recommenderUser() = recommenderUser
    fun tipText() = tipText
    fun voicePath() = voicePath
    fun duration() = duration

    fun setVoicePath(path: String) {
        voicePath = path
    }

    /** The audio's length in seconds (the recorder gives an Int, the upload page's MusicInfo a Long). */
    fun setDuration(seconds: Number) {
        duration = seconds.toInt()
    }

    /** Looks the recommender up by the ID typed; the page confirms the form with the user found. */
    fun submitWithRecommender(id: String) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("userinfo.detail.v4")
        builder.addParam("uid", id)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val data = json?.getJSONObject("data")
                recommenderUser.value = User().apply {
                    uid = data?.getString("uid") ?: id
                    nickname = data?.getString("nickname")
                }
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }

    /** Uploads the audio, then sends the application. */
    fun submit() {
        QiNiuUploader.getInstance().uploadFiles(arrayOf(voicePath), object : QiNiuUploadCallback {
            override fun uiThreadFailure(errorCode: Int, message: String) {
                AppCommonUtils.showToast(message)
            }

            override fun uiThreadProgress(sourcePath: String, percent: Double) {}

            override fun uiThreadSuccess(response: QiNiuResponse) {
                apply(response.srcUrls.firstOrNull() ?: "")
            }
        })
    }

    private fun apply(voiceUrl: String) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("chat.room.singer.apply")
        builder.addParam("wechat", wechat.value ?: "")
        builder.addParam("phone", phone.value ?: "")
        builder.addParam("songName", songName.value ?: "")
        builder.addParam("singerName", originalSinger.value ?: "")
        builder.addParam("songTime", duration.toString())
        builder.addParam("voiceUrl", voiceUrl)
        builder.addParam("recommendUid", recommenderId.value ?: "")
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                AppCommonUtils.showToast("提交成功，请等待审核")
                TheRouter.build("/user/singerCertificationInReview").navigation()
                activityRef?.get()?.finish()
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }
}
