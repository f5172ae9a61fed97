package me.gardavo.venus.module.lover.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/** View model of TalentPublishActivity; its layout binding holds it as its vm variable. */
class TSPublishTalentsVM : BaseDefineViewModel()
