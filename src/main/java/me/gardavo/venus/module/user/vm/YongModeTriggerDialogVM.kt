package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * Bound to the youth-mode prompt; the prompt's buttons act on the page itself.
 */
class YongModeTriggerDialogVM : BaseDefineViewModel()
