package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the person card page (helper.PersonCardPart2Helper, helper.PersonCardTagPanel); its binding stores it and reads nothing from it.
 */
class PersonCardVM : BaseDefineViewModel()
