package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the relation material record page and its rows (one.bindphone.RelationMaterialRecordActivity); its binding stores it and reads nothing from it.
 */
class RelationMaterialRecordVM : BaseDefineViewModel()
