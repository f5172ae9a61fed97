package me.gardavo.venus.module.chat.ui.widget

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.base.model.chat.FireInfo
import me.gardavo.venus.module.chat.R
import one.assistant.FireInfoActivity

/**
 * The spark page's level ladder (FireInfoActivity's fire effect), at the bottom of its sheet: each level and the
 * days of keeping the spark up it takes, the spark's own level marked, and by how many days it grew since last seen.
 */
class InputLayoutHelper(private val page: FireInfoActivity, private val container: FrameLayout) {

    private var view: View? = null

    fun show() {
        if (view == null) {
            view = LayoutInflater.from(page).inflate(R.layout.chat_fire_info_levels, container, false)
            container.addView(view)
        }
        view?.visibility = View.VISIBLE
    }

    fun update(info: FireInfo?, levels: List<FireInfo>, raiseCount: Int) {
        val list = view?.findViewById<LinearLayout>(R.id.fire_levels_list) ?: return
        list.removeAllViews()
        for (level in levels) {
            val row = TextView(page)
            var text = page.getString(R.string.chat_fire_level_row, level.level, level.raiseCnt)
            if (level.level == info?.level) {
                text += page.getString(R.string.chat_fire_level_current)
                row.setTextColor(Color.parseColor("#FFFF7A2F"))
            } else {
                row.setTextColor(Color.parseColor("#FF555555"))
            }
            row.text = text
            row.setPadding(0, 8, 0, 8)
            list.addView(row)
        }
        val raise = view?.findViewById<TextView>(R.id.fire_levels_raise)
        raise?.text = page.getString(R.string.chat_fire_raise, raiseCount)
        raise?.visibility = if (raiseCount > 0) View.VISIBLE else View.GONE
    }
}
