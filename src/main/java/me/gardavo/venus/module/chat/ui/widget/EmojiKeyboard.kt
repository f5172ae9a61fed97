package me.gardavo.venus.module.chat.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import me.gardavo.venus.base.model.chat.FireInfo
import me.gardavo.venus.module.chat.R
import one.assistant.FireInfoActivity

/**
 * The spark page's card (FireInfoActivity's fire widget), at the top of its sheet: whose spark it is, its level and
 * the days it was kept up, and a tip, that the next touch takes away, when it grew since the page last saw it.
 */
class EmojiKeyboard(private val page: FireInfoActivity, private val container: FrameLayout) {

    private var view: View? = null
    private var userId: String? = null

    fun init() {
        view = LayoutInflater.from(page).inflate(R.layout.chat_fire_info_widget, container, false)
        view?.visibility = View.GONE
        container.addView(view)
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun show() {
        view?.visibility = View.VISIBLE
    }

    /** Takes the raised tip away. */
    fun hide() {
        view?.findViewById<View>(R.id.fire_widget_tip)?.visibility = View.GONE
    }

    /** Shows the friend's name, as the page last loaded it, else the friend's id. */
    fun refresh() {
        val name = page.viewModel.friendNickname ?: userId ?: return
        view?.findViewById<TextView>(R.id.fire_widget_name)?.text = page.getString(R.string.chat_fire_with, name)
    }

    fun updateInfo(info: FireInfo, raised: Boolean) {
        refresh()
        view?.findViewById<TextView>(R.id.fire_widget_level)?.text = page.getString(R.string.chat_fire_level, info.level)
        view?.findViewById<TextView>(R.id.fire_widget_days)?.text = page.getString(R.string.chat_fire_days, info.raiseCnt)
        view?.findViewById<View>(R.id.fire_widget_tip)?.visibility = if (raised) View.VISIBLE else View.GONE
    }
}
