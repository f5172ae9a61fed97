/*
 * Manages a login area anchored to the bottom of a host FrameLayout, showing either a loading
 * panel or a phone-number panel. Each show call clears the container and adds one view, which is
 * inflated on first use and reused after that. Most click handlers first check the agreement
 * checkbox, then close the one-key auth page, post an event, switch panels or route to another
 * screen. The phone panel restores the last area code and number from SpUtil, and saves them again
 * before routing to code entry. The host must forward onActivityResult so the country picker's
 * choice reaches areaCodeView.
 */
package me.gardavo.venus.module.login.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.therouter.TheRouter
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.app.event.OneKeyLoginReturnEvent
import me.gardavo.venus.base.model.user.CountryCode
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.PhoneUtils
import me.venus.base.util.SpUtil
import me.gardavo.venus.lib.onekeylogin.OneKeyLoginHelper
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.login.LoginRes
import one.bindphone.DimCountryCodeActivity
import org.greenrobot.eventbus.EventBus

/**
 * Every panel goes into rootView; activity is used only to launch the country picker and to hide
 * the keyboard.
 */
class LoginOptionsPanel(rootView: FrameLayout, activity: BaseActivity?) {

    var container: FrameLayout = rootView
    var activity: BaseActivity? = activity
    private var loadingAnimationView: LottieAnimationView? = null
    /**
     * Never assigned in this class, so the host sets it; a null checkbox lets every agreement gate
     * pass, because only an unchecked box returns early.
     */
    var agreementCheckBox: CheckBox? = null
    var loginTipView: View? = null
    var phoneEditText: EditText? = null
    var areaCodeView: TextView? = null
    private var loadingView: View? = null
    private var phoneLoginView: View? = null
    /**
     * Called from the agreement layout's click, and only after the click passes the throttle and
     * agreement checks.
     */
    var onAgreeClickListener: View.OnClickListener? = null
    /**
     * Never set to true here; navigation actions clear it, and so does any edit that leaves the
     * field non-empty.
     */
    var refreshInput = false

    /**
     * Trims the text and strips every space, so " 138 0000 1111 " becomes "13800001111".
     */
    private val phoneNumber: String
        get() = phoneEditText?.text.toString().trim().replace(" ", "")

    val countryCode: String?
        get() = if (TextUtils.isEmpty(areaCodeView?.text)) "86" else areaCodeView?.text.toString().replace("+", "")

    private val context: Context
        get() = container.context

    /**
     * The empty check runs first, so an empty field shows phone_empty and never reaches
     * PhoneUtils.
     */
    private fun validatePhoneInput(): Boolean {
        if (TextUtils.isEmpty(phoneNumber)) {
            AppCommonUtils.showToastRes(LoginRes.ErrorCode.phone_empty)
            return false
        }
        if (!PhoneUtils.isValidPhone(countryCode, phoneNumber)) {
            AppCommonUtils.showToastRes(LoginRes.ErrorCode.phone_invalid)
            return false
        }
        return true
    }

    /**
     * Stops and hides only the animation; loadingView and the container stay visible.
     */
    fun hideLoadingView() {
        loadingAnimationView?.run{
            if (isAnimating) {
                cancelAnimation()
            }
        }
        loadingAnimationView?.visibility = View.GONE
    }

    fun showLoadingPanel() {
        if (loadingView == null) {
            // Inflated without a parent, so layout params are set by hand below.
            loadingView = LayoutInflater.from(context).inflate(LoginRes.LayoutRes.loading_panel, null)
        }
        val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.BOTTOM
        loadingView?.layoutParams = layoutParams

        val loadingLayoutByPass: View? = loadingView?.findViewById(LoginRes.IdRes.layout_bypass)
        val loadingOtherWayBack: View? = loadingView?.findViewById(LoginRes.IdRes.login_half)

        loadingAnimationView = loadingView?.findViewById(LoginRes.IdRes.loading_animation)
        loadingAnimationView?.visibility = View.VISIBLE
        loadingAnimationView?.run {
            if (!isAnimating) {
                playAnimation()
            }
        }
        // The bypass button switches to the phone panel, and login_half routes to the half-screen
        // login.
        loadingLayoutByPass?.setOnClickListener { onOneKeyLoginClick(it) }
        loadingOtherWayBack?.setOnClickListener { onOneKeyLoginHalfClick(it) }
        // Clearing first keeps a single panel in the container when switching between loading and
        // phone views.
        container.removeAllViews()
        container.addView(loadingView)
        container.visibility = View.VISIBLE
    }

    fun showPhoneLoginPanel(noAutoLogin: Boolean) {
        // The view is reused, so this flag limits adding the TextWatcher to the first show;
        // without it, repeated calls would stack watchers.
        val firstShow = phoneLoginView == null
        if (phoneLoginView == null) {
            phoneLoginView = LayoutInflater.from(context).inflate(LoginRes.LayoutRes.phone_login_panel, null)
        }

        val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.BOTTOM
        phoneLoginView?.layoutParams = layoutParams

        // These lookups run on every call, but after the first show they return the same views.
        areaCodeView = phoneLoginView?.findViewById(LoginRes.IdRes.area_code)
        phoneEditText = phoneLoginView?.findViewById(LoginRes.IdRes.phone_input)
        loginTipView = phoneLoginView?.findViewById(LoginRes.IdRes.login_tip)

        val agreementLayout: View? = phoneLoginView?.findViewById(LoginRes.IdRes.agreement_layout)
        val loginLayout: View? = phoneLoginView?.findViewById<TextView>(LoginRes.IdRes.phone_login)
        val loginLayoutHalf: View? = phoneLoginView?.findViewById(LoginRes.IdRes.login_half)
        val loginClearBtn: View? = phoneLoginView?.findViewById(LoginRes.IdRes.clear_phone)

        // Each show overwrites the fields with the values saved by onPhoneLoginClick, defaulting
        // to "+86" and an empty number.
        val areaCode = SpUtil.getString("PREF_PHONE_LOGIN_AREACODE", "+86")
        val phone = SpUtil.getString("PREF_PHONE_LOGIN_PHONE", "")

        areaCodeView?.text = areaCode
        phoneEditText?.setText(phone)
        // These params are read here and written back unchanged further down.
        val tipParams = loginTipView?.layoutParams
        val btnParams = loginLayoutHalf?.layoutParams as ViewGroup.MarginLayoutParams?

        if (noAutoLogin) {
            agreementLayout?.visibility = View.VISIBLE
        } else {
            agreementLayout?.visibility = View.INVISIBLE
        }

        loginTipView?.layoutParams = tipParams
        loginLayoutHalf?.layoutParams = btnParams

        agreementLayout?.setOnClickListener { onAgreeViewClick(it) }
        if (firstShow) phoneEditText?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(editable: Editable?) {
                        // Typing "1" shows the clear button, and deleting back to "" hides it
                        // again.
                        loginClearBtn?.visibility = if ((editable?.length ?: 0) > 0) View.VISIBLE else View.GONE
                        if ((editable?.length ?: 0) > 0) {
                            refreshInput = false
                        }
                    }
                })
        loginClearBtn?.setOnClickListener { onClearPhoneClick(it) }
        areaCodeView?.setOnClickListener { onCountryCodeClick(it) }
        loginLayout?.setOnClickListener { onPhoneLoginClick(it) }
        loginLayoutHalf?.setOnClickListener { onLoginHalfClick(it) }

        container.removeAllViews()
        container.addView(phoneLoginView)
        container.visibility = View.VISIBLE
    }

    fun showLoginTip() {
        loginTipView?.visibility = View.VISIBLE
    }

    fun hideLoginTip() {
        loginTipView?.visibility = View.GONE
    }

    /**
     * Reacts only to RESULT_OK for REQUEST_COUNTRY_CODE; if there is no CountryCode extra, the
     * area text is set to null.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_COUNTRY_CODE) {
            areaCodeView?.text = (data?.getSerializableExtra("INTENT_COUNTRY_CODE") as CountryCode?)?.areaCode
        }
    }

    /**
     * Closes the auth page and posts OneKeyLoginReturnEvent before swapping in the phone panel
     * with the agreement row hidden.
     */
    private fun onOneKeyLoginClick(view: View) {
        if (agreementCheckBox?.isChecked == false) {
            AppCommonUtils.showToastRes(LoginRes.ErrorCode.agreement_unchecked)
            return
        }
        refreshInput = false
        OneKeyLoginHelper.getInstance().closeAuthPage()
        EventBus.getDefault().post(OneKeyLoginReturnEvent())
        showPhoneLoginPanel(false)
    }

    /**
     * Runs the same agreement gate and auth-page teardown as onOneKeyLoginClick, but routes to the
     * half-screen login instead of showing the phone panel.
     */
    private fun onOneKeyLoginHalfClick(view: View) {
        if (agreementCheckBox?.isChecked == false) {
            AppCommonUtils.showToastRes(LoginRes.ErrorCode.agreement_unchecked)
            return
        }
        refreshInput = false
        OneKeyLoginHelper.getInstance().closeAuthPage()
        EventBus.getDefault().post(OneKeyLoginReturnEvent())
        TheRouter.build("/login/xloginHalf").navigation()
    }

    private fun onLoginHalfClick(view: View) {
        // DensityUtil.isValidClick throttles repeated taps on the same view.
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        if (agreementCheckBox?.isChecked == false) {
            AppCommonUtils.showToastRes(LoginRes.ErrorCode.agreement_unchecked)
            return
        }
        refreshInput = false
        TheRouter.build("/login/xloginHalf").navigation()
    }

    private fun onAgreeViewClick(view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        if (agreementCheckBox?.isChecked == false) {
            AppCommonUtils.showToastRes(LoginRes.ErrorCode.agreement_unchecked)
            return
        }
        onAgreeClickListener?.onClick(view)
    }

    /**
     * Checks run in this order: throttle, agreement, phone validation, then the request-time gap;
     * any failure returns before anything is saved.
     */
    private fun onPhoneLoginClick(view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        if (agreementCheckBox?.isChecked == false) {
            AppCommonUtils.showToastRes(LoginRes.ErrorCode.agreement_unchecked)
            return
        }
        if (!validatePhoneInput()) {
            return
        }
        // Reject the request while the server time is within 2 s of the stored timestamp
        if (Math.abs(ConfigTable.config.currentServerTimeStamp - WeApplicationContext.getInstance().lastRequestTime) < 2000L) {
            // For example, a server time of 10000 and a last request time of 8500 differ by 1500
            // ms, so this toast shows and nothing is saved or routed.
            AppCommonUtils.showToast("请您稍等一会再重试")
            return
        }
        refreshInput = false
        // The saved area code keeps its "+", which showPhoneLoginPanel restores as is, while the
        // route argument uses countryCode with the "+" removed.
        val areaCode: String = areaCodeView?.text.toString().trim()
        SpUtil.putString("PREF_PHONE_LOGIN_AREACODE", areaCode)
        SpUtil.putString("PREF_PHONE_LOGIN_PHONE", phoneNumber)
        ShushuTracker.track("5")
        AppCommonUtils.hideKeyboard(activity)
        // The code-entry route receives the space-free number and the plus-free code, for example
        // "13800001111" and "86".
        TheRouter.build("/login/phoneCode")
            .withString("phone", phoneNumber)
            .withString("countryCode", countryCode)
            .navigation()
    }

    private fun onClearPhoneClick(view: View) {
        // Clearing the text fires the watcher, which hides the clear button; refreshInput is left
        // as it was because the length is 0.
        phoneEditText?.setText("")
    }

    private fun onCountryCodeClick(view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        refreshInput = false
        val intent = Intent(context, DimCountryCodeActivity::class.java)
        // The result comes back through the host activity, which must pass it to onActivityResult
        // here.
        activity?.startActivityForResult(intent, REQUEST_COUNTRY_CODE)
    }

    companion object {
        /**
         * Matched in onActivityResult to pick out the country picker's result.
         */
        const val REQUEST_COUNTRY_CODE = 10125
    }

}
