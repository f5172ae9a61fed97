package me.gardavo.venus.module.common.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/** View model of FaqImageViewerActivity; its layout binding holds it as its vm variable. */
class FaqImageViewerVM : BaseDefineViewModel()
