package me.gardavo.venus.module.user.ui.widget

import android.view.View
import android.widget.TextView
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.DialogVoiceMatchLoveAcceptOrdersTipBinding
import me.prilatec.base.mvvm.component.BaseMVVMDialogFragment
import me.prilatec.base.mvvm.vm.BaseAppViewModel
import me.prilatec.base.mvvm.vm.BaseViewModel

/**
 * The tip the server gives when a love link-mic order can't be taken yet: its text, and whether a reward waits
 * for the order (the reward line shows). "知道了" closes it.
 */
class VoiceMatchLoveAcceptOrdersTipDialog :
    BaseMVVMDialogFragment<BaseViewModel, BaseAppViewModel, DialogVoiceMatchLoveAcceptOrdersTipBinding>() {

    private var content: String? = null
    private var hasReward = false

    fun setContent(content: String?) {
        this.content = content
    }

    fun setHasReward(hasReward: Boolean) {
        this.hasReward = hasReward
    }

    override fun getLayoutId(): Int = R.layout.dialog_voice_match_love_accept_orders_tip

    override fun getBindingVMId(): Int = 0

    override val tipsSubId: Int = 0

    override fun getFragmentVMClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getActivityVMClass(): Class<out BaseViewModel?>? = null

    override fun initViews(view: View?) {
        view?.findViewById<TextView>(R.id.accept_orders_tip_content)?.text = content
        view?.findViewById<View>(R.id.accept_orders_tip_reward)?.visibility = if (hasReward) View.VISIBLE else View.GONE
        view?.findViewById<View>(R.id.accept_orders_tip_ok)?.setOnClickListener { dismiss() }
    }
}
