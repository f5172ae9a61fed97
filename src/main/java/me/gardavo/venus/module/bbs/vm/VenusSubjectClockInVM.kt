package me.gardavo.venus.module.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.bbs.BbsNewSubject
import me.gardavo.venus.base.model.bbs.BbsSubjectClockInPageData
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * View model of the subject clock-in page (one.bbs.SubjectClockInActivity): the page's subjects and the user's
 * clock-ins ("bbs.subject.user.sign.page"), and the subject picked to clock in to.
 */
class VenusSubjectClockInVM : BaseDefineViewModel() {
    val pageData = MutableLiveData<BbsSubjectClockInPageData?>()
    private var picked: BbsNewSubject? = null
    private val loadingDone = MutableLiveData<Boolean>()

    /** The subject picked to clock in to, null until one is picked. */
    val subject: BbsNewSubject?
        get() = picked

    fun setSubject(subject: BbsNewSubject?) {
        picked = subject
    }

    override fun init() {
        refreshData()
    }

    /** Ends the pull-to-refresh when the page's data answers. */
    fun initRefreshViewObserver(refreshLayout: SmartRefreshLayout) {
        val owner = lifecycleOwner ?: return
        loadingDone.observe(owner) { if (it == true) refreshLayout.finishRefresh() }
    }

    fun refreshData() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.BBS_SUBJECT_USER_SIGN_PAGE).setHost(AppConfig.ApiEndpoints.BBS_URL)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                loadingDone.value = true
                pageData.value = JSON.parseObject(response?.getString("data"), BbsSubjectClockInPageData::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                loadingDone.value = true
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
