package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.GoldTeacherCenterBean
import me.gardavo.venus.base.model.user.GoldTeacherCenterInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The gold teacher centre: the teacher's head (gold.teacher.center.info) and students (gold.teacher.student.list, a
 * page at a time, by the filter), and unbinding a student (gold.teacher.student.unbind).
 */
class GoldTeacherCenterVM : BaseDefineViewModel() {

    /** The list's filter, handed back to loadPage: 0 all, 1 passed the assessment, 2 under assessment. */
    var currentPage = 0

    /** The last page loaded. */
    var pageIndex = 1

    // One list for the page's life: the page's adapter holds it and is told when it changes.
    val beanListLiveData = MutableLiveData<MutableList<GoldTeacherCenterBean>>(ArrayList())
    val infoLiveData = MutableLiveData<GoldTeacherCenterInfo?>()

    /** A row whose item changed in place. */
    val positionLiveData = MutableLiveData<Int>()

    /** A row's 解绑 was tapped: the page asks before unbind. */
    val bindLiveData = MutableLiveData<GoldTeacherCenterBean?>()

    /** A student was unbound. */
    val unbindLiveData = MutableLiveData<GoldTeacherCenterBean?>()
    private val loadingDone = MutableLiveData<Boolean>()

    fun updateFilterType(type: Int) {
        currentPage = type
    }

    fun onUnbindClick(bean: GoldTeacherCenterBean?) {
        bindLiveData.value = bean
    }

    /** Ends the pull-to-refresh and load-more when a page answers. */
    fun initRefreshViewObserver(refreshLayout: SmartRefreshLayout) {
        val owner = lifecycleOwner ?: return
        loadingDone.observe(owner) {
            if (it == true) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        }
    }

    fun loadData() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(METHOD_INFO)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                infoLiveData.value = json?.getString("data")?.let { JSON.parseObject(it, GoldTeacherCenterInfo::class.java) }
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }

    /** Page page of the students under filter type; page 1 replaces the list, a later page adds to it. */
    fun loadPage(type: Int, page: Int) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(METHOD_LIST)
        builder.addParam("type", type.toString())
        builder.addParam("page", page.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val rows = json?.getString("data")?.let { JSON.parseArray(it, GoldTeacherCenterBean::class.java) }
                val list = beanListLiveData.value ?: ArrayList()
                if (page == 1) {
                    list.clear()
                    pageIndex = 1
                }
                if (!rows.isNullOrEmpty()) {
                    list.addAll(rows)
                    pageIndex = page
                }
                beanListLiveData.value = list
                loadingDone.value = true
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
                loadingDone.value = true
            }
        })
    }

    fun unbind(bean: GoldTeacherCenterBean?) {
        bean ?: return
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(METHOD_UNBIND)
        builder.addParam("uid", bean.uid.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val list = beanListLiveData.value ?: ArrayList()
                list.remove(bean)
                beanListLiveData.value = list
                unbindLiveData.value = bean
                loadData()
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }

    companion object {
        const val METHOD_INFO = "gold.teacher.center.info"
        const val METHOD_LIST = "gold.teacher.student.list"
        const val METHOD_UNBIND = "gold.teacher.student.unbind"
    }
}
