/*
 * Sends the user's application for the blind date type the apply page passed in. getLayoutId
 * returns 0, and init builds the screen in code as a padded column holding one tappable text.
 * Tapping the text calls submit with the type, which posts chatroom.blinddate.apply.submit. On
 * success it shows a confirmation toast and closes the page; on failure it shows the server's
 * message and the page stays open.
 */
package one.room

import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.module.BaseActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/** Sends the user's application to host the blind date play of the type the apply page passed. */
class BlindDateApplySubmitActivity : BaseActivity() {

    override fun getLayoutId(): Int = 0

    override fun init() {
        // getIntExtra's own default of 0 covers a missing extra, and the outer ?: 0 covers a null
        // intent, so applyType is 0 in both cases.
        val applyType = intent?.getIntExtra(BlindDateApplyActivity.EXTRA_APPLY_TYPE, 0) ?: 0
        val column = LinearLayout(this)
        column.orientation = LinearLayout.VERTICAL
        column.setPadding(48, 48, 48, 48)
        column.addView(TextView(this).apply {
            text = "提交申请"
            setPadding(0, 32, 0, 32)
            // The type is read once in init and captured by the click listener, so each submit
            // sends the same value.
            setOnClickListener { submit(applyType) }
        })
        // The column is set as the content view here instead of a layout resource.
        setDefineContentView(column)
    }

    private fun submit(applyType: Int) {
        val request = ApiRequest.RequestBuilder()
        request.setPath("chatroom.blinddate.apply.submit").setHost(AppConfig.ApiEndpoints.baseUrl)
        request.addParam("type", applyType)
        HttpClient.getInstance().send(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToast("申请已提交")
                finish()
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
