package me.gardavo.venus.module.lover.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.lover.R

/** The heart contract's four stages in a row; those reached are selected, the current one marked. */
class MarriageProgressView(private val container: View?) : BaseHelper() {

    private var view: View? = null

    /** Follows the page's lifecycle (the name the marry info panel uses). */
    fun init(owner: LifecycleOwner?) {
        owner?.let { attach(it) }
    }

    fun setStage(stage: Int) {
        val parent = container as? ViewGroup ?: return
        if (view == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.view_heart_contract_progress, parent, false)
            parent.removeAllViews()
            parent.addView(view)
        }
        val row = view as? ViewGroup ?: return
        for (i in 0 until row.childCount) {
            val label = row.getChildAt(i) as? TextView ?: continue
            val name = NAMES[i]
            label.isSelected = i + 1 <= stage
            label.text = if (i + 1 == stage) "【$name】" else name
        }
    }

    companion object {
        private val NAMES = arrayOf("相知相识", "订婚契约", "收集彩礼", "举行婚礼")
    }
}
