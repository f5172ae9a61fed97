package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the invite red packet page (one.bindphone.InviteRedPacketActivity); its binding stores it and reads nothing from it.
 */
class InviteRedPacketVM : BaseDefineViewModel()
