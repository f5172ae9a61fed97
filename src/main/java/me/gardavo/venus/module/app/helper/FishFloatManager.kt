/*
 * Shows a dismissable overlay on the activity's root view at most twice, after a delay and a
 * server check. tryShowFloat runs the eligibility checks, sets isShown and posts requestRunnable
 * on the app's main handler for 30 s later. requestFloatInfo then asks the server, and a reply of
 * 1 leads to showFloat. showFloat bumps the persisted show count, attaches the view and posts
 * dismissRunnable for 5 s later. stopTimers cancels both posts and clears isShown, while
 * removeFloatView detaches the view and clears floatView, so a later show inflates a fresh view.
 */
package me.gardavo.venus.module.app.helper

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import cynoZa.LocalCacheKeys

import me.gardavo.one.R
import me.venus.WeApplicationContext
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.venus.base.util.ForegroundState
import me.venus.base.util.LogUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.lib.interactivemic.InteractiveMicManager
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.TipHelper

class FishFloatManager(
    var activity: BaseActivity
) {
    /**
     * Set by tryShowFloat once every check passes; cleared only by stopTimers, never by
     * removeFloatView.
     */
    var isShown: Boolean = false
    /**
     * Non-null from inflation in showFloat until removeFloatView clears it; tryShowFloat treats a
     * view with a parent as already on screen.
     */
    var floatView: View? = null
    var closeView: View? = null

    /**
     * Kept as one instance so removeCallbacks in scheduleRequest and stopTimers can cancel the
     * exact post.
     */
    private val requestRunnable: Runnable = Runnable {
        requestFloatInfo()
    }

    /**
     * Posted by showFloat; if the float was already closed by hand, this finds floatView null and
     * does nothing.
     */
    private val dismissRunnable: Runnable = Runnable {
        removeFloatView()
    }

    private fun removeFloatView() {
        // When the Robust redirect reports the call as supported, the method returns without
        // running its own body; every method here starts with the same guard.
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 71381, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        val view: View = this.floatView ?: return
        // Clearing the field before detaching makes repeat calls, such as the 5 s dismiss after a
        // swipe or close tap, stop at the null check above.
        this.floatView = null
        val viewGroup: ViewGroup? = view.getParent() as ViewGroup?
        viewGroup?.removeView(view)
    }

    /**
     * Detaches the current float, then runs every eligibility check again, which may schedule a
     * new request.
     */
    private fun restartFloat() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 71382, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        removeFloatView()
        tryShowFloat()
    }

    private fun showFloat() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 71380, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        // The float is shown at most twice
        var showCount: Int = SpUtil.getInt(TipHelper.getTipKey(), 0)
        // Reaching the limit also cancels pending posts, so no further request goes out from this
        // instance.
        if (showCount >= 2) {
            stopTimers()
            return
        }
        val tipKey = TipHelper.getTipKey()
        showCount++
        SpUtil.putInt(tipKey, showCount)
        if (this.floatView == null) {
            // Inflating with the root view but attachToRoot false gives the view layout params
            // from that root without adding it; the margin casts below rely on those params.
            this.floatView = LayoutInflater.from(this.activity).inflate(R.layout.view_fish_enter_float, this.activity.getRootView(), false)
        }
        val view: View? = this.floatView
        if (view != null) {
            view.setOnTouchListener(object : View.OnTouchListener {
                var startX: Float = 0f
                var startY: Float = 0f

                override fun onTouch(v: View?, motionEvent: MotionEvent?): Boolean {
                    val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(v, motionEvent), this, changeQuickRedirect, false, 71395, arrayOf<Class<*>>(View::class.java, MotionEvent::class.java), Boolean::class.javaPrimitiveType)
                    if (patchProxyResult.isSupported) {
                        return patchProxyResult.result as Boolean
                    }
                    // A null event maps to -1, which falls through to the non-up/cancel return
                    // below.
                    val action: Int = motionEvent?.getAction() ?: -1
                    // Returning false lets the view's own click handling keep running.
                    if (action == MotionEvent.ACTION_DOWN) {
                        this.startX = motionEvent?.getRawX() ?: 0f
                        this.startY = motionEvent?.getRawY() ?: 0f
                        return false
                    }
                    if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                        return false
                    }
                    // A mostly vertical upward swipe longer than 20dp dismisses the float
                    val deltaX: Float = (motionEvent?.getRawX() ?: 0f) - this.startX
                    val deltaY: Float = (motionEvent?.getRawY() ?: 0f) - this.startY
                    // Example: start (500, 800), release (510, 700) gives deltaX 10 and deltaY
                    // -100; |10| < |100|, deltaY is negative, and 100 px beats 20dp (60 px at
                    // density 3), so the float is removed and the touch is consumed.
                    if (Math.abs(deltaX) >= Math.abs(deltaY) || deltaY >= 0f || Math.abs(deltaY) <= DensityUtil.dpToPx(20f).toFloat()) {
                        return false
                    }
                    removeFloatView()
                    return true
                }
            })
        }
        val view2: View? = this.floatView
        this.closeView = view2?.findViewById(R.id.fishCloseView)
        val view3: View? = this.closeView
        if (view3 != null) {
            // canClick gates rapid repeat taps; the close button only detaches the float and
            // reports nothing.
            view3.setOnClickListener(View.OnClickListener { clicked ->
                if (!DensityUtil.canClick(clicked)) {
                    return@OnClickListener
                }
                removeFloatView()
            })
        }
        val view4: View? = this.floatView
        if (view4 != null) {
            // A tap on the float body detaches it and reports the click through TipHelper.
            view4.setOnClickListener(View.OnClickListener { clicked ->
                if (!DensityUtil.canClick(clicked)) {
                    return@OnClickListener
                }
                removeFloatView()
                TipHelper.reportClick("\u6d6e\u7a97")
            })
        }
        val view5: View? = this.floatView
        val layoutParams: ViewGroup.LayoutParams? = view5?.getLayoutParams()
        val marginLayoutParams: ViewGroup.MarginLayoutParams? = layoutParams as ViewGroup.MarginLayoutParams?
        if (marginLayoutParams != null) {
            // Pushes the float below the status bar.
            marginLayoutParams.topMargin = ImmersionBar.getStatusBarHeight(this.activity)
        }
        val view6: View? = this.floatView
        val findViewById: View? = view6?.findViewById(R.id.fishContentLayout)
        val layoutParams2: ViewGroup.LayoutParams? = findViewById?.getLayoutParams()
        val marginLayoutParams2: ViewGroup.MarginLayoutParams? = layoutParams2 as ViewGroup.MarginLayoutParams?
        if (marginLayoutParams2 != null) {
            // Scales a 90-unit offset from a 375-wide design to the screen, e.g. a 1080 px screen
            // gives 1080 / 375 × 90 = 259.2, truncated to 259 px.
            marginLayoutParams2.leftMargin = (((DensityUtil.getScreenWidth().toFloat() / 375.0f) * 90).toInt()).toInt()
        }
        this.activity.getRootView().addView(this.floatView)
        // The auto-dismiss post is not cancelled when the user closes the float first;
        // removeFloatView's null check absorbs it.
        WeApplicationContext.getInstance().mainHandler.postDelayed(this.dismissRunnable, 5000L)
    }

    /**
     * Reached only through requestRunnable; the server's integer data decides whether the float
     * appears.
     */
    private fun requestFloatInfo() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 71379, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        LogUtil.info("wx", "\u9c7c\u5858\u6d6e\u7a97\uff0crequestFishFloatInfo")
        val requestBean = RequestBuilder()
        requestBean.setApi("fish.pond.pop.show")
        requestBean.setBaseUrl(AppConfig.ApiEndpoints.FISH_POND)
        requestBean.addParam("v", "4.4")
        HttpClient.getInstance().request(
            requestBean,
            object : ResponseCallback<Int>() {
                override fun onSuccess(jsonObject: JSONObject?, data: Int?) {
                    val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(jsonObject, data), this, changeQuickRedirect, false, 71392, arrayOf<Class<*>>(JSONObject::class.java, Int::class.javaObjectType), Void.TYPE)
                    if (patchProxyResult.isSupported) {
                        return
                    }
                    // Any reply other than 1, including null data, cancels pending posts instead
                    // of showing.
                    if (data == 1) {
                        showFloat()
                    } else {
                        stopTimers()
                    }
                }

                override fun onFail(jsonObject: JSONObject?, code: Int, msg: String) {
                    val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(jsonObject, code, msg), this, changeQuickRedirect, false, 71393, arrayOf<Class<*>?>(JSONObject::class.java, Int::class.javaPrimitiveType, String::class.java), Void.TYPE)
                    if (patchProxyResult.isSupported) {
                        return
                    }
                    // The server message is shown as a toast before the posts are cancelled.
                    AppCommonUtils.showToast(msg)
                    stopTimers()
                }
            }.useLoading(false).useDependLifecycleOwner(true, this.activity)
        )
    }

    /**
     * Delays the request 30 s after tryShowFloat passes its checks.
     */
    private fun scheduleRequest() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 71384, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        // Any pending post is removed first, so calling this twice before it runs sends one request.
        // removeCallbacks in stopTimers clears it.
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(this.requestRunnable)
        WeApplicationContext.getInstance().mainHandler.postDelayed(this.requestRunnable, 30000L)
    }

    /**
     * Cancels pending request and dismiss posts but leaves an attached float on screen.
     */
    fun stopTimers() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 71385, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        this.isShown = false
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(this.requestRunnable)
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(this.dismissRunnable)
    }

    /**
     * Each check below returns silently, leaving isShown and pending posts as they were.
     */
    fun tryShowFloat() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 71383, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        if (!ForegroundState.isForeground()) {
            return
        }
        // Example: openAppTime stored at 1,000,000 and now 1,060,000 gives 60,000 < 90,000, so
        // nothing is scheduled; with no stored value the difference is the full current time and
        // the check passes.
        if (System.currentTimeMillis() - SpUtil.getLong(LocalCacheKeys.deviceScopedKey("openAppTime"), 0L) < 90000L) {
            return
        }
        val view: View? = this.floatView
        // A float still attached to a parent means one is on screen, so no second one is
        // scheduled.
        if ((view?.getParent() != null)) {
            return
        }
        // Same persisted counter and limit that showFloat raises, checked here so no request is
        // sent once the float has been shown twice.
        if (SpUtil.getInt(TipHelper.getTipKey(), 0) >= 2) {
            return
        }
        // Any interactive mic activity, open private, group, call or voice session, or active call
        // blocks the float.
        if (InteractiveMicManager.getInstance().hasActiveInfo()) {
            return
        }
        if (WeApplicationContext.getInstance().sessionManager.getPrivateSession() != null) {
            return
        }
        if (WeApplicationContext.getInstance().sessionManager.getGroupSession() != null) {
            return
        }
        if (WeApplicationContext.getInstance().sessionManager.callSession != null) {
            return
        }
        if (WeApplicationContext.getInstance().sessionManager.getVoiceSession() != null) {
            return
        }
        if (WeApplicationContext.getInstance().micState.getActiveCall() != null) {
            return
        }
        this@FishFloatManager.isShown = true
        scheduleRequest()
    }

    /**
     * Timing and count values matching the literals used in the methods above.
     */
    companion object {
        const val OPEN_APP_INTERVAL: Long = 90000L
        const val REQUEST_DELAY: Long = 30000L
        const val MAX_SHOW_COUNT: Int = 2
        /**
         * Static redirect passed to each PatchProxy.proxy guard in this class, including those in
         * the anonymous listeners and callback.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        const val DISMISS_DELAY: Long = 5000L
    }
}
