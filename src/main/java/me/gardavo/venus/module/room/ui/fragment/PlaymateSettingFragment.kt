/*
 * Loads the room's center info, parses its service field as a ServicePriceInfo and shows the skill
 * name and one line per price config. The parsed object is kept so the setting button can pass it
 * on. A signal on the LiveData bus key runs the same load again.
 */
package me.gardavo.venus.module.room.ui.fragment

import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.therouter.TheRouter
import cynoZa.ApiEndpoints
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.ServicePrice
import me.gardavo.venus.base.model.chat.ServicePriceInfo
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.room.R
import me.venus.base.util.AppCommonUtils

/**
 * The playmate centre's first tab: the great god's service in the room (`roomId`), its skill and prices
 * (playmate.chatroom.center.info's `service`). 服务设置 opens the service setting page with it; the tab loads again
 * when that page saves (bus key `refreshPlaymateCenterService`).
 */
class PlaymateSettingFragment : BaseFragment() {

    /**
     * Null until the first load succeeds; a tap before that passes null as priceInfo.
     */
    private var service: ServicePriceInfo? = null

    override fun getLayoutId(): Int = R.layout.fragment_playmate_setting

    override fun initView() {
        rootView.findViewById<View>(R.id.playmateServiceSetting)!!.setOnClickListener {
            TheRouter.build("/room/serviceSetting").withSerializable("priceInfo", service).navigation(context)
        }
        // Tied to this fragment as lifecycle owner; any value posted under the key just calls
        // load, and the value itself is ignored.
        LiveDataBus.getInstance().with<Any?>("refreshPlaymateCenterService").observe(this) { load() }
        load()
    }

    private fun load() {
        val request = ApiRequest.RequestBuilder(ApiEndpoints.PLAYMATE_CHATROOM_CENTER_INFO)
            .addParam("roomId", arguments?.getString("roomId") ?: "")
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // service is a JSON string inside data; if the response, data or that field is
                // missing, the views keep what they showed.
                val info = response?.getJSONObject("data")?.getString("service") ?: return
                showService(JSON.parseObject(info, ServicePriceInfo::class.java))
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    private fun showService(info: ServicePriceInfo) {
        service = info
        rootView.findViewById<TextView>(R.id.playmateSkillName)!!.text = info.skillName
        // Each config becomes num, its unit text from ServicePrice.getUnitStr, two spaces, then
        // the price and 豆; for example num 1 and price 20 give 1, the unit, then 20豆. Null or
        // empty configs give the placeholder string instead.
        rootView.findViewById<TextView>(R.id.playmatePrices)!!.text = info.configs.orEmpty().joinToString("\n") {
            it.num + ServicePrice.getUnitStr(it.type) + "  " + it.price + "豆"
        }.ifEmpty { getString(R.string.room_playmate_no_price) }
    }
}
