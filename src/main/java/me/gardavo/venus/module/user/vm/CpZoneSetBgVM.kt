package me.gardavo.venus.module.user.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.HostContext
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.CpZoneBgInfo
import me.gardavo.venus.base.model.user.MineMasterConfig
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.user.helper.MineMasterConfigCache
import me.venus.base.util.AppCommonUtils

/**
 * The CP zone's background page: the zone's backgrounds (with the upload entry last), uploading a new
 * one for review, using or deleting one.
 */
class CpZoneSetBgVM : BaseDefineViewModel() {

    var zoneId: Int = 0
    var imgUrl: String = ""
    var masterConfig: MineMasterConfig? = null

    /** The upload entry, always the last item of the list. */
    val newBgInfo = CpZoneBgInfo().apply { uiType = 1 }

    // One list for the page's life: the page's adapter holds it and is told when it changes.
    private val bgList = MutableLiveData<MutableList<CpZoneBgInfo>>(mutableListOf(newBgInfo))
    private val optionState = MutableLiveData<Int?>()
    private val refreshing = MutableLiveData<Boolean>()
    private var selected: CpZoneBgInfo? = null
    private var selectedBgId: Int = 0

    fun bgList(): MutableLiveData<MutableList<CpZoneBgInfo>> = bgList

    /** What the option dialog offers: 1 for a background's options or a new upload, 2 for the upload entry. */
    fun optionState(): MutableLiveData<Int?> = optionState

    fun selectedBg(): CpZoneBgInfo? = selected

    fun selectBgId(bgId: Int) {
        selectedBgId = bgId
    }

    /** The background the zone uses now. */
    fun currentBg(): CpZoneBgInfo? = bgList.value?.firstOrNull { it.uiType != 1 && it.inUse == 1 }

    /** The first background in the given review state (0: under review), if any. */
    fun pendingReview(status: Int): CpZoneBgInfo? =
        bgList.value?.firstOrNull { it.uiType != 1 && it.status == status }

    /** A tap on an item: the upload entry asks for a new picture, a background offers use and delete. */
    fun onItemClick(info: CpZoneBgInfo) {
        selected = if (info.uiType == 1) null else info
        optionState.value = if (info.uiType == 1) 2 else 1
    }

    /** Asks for a new picture to upload. */
    fun submitBg() {
        selected = null
        optionState.value = 1
    }

    /** Gets the master config (cached when there is one) for the upload entry's membership state. */
    fun observeConfig(owner: LifecycleOwner, callback: MineMasterConfigCache.ConfigCallback) {
        val host = owner as? HostContext ?: (owner as? Fragment)?.activity as? HostContext
        MineMasterConfigCache.fetchMasterConfig(host, callback, true, false)
    }

    /** Ends the pull-to-refresh when a load answers. */
    fun initRefreshViewObserver(refreshLayout: SmartRefreshLayout) {
        val owner = lifecycleOwner ?: return
        refreshing.observe(owner) { loading ->
            if (loading == false) refreshLayout.finishRefresh()
        }
    }

    fun loadBgList() {
        refreshing.value = true
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.USER_SPACE_BACKGROUND_LIST)
        builder.addParam("zoneId", zoneId.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val list = bgList.value ?: mutableListOf()
                list.clear()
                val data = json?.getJSONObject("data")?.getString("list")
                if (data != null) {
                    list.addAll(JSON.parseArray(data, CpZoneBgInfo::class.java))
                }
                list.add(newBgInfo)
                bgList.value = list
                refreshing.value = false
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
                refreshing.value = false
            }
        })
    }

    /** Sends an uploaded picture for review as a new background. */
    fun onUploaded(url: String, isAnimated: Boolean) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.USER_SPACE_BG_UPLOAD)
        builder.addParam("zoneId", zoneId.toString())
        builder.addParam("imgUrl", url)
        builder.addParam("animated", if (isAnimated) "1" else "0")
        send(builder, "已提交审核")
    }

    /** Uses the selected background for the zone. */
    fun saveBg(activity: BaseActivity?) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.USER_SPACE_BACKGROUND_USE)
        builder.addParam("zoneId", zoneId.toString())
        builder.addParam("bgId", selectedBgId.toString())
        builder.addParam("imgUrl", imgUrl)
        activity?.showLoadingDialog()
        send(builder, "设置成功") { activity?.hideLoadingDialog() }
    }

    fun deleteBg(bgId: Int) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.USER_SPACE_BG_DEL)
        builder.addParam("zoneId", zoneId.toString())
        builder.addParam("bgId", bgId.toString())
        send(builder, "删除成功")
    }

    private fun send(builder: ApiRequest.RequestBuilder, done: String, after: () -> Unit = {}) {
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                after()
                AppCommonUtils.showToast(done)
                loadBgList()
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                after()
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }
}
