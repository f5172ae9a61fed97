package me.gardavo.venus.module.user.helper

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.vm.CpZoneVM

/**
 * The blessing button of a CP zone seen by a visitor: a tap sends the zone's blessing gift to both
 * partners (CpZoneVM.sendGift). The couple themselves don't see it.
 */
class BlessHelper(private val activity: FragmentActivity) : BaseHelper() {

    private val vm: CpZoneVM by lazy { ViewModelProvider(activity).get(CpZoneVM::class.java) }

    fun bind(spaceId: Int, fromUid: Int) {
        val button = activity.findViewById<View>(R.id.blessView) ?: return
        val visitor = spaceId > 0 && fromUid > 0 && vm.mainPageFlag.value != true
        button.visibility = if (visitor) View.VISIBLE else View.GONE
        button.setOnClickListener { vm.sendGift() }
    }
}
