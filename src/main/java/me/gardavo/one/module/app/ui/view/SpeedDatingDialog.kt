/*
 * Shows a centered dialog offering a match button and a horizontal list of rooms, and closes
 * itself after any button or room tap. initViews fills the tip area when the user's lover level is
 * high enough, then observes fragmentVM.userList. Each non-empty list it sends is passed to
 * showRoomList, which builds the list and routes item taps to onRoomItemClick. A room tap prepares
 * roomIntoHelper with that item's uid and room id; the match button runs initRoomHelper.
 * setWindowAttrs sizes the window, centers it over a transparent background and blocks closing on
 * an outside touch.
 */
package me.gardavo.one.module.app.ui.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import enums.Gender
import me.gardavo.one.R
import me.gardavo.one.databinding.DialogSpeedDatingBinding
import me.gardavo.one.module.app.vm.SpeedDatingVM
import me.venus.WeApplicationContext
import me.gardavo.venus.base.mvvm.BaseMVVMDefineDialogFragment
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper
import me.gardavo.venus.module.common.helper.room.RoomTimerHelper
import me.gardavo.venus.module.lover.adapter.FriendRoomAdapter

class SpeedDatingDialog : BaseMVVMDefineDialogFragment<SpeedDatingVM, DialogSpeedDatingBinding>() {

    /**
     * Created on the first room tap and reused for later taps while this dialog instance lives.
     */
    var roomIntoHelper: RoomIntoHelper? = null
    var timerHelper: RoomTimerHelper? = null
    var roomAdapter: FriendRoomAdapter? = null

    /**
     * The timer helper is built, attached and given its countdown only once, but start(0) runs on
     * every call. It follows the host page, as the dialog is dismissed before the countdown ends.
     */
    private fun initRoomHelper() {
        if (timerHelper == null) {
            timerHelper = RoomTimerHelper()
            timerHelper?.attach(requireActivity())
            timerHelper?.setCountdown(3)
        }
        timerHelper?.start(0)
    }

    /**
     * Reads the tapped item's user record and passes its uid and inRoomId to roomIntoHelper before
     * closing.
     */
    private fun onRoomItemClick(view: View?) {
        // Every clickable item view carries its WELoversUserInfo under R.id.tag_user (the adapter
        // sets it), because this cast is to a non-null type.
        val data = view?.getTag(R.id.tag_user) as WELoversUserInfo
        // Lazy creation keeps one helper across repeated taps instead of building a new one each
        // time.
        if (roomIntoHelper == null) {
            roomIntoHelper = RoomIntoHelper(mActivity, 55)
        }
        roomIntoHelper?.setFromNotify(true, data.uid)
        roomIntoHelper?.businessSource(data.inRoomId.toString())

        dismiss()
    }

    private fun onMatchClick(view: View?) {
        initRoomHelper()
        dismiss()
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_speed_dating
    }

    override fun initViews(view: View?) {
        val level = UserSessionHelper.loverLevel()
        // Levels below 100 hide the tip area and attach no listener to matchButton, so the match
        // path can't start, e.g. level 99.
        if (level >= 100) {
            binding?.tipLayout?.visibility = View.VISIBLE
            val gender = UserSessionHelper.gender()
            // Any gender value other than female, including an unset one, gets the male text.
            if (gender != Gender.female.value) {
                binding?.descText?.text = getString(R.string.acc_lover_match_desc_male)
            } else {
                binding?.descText?.text = getString(R.string.acc_lover_match_desc_female)
            }
            binding?.matchButton?.setOnClickListener { v -> onMatchClick(v) }
        } else {
            binding?.tipLayout?.visibility = View.GONE
        }
        // Bound to this dialog's lifecycle, so updates stop once it is destroyed.
        fragmentVM.userList.observe(this) { list ->
            if (list != null && list.size > 0) {
                binding?.recyclerView?.visibility = View.VISIBLE
                showRoomList(list)
            }
        }

        binding?.closeButton?.setOnClickListener { v -> onCloseClick(v) }
    }

    override fun setWindowAttrs() {
        super.setWindowAttrs()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)

        // Eighty percent of the screen width, e.g. 1080 px gives 864 px; the height follows the
        // content.
        val width = WeApplicationContext.getInstance().screenWidth.times(0.8).toInt()
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Runs on every non-empty emission, each time giving recyclerView a new layout manager and a
     * new adapter that holds mList.
     */
    fun showRoomList(mList: List<WELoversUserInfo>) {
        val layoutManager = LinearLayoutCatchManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding?.recyclerView?.layoutManager = layoutManager

        val divider = WeDividerItemDecoration(mActivity?.resources, R.color.transparent, R.dimen.margin_big1, 0)
        binding?.recyclerView?.addItemDecoration(divider)

        roomAdapter = FriendRoomAdapter(mActivity, true, true)
        roomAdapter?.setCoreSize(DensityUtil.dpToPx(62F))
        roomAdapter?.setAvatarSize(DensityUtil.dpToPx(46F))
        roomAdapter?.setRoomTextSize(7)
        // The distance text color is set only when mActivity is present.
        mActivity?.let { ContextCompat.getColor(it, R.color.c_ffffff_tr50) }?.let { roomAdapter?.setDistanceTextColor(it) }
        roomAdapter?.setClickListener { v -> onRoomItemClick(v) }
        roomAdapter?.setData(mList)
        binding?.recyclerView?.adapter = roomAdapter
    }
}
