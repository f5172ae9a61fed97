package me.gardavo.venus.module.family.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/** View model that its layout binding holds as its vm variable. */
class FamilyLandGameBattleVM : BaseDefineViewModel()
