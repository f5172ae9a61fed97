/*
 * Runs a screen that checks a verification code sent to the phone number from
 * UserSessionHelper.getBindPhone() and, if the code passes, returns a positive result to the
 * caller. init wires everything in a fixed order: back navigation, the countdown helper for the
 * get-code view, a watcher that gates the submit button, click handling, and the masked phone
 * label. A tap on get-code goes through codeHelper. A tap on submit posts "phone.code.verify" with
 * the same phone, area code and "youth_verify" type. The screen closes with RESULT_OK only when
 * the server answers errCode 0.
 */
package one.bindphone

import me.gardavo.venus.base.http_v2.ApiRequest

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.alibaba.fastjson.JSONObject

import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.LogUtil
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.CountdownHelper2
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.R

class CloseYouthModeActivity : BaseActivity(), View.OnClickListener {
    /**
     * A fixed area code, used both when sending the code and when verifying it, so the two
     * requests always agree.
     */
    private val defaultAreaCode: String
        get() = "86"

    /**
     * Assigned in initCode during init. Any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var codeHelper: CountdownHelper2

    override fun getLayoutId(): Int {
        return R.layout.activity_close_youth_mode
    }

    override fun init() {
        initView()
    }

    /**
     * initCode runs before initSubmit, so codeHelper exists before the get-code view can dispatch
     * a click to requestVerifyCode.
     */
    private fun initView() {
        titleBar()
        initCode()
        initEdit()
        initSubmit()
        initPhoneTip()
    }

    private fun titleBar() {
        TitleBarHelper(findViewById(R.id.title_bar)).setOnBackClickListener({ _ ->
            AppCommonUtils.hideKeyboardForActivity(this@CloseYouthModeActivity)
            onBack()
        })
    }


    private fun initCode() {
        // The helper receives the same tv_get_code view that initSubmit later registers with this
        // activity as its click listener.
        codeHelper = CountdownHelper2(this, findViewById(R.id.tv_get_code))
    }


    private fun initEdit() {
        findViewById<EditText>(R.id.et_code)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i2: Int,
                i3: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i2: Int,
                i3: Int
            ) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Submit is enabled only at 6 or more characters. For example, "12345" leaves it
                // disabled and "123456" enables it.
                findViewById<Button>(R.id.btn_submit)!!.isEnabled = editable.length >= 6
            }
        })
    }

    private fun initSubmit() {
        findViewById<TextView>(R.id.tv_get_code)!!.setOnClickListener(this)
        findViewById<Button>(R.id.btn_submit)!!.setOnClickListener(this)
    }

    private fun initPhoneTip() {
        // replaceRange(3, 7) needs at least 7 characters or it throws IndexOutOfBoundsException.
        // For example, "13812345678" becomes "138****5678".
        val mobilePhone = UserSessionHelper.getBindPhone()
        // Mask the middle digits of the bound phone number
        val replaceMobile =
            mobilePhone.replaceRange(3, 7, "****").toString()
        findViewById<TextView>(R.id.tv_phone)!!.text = replaceMobile
    }

    override fun onClick(v: View?) {
        // The clicked view is matched against fresh findViewById lookups. Any other view is
        // ignored.
        if (v == findViewById<View>(R.id.tv_get_code)) {
            requestVerifyCode()
        } else if (v == findViewById<View>(R.id.btn_submit)) {
            verifyCode()
        }
    }

    private fun requestVerifyCode() {
        val phone: String = UserSessionHelper.getBindPhone()
        // The "youth_verify" type here must match the type that verifyCode sends.
        codeHelper.sendVerifyCode(phone, defaultAreaCode, "youth_verify", 60)
    }

    private fun verifyCode() {
        val request = ApiRequest.RequestBuilder()
        val phone: String = UserSessionHelper.getBindPhone()
        val trim = findViewById<TextView>(R.id.et_code)!!.text.toString().trim()
        // After trimming, whitespace-only input sends no request, even if it enabled the button.
        if (TextUtils.isEmpty(trim)) {
            return
        }
        val areaCode = defaultAreaCode
        request.api("phone.code.verify")
            .addParam("phone", phone)
            .addParam("Code", trim)
            .addParam("areaCode", areaCode)
            .addParam("v", "12.19")
            .addParam("type", "youth_verify")

        HttpClient.getInstance().send(request, object : ResponseCallback<Any?>() {
            override fun onSuccess(result: JSONObject?, data: Any?) {
                LogUtil.log("CloseYongModelByPhoneActivity", result?.toString())
                // A response without errCode does nothing: no toast and no finish. errCode 0
                // finishes the screen, and any other value shows errMsg.
                if (result != null && result.containsKey("errCode")) {
                    val errCode = result.getIntValue("errCode")
                    if (errCode == 0) {
                        finishWithResult()
                    } else {
                        AppCommonUtils.showToast(result.getString("errMsg"))
                    }
                }
            }

            override fun onFail(result: JSONObject?, code: Int, msg: String?) {
                // On failure the screen stays open and shows the message passed to onFail.
                AppCommonUtils.showToast(msg)
            }
        }.useLoading(true).useDependContext(true, this))
    }

    private fun finishWithResult() {
        setResult(
            RESULT_OK,
            Intent().also {
                // The caller sees RESULT_OK together with the boolean extra "result" set to true.
                it.putExtra("result", true)
            }
        )
        finish()
    }
}
