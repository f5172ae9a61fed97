package me.gardavo.venus.module.room.ui.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.CheckBox
import cynoZa.LocalCacheKeys
import me.venus.base.util.SpUtil

/**
 * The star coins are short for a pick. Type 0 (coins are exchanged for beans) offers the exchange, and a tick that
 * from now on pays a short pick with beans without asking (the device's coinNotEnoughNotTip); type 1 sends the user
 * to the tasks that give coins.
 */
class PickStarCoinNotEnoughDialog(context: Context) : Dialog(context) {
    private var type = 0
    private var onConfirm: (() -> Unit)? = null

    fun setType(type: Int) {
        this.type = type
    }

    fun setOnConfirmClickListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = pickStarColumn(context)
        root.addPickStarText("摘星币不足", 17f)
        if (type == 0) {
            root.addPickStarText("可用金豆兑换摘星币")
            val noTip = CheckBox(context)
            noTip.text = "不再提示，不足时自动用金豆兑换"
            noTip.setTextColor(Color.WHITE)
            noTip.setOnCheckedChangeListener { _, checked ->
                SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("coinNotEnoughNotTip"), checked)
            }
            root.addView(noTip)
            root.addPickStarButton("去兑换") { onConfirm?.invoke() }
        } else {
            root.addPickStarText("完成任务可免费获得摘星币")
            root.addPickStarButton("去做任务") { onConfirm?.invoke() }
        }
        root.addPickStarButton("取消") { dismiss() }
        setContentView(root)
    }
}
