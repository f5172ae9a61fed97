package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the self unbind new phone input page (one.bindphone.UnbindPhoneInputActivity); its binding stores it and reads nothing from it.
 */
class UnBindPhoneSelfInputNewPhoneVM : BaseDefineViewModel()
