package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * Bound to the old-friend store rows; the rows show their item alone.
 */
class OldFriendStoreVM : BaseDefineViewModel()
