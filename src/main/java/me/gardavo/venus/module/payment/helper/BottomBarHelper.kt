/*
 * Keeps the bottom bar text in step with its inputs. Each setter stores its value and redraws at
 * once, so the setters may be called in any order and the last lifetime flag wins.
 */
package me.gardavo.venus.module.payment.helper

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import me.gardavo.venus.base.model.payment.VipMemberInfo
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.payment.R

/** The member centre's bottom line: the service agreement, "永久会员" first while a lifetime package is picked. */
class BottomBarHelper(private val activity: FragmentActivity) : BaseHelper() {
    private var lifetime = false
    private var memberInfo: VipMemberInfo? = null

    fun setLifetimeMode(lifetime: Boolean) {
        this.lifetime = lifetime
        show()
    }

    fun setMemberInfo(memberInfo: VipMemberInfo) {
        this.memberInfo = memberInfo
        show()
    }

    private fun show() {
        val agreement = activity.getString(R.string.vip_center_agreement)
        // Does nothing while the activity has no vipCenterBottomBar view. Example: with lifetime
        // true the text is the lifetime label, then " · ", then the agreement.
        activity.findViewById<TextView>(R.id.vipCenterBottomBar)?.text =
            if (lifetime) activity.getString(R.string.vip_center_lifetime) + " · " + agreement else agreement
    }
}
