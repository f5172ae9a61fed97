package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the dream voyage page (one.bindphone.DreamVoyageActivity); its binding stores it and reads nothing from it.
 */
class DreamVoyageVM : BaseDefineViewModel()
