package me.gardavo.venus.module.messybiz.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * Bound to the fish pond's "dry the pond" dialog; the dialog's buttons act on the dialog itself:
 * 晒鱼 notifies the dialog to send its uid (uidNotify), and both it and the close button end the
 * dialog (dryResult true).
 */
class FishPondDryVM : BaseDefineViewModel() {

    val dryResult = MutableLiveData<Boolean>()
    val uidNotify = MutableLiveData<Boolean>()

    fun onDryClick(view: View?) {
        uidNotify.value = true
        dryResult.value = true
    }

    fun onCloseClick(view: View?) {
        dryResult.value = true
    }
}
