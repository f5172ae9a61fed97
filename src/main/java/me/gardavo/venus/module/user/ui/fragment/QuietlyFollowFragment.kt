package me.gardavo.venus.module.user.ui.fragment

import me.gardavo.venus.module.user.vm.MyFollowVM
import me.gardavo.venus.module.user.vm.QuietlyFollowVM

/** The quiet follows tab of one's own follow/fans page. */
class QuietlyFollowFragment : MyFollowFragment() {
    @Suppress("UNCHECKED_CAST")
    override fun getViewModelClass(): Class<MyFollowVM> = QuietlyFollowVM::class.java as Class<MyFollowVM>
}
