package me.gardavo.venus.module.user.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.therouter.TheRouter
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.bbs.Bbs
import me.gardavo.venus.base.model.user.CpZoneBbsTitleInfo
import me.gardavo.venus.base.model.user.CpZoneInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * View model of the CP zone's posts tab (CpZoneBbsMainFragment): the posts of the couple, newest
 * first, after a title row; an empty row when there are none.
 */
class CpZoneBbsMainVM : BaseDefineViewModel() {
    var fromUid = 0
    var zoneType = 0
    val currentUserId: Int get() = UserSessionHelper.getLoginUid()
    private var zone: CpZoneInfo? = null
    val listData = MutableLiveData<List<Any>>()

    override fun handleIntent(bundle: Bundle?) {
        fromUid = bundle?.getInt("fromUid") ?: 0
    }

    /** One of the couple looks at the zone: the empty row offers to publish. */
    fun isEditable(): Boolean = zone != null && (zone!!.fromUid == currentUserId || zone!!.toUid == currentUserId)

    fun getBigImageMode(): Boolean = false

    override fun init() {
        CpZoneDetailLoader.load(fromUid, lifecycleOwner, ::load)
    }

    /** Loads the posts of both partners of this zone. */
    private fun load(info: CpZoneInfo) {
        zone = info
        val builder = RequestBuilder().apply {
            setMethod("user.space.post.list")
            setHost(AppConfig.ApiEndpoints.USER_HOST)
            addParam("uids", "${info.fromUid},${info.toUid}")
        }
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, model: Any?) {
                val posts = JSON.parseArray(json?.getString("data") ?: "[]", Bbs::class.java)
                val title = CpZoneBbsTitleInfo().apply {
                    bbsCount = posts.size
                    hasBbs = posts.isNotEmpty()
                }
                val rows = ArrayList<Any>()
                rows.add(title)
                if (posts.isEmpty()) rows.add(CpZoneBbsMainVM.Empty()) else rows.addAll(posts)
                listData.value = rows
            }

            override fun onFail(json: JSONObject?, errorCode: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    /** Opens the post, with its comments when the tapped view asks for them. */
    fun onCommentClick(bbs: Bbs, showComment: Int?) {
        TheRouter.build("/bbs/detail").withInt("bbs_id", bbs.post.bbsId)
                .withInt("showComment", showComment ?: 0).navigation()
    }

    /** The empty row of a zone with no posts. */
    class Empty : me.prilatec.base.mvvm.adapter.AdapterModels.ListItem()
}
