package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * Bound to the one-click phone binding page; the page drives the carrier sign-in itself.
 */
class PhoneOneClickVM : BaseDefineViewModel()
