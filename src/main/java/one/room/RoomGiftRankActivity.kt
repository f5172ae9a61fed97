/*
 * Shows the room's gift rank for the room id in INTENT_ROOM_ID. getLayoutId returns 0, so init
 * builds a scrolling column in code and requests chat.room.gift.rank. The result arrives as a
 * JSONArray, and each entry becomes one text row numbered from 1 by its position. If the request
 * fails, the page shows the server's message and the column stays empty.
 */
package one.room

import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.module.BaseActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/** The room's gift rank (INTENT_ROOM_ID): who sent the room the most gifts, from the server. */
class RoomGiftRankActivity : BaseActivity() {

    /**
     * Keeps the column so the response callback can append rows to it after init returns.
     */
    private var list: LinearLayout? = null

    override fun getLayoutId(): Int = 0

    override fun init() {
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
        }
        list = column
        setDefineContentView(ScrollView(this).apply { addView(column) })
        val request = ApiRequest.RequestBuilder()
        request.setPath("chat.room.gift.rank").setHost(AppConfig.ApiEndpoints.baseUrl)
        request.addParam("roomId", intent?.getStringExtra("INTENT_ROOM_ID"))
        HttpClient.getInstance().send(request, object : ResponseCallback<JSONArray>() {
            override fun onSuccess(response: JSONObject?, data: JSONArray?) {
                // Entries that are not JSON objects are skipped, but they still use up their
                // number. With the entries [object, 5, object], the rows read "1." and "3.". A
                // null array adds no rows.
                data?.forEachIndexed { i, item ->
                    val row = item as? JSONObject ?: return@forEachIndexed
                    list?.addView(TextView(this@RoomGiftRankActivity).apply {
                        // A missing nickname shows as empty text, and getLongValue shows a missing
                        // amount as 0. For example, nickname "A" with amount 30 in first place
                        // reads "1. A  30".
                        text = "${i + 1}. ${row.getString("nickname") ?: ""}  ${row.getLongValue("amount")}"
                        setPadding(0, 12, 0, 12)
                    })
                }
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
