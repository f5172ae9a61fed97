package one.groupcategory

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.chat.R
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * The user's name card in a group (the fleet detail page's 我在本车队的昵称): the name the group shows the user by,
 * given as INTENT_CIRCLE_OLD_NAME_CARD for the group INTENT_CIRCLE_ID; the one saved goes back as "circleNameCard".
 * GroupNoticeEditActivity edits the group's announcement the same way.
 */
open class NameCardActivity : BaseActivity() {

    protected var groupId: String? = null
    protected lateinit var input: EditText

    override fun getLayoutId(): Int = R.layout.activity_group_text_edit

    override fun init() {
        groupId = intent.getStringExtra(groupIdKey())
        val titleBar = TitleBarHelper(findViewById<android.view.View>(R.id.title_bar))
        titleBar.setBackListener { finish() }
        titleBar.setTitle(getString(titleRes()))
        input = findViewById<EditText>(R.id.groupTextInput)!!
        input.setText(intent.getStringExtra(oldTextKey()))
        input.setHint(hintRes())
        findViewById<TextView>(R.id.groupTextSave)!!.setOnClickListener { save(input.text.toString().trim()) }
    }

    protected open fun groupIdKey() = "INTENT_CIRCLE_ID"

    protected open fun oldTextKey() = "INTENT_CIRCLE_OLD_NAME_CARD"

    protected open fun resultKey() = "circleNameCard"

    protected open fun titleRes() = R.string.group_name_card_title

    protected open fun hintRes() = R.string.group_name_card_hint

    /** The request that keeps the text: the member's setting in the group. */
    protected open fun request(text: String): RequestBuilder {
        val builder = RequestBuilder()
        builder.setPath("group.chat.member.group.setting").setHost(AppConfig.ApiEndpoints.CHAT_HOST)
        builder.put("groupId", groupId)
        builder.put("groupNickname", text)
        return builder
    }

    protected open fun save(text: String) {
        HttpClient.getInstance().execute(request(text), object : ResponseCallback<Any>() {
            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }

            override fun onSuccess(response: JSONObject?, data: Any?) {
                setResult(RESULT_OK, Intent().putExtra(resultKey(), text))
                finish()
            }
        }.useDependLifecycleOwner(true, this))
    }
}
