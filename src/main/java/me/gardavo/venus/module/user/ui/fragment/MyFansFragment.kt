/*
 * Plugs the fans row layout, MyFansHolder and the batch-remove string into the shared follow list,
 * and has it build MyFansVM as the view model.
 */
package me.gardavo.venus.module.user.ui.fragment

import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.adapter.MyFansHolder
import me.gardavo.venus.module.user.vm.MyFansVM

/** The fans tab of the follow/fans page. */
class MyFansFragment : FollowListFragment<MyFansVM>() {
    override val rowLayout = R.layout.item_my_fans_tab
    override val holder: Class<*> = MyFansHolder::class.java
    override val bottomText = R.string.fans_batch_remove

    override fun getViewModelClass(): Class<MyFansVM> = MyFansVM::class.java
}
