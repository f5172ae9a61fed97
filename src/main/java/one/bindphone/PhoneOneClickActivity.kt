/*
 * Drives a one-tap phone binding screen. Once permissions are granted, it asks the one-key login
 * SDK for phone info, opens the SDK's authorisation page with a bind theme, and posts the returned
 * token to the server to bind the number. SDK callbacks arrive through listener fields and lambdas
 * that forward to static helpers in the companion, and those helpers call back into instance
 * methods such as onLoginResult and handleOneKeyLoginResult. A 10-second timeout runnable and a
 * 100 ms retry runnable, both posted on rootView, bring the title image back when the SDK path
 * fails. Every method and setter first calls PatchProxy.proxy and returns without running its own
 * body when the result reports isSupported.
 */
package one.bindphone

import me.gardavo.venus.base.http_v2.ApiRequest

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import event.BindEvent
import me.venus.WeApplicationContext
import me.gardavo.venus.base.databinding.ActivityPhoneBindingBinding
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.SpUtil
import me.gardavo.venus.lib.onekeylogin.OneKeyLoginHelper
import me.gardavo.venus.lib.onekeylogin.uitl.OneKeyLoginUi
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.vm.PhoneOneClickVM
import kotlin.math.abs

class PhoneOneClickActivity : BaseMVVMDefineActivity<PhoneOneClickVM, ActivityPhoneBindingBinding>() {

    /**
     * Static helpers that take the activity as an explicit argument, so the lambdas and listeners
     * below can route into private instance behaviour with a plain call.
     */
    companion object {
        /**
         * Passed to every PatchProxy.proxy call in the outer class; the nested BindPhoneCallback
         * keeps its own separate field of the same name.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        internal fun navigateToBindPhone(
            activity: PhoneOneClickActivity,
            v: View?
        ) {
            // The argument values, their classes and Void.TYPE describe this signature to the
            // proxy. Here true with a null receiver marks a static call, whereas instance methods
            // pass false with this.
            if (PatchProxy.proxy(
                    arrayOf(activity, v),
                    null,
                    changeQuickRedirect,
                    true,
                    136028,
                    arrayOf(PhoneOneClickActivity::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Opens BindPhoneActivity without finishing this page, so it stays on the back stack.
            val intent = Intent(activity, BindPhoneActivity::class.java)
            intent.putExtra("bindPhoneCode", true)
            activity.startActivity(intent);
        }

        internal fun forwardLoginResult(activity: PhoneOneClickActivity, code: Int, result: String?) {
            if (PatchProxy.proxy(
                    arrayOf(activity, code, result),
                    null,
                    changeQuickRedirect,
                    true,
                    136026,
                    arrayOf(
                        PhoneOneClickActivity::class.java,
                        Int::class.javaPrimitiveType!!,
                        String::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            activity.onLoginResult(code, result)
        }

        internal fun onLoginTimeout(activity: PhoneOneClickActivity) {
            if (PatchProxy.proxy(
                    arrayOf(activity),
                    null,
                    changeQuickRedirect,
                    true,
                    136024,
                    arrayOf(PhoneOneClickActivity::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The timeout fires 10 s after startOneKeyLogin, and the page may already be closing
            // by then.
            if (activity.isFinishing) {
                return
            }
            // Only an SDK that never initialised makes the timeout clear the loading dialog and
            // show the title image. Otherwise the timeout does nothing, and the dialog is left to
            // onLoginResult.
            if (!OneKeyLoginHelper.getInstance().isInitSucceeded) {
                activity.hideLoadingDialog()
                activity.showTitleImage()
            }
        }

        internal fun closePage(activity: PhoneOneClickActivity, v: View?) {
            if (PatchProxy.proxy(
                    arrayOf(activity, v),
                    null,
                    changeQuickRedirect,
                    true,
                    136029,
                    arrayOf(PhoneOneClickActivity::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Shows a toast with the literal text finish before closing the page.
            AppCommonUtils.showToast("finish")

            activity.finish()
        }

        internal fun forwardAuthResult(activity: PhoneOneClickActivity, code: Int, result: String?) {
            if (PatchProxy.proxy(
                    arrayOf(activity, code, result),
                    null,
                    changeQuickRedirect,
                    true,
                    136027,
                    arrayOf(
                        PhoneOneClickActivity::class.java,
                        Int::class.javaPrimitiveType!!,
                        String::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            activity.handleOneKeyLoginResult(code, result)
        }

        internal fun onPhoneInfoResult(activity: PhoneOneClickActivity, code: Int, result: String?) {
            if (PatchProxy.proxy(
                    arrayOf(activity, code, result),
                    null,
                    changeQuickRedirect,
                    true,
                    136030,
                    arrayOf(
                        PhoneOneClickActivity::class.java,
                        Int::class.javaPrimitiveType!!,
                        String::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // 1022 is the only code that continues. It applies the bind theme built from the
            // application context, then opens the auth page with both listener fields, so their
            // results reach onLoginResult and handleOneKeyLoginResult. Any other code goes to
            // onLoginResult with -1, which hides the loading dialog and schedules the title image.
            if (1022 == code) {
                OneKeyLoginManager.getInstance()
                    .setAuthThemeConfig(OneKeyLoginUi.buildBindOtherConfig(activity.applicationContext), null)
                OneKeyLoginManager.getInstance().openLoginAuth(false, activity.authListener, activity.loginListener)
            } else {
                activity.onLoginResult(-1, "")
            }
        }

        internal fun onBackClicked(activity: PhoneOneClickActivity, v: View?) {
            if (PatchProxy.proxy(
                    arrayOf(activity, v),
                    null,
                    changeQuickRedirect,
                    true,
                    136023,
                    arrayOf(PhoneOneClickActivity::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            activity.onBack()
        }


        /**
         * Runs from retryRunnable 100 ms after scheduleShowImage. The isFinishing check stops it
         * touching a page that is being closed.
         */
        internal fun showTitleImageIfAlive(activity: PhoneOneClickActivity) {
            if (PatchProxy.proxy(
                    arrayOf(activity),
                    null,
                    changeQuickRedirect,
                    true,
                    136025,
                    arrayOf(PhoneOneClickActivity::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (activity.isFinishing) {
                return
            }

            activity.showTitleImage()
        }
    }

    /**
     * Built in initView2; until then it is null, so showTitleImage and hideTitleImage do nothing.
     */
    var titleBar: TitleBarHelper? = null

    /**
     * Posted on rootView by startOneKeyLogin with a 10000 ms delay and removed in
     * releaseResources.
     */
    var timeoutRunnable = Runnable {
        onLoginTimeout(this)
    }
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    136011,
                    arrayOf(Runnable::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
        }

    /**
     * Posted on rootView by scheduleShowImage with a 100 ms delay.
     */
    var retryRunnable = Runnable {
        showTitleImageIfAlive(this)
    }
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    136013,
                    arrayOf(Runnable::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
        }

    /**
     * Receives the result of opening the SDK auth page and hands it to onLoginResult, where 1000
     * hides the title image and any other code schedules it to reappear.
     */
    private val authListener = OpenLoginAuthListener { code, result ->
        forwardLoginResult(this, code, result)
    }

    /**
     * Receives the one-key login result from the auth page and hands it to
     * handleOneKeyLoginResult, which extracts the token.
     */
    private val loginListener = OneKeyLoginListener { code, result ->
        forwardAuthResult(this, code, result)
    }

    /**
     * A click opens BindPhoneActivity through navigateToBindPhone.
     */
    var backClickListener = View.OnClickListener {
        navigateToBindPhone(this, it)
    }
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    136017,
                    arrayOf(View.OnClickListener::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
        }

    /**
     * A click shows a toast and finishes the page through closePage.
     */
    var finishClickListener = View.OnClickListener {
        closePage(
            this,
            it
        )
    }
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    136018,
                    arrayOf(View.OnClickListener::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
        }

    fun handleOneKeyLoginResult(code: Int, result: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(code, result),
                this,
                changeQuickRedirect,
                false,
                136015,
                arrayOf(Int::class.javaPrimitiveType!!, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Returns early when httpContextIsFinish reports true, so no request or UI change follows.
        if (httpContextIsFinish()) {
            return
        }
        // On 1000 the SDK's own loading indicator is turned off before the token is read.
        if (1000 == code) {
            // 拉取成功，sdk隐藏授权页的loading需要关闭, 然后开发者需要发自己的服务端进行业务自验证
            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
            var token: String? = null
            try {
                // A malformed result, or one without a token, leaves token null because exceptions
                // are caught and printed. In that case nothing further happens: no request is sent
                // and no toast is shown.
                val resultJson = JSON.parseObject(result)
                token = resultJson.getString("token")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!TextUtils.isEmpty(token)) {
                // The last submit time is kept under oneKeyLoginTime, with 0 when absent, so the
                // first attempt always passes. For example, last 5000 and now 5600 gives 600,
                // which shows the too-frequent toast; now 6200 gives 1200, which stores 6200 and
                // binds. abs also lets a stored time later than now pass once the gap exceeds
                // 1000.
                val lastRequestTime = SpUtil.getLong("oneKeyLoginTime", 0)
                val now = System.currentTimeMillis()
                // 一秒内重复回调的 token 不再提交
                if (abs(now - lastRequestTime) > 1000) {
                    SpUtil.putLong("oneKeyLoginTime", now)
                    bindPhoneWithToken(token)
                } else {
                    AppCommonUtils.showToastRes(UserRes.StringRes2.oneKeyLoginTooFrequent)
                }

            }
        } else {
            // On failure it hides the SDK loading, calls closeBuildin on the helper, and shows the
            // title image again after 100 ms.
            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
            OneKeyLoginHelper.getInstance().closeBuildin()
            scheduleShowImage()
        }
    }


    override fun initView2(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                136009,
                arrayOf(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The back button of the title bar routes through onBackClicked to onBack.
        titleBar = TitleBarHelper(findViewById(UserRes.ViewIds.titleBarContainer))
        titleBar?.setOnBackClickListener {
            onBackClicked(
                this,
                it
            )
        }
    }

    /**
     * The login flow starts only from here, after super.afterPermission has run.
     */
    override fun afterPermission() {

        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                136012,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.afterPermission()
        startOneKeyLogin()
    }

    override fun getLayoutId() = UserRes.LayoutIds.phoneOneClickLayout

    /**
     * Handles results from the auth listener and the failure codes -1 and -2. The loading dialog
     * is always hidden first, and then 1000 hides the title image while every other code schedules
     * it to reappear.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onLoginResult(code: Int, result: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(code, result),
                this,
                changeQuickRedirect,
                false,
                136020,
                arrayOf(Int::class.javaPrimitiveType!!, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Returns early when httpContextIsFinish reports true.
        if (httpContextIsFinish()) {
            return
        }
        hideLoadingDialog()
        if (1000 == code) {
            hideTitleImage()
        } else {
            scheduleShowImage()
        }
    }

    /**
     * Removes only the pending timeout; a posted retryRunnable is not cancelled here.
     */
    override fun releaseResources() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                136010,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        rootView?.removeCallbacks(timeoutRunnable)
    }

    private fun startOneKeyLogin() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                136019,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The loading dialog shown here is hidden by onLoginResult or, if the SDK never
        // initialised, by onLoginTimeout.
        showLoadingDialog()
        if (OneKeyLoginHelper.getInstance().isInitSucceeded) {
            OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
                onPhoneInfoResult(this, code, result)
            }
        } else {
            // Without SDK initialisation there is no phone info request, and -2 makes
            // onLoginResult hide the dialog and schedule the title image.
            onLoginResult(-2, "")
        }
        // Posted in both branches, so the -2 path also gets the 10 s check, which shows the title
        // image again because init failed.
        rootView?.postDelayed(timeoutRunnable, 10000)
    }

    /**
     * Does nothing when rootView is null; otherwise the title image appears 100 ms later through
     * showTitleImageIfAlive.
     */
    private fun scheduleShowImage() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                136014,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        rootView?.postDelayed(retryRunnable, 100)
    }

    private fun showTitleImage() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                136021,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        titleBar?.titleImage?.visibility = View.VISIBLE
    }

    private fun hideTitleImage() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                136022,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        titleBar?.titleImage?.visibility = View.GONE
    }

    /**
     * Sends the one-key token with a fixed appId and the device id from WeApplicationContext to
     * the bind API. The outcome is reported by BindPhoneCallback, not returned here.
     */
    private fun bindPhoneWithToken(token: String?) {
        if (PatchProxy.proxy(
                arrayOf(token),
                this,
                changeQuickRedirect,
                false,
                136016,
                arrayOf(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val parameter = ApiRequest.RequestBuilder()
        parameter.setApi("userinfo.bindphone.oneKey")
            .param("appId", "OY3CViUI")
            .param("token", token)
            .param("shumengDeviceId", WeApplicationContext.getShumengDeviceId(true))
        // The callback is configured with useLoading(true) and useDependContext(true, this) before
        // the request is issued.
        val callback: ResponseCallback<*> =
            BindPhoneCallback().useLoading(true).useDependContext(true, this)
        HttpClient.getInstance().request(parameter, callback)
    }

    /**
     * Turns the bind response into user feedback: a failure shows the server message, and a
     * success shows a toast and posts a BindEvent.
     */
    internal class BindPhoneCallback : ResponseCallback<Any>() {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        @Throws(Exception::class)
        override fun onFail(
            jsonObject: JSONObject,
            errorCode: Int,
            errorMsg: String
        ) {
            if (PatchProxy.proxy(
                    arrayOf(jsonObject, errorCode, errorMsg),
                    this,
                    changeQuickRedirect,
                    false,
                    136032,
                    arrayOf(
                        JSONObject::class.java,
                        Int::class.javaPrimitiveType!!,
                        String::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Shows errorMsg exactly as the server returned it; the page stays open.
            AppCommonUtils.showToast(errorMsg)
        }

        @Throws(Exception::class)
        public override fun onSuccess(jsonObject: JSONObject, data: Any?) {
            if (PatchProxy.proxy(
                    arrayOf(jsonObject, data),
                    this,
                    changeQuickRedirect,
                    false,
                    136031,
                    arrayOf(JSONObject::class.java, Any::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // When data is absent, ?. leaves phone null instead of throwing, so the success toast
            // and event still follow.
            val jsonData = jsonObject.getJSONObject("data")
            val phone = jsonData?.getString("phone")
            AppCommonUtils.showToastRes(UserRes.StringRes2.bindPhoneSuccess)
            // The event carries false and a fixed label, so listeners on EventBus learn the
            // binding finished.
            EventBus.post(BindEvent(false, "\u4e00\u952e\u7ed1\u5b9a"))
        }
    }

}
