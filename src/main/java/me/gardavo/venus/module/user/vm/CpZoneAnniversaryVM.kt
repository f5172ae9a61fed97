package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the cp zone anniversary page (one.bindphone.CpZoneAnniversaryActivity); its binding stores it and reads nothing from it.
 */
class CpZoneAnniversaryVM : BaseDefineViewModel()
