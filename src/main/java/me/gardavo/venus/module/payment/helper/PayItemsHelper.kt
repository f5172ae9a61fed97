/*
 * Inflates the half-screen page's member header into rootView on construction, then rewrites its
 * status line from the member's expireTime on each update.
 */
package me.gardavo.venus.module.payment.helper

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import me.gardavo.venus.base.model.payment.VipMemberInfo
import me.gardavo.venus.module.payment.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A member's head of the half-screen VIP page: until when the membership runs. */
class PayItemsHelper(private val rootView: FrameLayout) {
    /**
     * attachToRoot is true, so inflate returns rootView and the lookup searches all of it; it
     * throws if vipMemberStatus is absent.
     */
    private val statusView: TextView =
        LayoutInflater.from(rootView.context).inflate(R.layout.layout_vip_half_member, rootView, true)
            .requireViewById(R.id.vipMemberStatus)

    fun updateMemberInfo(memberInfo: VipMemberInfo?) {
        // expireTime is read as epoch milliseconds; a null memberInfo or expireTime falls back to
        // 0, the epoch start.
        val end = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(memberInfo?.expireTime ?: 0L))
        statusView.text = rootView.context.getString(R.string.vip_half_member_until, end)
    }
}
