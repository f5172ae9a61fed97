/*
 * Binds one VoiceRewardBean into a reward row; a null item keeps the base binding and sets nothing
 * else. The receive button's label and enabled state follow item.state. A click calls receive on
 * the view model when it is a VoiceRewardVM.
 */
package me.gardavo.venus.module.lover.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.module.lover.R
import me.gardavo.venus.module.lover.model.VoiceRewardBean
import me.gardavo.venus.module.lover.vm.VoiceRewardVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A voice reward row: its title and condition, and its receive button (enabled once the reward is reached). */
class VoiceRewardHolder(itemView: View) : BaseAdapterHolder<VoiceRewardBean, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_voice_reward
    }

    override fun bindData(item: VoiceRewardBean?, position: Int) {
        super.bindData(item, position)
        item ?: return
        itemView.findViewById<TextView>(R.id.tv_voice_reward_title)?.text = item.title
        itemView.findViewById<TextView>(R.id.tv_voice_reward_desc)?.text = item.desc
        itemView.findViewById<TextView>(R.id.tv_voice_reward_receive)?.apply {
            // States 1 and 2 get their own labels; every other state, 0 included, gets the third.
            text = when (item.state) {
                1 -> "领取"
                2 -> "已领取"
                else -> "未达成"
            }
            // Only state 1 leaves the button enabled for clicks.
            isEnabled = item.state == 1
            setOnClickListener { (viewModel as? VoiceRewardVM)?.receive(item) }
        }
    }
}
