/*
 * Binds one PK qualifying record to a row showing a self side and an opponent side. bindData takes
 * the current room id from the view model and compares it with the record's from room. That choice
 * decides which room fills the self side, the win/loss/draw labels and the result icon. The bean
 * bar width is the from room's bean share, clamped to 25–75%, and turned to its complement when
 * the self side shows the to room. Records with valid 0 lose the icon and show an overlay.
 */
package me.gardavo.venus.module.room.adapter

import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import me.gardavo.venus.base.image.ImageLoader
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.venus.module.chat.helper.PkRatioHelper
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.databinding.ItemRoomPkQualifyingCurPkRecordBinding
import me.gardavo.venus.module.room.model.RoomPKQualifyingPkRecordInfo
import me.gardavo.venus.module.room.vm.RoomPKQualifyingCurPKRecordVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class RoomPKQualifyingCurPKRecordHolder(itemView: View) :
    BaseAdapterHolder<RoomPKQualifyingPkRecordInfo, ItemRoomPkQualifyingCurPkRecordBinding>(itemView) {

    /**
     * Lives in the companion, so one value is shared by every holder instance, and setValue
     * affects all later uses of getValue.
     */
    companion object {
        // layout resource this holder is inflated from; can be replaced at runtime
        private var holderValue = R.layout.item_room_pk_qualifying_cur_pk_record

        fun getValue(): Int {
            return holderValue
        }

        fun setValue(i: Int) {
            holderValue = i
        }
    }

    override fun bindItemView(view: View, item: RoomPKQualifyingPkRecordInfo?) {
    }

    override fun bindData(info: RoomPKQualifyingPkRecordInfo?, position: Int) {
        // A null item returns early and leaves whatever the holder showed before.
        if (info == null) {
            return
        }
        // The cast throws if the holder's view model is not a RoomPKQualifyingCurPKRecordVM.
        val currentRoomId = (viewModel() as RoomPKQualifyingCurPKRecordVM).getCurrentRoomId()
        val isSelfRoom = TextUtils.equals(info.fromRoomId, currentRoomId)
        // Per the branches below, winner 0 counts as a win for the from room, 2 as a draw, and any
        // other value as a win for the to room.
        val isWin = info.winner == 0
        val selfResult: String
        val opponentResult: String
        var iconResId: Int
        if (info.winner == 2) {
            selfResult = getContext().getString(R.string.pk_draw)
            opponentResult = getContext().getString(R.string.pk_draw)
            // An icon id of 0 clears the result image.
            iconResId = 0
        } else if (isWin && isSelfRoom || !isWin && !isSelfRoom) {
            selfResult = getContext().getString(R.string.win)
            opponentResult = getContext().getString(R.string.loss)
            iconResId = R.drawable.ic_pk_win
        } else {
            selfResult = getContext().getString(R.string.loss)
            opponentResult = getContext().getString(R.string.win)
            iconResId = R.drawable.ic_pk_loss
        }

        // share of the bean bar, kept between 25% and 75%
        var roomScale = PkRatioHelper.calcRatio(info.fromBeans, info.toBeans)
        // Example: a ratio of 90 becomes 75, giving beanScale 0.75; a ratio of 10 becomes 25.
        if (roomScale < 25) {
            roomScale = 25
        } else if (roomScale > 75) {
            roomScale = 75
        }
        val beanScale = roomScale / 100f
        if (isSelfRoom) {
            ImageLoader.display(binding()?.selfCover, info.fromCoverImg, 0, DensityUtil.dpToPx(12f))
            binding()?.selfRoomName?.setText(info.fromRoomName)
            binding()?.selfResult?.setText(selfResult)
            binding()?.selfBeans?.setText(getContext().getString(R.string.pk_beans_count, info.fromBeans.toString()))

            // Only selfBeans gets a percent width, which the layout reads from
            // matchConstraintPercentWidth. Reassigning the params applies it.
            val params = binding()?.selfBeans?.layoutParams as ConstraintLayout.LayoutParams?
            params?.matchConstraintPercentWidth = beanScale
            binding()?.selfBeans?.setLayoutParams(params)

            ImageLoader.display(binding()?.opponentCover, info.toCoverImg, 0, DensityUtil.dpToPx(12f))
            binding()?.opponentRoomName?.setText(info.toRoomName)
            binding()?.opponentResult?.setText(opponentResult)
            binding()?.opponentBeans?.setText(getContext().getString(R.string.pk_beans_count, info.toBeans.toString()))
        } else {
            ImageLoader.display(binding()?.selfCover, info.toCoverImg, 0, DensityUtil.dpToPx(12f))
            binding()?.selfRoomName?.setText(info.toRoomName)
            binding()?.selfResult?.setText(selfResult)
            binding()?.selfBeans?.setText(getContext().getString(R.string.pk_beans_count, info.toBeans.toString()))

            val params = binding()?.selfBeans?.layoutParams as ConstraintLayout.LayoutParams?
            params?.matchConstraintPercentWidth = 1 - beanScale
            binding()?.selfBeans?.setLayoutParams(params)

            ImageLoader.display(binding()?.opponentCover, info.fromCoverImg, 0, DensityUtil.dpToPx(12f))
            binding()?.opponentRoomName?.setText(info.fromRoomName)
            binding()?.opponentResult?.setText(opponentResult)
            binding()?.opponentBeans?.setText(getContext().getString(R.string.pk_beans_count, info.fromBeans.toString()))
        }

        // This runs after the branches, so an invalid record clears even a win or loss icon.
        if (info.valid == 0) {
            iconResId = 0
        }
        binding()?.resultIcon?.setImageResource(iconResId)
        binding()?.pkTime?.setText(getContext().getString(R.string.pk_end_time, DateTimeUtil.formatFullDateTime(info.pkEndTime)))

        val invalidView = binding()?.invalidView
        if (invalidView != null) {
            // The overlay is set to GONE explicitly for valid records, so a rebound holder never
            // keeps a stale overlay.
            val visible = info.valid == 0
            invalidView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
