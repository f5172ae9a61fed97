package me.gardavo.venus.module.room.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.model.chat.RefineTreasureLoftInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.bus.LiveDataBus

/** The refine treasure loft: the tab shown (0 refine, 1 mine), the loft's info and where the page was opened from ("source"). */
class RefineTreasureLoftVM : BaseDefineViewModel() {

    private val selectedTab = MutableLiveData<Int>()
    private var loftInfo: RefineTreasureLoftInfo? = null
    private var source: String = ""

    override fun handleIntent(bundle: Bundle?) {
        source = bundle?.get("source")?.toString() ?: ""
    }

    fun selectedTab(): MutableLiveData<Int> = selectedTab

    /** The tabs' taps: set again for the tab shown too, so its box is checked again after the tap toggled it. */
    fun selectTab(tab: Int) {
        selectedTab.value = tab
    }

    fun eventSource(): String = source

    fun loftInfo(): RefineTreasureLoftInfo? = loftInfo

    fun setLoftInfo(info: RefineTreasureLoftInfo?) {
        loftInfo = info
    }

    companion object {
        /**
         * Hands a result to the loft page's dialog on the bus key it observes; the bus keeps its last value, so the
         * key is cleared once the page has it (the next page opened would show it again).
         */
        @JvmStatic
        fun showOnPage(key: String, value: Any?) {
            val bus = LiveDataBus.getInstance().with<Any?>(key)
            bus.value = value
            bus.value = null
        }
    }
}
