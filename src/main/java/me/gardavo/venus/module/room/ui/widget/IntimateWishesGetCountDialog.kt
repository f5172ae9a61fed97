/*
 * Shows the wish price and the user's balance from the info passed in with setWishesInfo, and
 * reads a count the user types. The buy button parses the count. buy then either refuses a count
 * that is not positive, with a toast, or sends the purchase request with that count. On success
 * the count goes to the onCountGot callback. If the fragment is still added, it also toasts and
 * closes.
 */
package me.gardavo.venus.module.room.ui.widget

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.module.BaseDialogFragment
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.model.IntimateWishesInfo
import me.venus.base.util.AppCommonUtils

/**
 * Buys wishes with beans (relation.pray.buy): what one costs and the user's beans from the page's info, the number
 * typed (none refused); the number bought is handed to the page.
 */
class IntimateWishesGetCountDialog : BaseDialogFragment() {
    private var info: IntimateWishesInfo? = null
    private var onCountGot: ((Int) -> Unit)? = null

    fun setWishesInfo(info: IntimateWishesInfo?) {
        this.info = info
    }

    fun setOnCountGot(listener: (Int) -> Unit) {
        onCountGot = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_intimate_wishes_get_count

    override fun initViews(rootView: View) {
        // Without info, both price and balance show 0.
        rootView.findViewById<TextView>(R.id.tvPrice)!!.text = getString(R.string.intimate_wishes_price, info?.price ?: 0)
        rootView.findViewById<TextView>(R.id.tvBalance)!!.text = getString(R.string.intimate_wishes_balance, info?.balance ?: 0)
        val count = rootView.findViewById<EditText>(R.id.etCount)!!
        // Parsing works like this: " 3 " becomes 3, while empty text, letters, or a number beyond
        // Int range like "99999999999" become null and then 0.
        rootView.findViewById<View>(R.id.btnBuy)!!.setOnClickListener { buy(count.text.toString().trim().toIntOrNull() ?: 0) }
    }

    private fun buy(num: Int) {
        // Zero and negative counts, for example "-2", are stopped here before any request is sent.
        if (num <= 0) {
            AppCommonUtils.showToast(getString(R.string.intimate_wishes_count_empty))
            return
        }
        val request = ApiRequest.RequestBuilder(ApiPaths.RELATION_PRAY_BUY).addParam("num", num.toString())
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // The callback runs before the isAdded check, so the page hears of the purchase
                // even if this dialog is already gone.
                onCountGot?.invoke(num)
                // getString needs an attached fragment and throws otherwise, so the toast and
                // dismissal are skipped once it is detached.
                if (!isAdded) return
                AppCommonUtils.showToast(getString(R.string.intimate_wishes_bought))
                dismissAllowingStateLoss()
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                // On failure the dialog stays open with the typed count, ready to retry.
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
