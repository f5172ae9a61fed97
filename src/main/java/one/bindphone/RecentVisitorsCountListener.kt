/*
 * Retitles the CpZoneHostActivity header from the recent-visitors count the fragment reports;
 * before init sets the header, calls do nothing.
 */
package one.bindphone

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.ui.fragment.CpZoneRecentVisitorsFragment

class RecentVisitorsCountListener(private val host: CpZoneHostActivity): CpZoneRecentVisitorsFragment.OnCountChangedListener {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onCountChanged(count: Int) {
        if (PatchProxy.proxy(arrayOf(count), this, changeQuickRedirect, false, 134426, arrayOf(Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // For example, count 2 shows the count-formatted visitors title, while 0 or a negative
        // count falls back to the plain title set in init.
        if (count > 0) {
            host.header?.setTitle(host.getString(R.string.cp_zone_recent_visitors_title_count, count))
        } else {
            host.header?.setTitle(host.getString(R.string.cp_zone_recent_visitors_title))
        }
    }
}
