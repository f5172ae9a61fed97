package me.gardavo.venus.module.chat.ui.widget

import android.view.View
import android.widget.TextView
import me.gardavo.venus.module.BaseDialogFragment
import me.gardavo.venus.module.chat.R
import one.assistant.FireInfoActivity

/** Tells that the spark with the user went up a level; taking it in lets the server know (FireInfoActivity.submitUpgrade). */
class FireUpgradeDialog : BaseDialogFragment() {

    private var userId: String? = null

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun getLayoutId(): Int = R.layout.dialog_fire_upgrade

    override fun initViews(rootView: View) {
        val page = activity as? FireInfoActivity
        val level = page?.viewModel?.fireInfo?.level ?: 0
        rootView.findViewById<TextView>(R.id.fire_upgrade_title)?.text = getString(R.string.chat_fire_upgrade_title, level)
        rootView.findViewById<View>(R.id.fire_upgrade_ok)?.setOnClickListener {
            page?.submitUpgrade()
            dismissAllowingStateLoss()
        }
    }
}
