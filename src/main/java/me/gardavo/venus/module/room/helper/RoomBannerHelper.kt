package me.gardavo.venus.module.room.helper

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import me.gardavo.venus.base.image.ImageLoader

/** The banner in the room's head: the room's title picture (its PK qualifying title) when it has one. */
class RoomBannerHelper(private val container: FrameLayout?) {

    private var titleView: ImageView? = null

    fun setTitleImgUrl(url: String?) {
        val c = container ?: return
        if (url.isNullOrEmpty()) {
            titleView?.let { c.removeView(it) }
            titleView = null
            return
        }
        val view = titleView ?: ImageView(c.context).also {
            c.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            titleView = it
        }
        ImageLoader.load(view, url)
    }
}
