package me.gardavo.venus.module.user.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.model.user.NobleAchieve
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the noble achievement page (one.bindphone.NobleAchieveActivity): the achievements the noble
 * page handed in (extra "data"), the page's notices and layout offsets, and whether a share is under way (a
 * share shows its picture for preview; once it is over the picture is saved to the album).
 */
class NobleAchieveVM : BaseDefineViewModel() {
    private val achieve = MutableLiveData<NobleAchieve?>()
    private val toast = MutableLiveData<String>()
    private val marginIcon = MutableLiveData<Int>()
    private val marginLabel = MutableLiveData<Int>()
    private val marginFrame = MutableLiveData<Int>()
    private val finish = MutableLiveData<Boolean>()
    private val share = MutableLiveData<Boolean>()
    private var sharing = false

    fun achieveData(): MutableLiveData<NobleAchieve?> = achieve

    fun toastData(): MutableLiveData<String> = toast

    fun marginIconData(): MutableLiveData<Int> = marginIcon

    fun marginLabelData(): MutableLiveData<Int> = marginLabel

    fun marginFrameData(): MutableLiveData<Int> = marginFrame

    fun finishData(): MutableLiveData<Boolean> = finish

    fun shareData(): MutableLiveData<Boolean> = share

    fun setSharing(sharing: Boolean) {
        this.sharing = sharing
    }

    fun isPreviewShare(): Boolean = sharing

    override fun handleIntent(bundle: Bundle?) {
        achieve.value = bundle?.getSerializable("data") as NobleAchieve?
    }
}
