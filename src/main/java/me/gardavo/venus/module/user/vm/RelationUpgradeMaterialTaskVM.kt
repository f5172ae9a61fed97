package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the relation upgrade material task page (one.bindphone.RelationUpgradeMaterialTaskActivity); its binding stores it and reads nothing from it.
 */
class RelationUpgradeMaterialTaskVM : BaseDefineViewModel()
