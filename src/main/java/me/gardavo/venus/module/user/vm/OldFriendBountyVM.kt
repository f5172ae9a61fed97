package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the old friend bounty page (one.bindphone.OldFriendBountyActivity); its binding stores it and reads nothing from it.
 */
class OldFriendBountyVM : BaseDefineViewModel()
