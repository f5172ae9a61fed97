package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the relation material page and its child rows (one.bindphone.RelationMaterialActivity); its binding stores it and reads nothing from it.
 */
class RelationMaterialVM : BaseDefineViewModel()
