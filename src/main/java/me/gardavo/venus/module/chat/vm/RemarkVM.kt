package me.gardavo.venus.module.chat.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/** View model of RemarkActivity; its layout binding holds it as its vm variable. */
class RemarkVM : BaseDefineViewModel()
