/*
 * Holds the state of a two-tab AI gift screen. handleIntent reads the selected tab index, an
 * optional AIGiftInfo and the source page from the bundle, and initTabs fills the tabs LiveData
 * with two titles.
 */
package me.gardavo.venus.module.messybiz.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.model.messybiz.AIGiftInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

class AIGiftMainVM : BaseDefineViewModel() {
    /**
     * 来源页面
     */
    var source: String = ""

    /**
     * 当前选中的位置
     */
    var index = 0

    /**
     * 礼物信息
     */
    var giftInfo: AIGiftInfo? = null

    var tabs: MutableLiveData<MutableList<String>> =
        MutableLiveData(ArrayList())

    override fun init() {

    }

    override fun handleIntent(bundle: Bundle?) {
        // A null bundle gives index 0 and source "".
        index = bundle?.getInt("index", 0) ?: 0
        giftInfo = bundle?.getSerializable("data") as AIGiftInfo?
        source = bundle?.getString("source", "") ?: ""
    }

    override fun unInit() {}

    fun initTabs() {
        tabs.value?.clear()
        tabs.value?.add("制作礼物")
        tabs.value?.add("礼物展示")
        // Clearing and adding to the list in place does not notify observers, so assigning the
        // same list back to value triggers the update.
        tabs.value = tabs.value
    }

    companion object {
        const val DEFAULT_SCALE = 0.88

    }

}
