package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the singer certification page (one.bindphone.SingerCertificationActivity); its binding stores it and reads nothing from it.
 */
class SingerCertificationVM : BaseDefineViewModel()
