package me.gardavo.venus.module.user.helper

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.base.image.ImageLoader as Images
import me.gardavo.venus.base.model.user.CpZoneInfo
import me.gardavo.venus.base.model.user.event.BlessingSucEvent
import me.venus.base.util.DensityUtil

/**
 * The blessing gift over the CP zone's background: the gift's picture with the count of gifts
 * received ("x6") in the middle of the page, for two seconds.
 */
class ImageLoader(private val container: ViewGroup?) {

    private var count = 0

    fun setCount(count: Int) {
        this.count = count
    }

    fun loadUrl(url: String) {
        show(url)
    }

    /** A gift sent from the gift panel: its own picture, else the zone's blessing gift. */
    fun bindEvent(event: BlessingSucEvent?, info: CpZoneInfo?) {
        val gift = event?.vGift
        show(if (gift != null && !TextUtils.isEmpty(gift.vg_img_url)) gift.vg_img_url else info?.blessGiftUrl)
    }

    private fun show(url: String?) {
        val parent = container ?: return
        val context = parent.context
        val size = DensityUtil.dp2px(120f)
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        val image = ImageView(context)
        box.addView(image, LinearLayout.LayoutParams(size, size))
        Images.load(image, url)
        box.addView(TextView(context).apply {
            text = "x$count"
            textSize = 20f
            setTextColor(Color.WHITE)
        })
        parent.addView(box, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        box.postDelayed({ parent.removeView(box) }, 2000)
    }
}
