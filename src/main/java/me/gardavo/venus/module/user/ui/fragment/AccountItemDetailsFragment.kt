/*
 * Fragment that instance(type) creates with the record type stored in its arguments. initView
 * sends user.account.detail.list with that type to USER_HOST; the callback is tied to the
 * fragment's lifecycle through useDependLifecycleOwner. On success, the items of data.list go to
 * showRows, which rebuilds accountRows as one plain TextView per item.
 */
package me.gardavo.venus.module.user.ui.fragment

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.user.R
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil

/**
 * A tab of the account details page (AccountActivity): the user's balance records of one type
 * (0 income, 1 spending), newest first, one row each: what, when and how much.
 */
class AccountItemDetailsFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_account_item_details

    override fun initView() {
        val builder = RequestBuilder().apply {
            setMethod("user.account.detail.list")
            setHost(AppConfig.ApiEndpoints.USER_HOST)
            // With no arguments the type is 0; getInt also gives 0 when the key is absent.
            addParam("type", arguments?.getInt("type") ?: 0)
        }
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, model: Any?) {
                // If data or list is missing, nothing is redrawn and the rows shown before stay.
                val list = json?.getJSONObject("data")?.getJSONArray("list") ?: return
                showRows(List(list.size) { list.getJSONObject(it) })
            }

            override fun onFail(json: JSONObject?, errorCode: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, this))
    }

    private fun showRows(items: List<JSONObject>) {
        // Once the fragment's view is gone, showRows does nothing.
        val rows = rootView?.findViewById<LinearLayout>(R.id.accountRows) ?: return
        rows.removeAllViews()
        val pad = DensityUtil.dp2px(15f)
        for (item in items) {
            // Only positive amounts get a "+" prefix; negative amounts carry their own minus sign,
            // so 25 shows "+25", -10 shows "-10" and 0 shows "0".
            val amount = item.getIntValue("amount")
            rows.addView(TextView(context).apply {
                text = "${item.getString("title") ?: ""}  ${if (amount > 0) "+" else ""}$amount  " +
                        DateTimeUtil.formatTimeAgo(item.getLongValue("time"))
                // The 15dp padding is converted to pixels once, before the loop.
                setPadding(pad, pad, pad, pad)
            })
        }
    }

    companion object {
        @JvmStatic
        fun instance(type: Int): AccountItemDetailsFragment {
            return AccountItemDetailsFragment().apply {
                // The type is kept in the arguments Bundle so a fragment Android re-creates still
                // has it.
                arguments = Bundle().apply { putInt("type", type) }
            }
        }
    }
}
