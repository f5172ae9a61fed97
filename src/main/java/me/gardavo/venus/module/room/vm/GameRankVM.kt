package me.gardavo.venus.module.room.vm

import android.os.Bundle
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/** The game rank page: the tab it opens on ("tabIndex", as the room's user card hands it). */
class GameRankVM : BaseDefineViewModel() {

    private var defaultTabIndex = 0

    override fun handleIntent(bundle: Bundle?) {
        defaultTabIndex = bundle?.getInt("tabIndex", 0) ?: 0
    }

    fun getDefaultTabIndex(): Int = defaultTabIndex
}
