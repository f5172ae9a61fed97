/*
 * Overlays the VIP purchase animation on a root view group. The first showAnimation inflates the
 * overlay and caches its views. Every call then sets the renewal status image, attaches the
 * overlay and starts video playback from a fixed URL. When playback finishes or fails, the overlay
 * is removed through a main-thread handler.
 */
package me.gardavo.venus.module.payment.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import me.venus.base.util.LogUtil
import me.gardavo.venus.base.view.DynamicImageView
import me.gardavo.venus.module.payment.PaymentRes

class VipAnimationHelper(var rootView: ViewGroup) {

    var animationLayout : View? = null
    var animationView : DynamicImageView? = null
    /**
     * The handler is bound to the main looper, so posted work runs on the UI thread whatever
     * thread the callbacks arrive on.
     */
    var handler = Handler(Looper.getMainLooper())
    var statusImage : ImageView? = null

    private fun getRootContext() : Context {
        return rootView.context
    }

    fun showAnimation(isRenew : Int?) {
        LogUtil.log("wx", "展示动画")
        // The overlay is inflated only once and reused on later calls.
        if(animationLayout == null) {
            animationLayout = LayoutInflater.from(getRootContext()).inflate(PaymentRes.LayoutIds.vipAnimationLayout, rootView, false)
            animationView = animationLayout?.findViewById(PaymentRes.id.animationView)
            statusImage = animationLayout?.findViewById(PaymentRes.id.statusImage)
        }
        // Only the exact value 1 selects the renew image. Null and every other value get the
        // not-renew image.
        if(isRenew == 1) {
            statusImage?.setImageResource(PaymentRes.drawable.statusRenew)
        } else {
            statusImage?.setImageResource(PaymentRes.drawable.statusNotRenew)
        }
        // hideAnimation must have removed the overlay before this runs again, because Android
        // throws when a view that already has a parent is added.
        rootView.addView(animationLayout)
        animationView?.setLoopCount(0)
        animationView?.show(VIDEO_URL)
        animationView?.setCallbackListener(object : DynamicImageView.CallbackListener {

            override fun onStart() {

            }

            // Finishing and failing both end in the same removal.
            override fun onFinish() {
                handler.post { hideAnimation() }
            }

            override fun onFail() {
                handler.post { hideAnimation() }
            }

        })
    }

    fun hideAnimation() {
        LogUtil.log("wx", "关闭动画")
        rootView.removeView(animationLayout)
    }

    companion object{
        const val VIDEO_URL = "https://image.example/app/vip_buy2.mp4"
    }
}
