package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the relationship settings page (one.bindphone.RelationShipSetActivity); its binding stores it and reads nothing from it.
 */
class RelationShipSetVM : BaseDefineViewModel()
