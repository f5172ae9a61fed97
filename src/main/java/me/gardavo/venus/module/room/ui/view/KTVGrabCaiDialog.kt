/*
 * Shows a dialog listing dislike reasons as tappable chips, lets the user pick one and sends a
 * dislike report through KTVGrabCaiVM. initViews subscribes to the reason data and to two dismiss
 * events, then asks the VM to load. Each data emission rebuilds the chips, preselects the first
 * reason and repaints the chip backgrounds. The VM holds the current selection: chip taps write
 * it, and the submit button reads it for the report. Each chip carries its DislikeReason as a view
 * tag, which is how clicks and repainting map a view back to its reason.
 */
package me.gardavo.venus.module.room.ui.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import me.gardavo.venus.base.model.room.DislikeReason
import me.gardavo.venus.base.mvvm.BaseMVVMDefineDialogFragment
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.DialogKtvGrabCaiBinding
import me.gardavo.venus.module.room.vm.KTVGrabCaiVM
import org.apmem.tools.layouts.FlowLayout

class KTVGrabCaiDialog : BaseMVVMDefineDialogFragment<KTVGrabCaiVM, DialogKtvGrabCaiBinding>() {

    /**
     * Set by the caller before showing; passed unchanged, possibly null, to reportDislike.
     */
    var roomId: String? = null
    var targetId: Int? = null

    override fun getLayoutId(): Int {
        return RoomResources.LayoutIds.dialog_ktv_grab_cai
    }

    override fun initViews(view: View?) {
        binding?.btnClose?.setOnClickListener(::dismissOnCancel)
        binding?.btnSubmit?.setOnClickListener(::submitDislike)

        // 观察数据变化
        val liveData = fragmentVM.dislikeInfo()
        liveData.observe(this) {
            it?.run {
                binding?.tvContent?.text = content
                showReasons(reasonList)
            }
        }

        // 收到结束通知时关闭弹窗
        fragmentVM?.finishEvent()?.observe(this) {
            if (it) {
                dismiss()
            }
        }

        // 关闭弹窗
        fragmentVM?.closeEvent()?.observe(this) {
            if (it) {
                dismiss()
            }
        }

        // Called last, once all three observers are registered.
        fragmentVM.loadDislikeInfo()
    }

    private fun dismissOnCancel(v: View?) {
        dismiss()
    }

    private fun submitDislike(v: View?) {
        // Returns early whenever DensityUtil.isClickValid rejects this click.
        if (!DensityUtil.isClickValid(v)) {
            return
        }

        if (fragmentVM.selectedReason() == null) {
            return
        }
        // The selected id falls back to 0 if the selection is null, which the check above already
        // filters out.
        fragmentVM.reportDislike(
            roomId,
            fragmentVM.selectedReason()?.id ?: 0,
            targetId
        )
    }

    /**
     * One listener is shared by every chip; a view with no reason tag is ignored, otherwise the
     * selection moves in the VM and all chips are repainted.
     */
    var dislikeClickListener = View.OnClickListener { v ->
        val dislikeReason = v?.getTag(RoomResources.ViewIds.tag_dislike_reason) as DislikeReason? ?: return@OnClickListener

        fragmentVM.selectReason(dislikeReason)
        updateReasonStates()
    }

    private fun createReasonView(item: DislikeReason): View {
        return TextView(context).apply {
            // Fixed 78x30 dp chips with bottom and end margins, so FlowLayout wraps them into
            // rows.
            layoutParams = FlowLayout.LayoutParams(DensityUtil.dp2px(78f), DensityUtil.dp2px(30f)).apply {
                bottomMargin = DensityUtil.dp2px(8f)
                marginEnd = DensityUtil.dp2px(7F)
            }
            this.text = item.text
            gravity = Gravity.CENTER
            textSize = 12f
            setTextColor(ContextCompat.getColor(context, RoomResources.ColorRes.reason_text_color))
            setTag(RoomResources.ViewIds.tag_dislike_reason, item)
            setOnClickListener(dislikeClickListener)
            setBackgroundResource(RoomResources.DrawableRes.bg_reason_normal)
        }
    }

    private fun updateReasonStates() {
        val itemCount = binding?.flowReasons?.childCount ?: 0
        if (itemCount <= 0) {
            return
        }

        for (i in 0 until itemCount) {
            val child = binding?.flowReasons?.getChildAt(i)
            val tag = child?.getTag(RoomResources.ViewIds.tag_dislike_reason) as DislikeReason?
            if (tag != null) {
                // A reason with id 0 is always drawn normal, even when selected; e.g. with
                // selected id 3, only the chip with id 3 gets the selected background.
                when (tag.id == 0 || tag.id != fragmentVM?.selectedReason()?.id) {
                    true -> child?.setBackgroundResource(RoomResources.DrawableRes.bg_reason_normal)
                    false -> child?.setBackgroundResource(RoomResources.DrawableRes.bg_reason_selected)
                }
            }
        }
    }

    /**
     * 数据展示
     */
    private fun showReasons(list: MutableList<DislikeReason?>?) {
        // Cleared first so repeated emissions do not stack duplicate chips; a null list leaves the
        // layout empty.
        binding?.flowReasons?.removeAllViews()

        if (list == null) {
            return
        }

        list.forEach { item ->
            item?.run {
                val view = createReasonView(item)
                binding?.flowReasons?.addView(view)
            }
        }
        // Selects the first entry, which may be null for an empty list or a null first item; then
        // no chip is highlighted and submit does nothing.
        fragmentVM.selectReason(list.firstOrNull())
        updateReasonStates()
    }

    /**
     * 设置弹窗大小
     */
    override fun setWindowAttrs() {
        super.setWindowAttrs()
        // Outside taps do not close the dialog; it closes via the close button or VM events.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
        // Width is 80% of the screen, e.g. 1080 px gives 864 px; height wraps content.
        dialog?.window?.setLayout((DensityUtil.getScreenWidth() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
