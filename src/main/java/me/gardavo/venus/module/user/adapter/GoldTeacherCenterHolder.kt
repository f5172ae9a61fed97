/*
 * Binds one GoldTeacherCenterBean into item_gold_teacher_center, picks the state text from two
 * flags, and wires the unbind view to the GoldTeacherCenterVM.
 */
package me.gardavo.venus.module.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.GoldTeacherCenterBean
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.vm.GoldTeacherCenterVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A student of the gold teacher: head, name, assessment and contribution state, and 解绑. */
class GoldTeacherCenterHolder(itemView: View) : BaseAdapterHolder<GoldTeacherCenterBean, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_gold_teacher_center
    }

    override fun bindData(item: GoldTeacherCenterBean?, position: Int) {
        super.bindData(item, position)
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.iv_gold_student_head), item?.headimgurl, 0)
        itemView.findViewById<TextView>(R.id.tv_gold_student_name)?.text = item?.nickname
        // Any status other than 1, including a null item, means assessing. With status 1,
        // finishContribute 1 means done and any other value means running. Example: status 1 and
        // finishContribute 0 give gold_teacher_contribute_running.
        val state = when {
            item?.status != 1 -> R.string.gold_teacher_assessing
            // item is non-null here, because the branch above catches a null item.
            item.finishContribute == 1 -> R.string.gold_teacher_contribute_done
            else -> R.string.gold_teacher_contribute_running
        }
        itemView.findViewById<TextView>(R.id.tv_gold_student_state)?.setText(state)
        // The listener is replaced on every bind, so it always refers to the current item. If the
        // view model is of another type, the tap does nothing.
        itemView.findViewById<View>(R.id.tv_gold_student_unbind)?.setOnClickListener {
            (viewModel as? GoldTeacherCenterVM)?.onUnbindClick(item)
        }
    }
}
