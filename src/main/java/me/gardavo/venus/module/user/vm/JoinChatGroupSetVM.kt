package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the join chat group settings page (one.bindphone.JoinChatGroupSetActivity); its binding stores it and reads nothing from it.
 */
class JoinChatGroupSetVM : BaseDefineViewModel()
