package me.gardavo.venus.module.user.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import constant.ResourceHolder
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.HistoryHeadImgBean
import me.gardavo.venus.base.model.user.UserEvent
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.venus.base.util.AppCommonUtils
import org.greenrobot.eventbus.EventBus

/**
 * View model of the head image history page (one.bindphone.ChangeHistoryHeadImgActivity): the user's
 * earlier head images, page by page, and taking one of them back as the head image.
 */
class ChangeHistoryHeadImgVM : BaseDefineViewModel() {
    private val images = mutableListOf<HistoryHeadImgBean>()
    private val historyHeadImgList = MutableLiveData<List<HistoryHeadImgBean>>(images)
    private val closeEvent = MutableLiveData<Boolean>()
    private var page = 0

    init {
        loadMore()
    }

    fun historyHeadImgList(): LiveData<List<HistoryHeadImgBean>> = historyHeadImgList

    fun closeEvent(): LiveData<Boolean> = closeEvent

    fun currentHeadImg(): String? = UserSessionHelper.currentUser?.headimgurl

    fun loadMore() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("userinfo.history.img.list")
        builder.addParam("page", (page + 1).toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val list = JSON.parseArray(json?.getString("data") ?: "[]", HistoryHeadImgBean::class.java)
                page++
                images.addAll(list)
                historyHeadImgList.value = images
                updateRefreshLoadSuccess(page, list)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
                updateRefreshLoadFail(page + 1)
            }
        })
    }

    /** Makes an earlier head image the user's head image again, then closes the page. */
    fun useHeadImg(bean: HistoryHeadImgBean) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("userinfo.history.img.use")
        builder.addParam("id", bean.id.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                UserSessionHelper.currentUser?.let {
                    it.headimgurl = bean.imgUrl
                    it.headImgIconUrl = bean.imgUrl
                    UserSessionHelper.saveUserInfo(it)
                }
                EventBus.getDefault().post(UserEvent(ResourceHolder.headimg.value))
                closeEvent.value = true
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
