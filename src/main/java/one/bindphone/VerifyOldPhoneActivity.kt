/*
 * Verifies the user's current phone number before they bind a new one or unbind a third-party
 * account, either by SMS code or by one-key login. initView2 reads the intent extras, sets up the
 * title bar and a 60-second code countdown keyed by bizType, and observes the view model's one-key
 * login event. When that event is true, requestOneKeyLogin fetches phone info, opens the auth page
 * and passes the resulting token to the view model. Failures either open BindPhoneActivity or
 * reveal the hint layout. A self-service unbind entry leads to a routed page or to a name/ID
 * dialog, camera permission and face verification, and fromType selects both the SMS bizType and
 * the verify call that clickNext makes.
 */
package one.bindphone

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.therouter.TheRouter

import me.venus.WeApplicationContext
import me.gardavo.venus.base.databinding.ActivityVerifyOldPhoneBinding
import me.gardavo.venus.base.model.user.CountryCode
import me.gardavo.venus.base.model.user.UserBindPhoneEntranceInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.NumberFormatUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.AuthenticationDialog
import me.gardavo.venus.lib.onekeylogin.OneKeyLoginHelper
import me.gardavo.venus.lib.onekeylogin.uitl.OneKeyLoginUi
import me.gardavo.venus.module.common.helper.CountdownHelper2
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.ui.widget.UserSelfUnbindDialog
import me.gardavo.venus.module.user.vm.VerifyOldPhoneVM

import kotlin.math.abs

class VerifyOldPhoneActivity :
    BaseMVVMDefineActivity<VerifyOldPhoneVM, ActivityVerifyOldPhoneBinding>() {
    var titleBar: TitleBarHelper? = null
    var tipView: TextView? = null
    var codeTimer: CountdownHelper2? = null

    /**
     * Read from "sourceFromType" with default 1; only the value 2 is checked, and it switches the
     * title to the change-bind text and shows the verify tip layout.
     */
    var sourceType: Int? = null
    var entranceInfo: UserBindPhoneEntranceInfo? = null
    var fromType = 0 //1 第三方解绑
    var phoneNum: String? = null


    override fun initView2(savedInstanceState: Bundle?) {
        tipView = findViewById(UserRes.ViewIds.tv_get_code)
        // With no intent, setup stops here, so the title bar, countdown, permissions object and
        // one-key observer are never set up.
        intent?:return
        sourceType = intent.getIntExtra("sourceFromType",1)
        fromType = intent.getIntExtra("fromType", 0)
        entranceInfo = intent.getSerializableExtra("mode") as UserBindPhoneEntranceInfo?
        phoneNum = intent.getStringExtra("num_str")

        titleBar = TitleBarHelper(findViewById<View>(UserRes.ViewIds.title_bar))
        titleBar?.setBackClickListener { onBack() }

        titleBar?.setTitle(
            if (sourceType == 2) UserRes.StringRes2.title_change_bind
            else UserRes.StringRes2.title_verify_old_phone
        )
        if(sourceType == 2){
            findViewById<View>(UserRes.ViewIds.layout_verify_tip)?.visibility = View.VISIBLE
        }

        codeTimer = CountdownHelper2(this, tipView)
        // Passes the same bizType and 60-second length that clickGetCodeView passes to sendCode.
        codeTimer?.resumeCountdown(bizType, 60)

        entranceInfo?.run {
            noticeMsg?.run {
                val tv = findViewById<TextView>(UserRes.ViewIds.tv_notice)
                tv?.text = AppCommonUtils.parseHtml(this@VerifyOldPhoneActivity, this, false)
            }
        }
        phoneNum?.run {
            val tv = findViewById<TextView>(UserRes.ViewIds.tv_old_phone)
            // The number from "num_str" is shown through maskMiddle with arguments 3 and 6 rather
            // than in full.
            tv?.text = NumberFormatUtil.getInstance().maskMiddle(this, 3, 6)
        }

        rxPermissions = RxPermissions(this)

        // Only a true value starts one-key login; false or null emissions are ignored.
        getViewModel().oneKeyLoginEvent().observe(this){
            if(it == true){
                requestOneKeyLogin()
            }
        }
        setupContactText()
    }

    /**
     * Builds the contact line as one spannable whose first word depends on whether self-service
     * unbinding is offered, and colours only the account name.
     */
    private fun setupContactText() {
        val spannable = SpannableStringBuilder()

        val showSelfService = entranceInfo?.selfServiceState == 1
        if (showSelfService) {
            getBinding()?.selfUnbindEntry?.visibility = View.VISIBLE
            getBinding()?.selfUnbindEntry?.setOnClickListener { onUnbindClick(it) }
            spannable.append("或")
        } else {
            getBinding()?.selfUnbindEntry?.visibility = View.GONE //隐藏
            // The builder is still empty here, so inserting at index 0 has the same effect as
            // appending; both branches leave one leading word before the shared text.
            spannable.replace(0, 0, "可")
        }
        spannable.append("联系客服公众号：")
        // start and end bracket exactly the appended account name, so the colour span covers it
        // and nothing else.
        val start = spannable.length
        spannable.append("晴空小站")
        val end = spannable.length
        spannable.append("进行处理")

        val colorSpan = ForegroundColorSpan(
            ContextCompat.getColor(WeApplicationContext.getContext(), UserRes.ColorRes.contact_highlight)
        )
        spannable.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        getBinding()?.tvContactService?.text = spannable
        //去除点击背景颜色
        getBinding()?.tvContactService?.highlightColor =
            ContextCompat.getColor(getContext(), android.R.color.transparent)
        getBinding()?.tvContactService?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onUnbindClick(v: View) {
        // Returns early when isValidClick rejects the view, so a rejected tap opens no dialog.
        if (!DensityUtil.isValidClick(v)) {
            return
        }
        showUnbindDialog()
    }

    private fun showUnbindDialog() {
        val dialog = UserSelfUnbindDialog()
        dialog.setOnChoiceListener(object: UserSelfUnbindDialog.OnUnbindChoiceListener {
            override fun onUnbindChoice(choice: Int) {
                // The dialog is dismissed for every choice; values other than 1 and 2 only close
                // it.
                dialog.dismiss()
                when (choice) {
                    1 -> {
                        //自助功能
                        TheRouter.build("/user/selfUnbinding").navigation()
                    }
                    2 -> showAuthenticationDialog()
                }
            }
        })
        dialog.show(supportFragmentManager, UserSelfUnbindDialog::class.simpleName)
    }


    private fun showAuthenticationDialog() {
        val dialog = AuthenticationDialog()
        // The name and id entered in the dialog are carried through the permission request to face
        // verification.
        dialog.setCallback { name, id ->
            requestCameraPermission(
                name,
                id
            )
        }
        dialog.show(supportFragmentManager, AuthenticationDialog::class.java.simpleName)
    }

    /**
     * 请求相机权限进行认证
     */
    private fun requestCameraPermission(name: String, id: String) {
        runRequestPermission({ permission ->
                onCameraPermissionResult(name, id, permission)
            }, Manifest.permission.CAMERA)
    }

    private fun onCameraPermissionResult(
        name: String,
        id: String,
        permission: Permission
    ) {
        // On grant, the verify service is initialised and built, then handed to the view model
        // before startFaceVerify is called with the name and id.
        if (permission.granted) {
            ServiceFactory.init(application)
            val service = ServiceFactory.create(this)
                .build()
            getViewModel().setVerifyService(service)
            getViewModel().startFaceVerify(name, id)
        } else {
            AppCommonUtils.showToast("操作失败，请前往设置页给应用授权相机权限")
        }
    }

    var rxPermissions: RxPermissions? = null

    //跳转页面
    fun openBindPhoneActivity() {
        val intent = Intent(
            this@VerifyOldPhoneActivity,
            BindPhoneActivity::class.java
        )
        intent.putExtra("bindPhoneCode", true)
        startActivity(intent)
    }

    // 一键登录未初始化成功时，超时后显示提示布局
    var timeoutTask = Runnable {
        if (isFinishing) {
            return@Runnable
        }
        if (false == OneKeyLoginHelper.getInstance().isInitSucceeded()) {
            hideLoadingDialog()
            showHintLayout()
        }
    }

    /**
     * Posted 100 ms after a failed auth result through scheduleShowView; it shows the hint layout
     * unless the activity is finishing.
     */
    var showViewTask = Runnable {
        if (isFinishing) {
            return@Runnable
        }
        showHintLayout()
    }


    private val authListener =
        OpenLoginAuthListener { i, s -> handleOneKeyError(i, s) }

    private val oneKeyListener: OneKeyLoginListener =
        OneKeyLoginListener { i, s ->handleLoginResult(i, s) }

    private fun scheduleShowView() {
        getRootView()?.postDelayed(showViewTask, 100)
    }

    /**
     * The loading dialog shown here is hidden by handleOneKeyError or timeoutTask. The 10-second
     * timeout is posted in both branches, even after an immediate fallback, and releaseResources
     * removes it.
     */
    private fun requestOneKeyLogin() {
        showLoadingDialog()
        if (OneKeyLoginHelper.getInstance().isInitSucceeded()) {
            OneKeyLoginManager.getInstance()
                .getPhoneInfo { i, s ->
                   onPhoneInfoResult(i, s)
                }
        } else {
            // -2 is not 1000, so handleOneKeyError hides the loading dialog and opens
            // BindPhoneActivity.
            handleOneKeyError(-2, "")
        }
        getRootView()?.postDelayed(
            timeoutTask,
            10000L
        )
    }

    fun handleOneKeyError(code: Int, s: String?) {
        // Returns when httpContextIsFinish reports true, so late SDK callbacks neither touch the
        // UI nor start activities.
        if (httpContextIsFinish()) {
            return
        }
        hideLoadingDialog()
        // Code 1000 hides the hint layout. Every other code, including the -1 and -2 sent from
        // this class, opens BindPhoneActivity with bindPhoneCode set.
        if (1000 == code) {
            hideHintLayout()
        } else {
            openBindPhoneActivity()
        }
    }

    private fun onPhoneInfoResult(i: Int, s: String?) {
        // 1022：预取号成功
        if (1022 == i) {
            // The bind-other theme is set before openLoginAuth opens the page; any code other than
            // 1022 falls back through handleOneKeyError with -1.
            OneKeyLoginManager.getInstance()
                .setAuthThemeConfig(OneKeyLoginUi.buildBindOtherConfig(applicationContext), null)
            OneKeyLoginManager.getInstance().openLoginAuth(false, authListener, oneKeyListener)
        } else {
            handleOneKeyError(-1, "")
        }
    }

    /**
     * For code 1000, the token field of the JSON string goes to oneKeyVerify; a parse failure or
     * an empty token only hides the SDK loading view. Any other code closes the auth page and
     * schedules the hint layout.
     */
    fun handleLoginResult(code: Int, s: String?) {
        if (httpContextIsFinish()) {
            return
        }
        if (1000 == code) {
            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
            val token = try {
                JSON.parseObject(s).getString("token")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (!token.isNullOrEmpty()) {
                val lastLoginTime = SpUtil.getLong("oneKeyLoginTime", 0L)
                val curTime = System.currentTimeMillis()
                // Example: with a stored time of 10000 ms and a current time of 10800 ms, the
                // difference of 800 is at most 1000, so the attempt is refused and the stored time
                // is left unchanged. At 11200 ms it passes and 11200 is stored. abs also refuses a
                // stored time up to 1 s in the future.
                if (abs(curTime - lastLoginTime) <= 1000L) { //防止短时间登录
                    AppCommonUtils.showToastRes(UserRes.StringRes2.login_too_frequent)
                    return
                }
                SpUtil.putLong("oneKeyLoginTime", curTime)
                getViewModel().oneKeyVerify(token)
            }
        } else {
            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
            OneKeyLoginHelper.getInstance().closeAuthPage()
            scheduleShowView()
        }
    }

    /**
     * 显示提示布局
     */
    private fun showHintLayout() {
        findViewById<View>(UserRes.ViewIds.layout_hint)?.visibility = View.VISIBLE
    }

    /**
     * 隐藏提示布局
     */
    private fun hideHintLayout() {
        findViewById<View>(UserRes.ViewIds.layout_hint)?.visibility = View.GONE
    }

    var bindClickListener: View.OnClickListener = View.OnClickListener {
        val intent = Intent(this@VerifyOldPhoneActivity, BindPhoneActivity::class.java)
        intent.putExtra("bindPhoneCode", true)
        startActivity(intent)
    }

    fun clickCountry(view: View) {
        // Request code 10121 links this launch to the result handled in onActivityResult.
        startActivityForResult(Intent(this@VerifyOldPhoneActivity,
            DimCountryCodeActivity::class.java),
            10121)
    }

    /**
     * Removes '+' before trimming, whereas countryCode trims control characters first; both turn "
     * +86 " into "86".
     */
    private fun readCountryCode():String{
        val strKey = findViewById<TextView>(UserRes.ViewIds.tv_country_code)?.text.toString()
        return strKey.replace("+","").trim()
    }


    fun clickGetCodeView(view: View){
        // Nothing is sent unless checkPhoneInput accepts the country code and the space-stripped
        // number.
        if (!getViewModel().checkPhoneInput(true, countryCode, phoneNumber)) {
            return
        }
        // Both countdown colours are set to the same resource.
        codeTimer?.setCountdownColors(
            ContextCompat.getColor(this, UserRes.ColorRes.countdown_text),
            ContextCompat.getColor(this, UserRes.ColorRes.countdown_text))
        codeTimer?.sendCode(phoneNumber,
            countryCode, bizType, 60)
    }


    /**
     * Gives "phone_unbind_third" when fromType is 1 and "phone_bind_old" otherwise; used both when
     * resuming and when sending codes.
     */
    val bizType: String
        get() {
          return  if(fromType == 1){
               "phone_unbind_third"
           }else{
               "phone_bind_old"
            }
        }


    fun clickNext(view: View){
        // Input is trimmed before the empty check, so whitespace-only input counts as empty.
        if(findViewById<TextView>(UserRes.ViewIds.et_phone)?.text.toString().trim().isNullOrEmpty()){
            AppCommonUtils.showToast("请输入手机号")
            return
        }

        if(findViewById<TextView>(UserRes.ViewIds.et_code)?.text.toString().trim().isNullOrEmpty()){
            AppCommonUtils.showToast("请输入验证码")
            return
        }

        if(fromType == 1){
            // phoneNumber removes inner spaces, matching the number used in clickGetCodeView.
            getViewModel().verifyForUnbindThird(phoneNumber, code, readCountryCode())
        }else{
            // The country code here comes from readCountryCode, while clickGetCodeView uses
            // countryCode; both strip '+' and surrounding whitespace.
            getViewModel().verifyOldPhone(phoneNumber, code, readCountryCode())
        }
    }

    private val code: String
        get() {
            val strKey = findViewById<TextView>(UserRes.ViewIds.et_code)?.text.toString()
            return strKey.trim()
        }


    override fun getLayoutId(): Int = UserRes.LayoutIds.activity_verify_old_phone

    override fun releaseResources() {
        codeTimer?.run {
            release()
        }
        // Removes the pending 10-second timeout so it cannot run after teardown.
        getRootView()?.removeCallbacks(timeoutTask)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 10121 updates the field; the picked area code replaces
        // whatever country text was shown.
        if (resultCode == RESULT_OK && requestCode == 10121) {
            val item = data?.getSerializableExtra("INTENT_COUNTRY_CODE") as CountryCode
            findViewById<TextView>(UserRes.ViewIds.tv_country_code)?.text = item.areaCode
        }
    }

    val countryCode: String
        get() {
            val strKey = findViewById<TextView>(UserRes.ViewIds.tv_country_code)?.text.toString()
            return strKey.trim { it <= ' ' }.replace("+","")
        }

    /**
     * 电话号码
     */
    val phoneNumber: String
        get() {
            val strKey = findViewById<TextView>(UserRes.ViewIds.et_phone)?.text.toString()
            // Trims surrounding whitespace and control characters, then removes inner spaces, so "
            // 123 4567 " becomes "1234567".
            return strKey.trim { it <= ' ' }.replace(" ","")
        }
}
