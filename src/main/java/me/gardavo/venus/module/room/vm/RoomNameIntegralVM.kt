package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/** The room naming points page: its two ranks, the day's and the week's (each a RoomNameIntegralDayFragment). */
class RoomNameIntegralVM : BaseDefineViewModel() {
    private val tabTitles = MutableLiveData<List<String>>()

    fun getTabTitles(): MutableLiveData<List<String>> = tabTitles

    fun loadData() {
        tabTitles.value = listOf("日榜", "周榜")
    }
}
