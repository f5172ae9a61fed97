/*
 * Gives the shared space list page its list method, row text and empty text for the sent
 * invitations, and reloads the list on each SpaceRefreshSendFragmentEvent it receives.
 */
package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.model.chat.event.SpaceRefreshSendFragmentEvent
import me.gardavo.venus.base.model.user.UserSpaceInviteRecordBean
import me.gardavo.venus.module.user.ui.fragment.ExclusiveSpaceListFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The exclusive space's "空间记录" tab: the invitations the user sent, waiting or accepted. */
class ExclusiveSpaceSendFragment : ExclusiveSpaceListFragment() {
    override fun listMethod(): String = "user.space.invite.send.list"
    /**
     * Only status 1 reads as accepted; any other value shows as waiting.
     */
    override fun rowText(row: UserSpaceInviteRecordBean): String = if (row.status == 1) "已建立专属空间" else "等待对方接受"
    override fun emptyText(): String = "暂无邀请记录"

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SpaceRefreshSendFragmentEvent?) {
        refresh()
    }
}
