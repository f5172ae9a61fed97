/*
 * Holds a URL and four display options for a page: handleIntent fills url, height ratio, title,
 * header flag and background resource id from the bundle, and the setters can change any of them
 * afterwards.
 */
package me.gardavo.venus.module.common.vm

import android.os.Bundle

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

class HalfBrowserVM : BaseDefineViewModel() {
    private var url: String? = null
    private var heightRatio = 0f
    private var title: String? = null
    private var hideHead = false
    private var bgResId = 0
    fun getUrl(): String? {
        return url
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    fun getHeightRatio(): Float {
        return heightRatio
    }

    fun setHeightRatio(heightRatio: Float) {
        this.heightRatio = heightRatio
    }

    fun getTitle(): String? {
        return title
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun isHideHead(): Boolean {
        return hideHead
    }

    fun setHideHead(hideHead: Boolean) {
        this.hideHead = hideHead
    }

    fun getBgResId(): Int {
        return bgResId
    }

    fun setBgResId(bgResId: Int) {
        this.bgResId = bgResId
    }

    override fun init() {}
    override fun handleIntent(bundle: Bundle?) {
        this.url = bundle?.getString("url")
        // With no bundle or a missing key each field falls back to a default (null for the
        // strings, then 0f, false and 0), so calling handleIntent again resets any value set
        // earlier through a setter.
        heightRatio = bundle?.getFloat("heightRatio", 0f) ?: 0f
        title = bundle?.getString("title")
        hideHead = bundle?.getBoolean("hideHead", false) ?: false
        bgResId = bundle?.getInt("bgResId", 0) ?: 0
    }

    override fun unInit() {}
}
