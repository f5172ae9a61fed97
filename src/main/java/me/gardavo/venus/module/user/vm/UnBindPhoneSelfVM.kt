package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the self unbind phone page (one.bindphone.UnBindPhoneSelfActivity); its binding stores it and reads nothing from it.
 */
class UnBindPhoneSelfVM : BaseDefineViewModel()
