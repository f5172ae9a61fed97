package me.gardavo.venus.module.bbs.vm

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import java.lang.ref.WeakReference

/**
 * View model of TribeShieldBbsActivity: the reasons a tribe's chief may give for shielding a post
 * ("bbs.tribe.shield.reason"), the one picked, and the shield itself ("bbs.tribe.posts.shield"),
 * which takes the post off its tribe; the page closes once the server kept it.
 */
class TribeShieldBbsVM : BaseDefineViewModel() {
    val reasonList = MutableLiveData<List<String>?>()
    val selectedReason = MutableLiveData<String?>()
    val showDialog = MutableLiveData<Boolean>()
    val shielded = MutableLiveData<Boolean>()
    private var bbsId = 0

    fun attach(activity: FragmentActivity) {
        activityRef = WeakReference(activity)
    }

    fun setId(id: Int) {
        bbsId = id
    }

    /** The media entry: asks the page for its picture/video choice. */
    fun onAddMediaClick(view: View?) {
        showDialog.value = true
    }

    fun loadData() {
        val request = ApiRequest.RequestBuilder()
        request.setMethod("bbs.tribe.shield.reason").setHost(AppConfig.ApiEndpoints.BBS_URL)
        HttpClient.getInstance().send(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                reasonList.value = JSON.parseArray(response?.getString("data"), String::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** Shields the post with the reason picked and the proof uploaded (image urls, or a video "url@duration@w@h"). */
    fun shield(imgUrls: String?, videoUrl: String?) {
        val reason = selectedReason.value
        if (reason.isNullOrEmpty()) {
            AppCommonUtils.showToast("请选择屏蔽原因")
            return
        }
        val request = ApiRequest.RequestBuilder()
        request.setMethod("bbs.tribe.posts.shield").setHost(AppConfig.ApiEndpoints.BBS_URL)
        request.addParam("bbsId", bbsId.toString())
        request.addParam("reason", reason)
        request.addParam("imgUrls", imgUrls ?: "")
        request.addParam("videoUrls", videoUrl ?: "")
        HttpClient.getInstance().send(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToast("已屏蔽")
                shielded.value = true
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
