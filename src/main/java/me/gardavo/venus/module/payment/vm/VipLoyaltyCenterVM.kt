package me.gardavo.venus.module.payment.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/** View model of VipLoyaltyCenterActivity; its layout binding holds it as its vm variable. */
class VipLoyaltyCenterVM : BaseDefineViewModel()
