package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the relation material synthesis page (one.bindphone.RelationSyntheticMaterialActivity); its binding stores it and reads nothing from it.
 */
class RelationSyntheticMaterialVM : BaseDefineViewModel()
