package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * Bound to the old friend task rows (adapter.OldFriendGetTaskHolder); its binding stores it and reads nothing from it.
 */
class OldFriendGetTaskVM : BaseDefineViewModel()
