package me.gardavo.venus.module.user.vm

import android.os.Bundle

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * The collector celebrity rank page: whose gift wall the rank tabs (day, total) are for.
 */
class CollectorCelebrityRankVM : BaseDefineViewModel() {

    private var uid: Int = 0

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        uid = bundle?.getInt("uid", 0) ?: 0
    }

    fun getUid(): Int = uid
}
