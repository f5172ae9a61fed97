package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the invite income page (one.bindphone.InviteIncome2Activity); its binding stores it and reads nothing from it.
 */
class InviteIncome2VM : BaseDefineViewModel()
