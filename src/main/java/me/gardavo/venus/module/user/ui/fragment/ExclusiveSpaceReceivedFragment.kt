/*
 * Fills the shared list with received invitations. Its button posts an
 * ExclusiveSpaceInviteDialogEvent carrying the row itself. Two refresh events each reload the
 * list.
 */
package me.gardavo.venus.module.user.ui.fragment

import me.gardavo.venus.base.model.chat.event.ExclusiveSpaceInviteDialogEvent
import me.gardavo.venus.base.model.chat.event.SpaceReceiveRefreshEvent
import me.gardavo.venus.base.model.chat.event.SpaceRefreshReceiveFragmentEvent
import me.gardavo.venus.base.model.user.UserSpaceInviteRecordBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The exclusive space's "收到邀请" tab: the invitations waiting for the user; "接受" asks the page to take one. */
class ExclusiveSpaceReceivedFragment : ExclusiveSpaceListFragment() {
    override fun listMethod(): String = "user.space.invite.receive.list"
    override fun rowText(row: UserSpaceInviteRecordBean): String = "TA邀请你建立专属空间"
    override fun emptyText(): String = "暂无收到的邀请"
    override fun actionText(row: UserSpaceInviteRecordBean): String = "接受"

    override fun onAction(row: UserSpaceInviteRecordBean) {
        val event = ExclusiveSpaceInviteDialogEvent()
        // Only receiveInfo is set here, with the row passed as it is, while the invite tab builds
        // a separate user object.
        event.receiveInfo = row
        EventBus.getDefault().post(event)
    }

    /**
     * Both subscribers run on the main thread and only call refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SpaceRefreshReceiveFragmentEvent?) {
        refresh()
    }

    /** An invitation taken: it leaves the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SpaceReceiveRefreshEvent?) {
        refresh()
    }
}
