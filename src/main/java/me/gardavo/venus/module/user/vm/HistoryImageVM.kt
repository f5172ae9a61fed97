/*
 * Loads the user's earlier images of one type into a single list, page by page, and takes one
 * back. The first page is asked for as soon as the model is built. A reload asks for page 1 and
 * replaces the list, while a load-more asks for the next page and appends to it. Taking an image
 * back runs the subclass's onUsed first and then fires usedEvent.
 */
package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.HistoryHeadImgBean
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The user's earlier images of one kind (type 0 head images, 1 covers), page by page
 * (userinfo.history.img.list), and taking one back (userinfo.history.img.use), after which the page closes.
 */
abstract class HistoryImageVM(private val type: Int) : BaseDefineViewModel() {
    /**
     * This one list lives as long as the model. historyImages holds this same instance, so
     * observers see it change in place.
     */
    private val images = mutableListOf<HistoryHeadImgBean>()
    val historyImages = MutableLiveData<List<HistoryHeadImgBean>>(images)
    val usedEvent = MutableLiveData<Boolean>()
    private var page = 0

    init {
        loadPage(true)
    }

    /** The image is the user's again: the session user takes it and the pages showing it hear of it. */
    protected abstract fun onUsed(bean: HistoryHeadImgBean)

    fun loadPage(reload: Boolean) {
        // For example, with page at 3 a load-more asks for page 4, while a reload asks for page 1
        // whatever page is.
        val next = if (reload) 1 else page + 1
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("userinfo.history.img.list")
        builder.addParam("type", type.toString())
        builder.addParam("page", next.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val list = JSON.parseArray(json?.getString("data") ?: "[]", HistoryHeadImgBean::class.java)
                // page moves only on success, so after a failed load-more the next one asks for
                // the same page again.
                page = next
                if (reload) {
                    images.clear()
                }
                images.addAll(list)
                historyImages.value = images
                // This gets the page number and only this page's rows, not the whole list.
                updateRefreshLoadSuccess(page, list)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
                // The failure reports the page that was asked for, not the last page that loaded.
                updateRefreshLoadFail(next)
            }
        })
    }

    fun useImage(bean: HistoryHeadImgBean) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("userinfo.history.img.use")
        builder.addParam("type", type.toString())
        builder.addParam("id", bean.id.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                // onUsed runs before usedEvent is set, so the subclass's work is done before
                // observers of usedEvent react.
                onUsed(bean)
                usedEvent.value = true
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
