package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the noble achievement page (one.bindphone.NobleAchieveActivity); its binding stores it and reads nothing from it.
 */
class NobleAchieveVM : BaseDefineViewModel()
