package me.gardavo.venus.module.app.helper

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import me.gardavo.venus.base.model.user.UserChargeEntry
import me.gardavo.venus.base.view.MyUrlSpan
import me.gardavo.venus.module.user.helper.UserChargeHelper

/**
 * The activity entry floating on the main screen: the recharge entry the server offers on the
 * main screen (scene 2), shown with its picture; a tap opens its page. A tab may hide it
 * (hideEntry) and show it again (showEntry).
 */
class ActEnterHelper(private val layout: FrameLayout?, private val iconView: View?) {
    private var activity: FragmentActivity? = null
    private var chargeEntry: UserChargeEntry? = null
    private var hiddenByTab = false

    fun attach(activity: FragmentActivity) {
        this.activity = activity
        layout?.setOnClickListener { v ->
            val url = chargeEntry?.clickActivityUrl
            if (!url.isNullOrEmpty()) {
                MyUrlSpan.clickAction(v.context, url)
            }
        }
        UserChargeHelper.subscribe(2, activity) { entry ->
            chargeEntry = entry
            bind()
        }
    }

    fun getChargeEntry(): UserChargeEntry? = chargeEntry

    /**
     * Called on each tab switch: a new tab shows the entry again unless it hides it.
     */
    fun update(tabPosition: Int) {
        hiddenByTab = false
        bind()
    }

    fun showEntry() {
        hiddenByTab = false
        bind()
    }

    fun hideEntry() {
        hiddenByTab = true
        bind()
    }

    private fun bind() {
        val entry = chargeEntry
        val show = entry != null && !hiddenByTab && !entry.imgUrl.isNullOrEmpty()
        layout?.visibility = if (show) View.VISIBLE else View.GONE
        val act = activity
        if (show && iconView is ImageView && act != null && !act.isFinishing) {
            Glide.with(act).load(entry!!.imgUrl).into(iconView)
        }
    }
}
