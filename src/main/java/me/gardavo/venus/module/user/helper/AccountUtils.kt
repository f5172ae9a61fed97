package me.gardavo.venus.module.user.helper

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.CpZone100EventBean
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.user.ui.widget.CpZone100EventEditDialog
import me.venus.base.util.AppCommonUtils

/**
 * Opens the "100 things" entry a CP zone was opened for (its "thingId" extra): the thing of the zone
 * (user.space.thing.detail.info) in its edit dialog. (The things' list page, /user/cpZoneEvent, is in no file.)
 */
class AccountUtils : BaseHelper() {

    fun bind(spaceId: Int, thingId: Int) {
        val builder = ApiRequest.RequestBuilder().setMethod(ApiPaths.USER_SPACE_THING_DETAIL_INFO)
            .addParam("spaceId", spaceId).addParam("thingId", thingId)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val bean = JSON.parseObject(json?.getString("data"), CpZone100EventBean::class.java) ?: return
                // The callback has a lifecycleOwner of its own: the helper's page is meant.
                val activity = this@AccountUtils.lifecycleOwner as? FragmentActivity ?: return
                if (activity.isFinishing) return
                CpZone100EventEditDialog().apply {
                    arguments = Bundle().apply { putSerializable("data", bean) }
                }.show(activity.supportFragmentManager, CpZone100EventEditDialog::class.java.simpleName)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
