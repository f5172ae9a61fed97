package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.model.bbs.User

/** The fans tab: the users who follow uid; on one's own list a fan can be followed back or removed. */
class MyFansVM : FollowListVM() {
    override val listMethod = "user.fans.list"
    override val busKey = "fanData"
    override val batchMethod = "user.fans.batch.remove"

    val ownerUid: String?
        get() = uid

    val tabState: MutableLiveData<Int>
        get() = mode

    fun canOperate(): Boolean = isOwnList()

    fun switchFollow(user: User, index: Int) = changeFollow(user)

    fun refreshFollowState() = onPickChanged()
}
