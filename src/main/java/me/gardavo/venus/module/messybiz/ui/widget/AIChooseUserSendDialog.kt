/*
 * Shows a dialog where the user picks one occupied seat of the current voice room, then passes
 * that seat's uid and giftChildBean to a SeatChooseListener. initViews fills the flow layout once
 * from the room holder's seats. populateSeats builds one tile per occupied seat and wires its
 * clicks, and createSeatView stacks each tile's views and tags the tile with its uid and position.
 * selectedIndex is the state they share: item clicks move it, and the confirm button reads the
 * tile at that position. The callback reads listener and giftChildBean at confirm time.
 */
package me.gardavo.venus.module.messybiz.ui.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.get
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.base.mvvm.BaseMVVMDefineDialogFragment
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.common.helper.AccountUtils
import me.gardavo.venus.module.messybiz.DataBindingIds
import me.gardavo.venus.module.messybiz.databinding.DialogAiChooseUserSendBinding
import me.gardavo.venus.module.messybiz.model.AIGiftShowChildBean
import me.gardavo.venus.module.messybiz.vm.AIChooseUserSendVM
import org.apmem.tools.layouts.FlowLayout

class AIChooseUserSendDialog : BaseMVVMDefineDialogFragment<AIChooseUserSendVM, DialogAiChooseUserSendBinding>() {

	/**
	 * If null, confirm still dismisses the dialog but notifies no one.
	 */
	var listener: SeatChooseListener? = null
	var giftChildBean: AIGiftShowChildBean? = null
	/**
	 * Child position of the chosen tile in the flow layout, not an index into the room's seat
	 * list. It starts at 0, so the first shown seat is preselected.
	 */
	private var selectedIndex = 0

	override fun getLayoutId(): Int = DataBindingIds.LayoutIds.dialogAiChooseUserSend

	override fun initViews(root: View?) {
		val allSeats = WeApplicationContext.getInstance().roomHolder.currentRoom().seats
		// populateSeats runs only here, so the tiles reflect the seats as they were when the views
		// were built.
		populateSeats(binding?.flowLayout!!, allSeats)

		binding?.confirmButton?.setOnClickListener {
			val childCount = binding?.flowLayout?.childCount ?: 0
			// With no occupied seats there is nothing to choose, so confirm only closes the
			// dialog.
			if (childCount == 0) {
				dismiss()
				return@setOnClickListener
			}

			val selectedView = binding?.flowLayout?.get(selectedIndex) ?: return@setOnClickListener
			val uid = selectedView.getTag(DataBindingIds.ViewIds.seatUidTag)
			// Only a tile whose uid tag holds an Int triggers the callback, and the dialog is
			// dismissed before the listener runs.
			if (uid is Int) {
				dismiss()
				listener?.onSeatChosen(uid, giftChildBean)
			}
		}

	}

	private fun createSeatView(index: Int, seat: VoiceRoomSeat): View {
		val context = requireContext()
		val container = FrameLayout(context).apply {
			layoutParams = FlowLayout.LayoutParams(
				DensityUtil.dp(70F),
				ViewGroup.LayoutParams.WRAP_CONTENT
			)
		}
		// The selection mark is 54dp and sits behind the 50dp portrait added after it. With top
		// margins of 2dp and 4dp, it shows as a 2dp rim on every side of the portrait.
		val tag = View(context).apply {
			id = DataBindingIds.ViewIds.selectedMark
			background = ContextCompat.getDrawable(context, DataBindingIds.DrawableIds.selectedBackground)
			visibility = View.GONE
		}
		container.addView(
			tag,
			FrameLayout.LayoutParams(
				DensityUtil.dp(54F),
				DensityUtil.dp(54F)
			).apply {
				gravity = Gravity.CENTER_HORIZONTAL
				topMargin = DensityUtil.dp(2F)
			}
		)

		val portrait = ImageView(context)
		ImageLoader.display(portrait, seat.avatarUrl, 0)
		container.addView(
			portrait,
			FrameLayout.LayoutParams(
				DensityUtil.dp(50F),
				DensityUtil.dp(50F)
			).apply {
				gravity = Gravity.CENTER_HORIZONTAL
				topMargin = DensityUtil.dp(4F)
			}
		)

		// The index label has no gravity, so it sits at the tile's top-left corner over the
		// portrait. Its color state list can follow the tile's selected state, which a ViewGroup
		// passes down to its children.
		TextView(context).apply {
			text = seat.indexName.toString()
			textSize = 9F
			minWidth = DensityUtil.dp(12F)
			setTextColor(ContextCompat.getColorStateList(context, DataBindingIds.ColorIds.seatNameColor))
			gravity = Gravity.CENTER
			val padding = DensityUtil.dp(2F)
			setPadding(padding, 0, padding, 0)
			background = ContextCompat.getDrawable(context, DataBindingIds.DrawableIds.selectedBackground)
		}.also {
			container.addView(
				it,
				FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					DensityUtil.dp(12F)
				)
			)
		}

		TextView(context).apply {
			text = seat.name
			textSize = 12F
			setTextColor(Color.WHITE)
			maxLines = 1
			ellipsize = TextUtils.TruncateAt.END
			gravity = Gravity.CENTER
		}.also {
			container.addView(
				it,
				FrameLayout.LayoutParams(
					DensityUtil.dp(58F),
					ViewGroup.LayoutParams.WRAP_CONTENT
				).apply {
					gravity = Gravity.CENTER_HORIZONTAL
					// A 58dp top margin puts the name just below the mark, which ends at 2dp +
					// 54dp = 56dp.
					topMargin = DensityUtil.dp(58F)
				}
			)
		}

		// the uid is read back on confirm, the index on item clicks
		container.setTag(DataBindingIds.ViewIds.seatUidTag, seat.uid)
		container.setTag(DataBindingIds.ViewIds.seatIndexTag, index)
		return container
	}

	/**
	 * This only shows or hides the mark. Callers set isSelected separately because the two are
	 * tracked apart.
	 */
	private fun setItemSelected(itemView: View, selected: Boolean) {
		val mark = itemView.findViewById<View?>(DataBindingIds.ViewIds.selectedMark)
		mark?.visibility = if (selected) View.VISIBLE else View.GONE
	}

	fun populateSeats(flowLayout: FlowLayout, userList: List<VoiceRoomSeat>) {
		flowLayout.removeAllViews()
		// viewIndex counts only shown tiles, so each tile's index tag equals its child position.
		// For seats [empty, A, B], A gets 0 and B gets 1, which matches getChildAt in the click
		// handler.
		var viewIndex = -1
		for (i in userList.indices) {
			val item = userList[i]
			if (!item.isEmpty && item.uid != AccountUtils.NO_UID) {
				viewIndex++
				val itemView = createSeatView(viewIndex, item)
				val shouldSelect = viewIndex == selectedIndex
				itemView.isSelected = shouldSelect
				setItemSelected(itemView, shouldSelect)

				// These params replace the 70dp-wide ones set in createSeatView, so each tile
				// wraps its content with 8dp on every side.
				val layoutParams = FlowLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT
				)
				val margin = DensityUtil.dp(8F)
				layoutParams.setMargins(margin, margin, margin, margin)
				itemView.layoutParams = layoutParams
				itemView.setOnClickListener { view: View ->
					val previousIndex: Int = selectedIndex
					val currentIndex: Int = view.getTag(DataBindingIds.ViewIds.seatIndexTag) as Int
					// Clicking the tile that is already selected changes nothing.
					if (previousIndex == currentIndex) {
						return@setOnClickListener
					}
					selectedIndex = currentIndex
					// The old tile is found by child position, which works because tags and
					// positions line up as built above.
					val previousSelectedView = flowLayout.getChildAt(previousIndex)
					previousSelectedView?.isSelected = false
					previousSelectedView?.let { setItemSelected(it, false) }
					itemView.isSelected = true
					setItemSelected(itemView, true)
				}
				flowLayout.addView(itemView)
			}
		}
	}

	override fun setWindowAttrs() {
		super.setWindowAttrs()
		dialog?.setCanceledOnTouchOutside(true)
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog?.window?.setGravity(Gravity.CENTER)
		// Width is 85% of the screen, e.g. 918px on a 1080px-wide screen, and height follows the
		// content.
		dialog?.window?.setLayout((DensityUtil.screenWidth() * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
	}


	/**
	 * Receives the chosen seat's uid and the gift bean stored on the dialog.
	 */
	interface SeatChooseListener {
		fun onSeatChosen(uid: Int, giftChildBean: AIGiftShowChildBean?)
	}
}
