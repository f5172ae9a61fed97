package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the cover history page (one.bindphone.ChangeHistoryCoverActivity); its binding stores it and reads nothing from it.
 */
class ChangeHistoryCoverVM : BaseDefineViewModel()
