package me.gardavo.venus.module.payment.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import me.gardavo.venus.base.model.payment.VipMemberInfo
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.payment.R

/**
 * The member centre's title bar: back, the title (会员中心 for a member, 开通会员 for a guest) and the member level.
 * Collapsed (the banner scrolled away) it shows on a solid background, expanded it lies over the banner.
 */
class TreeTagParser(private val container: ViewGroup) : BaseHelper() {
    private var onBack: (() -> Unit)? = null
    private lateinit var title: TextView
    private lateinit var level: TextView

    fun setup() {
        val bar = LayoutInflater.from(container.context).inflate(R.layout.layout_vip_center_title, container, true)
        title = bar.requireViewById(R.id.vipCenterTitle)
        level = bar.requireViewById(R.id.vipCenterLevel)
        bar.requireViewById<View>(R.id.vipCenterBack).setOnClickListener { onBack?.invoke() }
    }

    fun setOnBack(back: () -> Unit) {
        onBack = back
    }

    fun collapse() {
        container.setBackgroundColor(0xFFFFFFFF.toInt())
    }

    fun expand() {
        container.setBackgroundColor(0)
    }

    fun setMemberLevel(memberLevel: Int) {
        level.text = if (memberLevel > 0) container.context.getString(R.string.vip_center_level, memberLevel) else ""
    }

    fun bindMemberInfo(memberInfo: VipMemberInfo) {
        title.setText(if (memberInfo.memberState == 1) R.string.vip_center_title else R.string.vip_center_guest_title)
    }
}
