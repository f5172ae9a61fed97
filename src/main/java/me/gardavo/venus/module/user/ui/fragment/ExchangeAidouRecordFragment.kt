/*
 * Lists the user's exchange records of one kind as text rows, each showing title, amount and an
 * adaptive date of its creation time. The kind comes from recordType, which a subclass overrides,
 * and is sent as the request's type parameter. The reply fills the list and shows or hides the
 * empty text.
 */
package me.gardavo.venus.module.user.ui.fragment

import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.user.R
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil

/** The exchange record's 爱豆 tab (ExchangeRecord): the user's exchanges of that kind, newest first (user.exchange.record). */
open class ExchangeAidouRecordFragment : BaseFragment() {

    /** The kind of exchange the tab lists: 0 爱豆, 1 人民币. */
    protected open val recordType = 0

    override fun getLayoutId(): Int = R.layout.fragment_exchange_record_list

    override fun initView() {
        // recordType is read here, after construction, so a subclass's override is the value sent.
        val builder = ApiRequest.RequestBuilder().setMethod("user.exchange.record").addParam("type", recordType)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                // The root view may be gone when the reply arrives; then nothing is drawn.
                val list = rootView?.findViewById<LinearLayout>(R.id.exchangeRecordList) ?: return
                val records = json?.getJSONObject("data")?.getJSONArray("list")
                val empty = rootView?.findViewById<TextView>(R.id.exchangeRecordEmpty)
                // A null or empty list shows the empty text. The loop below then runs zero times,
                // because a null list counts as size 0.
                empty?.visibility = if (records.isNullOrEmpty()) android.view.View.VISIBLE else android.view.View.GONE
                for (i in 0 until (records?.size ?: 0)) {
                    val record = records!!.getJSONObject(i)
                    list.addView(TextView(requireContext()).apply {
                        text = "${record.getString("title")}  ${record.getString("amount")}  ${DateTimeUtil.formatDateAdaptive(record.getLongValue("createTime"))}"
                        setPadding(0, 16, 0, 16)
                    })
                }
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
