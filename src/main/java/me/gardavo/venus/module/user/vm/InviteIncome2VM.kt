package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the invite income page (one.bindphone.InviteIncome2Activity): the titles of its tabs, the recall
 * income first and the invite income after it, as the page's pager places their fragments.
 */
class InviteIncome2VM : BaseDefineViewModel() {
    private val categories = MutableLiveData<List<String>>()

    fun getCategories(): MutableLiveData<List<String>> = categories

    fun loadData() {
        categories.value = listOf("召回收益", "邀请收益")
    }
}
