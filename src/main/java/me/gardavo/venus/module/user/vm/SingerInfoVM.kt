package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the singer info page (one.bindphone.SingerInfoActivity); its binding stores it and reads nothing from it.
 */
class SingerInfoVM : BaseDefineViewModel()
