package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the dream voyage award page (one.bindphone.DreamVoyageAwardActivity); its binding stores it and reads nothing from it.
 */
class DreamVoyageAwardVM : BaseDefineViewModel()
