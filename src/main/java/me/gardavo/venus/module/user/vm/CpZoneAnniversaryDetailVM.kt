package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the cp zone anniversary detail page (one.bindphone.CpZoneAnniversaryDetailActivity); its binding stores it and reads nothing from it.
 */
class CpZoneAnniversaryDetailVM : BaseDefineViewModel()
