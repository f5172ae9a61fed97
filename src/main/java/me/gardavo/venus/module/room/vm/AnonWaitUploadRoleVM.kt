/*
 * Backs the anonymous role upload page with two LiveData streams: the preset role list, loaded in
 * init, and an upload result signal. uploadRole runs in two steps: it first uploads the images,
 * then sends the first image's URL with the role id, nickname and sex to the chat room API.
 * Failures at either step only show a toast and emit nothing.
 */
package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiEndpoints
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomRolePlayInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
import me.gardavo.venus.lib.qiniu.QiNiuUploader
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/** The anonymous role upload page's model: the preset roles, and an uploaded role (its image first). */
class AnonWaitUploadRoleVM : BaseDefineViewModel() {
    /**
     * Holds the preset roles once init's request has succeeded, and an empty list when the server
     * returned none.
     */
    private val roleList = MutableLiveData<List<RoomRolePlayInfo>>()
    /**
     * Carries no data; each emission of Unit only signals that a role upload finished.
     */
    private val uploadResult = MutableLiveData<Unit>()

    fun getRoleList(): MutableLiveData<List<RoomRolePlayInfo>> = roleList

    fun getUploadResult(): MutableLiveData<Unit> = uploadResult

    /**
     * Runs once when the view model starts; the request is tied to the view model's lifecycle
     * owner.
     */
    override fun init() {
        val req = RequestBuilder().method(ApiEndpoints.CHATROOM_BLINDDATE_ROLE_PLAY_ROLE_LIST)
            .baseUrl(AppConfig.ApiEndpoints.CHAT_ROOM_API)
        HttpClient.getInstance().send(req, object : ResponseCallback<MutableList<RoomRolePlayInfo>>() {
            override fun onSuccess(resp: JSONObject?, obj: MutableList<RoomRolePlayInfo>?) {
                // A null body becomes an empty list, so observers always receive a list and never
                // a null.
                roleList.value = obj ?: mutableListOf()
            }

            // On failure the role list is not set, so its observers get no value at all.
            override fun onFail(resp: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, getLifecycleOwner()))
    }

    /**
     * Nothing is sent to the chat room API until the image upload succeeds.
     */
    fun uploadRole(paths: Array<String>, roleId: Int, nickname: String, sex: Int) {
        QiNiuUploader.getInstance().uploadImages(paths, object : QiNiuUploadCallback {
            override fun uiThreadFailure(code: Int, message: String) {
                AppCommonUtils.showToast(message)
            }

            override fun uiThreadSuccess(response: QiNiuResponse) {
                val req = RequestBuilder().method(ApiEndpoints.CHATROOM_BLINDDATE_ROLE_PLAY_ROLE_UPLOAD)
                    .baseUrl(AppConfig.ApiEndpoints.CHAT_ROOM_API)
                // Only the first uploaded URL is sent; an empty path array leaves srcUrls with no
                // first element to read.
                req.addParam("imgUrl", response.srcUrls[0])
                req.addParam("roleId", roleId.toString())
                req.addParam("nickname", nickname)
                req.addParam("sex", sex.toString())
                HttpClient.getInstance().send(req, object : ResponseCallback<Any>() {
                    override fun onSuccess(resp: JSONObject?, obj: Any?) {
                        // LiveData.value may only be set on the main thread, so this callback has
                        // to run there.
                        uploadResult.value = Unit
                    }

                    override fun onFail(resp: JSONObject?, code: Int, msg: String?) {
                        AppCommonUtils.showToast(msg)
                    }
                }.useDependLifecycleOwner(true, getLifecycleOwner()))
            }
        })
    }
}
