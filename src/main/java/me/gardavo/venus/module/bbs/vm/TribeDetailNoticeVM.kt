package me.gardavo.venus.module.bbs.vm

import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/** View model of TribeDetailNoticeActivity: the tribe's notice being edited, and the notice once saved. */
class TribeDetailNoticeVM : BaseDefineViewModel() {
    private val notice = MutableLiveData<String?>()
    private val saved = MutableLiveData<String?>()
    var tribeId = 0
        private set

    fun noticeData(): MutableLiveData<String?> = notice

    fun saveResultData(): MutableLiveData<String?> = saved

    fun updateTribeId(id: Int) {
        tribeId = id
    }
}
