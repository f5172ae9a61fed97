/*
 * Builds a padded vertical list in code with a title, then asks the server for the partner list
 * each time the view is created. When the reply comes, it appends one row for each friend. Tapping
 * a row hands that friend's parsed DreamVoyagePartnerInfo to the listener and dismisses. A failed
 * request only shows the server's message, and the list keeps just its title.
 */
package me.gardavo.venus.module.user.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.module.user.model.DreamVoyagePartnerInfo
import me.venus.base.util.AppCommonUtils

/** Picks the friend the user voyages with, among the user's friends (dream.voyage.partner.list). */
class DreamVoyageFindFriendDialog : DialogFragment() {

    interface OnPartnerSelectedListener {
        fun onSelected(user: DreamVoyagePartnerInfo)
    }

    private var listener: OnPartnerSelectedListener? = null

    fun setListener(listener: OnPartnerSelectedListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(48, 48, 48, 48)
        layout.addView(TextView(requireContext()).apply { text = "选择一起环游的好友" })
        // The layout is returned before the reply arrives, so the callback adds its rows to this
        // same layout later.
        HttpClient.getInstance().request(ApiRequest.RequestBuilder().setMethod("dream.voyage.partner.list"), object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                // A reply that arrives after the dialog has left its activity is dropped, since
                // requireContext below would throw once the fragment is detached.
                if (!isAdded) return
                // If the data object or its list is missing, the code parses an empty array
                // instead, so the 暂无好友 row is shown rather than a failure.
                val friends = JSON.parseArray(json?.getJSONObject("data")?.getString("list") ?: "[]", DreamVoyagePartnerInfo::class.java)
                if (friends.isEmpty()) {
                    layout.addView(TextView(requireContext()).apply { text = "暂无好友" })
                }
                for (friend in friends) {
                    layout.addView(TextView(requireContext()).apply {
                        text = friend.nickname
                        setPadding(0, 24, 0, 24)
                        setOnClickListener {
                            // When no listener is set, a tap only closes the dialog.
                            listener?.onSelected(friend)
                            dismissAllowingStateLoss()
                        }
                    })
                }
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
        return layout
    }
}
