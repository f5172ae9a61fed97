package one.loyalty

import ActivityManager2.ActivityStack
import com.therouter.TheRouter
import me.gardavo.venus.base.model.bbs.SimpleUser
import one.assistant.FriendSelectDialogActivity

/**
 * Handler invoked when a SimpleUser (indicating friend selection for gifting VIP) is emitted.
 */
object GiftFriendHandler : Function1<SimpleUser?, Unit> {
    /**
     * A null user is ignored. Otherwise the friend picker is closed before the half-screen VIP
     * page opens with type 1.
     */
    override fun invoke(user: SimpleUser?) {
        user?.let { data ->
            ActivityStack.finish(FriendSelectDialogActivity::class.java)
            TheRouter.build("/payment/vipHalf")
                .withObject("data", data)
                .withString("pageSource", "赠送好友")
                .withInt("type", 1)
                .navigation()
        }
    }
}
