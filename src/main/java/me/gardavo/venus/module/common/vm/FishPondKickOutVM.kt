/*
 * Carries one IMFishPondUnActiveLogout message for a page: handleIntent takes it from the bundle,
 * and the getter and setter let the page read or replace it later.
 */
package me.gardavo.venus.module.common.vm

import android.os.Bundle

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.lib.im.model.IMGamePb.IMFishPondUnActiveLogout

class FishPondKickOutVM : BaseDefineViewModel() {
    private var unActiveLogout: IMFishPondUnActiveLogout? = null

    fun setUnActiveLogout(logout: IMFishPondUnActiveLogout?){
        unActiveLogout = logout
    }

    fun getUnActiveLogout(): IMFishPondUnActiveLogout? {
        return unActiveLogout
    }

    override fun handleIntent(bundle: Bundle?) {
        val data = bundle?.getSerializable("data")
        // A null bundle, a missing "data" key or a value of any other type leaves the field null.
        unActiveLogout = if (data is IMFishPondUnActiveLogout) data else null
    }

    override fun init() {}

    override fun unInit() {}
}
