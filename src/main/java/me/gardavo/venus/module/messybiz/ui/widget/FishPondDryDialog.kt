/*
 * Shows a fish pond dialog that forwards close and content taps to FishPondDryVM, which reports
 * back through two LiveData streams. A true dryResult closes the dialog, and each uidNotify
 * emission sends the current uid through FishPondHelper.
 */
package me.gardavo.venus.module.messybiz.ui.widget

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import me.gardavo.venus.base.mvvm.BaseMVVMDefineDialogFragment
import me.venus.base.util.ViewUtils
import me.gardavo.venus.module.messybiz.DataBindingIds
import me.gardavo.venus.module.messybiz.databinding.DialogFishPondDryBinding
import me.gardavo.venus.module.messybiz.helper.FishPondHelper
import me.gardavo.venus.module.messybiz.vm.FishPondDryVM

class FishPondDryDialog : BaseMVVMDefineDialogFragment<FishPondDryVM, DialogFishPondDryBinding>() {

	/**
	 * This is read only when uidNotify emits, so the value set before that emission is the one
	 * sent. It defaults to 0.
	 */
	var uid: Int = 0

    override fun getLayoutId(): Int = DataBindingIds.LayoutIds.dialogFishPondDry

	override fun initViews(root: View?) {
		ViewUtils.adjustLayout(binding?.closeButton)
		ViewUtils.adjustLayout(binding?.rootContent)
		binding?.closeButton?.setOnClickListener { fragmentVM.onCloseClick(it) }
		binding?.rootContent?.setOnClickListener { fragmentVM.onDryClick(it) }

		// The fragment is the lifecycle owner here, and a false result leaves the dialog open.
		fragmentVM.dryResult.observe(this) {
			if (it) {
				dismiss()
			}
		}
		fragmentVM.uidNotify.observe(this) {
			FishPondHelper.sendUid(uid)
		}
	}

	override fun setWindowAttrs() {
		super.setWindowAttrs()
		// Outside taps cannot cancel the dialog. The dim behind it is light at 0.2, and the window
		// spans the full width.
		dialog?.setCanceledOnTouchOutside(false)
		window?.attributes?.dimAmount = 0.2f
		this.dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
		this.dialog?.window?.setGravity(Gravity.CENTER)
		this.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
	}
}
