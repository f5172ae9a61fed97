package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * The person page's "more" dialog: its actions run on the dialog's arguments.
 */
class PersonPageMoreVM : BaseDefineViewModel()
