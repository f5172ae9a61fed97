/*
 * Keeps the CpZoneHostActivity title bar in step with the leave-message fragment. It retitles the
 * header as the message count changes and resets the edit toggle when messages are cleared. It
 * acts only through the host's header, so before init sets the header every call does nothing.
 */
package one.bindphone

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.ui.fragment.CPZoneLeaveMessageFragment

class LeaveMessageCountListener(private val host: CpZoneHostActivity): CPZoneLeaveMessageFragment.OnLeaveMessageCountListener {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onCountChanged(count: Int) {
        if (PatchProxy.proxy(arrayOf(count), this, changeQuickRedirect, false, 134418, arrayOf(Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // Same rule as init: count 5 gives the count-formatted title, and 0 or below gives the
        // plain one.
        if (count > 0) {
            host.header?.setTitle(host.getString(R.string.cp_zone_leave_message_title_count, count))
        } else {
            host.header?.setTitle(host.getString(R.string.cp_zone_leave_message_title))
        }
    }

    override fun onLeaveMessageCleared() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 134419, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Returns the right text to the unselected edit label, undoing the done state set by
        // toggleLeaveMessageSelected.
        host.header?.rightText?.isSelected = false
        host.header?.rightText?.text = host.getString(R.string.cp_zone_leave_message_edit)
    }


}
