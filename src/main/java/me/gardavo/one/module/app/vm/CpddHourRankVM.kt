/*
 * Holds a single rankShown flag that starts false; showRank sets it true, and nothing here sets it
 * back.
 */
package me.gardavo.one.module.app.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

class CpddHourRankVM : BaseDefineViewModel() {
    var rankShown = MutableLiveData(false)

    override fun init() {}
    override fun handleIntent(bundle: Bundle?) {}
    override fun unInit() {}

    fun showRank() {
        rankShown.value = true
    }
}
