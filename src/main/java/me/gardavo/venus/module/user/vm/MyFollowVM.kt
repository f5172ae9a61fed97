package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.model.bbs.User

/** The follows tab: the users uid follows; on one's own list a row can be unfollowed or picked. */
open class MyFollowVM : FollowListVM() {
    override val listMethod = "user.follow.list"
    override val busKey = "followData"
    override val batchMethod = "user.follow.batch.remove"

    open fun isShowFollow(): Boolean = isOwnList()

    fun getTargetUid(): String? = uid

    fun getDataType(): MutableLiveData<Int> = mode

    fun toggleFollow(user: User, position: Int) = changeFollow(user)

    fun onCheckedChanged() = onPickChanged()
}
