/*
 * Holds a URL and a height ratio for a page, filled from the bundle in handleIntent and changeable
 * through the setters; unlike HalfBrowserVM it reads only these two keys.
 */
package me.gardavo.venus.module.common.vm

import android.os.Bundle

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

class HalfScreenBrowserVM : BaseDefineViewModel() {
    private var url: String? = null
    private var heightRatio: Float = 0f
    fun getUrl(): String? {
        return url
    }

    fun getHeightRatio(): Float {
        return heightRatio
    }

    fun setUrl(url: String?){
        this.url = url
    }

    fun setHeightRatio(heightRatio: Float){
        this.heightRatio = heightRatio
    }

    override fun handleIntent(bundle: Bundle?) {
        this.url = bundle?.getString("url")
        heightRatio = bundle?.getFloat("heightRatio", 0f) ?: 0f
    }
}
