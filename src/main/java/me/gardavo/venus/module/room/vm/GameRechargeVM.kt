/*
 * Reads the requested tab and source from the route's extras in handleIntent, then init picks the
 * tab and posts initEvent. The page then asks which tab is selected, whether each tab is shown and
 * which drawables to draw. init uses requestedTab as handleIntent left it, and 0 if no extras were
 * read.
 */
package me.gardavo.venus.module.room.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.room.R

/**
 * The in-game recharge page's state: which of its three tabs (super-value gift packs, playground,
 * refine treasure loft) is selected, and the source the page was opened from. The route's extras
 * "tab" (0, 1 or 2) and "source" choose them.
 */
class GameRechargeVM : BaseDefineViewModel() {
    private val initEvent = MutableLiveData<Boolean>()
    private val firstTabEvent = MutableLiveData<Boolean>()
    private val secondTabEvent = MutableLiveData<Boolean>()
    private val thirdTabEvent = MutableLiveData<Boolean>()

    /**
     * Stays -1 until init runs, so none of the is..Selected checks holds before then.
     */
    private var selectedTab = -1
    /**
     * Kept apart from selectedTab so init can replace a value outside the three tabs.
     */
    private var requestedTab = 0
    private var source = 0

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        requestedTab = bundle?.getInt("tab", 0) ?: 0
        source = bundle?.getInt("source", 0) ?: 0
    }

    override fun init() {
        super.init()
        // An extra outside 0..2, such as 5 or -1, falls back to the first tab, so some tab is
        // always selected after init.
        selectTab(if (requestedTab in 0..2) requestedTab else 0)
        // Posted after the tab is set, so an observer of initEvent finds the selected tab already
        // in place.
        initEvent.value = true
    }

    fun initEvent(): MutableLiveData<Boolean> = initEvent

    fun firstTabEvent(): MutableLiveData<Boolean> = firstTabEvent

    fun secondTabEvent(): MutableLiveData<Boolean> = secondTabEvent

    fun thirdTabEvent(): MutableLiveData<Boolean> = thirdTabEvent

    /**
     * Takes any index unchecked; an index outside 0..2 leaves all three is..Selected checks false.
     */
    fun selectTab(index: Int) {
        selectedTab = index
    }

    fun rechargeSource(): Int = source

    fun isFirstTabSelected(): Boolean = selectedTab == 0

    fun isSecondTabSelected(): Boolean = selectedTab == 1

    fun isThirdTabSelected(): Boolean = selectedTab == 2

    fun isFirstTabAvailable(): Boolean = true

    fun isSecondTabAvailable(): Boolean = true

    fun isThirdTabAvailable(): Boolean = true

    fun headerImageRes(): Int = R.drawable.game_recharge_header

    fun firstTabTitleRes(): Int = R.drawable.game_recharge_title_gift_pack

    fun secondTabTitleRes(): Int = R.drawable.game_recharge_title_playground

    fun thirdTabTitleRes(): Int = R.drawable.game_recharge_title_refine_treasure
}
