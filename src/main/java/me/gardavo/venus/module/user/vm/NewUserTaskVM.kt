package me.gardavo.venus.module.user.vm

import android.os.Bundle

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * The new user task page: which task list (type) it opens with and where it was opened from
 * (source), handed on to the task fragment.
 */
class NewUserTaskVM : BaseDefineViewModel() {

    var type: Int = 0

    var source: String? = null

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        type = bundle?.getInt("type", 0) ?: 0
        source = bundle?.getString("source")
    }
}
