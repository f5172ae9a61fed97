package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the self unbinding page (one.bindphone.SelfUnbindingActivity); its binding stores it and reads nothing from it.
 */
class UserSelfUnbindingVM : BaseDefineViewModel()
