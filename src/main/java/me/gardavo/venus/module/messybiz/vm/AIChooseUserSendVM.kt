package me.gardavo.venus.module.messybiz.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * Bound to the AI gift's "choose whom to send to" dialog; the dialog fills its list itself.
 */
class AIChooseUserSendVM : BaseDefineViewModel()
