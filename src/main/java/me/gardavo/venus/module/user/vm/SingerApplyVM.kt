package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the singer apply page (one.bindphone.SingerApplyActivity); its binding stores it and reads nothing from it.
 */
class SingerApplyVM : BaseDefineViewModel()
