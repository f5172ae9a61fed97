package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the relation sign record page (one.bindphone.RelationSignRecordActivity); its binding stores it and reads nothing from it.
 */
class RelationSignRecordVM : BaseDefineViewModel()
