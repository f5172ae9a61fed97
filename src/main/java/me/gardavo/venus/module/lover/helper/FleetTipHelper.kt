package me.gardavo.venus.module.lover.helper

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import me.gardavo.venus.base.view.MyUrlSpan

/**
 * The invite tip (an invite to a fleet or room) shown at the top of the page that is in front:
 * an invite waits in the shared queue until a page attached to this helper shows it; a tap opens
 * the invite's link. reset() drops the invites (on logout).
 */
class FleetTipHelper {
    class Invite(val text: String, val url: String?)

    private var root: ViewGroup? = null
    private var tipView: TextView? = null
    private var owner: LifecycleOwner? = null

    fun attach(owner: LifecycleOwner) {
        this.owner = owner
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                hide()
                helpers.remove(this)
                root = null
            }
        })
        helpers.add(this)
    }

    fun attachTo(root: ViewGroup?) {
        if (this.root !== root) {
            hide()
            this.root = root
        }
    }

    fun show(root: ViewGroup?) {
        attachTo(root)
        val invite = pending.firstOrNull() ?: return
        val parent = this.root ?: return
        val view = tipView ?: TextView(parent.context).also { tv ->
            val pad = (12 * parent.resources.displayMetrics.density).toInt()
            tv.setPadding(pad, pad, pad, pad)
            tv.setBackgroundColor(0xE6333333.toInt())
            tv.setTextColor(0xFFFFFFFF.toInt())
            tipView = tv
        }
        view.text = invite.text
        view.setOnClickListener { v ->
            pending.remove(invite)
            helpers.toList().forEach { it.hide(); it.show(it.root) }
            if (!invite.url.isNullOrEmpty()) {
                MyUrlSpan.clickAction(v.context, invite.url)
            }
        }
        if (view.parent == null) {
            val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
            parent.addView(view, lp)
        }
    }

    fun hide() {
        tipView?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    companion object {
        private val pending = ArrayList<Invite>()
        private val helpers = ArrayList<FleetTipHelper>()

        /** Queues an invite and shows it on the pages that are attached. */
        @JvmStatic
        fun offer(text: String, url: String?) {
            pending.add(Invite(text, url))
            helpers.toList().forEach { it.show(it.root) }
        }

        @JvmStatic
        fun reset() {
            pending.clear()
            helpers.toList().forEach { it.hide() }
        }
    }
}
