package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the star god level record page (one.bindphone.StarGodLevelRecordActivity); its binding stores it and reads nothing from it.
 */
class StarGodLevelRecordVM : BaseDefineViewModel()
