package me.gardavo.venus.module.user.helper

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.google.android.material.appbar.AppBarLayout
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.event.RefreshCpZoneLeaveMsgEvent
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.common.helper.HintView
import me.gardavo.venus.module.user.R
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import org.greenrobot.eventbus.EventBus

/**
 * The message box at the foot of a CP zone seen by a visitor: quick blessings to pick, a text and
 * "send", which leaves the message on the zone's board. While it is typed in, the header folds
 * away and a tap outside closes the keyboard.
 */
class InputMsgHelper(private val layout: LinearLayout, private val fromUid: Int, private val closeKbView: View) : BaseHelper() {

    private val edit: EditText = layout.requireViewById(R.id.inputMsgEdit)
    private val quick: LinearLayout = layout.requireViewById(R.id.inputMsgQuick)
    private var appBar: AppBarLayout? = null

    init {
        edit.setOnFocusChangeListener { _, focused ->
            closeKbView.visibility = if (focused) View.VISIBLE else View.GONE
            if (focused) appBar?.setExpanded(false)
        }
        closeKbView.setOnClickListener {
            HintView.hide(edit)
            edit.clearFocus()
        }
        layout.requireViewById<View>(R.id.inputMsgSend).setOnClickListener { send() }
    }

    fun setLayout(appBar: AppBarLayout) {
        this.appBar = appBar
    }

    /** The box is for visitors: hidden on the couple's own zone. */
    fun setVisible(isMainPage: Boolean) {
        layout.visibility = if (isMainPage) View.GONE else View.VISIBLE
    }

    /** The quick blessings (the zone's config); a tap puts one in the box. */
    fun updateList(list: List<String>?) {
        quick.removeAllViews()
        list?.forEach { phrase ->
            quick.addView(TextView(layout.context).apply {
                text = phrase
                setPadding(16, 8, 16, 8)
                setOnClickListener {
                    edit.setText(phrase)
                    edit.setSelection(edit.text.length)
                }
            })
        }
    }

    private fun send() {
        val content = edit.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            AppCommonUtils.showToast("请输入留言内容")
            return
        }
        val builder = RequestBuilder().apply {
            setMethod("user.space.message.board.add")
            setHost(AppConfig.ApiEndpoints.USER_HOST)
            addParam("uid", fromUid.toString())
            addParam("content", content)
        }
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(jsonObject: JSONObject?, model: Any?) {
                edit.setText("")
                HintView.hide(edit)
                edit.clearFocus()
                AppCommonUtils.showToast("留言成功")
                EventBus.getDefault().post(RefreshCpZoneLeaveMsgEvent())
            }

            override fun onFail(jsonObject: JSONObject?, errorCode: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useLoading(true))
    }
}
