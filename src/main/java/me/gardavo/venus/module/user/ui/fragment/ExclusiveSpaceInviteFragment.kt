/*
 * Fills the shared exclusive-space list with friends who can be invited. A row's button turns that
 * friend into an ExclusiveSpaceInviteDialogEvent posted on the default EventBus; this tab sends no
 * request for the invite itself. A SpaceRefreshInviteFragmentEvent reloads the list.
 */
package me.gardavo.venus.module.user.ui.fragment

import me.gardavo.venus.base.model.chat.event.ExclusiveSpaceInviteDialogEvent
import me.gardavo.venus.base.model.chat.event.SpaceRefreshInviteFragmentEvent
import me.gardavo.venus.base.model.user.UserSpaceInviteRecordBean
import me.gardavo.venus.base.model.user.UserSpaceInviteUserBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The exclusive space's "发出邀请" tab: the user's friends with no space with them yet; "邀请" asks the page to invite one. */
class ExclusiveSpaceInviteFragment : ExclusiveSpaceListFragment() {
    override fun listMethod(): String = "user.space.invite.friend.list"
    /**
     * A recoverFlag of 1 picks the line about a former shared space; any other value gives the
     * plain friend line.
     */
    override fun rowText(row: UserSpaceInviteRecordBean): String = if (row.recoverFlag == 1) "你们曾有专属空间" else "你的好友"
    override fun emptyText(): String = "暂无可邀请的好友"
    override fun actionText(row: UserSpaceInviteRecordBean): String = "邀请"

    override fun onAction(row: UserSpaceInviteRecordBean) {
        val user = UserSpaceInviteUserBean()
        user.uid = row.uid
        user.nickname = row.nickname
        user.headImgUrl = row.headImgUrl
        user.sex = row.sex
        user.recoverFlag = row.recoverFlag
        // The recover choice is seeded from the same flag, so it is 1 exactly when recoverFlag is
        // 1.
        user.recoverChoiceType = row.recoverFlag
        val event = ExclusiveSpaceInviteDialogEvent()
        event.inviteInfo = user
        EventBus.getDefault().post(event)
    }

    /**
     * This subscriber is reached because the base class registers the fragment on the bus in
     * initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SpaceRefreshInviteFragmentEvent?) {
        refresh()
    }
}
