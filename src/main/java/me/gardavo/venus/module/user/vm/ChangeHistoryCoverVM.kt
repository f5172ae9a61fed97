/*
 * Presents the cover history list and its "picture used" signal from HistoryImageVM(1) under this
 * page's names. When a picture is used, it becomes the session user's saved cover and a UserEvent
 * is broadcast.
 */
package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import constant.ResourceHolder
import me.gardavo.venus.base.model.user.HistoryHeadImgBean
import me.gardavo.venus.base.model.user.UserEvent
import me.gardavo.venus.module.common.helper.UserSessionHelper
import org.greenrobot.eventbus.EventBus

/** View model of the cover history page (one.bindphone.ChangeHistoryCoverActivity). */
class ChangeHistoryCoverVM : HistoryImageVM(1) {

    val historyCovers: MutableLiveData<List<HistoryHeadImgBean>> get() = historyImages

    val backEvent: MutableLiveData<Boolean> get() = usedEvent

    val currentCoverUrl: String? get() = UserSessionHelper.currentUser?.bgImgUrl

    fun reload() = loadPage(true)

    /**
     * With no logged-in user nothing is saved, but the UserEvent is still posted, so listeners
     * hear of the change either way.
     */
    override fun onUsed(bean: HistoryHeadImgBean) {
        UserSessionHelper.currentUser?.let {
            it.bgImgUrl = bean.imgUrl
            UserSessionHelper.saveUserInfo(it)
        }
        EventBus.getDefault().post(UserEvent(ResourceHolder.userCoverBg.value))
    }
}
