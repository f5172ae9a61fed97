package me.gardavo.venus.module.common.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/** View model of FindFriendActivity; its layout binding holds it as its vm variable. */
class FindFriendVM : BaseDefineViewModel()
