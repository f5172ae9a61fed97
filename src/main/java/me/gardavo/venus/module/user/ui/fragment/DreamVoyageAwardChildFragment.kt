/*
 * Fills one awards tab of the dream voyage with plain text rows from the server's award list. The
 * tab's argument picks which array of the reply's data is read. Each entry of that array becomes a
 * TextView with its rank and award, appended to the list.
 */
package me.gardavo.venus.module.user.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.module.user.R
import me.venus.base.util.AppCommonUtils

/** A tab of the dream voyage's awards (argument "type": 0 the rank awards of each island, 1 the hour awards). */
class DreamVoyageAwardChildFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dream_voyage_award_child, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.requireViewById<LinearLayout>(R.id.dreamVoyageAwardList)
        // A missing "type" key reads as 0 and picks rank. A missing arguments bundle compares as
        // null and falls to hour, as does any value other than 0.
        val key = if (arguments?.getInt("type") == 0) "rank" else "hour"
        HttpClient.getInstance().request(ApiRequest.RequestBuilder().setMethod("dream.voyage.award.list"), object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                // The reply may arrive after the fragment has left its activity; requireContext
                // below needs it attached, so the reply is dropped then.
                if (!isAdded) return
                // If data or the chosen array is absent, no rows are added and no message is
                // shown.
                val awards = json?.getJSONObject("data")?.getJSONArray(key) ?: return
                for (i in awards.indices) {
                    val award = awards.getJSONObject(i)
                    list.addView(TextView(requireContext()).apply {
                        text = "${award.getString("rank")}  ${award.getString("award")}"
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
