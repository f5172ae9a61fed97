package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the sing cabaret info page (one.bindphone.SingCabaretInfoActivity); its binding stores it and reads nothing from it.
 */
class SingCabaretInfoVM : BaseDefineViewModel()
