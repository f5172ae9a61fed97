package me.gardavo.venus.module.user.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.model.user.CpZoneAnniversaryBean
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.bus.LiveDataBus

/**
 * An anniversary of the CP zone (one.bindphone.CpZoneAnniversaryDetailActivity): the one of the list ("data") with
 * the given "id"; its edit, share and save-to-album buttons, each handed to the page as an event.
 */
class CpZoneAnniversaryDetailVM : BaseDefineViewModel() {

    val anniversaryLiveData = MutableLiveData<CpZoneAnniversaryBean>()
    val editEvent = MutableLiveData<Boolean>()
    val shareEvent = MutableLiveData<Boolean>()
    /** The save button: the page asks first whether to save the picture. */
    val refreshEvent = MutableLiveData<Boolean>()
    val savePermissionEvent = MutableLiveData<Boolean>()

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        val id = bundle?.getInt("id") ?: 0
        @Suppress("UNCHECKED_CAST")
        val list = bundle?.getSerializable("data") as? List<CpZoneAnniversaryBean>
        list?.firstOrNull { it.id == id }?.let { anniversaryLiveData.value = it }
        // The bus keeps its last value: a save, delete or share pick seen before this page opened is spent (it would
        // close this page, or send again).
        LiveDataBus.get().with<Boolean>(LiveDataBus.CP_ZONE_ANNIVERSARY_SAVE).value = false
        LiveDataBus.get().with<Int>(LiveDataBus.CP_ZONE_ANNIVERSARY_DELETE).value = 0
        LiveDataBus.get().with<me.gardavo.venus.base.model.bbs.SimpleUser?>(LiveDataBus.CP_ZONE_ANNIVERSARY_SHARE_FRIEND).value = null
    }

    fun getZoneId(): Int = anniversaryLiveData.value?.spaceId ?: 0

    /** What a friend the anniversary is shared with gets in the chat. */
    fun getImUserId(): String {
        val bean = anniversaryLiveData.value ?: return ""
        val count = if (bean.noticeType == 0) "已有 ${bean.days} 天" else "还有 ${bean.days} 天"
        return "我们的纪念日「${bean.name}」${bean.date}，$count"
    }

    fun onEditClick() {
        editEvent.value = true
    }

    fun onShareClick() {
        shareEvent.value = true
    }

    fun onSaveClick() {
        refreshEvent.value = true
    }

    /** Confirmed: the picture is saved once the storage permission is there. */
    fun save() {
        savePermissionEvent.value = true
    }
}
