package me.gardavo.venus.module.user.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * The person page's "more" dialog: each fixed row's tap is an event the dialog acts on
 * (remark, special care, quiet follow, the user's card, block or report, cancel).
 */
class PersonPageMoreVM : BaseDefineViewModel() {
    private val remark = MutableLiveData<Boolean>()
    private val specCare = MutableLiveData<Boolean>()
    private val quietFollow = MutableLiveData<Boolean>()
    private val spaceOpen = MutableLiveData<Boolean>()
    private val helper = MutableLiveData<Boolean>()
    private val dismiss = MutableLiveData<Boolean>()

    fun remarkEvent(): LiveData<Boolean> = remark
    fun specCareEvent(): LiveData<Boolean> = specCare
    fun quietFollowEvent(): LiveData<Boolean> = quietFollow
    fun spaceOpenEvent(): LiveData<Boolean> = spaceOpen
    fun helperEvent(): LiveData<Boolean> = helper
    fun dismissEvent(): LiveData<Boolean> = dismiss

    fun onRemarkClick() { remark.value = true }
    fun onSpecCareClick() { specCare.value = true }
    fun onQuietFollowClick() { quietFollow.value = true }
    fun onCardClick() { spaceOpen.value = true }
    fun onBlockClick() { helper.value = true }
    fun onCancelClick() { dismiss.value = true }
}
