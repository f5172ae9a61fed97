/*
 * Swaps each tab's background between the selected and unselected mipmap images as the selection
 * changes. A null tab or tab view is skipped. Reselecting a tab leaves its background unchanged.
 */
package one.bindphone

import com.google.android.material.tabs.TabLayout

import me.gardavo.venus.module.user.R

class RechargeTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            tab.view?.let {
                it.setBackgroundResource(R.mipmap.couponVip_bg_tab_recharge_select)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            tab.view?.let {
                it.setBackgroundResource(R.mipmap.couponVip_bg_tab_recharge_unselect)
            }
        }
    }

}
