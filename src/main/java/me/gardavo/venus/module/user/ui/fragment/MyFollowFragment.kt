/*
 * Plugs the follow row layout, MyFollowHolder and the batch-remove string into the shared follow
 * list with MyFollowVM as the view model; the class is open for subclasses.
 */
package me.gardavo.venus.module.user.ui.fragment

import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.adapter.MyFollowHolder
import me.gardavo.venus.module.user.vm.MyFollowVM

/** The follows tab of the follow/fans page. */
open class MyFollowFragment : FollowListFragment<MyFollowVM>() {
    override val rowLayout = R.layout.item_my_follow_tab
    override val holder: Class<*> = MyFollowHolder::class.java
    override val bottomText = R.string.follow_batch_remove

    override fun getViewModelClass(): Class<MyFollowVM> = MyFollowVM::class.java
}
