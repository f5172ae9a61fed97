/*
 * Presents the head image history list and its "picture used" signal from HistoryImageVM(0) under
 * this page's names. When a picture is used, it becomes the session user's saved head image and a
 * UserEvent is broadcast.
 */
package me.gardavo.venus.module.user.vm

import androidx.lifecycle.LiveData
import constant.ResourceHolder
import me.gardavo.venus.base.model.user.HistoryHeadImgBean
import me.gardavo.venus.base.model.user.UserEvent
import me.gardavo.venus.module.common.helper.UserSessionHelper
import org.greenrobot.eventbus.EventBus

/** View model of the head image history page (one.bindphone.ChangeHistoryHeadImgActivity). */
class ChangeHistoryHeadImgVM : HistoryImageVM(0) {

    fun historyHeadImgList(): LiveData<List<HistoryHeadImgBean>> = historyImages

    fun closeEvent(): LiveData<Boolean> = usedEvent

    fun currentHeadImg(): String? = UserSessionHelper.currentUser?.headimgurl

    fun loadMore() = loadPage(false)

    /**
     * Both the head image and its icon take the same URL. The event is posted even when there is
     * no current user to save.
     */
    override fun onUsed(bean: HistoryHeadImgBean) {
        UserSessionHelper.currentUser?.let {
            it.headimgurl = bean.imgUrl
            it.headImgIconUrl = bean.imgUrl
            UserSessionHelper.saveUserInfo(it)
        }
        EventBus.getDefault().post(UserEvent(ResourceHolder.headimg.value))
    }
}
