/*
 * Requests a space sign-in from the user API and, on success, shows the returned message as a
 * toast-like TextView laid over the activity's decor view, then passes the score to an optional
 * callback. showMessage builds the view and fades it in. A delayed runnable later starts
 * fadeOutToast, and its ToastFadeListener detaches the view and clears toastView and fadeAnimator
 * when the fade ends. Those two fields are the shared state: a non-null toastView blocks further
 * messages until the fade-out finishes, and release stops a pending dismissal and any running
 * fade. Each guarded method first asks PatchProxy whether its call is taken over, and returns
 * early if so.
 */
package me.gardavo.venus.module.user.helper

import me.gardavo.venus.base.http_v2.ApiRequest

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.user.UserRes

/**
 * Constructing the helper hands the activity to attach through the init block below.
 */
class SignScoreToast(activity: BaseActivity, signCallback: SpaceScoreCallback?) : BaseHelper() {
    var activity: BaseActivity = activity
        set(value) {
            // When PatchProxy reports the setter as supported, the assignment is skipped and the
            // old activity stays in place.
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 132019, arrayOf<Class<*>>(BaseActivity::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    /**
     * Holds whichever fade is current: first the fade-in from showMessage, then the fade-out from
     * fadeOutToast. It is reset to null when the fade-out ends.
     */
    var fadeAnimator: ObjectAnimator? = null

    var signCallback: SpaceScoreCallback? = signCallback
    /**
     * Non-null from the moment a message is shown until the fade-out ends; showMessage uses it to
     * allow only one toast at a time.
     */
    var toastView: TextView? = null

    // Fades the toast out after it has been shown for a while
    private val dismissRunnable = Runnable { fadeOutToast(this) }

    override fun onPause() {

    }

    override fun onResume() {

    }

    /**
     * Removing the callback keeps a pending fade-out from starting after release, and cancelling
     * stops a fade that is already running. A cancelled fade-out still reaches
     * ToastFadeListener.onAnimationEnd, because Android ends a cancelled animator, so the view is
     * removed then.
     */
    override fun release() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 132022, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        toastView?.removeCallbacks(this.dismissRunnable)
        if (fadeAnimator?.isRunning == true) {
            fadeAnimator?.cancel()
        }
    }

    override fun onDetach() {

    }


    fun requestSignIn() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 132020, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        val builder = ApiRequest.RequestBuilder()
        builder.api("user.space.sign")
        builder.baseUrl(AppConfig.ApiEndpoints.USER)
        builder.addParam("v", "3.6")
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(json: JSONObject?, analysis: Any?) {
                if (PatchProxy.proxy(arrayOf<Any?>(json, analysis), this, changeQuickRedirect, false, 132025, arrayOf<Class<*>>(JSONObject::class.java, Any::class.java), Void.TYPE).isSupported) {
                    return
                }
                // If json or data is missing, score and msg are both null. If data is present but
                // lacks spaceScore, the score is 0, because getIntValue returns a primitive.
                val data = json?.getJSONObject("data")
                val score = data?.getIntValue("spaceScore")
                val msg = data?.getString("msg")
                if (!TextUtils.isEmpty(msg)) {
                    this@SignScoreToast.showMessage(msg)
                }
                // The callback runs even when no message was shown, and the score it receives may
                // be null.
                signCallback?.onScoreReceived(score)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                if (PatchProxy.proxy(arrayOf<Any?>(json, code, msg), this, changeQuickRedirect, false, 132026, arrayOf(JSONObject::class.java, Int::class.javaPrimitiveType, String::class.java), Void.TYPE).isSupported) {
                    return
                }
                // On failure only the server message is shown as a plain toast, and the score
                // callback is not called.
                AppCommonUtils.showToast(msg)
            }
        }.useLoading(true).useDependLifecycleOwner(true, this@SignScoreToast.activity))
    }

    private fun showMessage(msg: String?) {

        if (PatchProxy.proxy(arrayOf<Any?>(msg), this, changeQuickRedirect, false, 132021, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // A finishing activity or a toast that is still visible causes the new message to be
        // dropped rather than queued.
        if (activity.isFinishing || this.toastView != null) {
            return
        }
        // The view starts fully transparent, so it only becomes visible through the fade-in below.
        this.toastView = TextView(activity).apply {
            alpha = 0f
        }
        this.toastView?.gravity = Gravity.CENTER
        val horizontalPadding = DensityUtil.dp2px(16f)
        val verticalPadding = DensityUtil.dp2px(12f)
        this.toastView?.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        toastView?.setBackgroundResource(UserRes.DrawableRes.sign_toast_bg)
        this.toastView?.textSize = 13f
        this.toastView?.setTextColor(ContextCompat.getColor(this.activity, UserRes.ColorRes.sign_toast_text))
        this.toastView?.typeface = Typeface.DEFAULT_BOLD
        this.toastView?.text = AppCommonUtils.formatText(this.activity, msg, false)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Equal 45dp side margins keep long text away from the screen edges. With bottom-centre
        // gravity, the toast sits 300dp above the bottom.
        params.marginEnd = DensityUtil.dp2px(45f)
        params.marginStart = params.marginEnd
        params.bottomMargin = DensityUtil.dp2px(300f)
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        val rootView = activity.window?.decorView
        // The toast is attached only when the decor view is a ViewGroup; otherwise it is created
        // but never added.
        if (rootView is ViewGroup) {
            rootView.addView(toastView, params)
        }
        fadeAnimator = ObjectAnimator.ofFloat(this.toastView, "alpha", 0f, 1f)
        fadeAnimator?.duration = 400
        fadeAnimator?.start()
        // With a 400 ms fade-in and the fade-out starting 3400 ms after showing, the text stays
        // fully opaque for about 3000 ms and is gone at about 3800 ms.
        toastView?.postDelayed(dismissRunnable, 3400)
    }

    /**
     * Receives spaceScore after a successful sign-in, or null when the response has no data
     * object.
     */
    interface SpaceScoreCallback {
        fun onScoreReceived(score: Int?)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Replaces fadeAnimator with a 400 ms alpha animator from 1 to 0, so release can cancel
         * it, and attaches ToastFadeListener to do the cleanup.
         */
        private fun fadeOutToast(scoreToast: SignScoreToast) {
            if (PatchProxy.proxy(arrayOf<Any?>(scoreToast), null, changeQuickRedirect, true, 132023, arrayOf<Class<*>>(SignScoreToast::class.java), Void.TYPE).isSupported) {
                return
            }
            scoreToast.fadeAnimator = ObjectAnimator.ofFloat(scoreToast.toastView, "alpha", 1f, 0f)
            scoreToast.fadeAnimator?.addListener(ToastFadeListener(scoreToast))
            scoreToast.fadeAnimator?.duration = 400
            scoreToast.fadeAnimator?.start()
        }


    }

    init {
        attach(activity)
    }

    class ToastFadeListener internal constructor(private val toast: SignScoreToast) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
            if (PatchProxy.proxy(arrayOf<Any?>(animator), this, changeQuickRedirect, false, 132030, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
                return
            }
        }


        /**
         * Detaches the view from whatever parent holds it and nulls both fields, which lets
         * showMessage display the next message.
         */
        override fun onAnimationEnd(animator: Animator) {
            if (PatchProxy.proxy(arrayOf<Any?>(animator), this, changeQuickRedirect, false, 132028, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
                return
            }
            val parent = this.toast.toastView?.parent
            if (parent is ViewGroup) {
                parent.removeView(this.toast.toastView)
            }
            this.toast.toastView = null
            this.toast.fadeAnimator = null
        }


        override fun onAnimationCancel(animator: Animator) {
            if (PatchProxy.proxy(arrayOf<Any?>(animator), this, changeQuickRedirect, false, 132029, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
                return
            }
        }

        override fun onAnimationStart(animator: Animator) {
            if (PatchProxy.proxy(arrayOf<Any?>(animator), this, changeQuickRedirect, false, 132027, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
                return
            }
        }

        companion object {

            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
