/*
 * Publishes a shout to the family. handleIntent reads uid, nickname and content from the launch
 * bundle. publishShout posts the text and attaches uid only when both uid and isHidden are
 * positive. Success shows a toast and emits Unit on publishResult; failure shows the server
 * message.
 */
package me.gardavo.venus.module.family.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.gardavo.venus.module.family.AppResources

class PublishShoutVM : BaseDefineViewModel() {
    override fun init() {

    }

    override fun unInit() {

    }


    var uid = 0
    var nickname: String? = null
    var content: String? = null
    val publishResult: MutableLiveData<Unit> = MutableLiveData()


    /**
     * A missing bundle or key leaves uid at 0 and nickname and content at null.
     */
    override fun handleIntent(bundle: Bundle?) {
        this.uid = bundle?.getInt("uid", 0) ?: 0
        this.nickname = bundle?.getString("nickname")
        this.content = bundle?.getString("content")
    }

    fun publishShout(text: String, isHidden: Int) {
        val builder = RequestBuilder()
        builder.setMethod("family.shout.add").setHost(AppConfig.ApiEndpoints.API_HOST)
            .addParam("text", text)
        // With uid 42 and isHidden 1, the request carries uid=42. If either value is 0, uid is
        // left out.
        if (uid > 0 && isHidden > 0) {
            builder.addParam("uid", uid.toString())
        }
        builder.addParam("v", "3.26")
        HttpClient.getInstance()
            .request(builder, object : ResponseCallback<Any>() {
                override fun onSuccess(json: JSONObject?, result: Any?) {
                    AppCommonUtils.showToastRes(AppResources.string.shout_publish_success)
                    // The value carries no data, so observers react only to the emission itself.
                    publishResult.value = Unit
                }

                override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                    AppCommonUtils.showToast(msg)
                }
            }.useLoading(true).useDependLifecycleOwner(true, lifecycleOwner))
    }

}
