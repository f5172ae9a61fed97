/*
 * Backs the wedding stage: it keeps the contract state passed in the arguments, loads the couple's
 * wedding scene into scene, and sends invitations to friends. handleIntent must run before reload,
 * because reload takes the partner's uid from that state. reload must succeed before inviteUser,
 * because inviteUser reads the wedding id from the loaded scene. Both requests hand the view
 * model's lifecycle owner to their callback and show the server message as a toast on failure.
 */
package me.gardavo.venus.module.lover.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.lover.HeartContractMarryScene
import me.gardavo.venus.base.model.lover.HeartContractStateInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder as ApiRequest

/** View model of HeartContractHoldMarryFragment (the wedding stage): the couple's wedding, and the friends invited to it. */
class HeartContractHoldMarryVM : BaseDefineViewModel() {
    private val scene = MutableLiveData<HeartContractMarryScene?>()
    /**
     * Set only by handleIntent and not changed afterwards.
     */
    private var stateInfo: HeartContractStateInfo? = null
    private var source: String? = null

    override fun init() {}
    override fun unInit() {}

    override fun handleIntent(bundle: Bundle?) {
        // A missing key gives null, but a stored value of another type makes the cast throw.
        stateInfo = bundle?.getSerializable("data") as HeartContractStateInfo?
        source = bundle?.getString("source", "")
    }

    fun sceneData(): MutableLiveData<HeartContractMarryScene?> = scene

    fun stateInfo(): HeartContractStateInfo? = stateInfo

    /** The name the page reports itself by: where it was opened from. */
    fun nickname(): String? = source

    /** The wedding, loaded again. */
    fun reload() {
        val builder = ApiRequest()
        builder.setMethod("user.marry.scene.detail").setBaseUrl(AppConfig.ApiEndpoints.BASE_URL)
        // Without state info, the request goes out with toUid 0.
        builder.addParam("toUid", (stateInfo?.toUid ?: 0).toString())
        builder.addParam("v", "4.44")
        HttpClient.getInstance().request(builder, object : ResponseCallback<HeartContractMarryScene>() {
            override fun onSuccess(jsonObject: JSONObject?, o: HeartContractMarryScene?) {
                // Replaces the scene with whatever came back, null included.
                scene.value = o
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, getLifecycleOwner()))
    }

    /** Invites the friend uid to the wedding. */
    fun inviteUser(uid: Int) {
        val builder = ApiRequest()
        builder.setMethod("user.marry.wedding.invite").setBaseUrl(AppConfig.ApiEndpoints.BASE_URL)
        // Uses the last loaded scene; before any successful reload, the id sent is 0.
        builder.addParam("marryId", (scene.value?.marryId ?: 0).toString())
        builder.addParam("uid", uid.toString())
        builder.addParam("v", "4.44")
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(jsonObject: JSONObject?, o: Any?) {
                AppCommonUtils.showToast("邀请已发送")
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, getLifecycleOwner()))
    }
}
