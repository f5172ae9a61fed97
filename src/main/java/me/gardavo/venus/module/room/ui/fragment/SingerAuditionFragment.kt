/*
 * Shows the singers on the current room's singer mic seats in a three-column grid and lets the
 * user check them for audition, one at a time or all at once. The checked uids live in a
 * collection owned by the hosting SingerListActivity, and changes are reported back through
 * updateAuditionTotals. Once the view exists, the presenter loads per-user song counts.
 * onUserSongsLoaded caches those counts and calls refreshMicUsers, which reloads the seats,
 * reapplies counts and checked flags, and schedules autoSelectTask 500 ms later when nothing is
 * checked. removeAutoSelect cancels that pending task.
 */
package me.gardavo.venus.module.room.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import contract.MediaUrlUtil

import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.base.model.user.UserSongUv
import me.gardavo.venus.base.mvp.BaseMVPFragment
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.module.chat.adapter.room.SingerAuditionMicroUserAdapter
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.presenter.TreeTagParser

import one.room.SingerListActivity

class SingerAuditionFragment : BaseMVPFragment<TreeTagParser>(), MediaUrlUtil {

    private var recyclerView: RecyclerView? = null
    private var selectAllView: CheckedTextView? = null
    private lateinit var microUserAdapter: SingerAuditionMicroUserAdapter
    private var singerMicroUsers: ArrayList<VoiceRoomSeat> = ArrayList()
    /**
     * Maps uid to song count. Entries persist across refreshes so that freshly reloaded seat
     * objects get their counts back.
     */
    private val songCountMap = HashMap<Int, Int>()

    /**
     * The safe cast makes this a no-op under any other host, whereas getCheckedUids casts without
     * a check and would throw.
     */
    private fun refreshActivityState() {
        (mActivity as? SingerListActivity)?.updateAuditionTotals()
    }

    override fun initWhenAttach() {}

    override fun onFragmentPause() {}

    override fun onFragmentResume() {}

    override fun onFragmentDetach() {}

    override fun createPresenter() = newPresenter()

    override fun getLayoutId(): Int {
        return RoomResources.LayoutIds.fragmentSingerAudition
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(RoomResources.ViewIds.singerRecyclerView)
        selectAllView = view.findViewById(RoomResources.ViewIds.singerSelectAll)
        setupViews()
        (mPresenter as TreeTagParser).loadUserSongs()
    }

    fun newPresenter(): TreeTagParser {
        return TreeTagParser()
    }

    private fun setupViews() {
        microUserAdapter = SingerAuditionMicroUserAdapter(mActivity).apply {
            setOnItemClickListener { _, position ->
                if (position >= 0 && singerMicroUsers.isNotEmpty() && position < singerMicroUsers.size) {
                    toggleUserChecked(singerMicroUsers[position])
                }
            }
        }
        recyclerView?.layoutManager = GridLayoutManager(mActivity, 3)
        recyclerView?.addItemDecoration(
            WeDividerGridItemDecoration(
                mActivity,
                RoomResources.ColorRes.dividerColor,
                RoomResources.DimenIds.dividerWidth
            )
        )
        recyclerView?.adapter = microUserAdapter
        selectAllView?.setOnClickListener {
            toggleSelectAll()
        }
    }

    fun refreshMicUsers() {
        // Replaces the cached list with the room's live singer seats, or an empty list when the
        // room info or its seat list is null.
        singerMicroUsers = (WeApplicationContext.getInstance().roomManager.getCurrentRoomInfo()?.singerMicroSeats ?: ArrayList<VoiceRoomSeat>()) as ArrayList<VoiceRoomSeat>
        if (singerMicroUsers.isEmpty()) {
            // Clears the activity's selection so it no longer counts singers who have left, then
            // hides select-all and shows the empty-state text.
            getCheckedUids().clear()
            selectAllView?.visibility = View.GONE
            showExtendView(getString(RoomResources.StringRes2.emptySingerMic))
        } else {
            singerMicroUsers.forEach {
                if (songCountMap.isNotEmpty() && songCountMap.containsKey(it.uid)) {
                    // Seats without a cached count keep whatever songCnt they already carry.
                    it.songCnt = songCountMap[it.uid] ?: 0
                }
                // Restores the checked flag from the activity's uid collection, because the seat
                // objects may be new instances.
                it.isChecked = isUidChecked(it)
            }
            showContentView()
            selectAllView?.visibility = View.VISIBLE
            if (getCheckedUids().isEmpty()) {
                // Removing before posting means repeated refreshes leave at most one pending
                // auto-select.
                WeApplicationContext.getInstance().mainHandler.removeCallbacks(autoSelectTask)
                WeApplicationContext.getInstance().mainHandler.postDelayed(autoSelectTask, 500)
            }
        }
        microUserAdapter.setData(singerMicroUsers)
        refreshActivityState()
    }

    // Selects the first singer that is neither the master nor the host, else the first one
    private val autoSelectTask = Runnable {
        // The list may have emptied during the 500 ms delay, so it is checked again here.
        if (singerMicroUsers.isEmpty()) {
            return@Runnable
        }
        var targetUser: VoiceRoomSeat? = null
        for (user in singerMicroUsers) {
            if (!TextUtils.equals(user.micIndex, "master") &&
                !TextUtils.equals(user.micIndex, "host")
            ) {
                targetUser = user
                break
            }
        }
        // For example, with micIndex values "master", "host" and "2", the third seat is toggled.
        // If every seat is "master" or "host", seat 0 is toggled.
        toggleUserChecked(targetUser ?: singerMicroUsers[0])
    }

    private fun toggleUserChecked(targetUser: VoiceRoomSeat) {
        // There is nothing to toggle against, so the list is reloaded instead.
        if (singerMicroUsers.isEmpty()) {
            refreshMicUsers()
            return
        }
        // Membership is checked against the room's live seats rather than the cached list. A
        // singer who left since the last refresh is toasted, unchecked and the grid reloaded.
        if (!isSingerMicUser(targetUser)) {
            AppCommonUtils.showToast(RoomResources.StringRes2.notSingerOnMic)
            getCheckedUids().remove(targetUser.uid)
            refreshMicUsers()
            return
        }

        targetUser.isChecked = !targetUser.isChecked
        microUserAdapter.notifyDataSetChanged()
        // The uid is added only when absent, which keeps the collection free of duplicates.
        if (targetUser.isChecked && !isUidChecked(targetUser)) {
            getCheckedUids().add(targetUser.uid)
        } else if (!targetUser.isChecked) {
            getCheckedUids().remove(targetUser.uid)
        }
        // Select-all shows checked only when every listed singer is selected, for example 3 of 3.
        selectAllView?.isChecked = getCheckedUids().size == singerMicroUsers.size
        refreshActivityState()
    }

    private fun isSingerMicUser(targetUser: VoiceRoomSeat): Boolean {
        val singerMicroUsers =
            (WeApplicationContext.getInstance().roomManager.getCurrentRoomInfo()?.singerMicroSeats ?: ArrayList<VoiceRoomSeat>()) as ArrayList<VoiceRoomSeat>
        if (singerMicroUsers.isEmpty()) {
            return false
        }
        for (singer in singerMicroUsers) {
            if (singer.uid == targetUser.uid) {
                return true
            }
        }
        return false
    }

    /**
     * 是否选中了全部歌手
     * @return true 全选  false 没有全选
     */
    private fun isSelectAllChecked() = selectAllView?.isChecked == true

    /**
     * Matches by uid with a linear scan over the activity's collection.
     */
    private fun isUidChecked(targetUser: VoiceRoomSeat): Boolean = if (getCheckedUids().isEmpty()) {
        false
    } else {
        for (checkedUid in getCheckedUids()) {
            if (checkedUid == targetUser.uid) {
                return true
            }
        }
        false
    }

    // 全选/全不选
    fun toggleSelectAll() {
        // The view's new checked state decides the outcome. The collection is cleared, then either
        // refilled with every listed uid or left empty with all seats unchecked.
        selectAllView?.toggle()
        val active = isSelectAllChecked()
        getCheckedUids().clear()
        singerMicroUsers?.forEach {
            it.isChecked = active
            if (!isUidChecked(it) && active) {
                getCheckedUids().add(it.uid)
            }
        }
        microUserAdapter.notifyDataSetChanged()
        refreshActivityState()
    }

    override fun removeAutoSelect() {
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(autoSelectTask)
    }

    /**
     * 更新用户歌曲数
     * @param songs 用户歌曲数据
     */
    override fun onUserSongsLoaded(resultCode: Int, msg: String?, songs: List<UserSongUv>?) {
        // A non-zero result code leaves the counts and the grid untouched.
        if (resultCode != 0) {
            return
        }
        if (songs?.isNotEmpty() == true) {
            songs.forEach {
                // Entries with a null uid are skipped, and a null num is stored as 0.
                it.uid?.apply { songCountMap[toInt()] = it.num?.toInt() ?: 0 }
            }
        }
        refreshMicUsers()
    }

    /**
     * The host must be a SingerListActivity, because this cast is unchecked.
     */
    private fun getCheckedUids() = (mActivity as SingerListActivity).getSelectedSingerUids()

    fun getRecyclerView(): RecyclerView? = recyclerView

    fun setRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }

    fun getSelectAllView(): CheckedTextView? = selectAllView

    fun setSelectAllView(selectAllView: CheckedTextView?) {
        this.selectAllView = selectAllView
    }

    /**
     * Returns an empty string when there is no current room.
     */
    override fun getRoomId(): String? = WeApplicationContext.getInstance().roomManager.getCurrentRoomInfo()?.roomId ?: ""
}
