package me.gardavo.venus.module.family.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/** View model of FamilyAttackRankFragment; its layout binding holds it as its vm variable. */
class FamilyAttackDefendRankVM : BaseDefineViewModel()
