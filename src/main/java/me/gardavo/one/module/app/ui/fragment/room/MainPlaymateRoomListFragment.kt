/*
 * Shows a pull-to-refresh, load-more list of rooms from MainPlaymateRoomListVM and reacts to the
 * view model's LiveData. A room id opens that room through RoomHelper2 with a RoomDataHelper. A
 * non-empty status text is played as media and an empty one stops playback. Join info opens a
 * profile dialog. The fragment and view model share vm.selectedIndex, which the completion
 * listener uses to reset a row and then clears. Both helpers are created on first use, and
 * stopping the fragment releases the media player.
 */
package me.gardavo.one.module.app.ui.fragment.room

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import me.gardavo.one.R
import me.gardavo.one.databinding.FragmentMainPlaymateRoomListBinding
import me.gardavo.one.module.app.adapter.MainPlaymateRoomHolder
import me.gardavo.one.module.app.vm.MainPlaymateRoomListVM
import me.gardavo.venus.base.model.app.MainPlaymateRoomInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper
import me.gardavo.venus.module.common.helper.room.RoomDataHelper
import me.gardavo.venus.module.common.helper.room.RoomHelper2
import me.gardavo.venus.module.room.ui.fragment.RoomPlaymateGodDataDialog
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

/**
 * 陪玩大厅-房间列表
 */
class MainPlaymateRoomListFragment : BaseMVVMDefineFragment<MainPlaymateRoomListVM, FragmentMainPlaymateRoomListBinding>() {

    var mediaPlayHelper: MediaPlayNewHelper? = null

    var roomHelper: RoomHelper2? = null

    /**
     * Rows are drawn by MainPlaymateRoomHolder, which initView registers as the only item type.
     */
    private val adapter: DataBindingRVAdapter<MainPlaymateRoomInfo, BaseAdapterHolder<ListItem, ViewDataBinding>> by lazy {
        DataBindingRVAdapter(DiffCallback<MainPlaymateRoomInfo>(), lifecycleOwner,
                vm)
    }

    /**
     * The first read happens in playRoom just after roomHelper is assigned, so the !! holds there;
     * the lazy value stays tied to whichever RoomHelper2 existed at that moment.
     */
    private val dataHelper by lazy { RoomDataHelper(roomHelper!!) }

    private val completionListener by lazy {
        // This one listener instance is passed to every play call, so it always resets the row
        // that is currently selected.
        MediaPlayer.OnCompletionListener {
            //播放完成回到正常状态
            if (vm.selectedIndex >= 0 && vm.selectedIndex < vm.roomListLive.value?.size ?: 0) {

                vm.roomListLive.value?.get(vm.selectedIndex)?.playState = 0
                adapter.notifyItemChanged(vm.selectedIndex)
                // -1 marks that no row is playing.
                vm.selectedIndex = -1
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_playmate_room_list
    }

    override fun initView() {
        binding?.recyclerView?.layoutManager = LinearLayoutCatchManager(mContext)
        binding?.recyclerView?.adapter = adapter
        adapter.addItemType(ListItem.AdapterItem(MainPlaymateRoomHolder.layoutRes, MainPlaymateRoomHolder::class.java))

        // The list already in the view model is shown before observers attach; later list changes
        // only trigger notifyDataSetChanged.
        adapter.submitList(vm.roomListLive.value)
        observeData()

        binding?.refreshLayout?.setOnRefreshListener {
            // A refresh passes isThisPageRoomCount = true, like the first load, while load-more
            // uses the default.
            vm.loadRoomList(isThisPageRoomCount = true)
        }
        binding?.refreshLayout?.setOnLoadMoreListener {
            vm.loadRoomList()
        }
        binding?.let {
            // The view model drives the refresh layout's state from here on.
            vm.initRefreshViewObserver(it.refreshLayout)
        }

        //Load Data
        vm.loadRoomList(isThisPageRoomCount = true)
    }

    //Observe view model data
    fun observeData() {
        vm.roomListLive.observe(this, Observer {
            adapter.notifyDataSetChanged()
        })

        vm.openRoomIdLive.observe(this, Observer {
            if (null != it)
                playRoom(it)
        })

        vm.selectedPositionLive.observe(this, Observer {
            if (it != null && it >= 0) {
                // findViewByPosition returns null for rows that are not laid out, in which case no
                // icon is updated.
                val itemView = binding?.recyclerView?.layoutManager?.findViewByPosition(it)
                if (null != itemView) {
                    val holder = binding?.recyclerView?.getChildViewHolder(itemView)
                    if (holder is MainPlaymateRoomHolder)
                        holder.updatePlayIcon()
                }
            }
        })

        vm.statusTextLive.observe(this, Observer {
            // TextUtils.isEmpty is true for both null and "", so either stops playback but keeps
            // the player for reuse.
            if (TextUtils.isEmpty(it)) {
                resetPlayback(false)
            } else {
                if (null != it)
                    playMedia(it)
            }
        })

        vm.joinRoomInfoLive.observe(this, Observer {
            if (null != it)
                showGodDataDialog(it.uid, it.roomId)
        })
    }

    private fun playRoom(roomId: String) {
        if (roomHelper == null) {
            roomHelper = RoomHelper2(mActivity)
        }
        if (roomHelper != null) {
            dataHelper.setRoomId(roomId)
            roomHelper?.openRoom(roomId, dataHelper, null)
        }
    }

    private fun playMedia(mediaUrl: String) {
        if (mediaPlayHelper == null) {
            mediaPlayHelper = MediaPlayNewHelper(mContext)
        }
        if (null != mediaPlayHelper) {
            // Any clip still playing is stopped before the new URL starts, so only one plays at a
            // time.
            if (mediaPlayHelper!!.isPlaying) {
                mediaPlayHelper?.stop()
            }
            mediaPlayHelper!!.play(mediaUrl, null, completionListener, 0)
        }
    }

    private fun resetPlayback(stopCurrent: Boolean) {
        mediaPlayHelper?.stop()
        // With true, the player is also released and dropped, so the next playMedia builds a fresh
        // one.
        if (stopCurrent) {
            mediaPlayHelper?.release()
            mediaPlayHelper = null
        }
    }

    private fun showGodDataDialog(uid: Int, roomId: String) {
        val dialog = RoomPlaymateGodDataDialog()
        val argus = Bundle()
        argus.putInt("uid", uid)
        argus.putInt("pageType", 1)
        argus.putString("roomId", roomId)
        dialog.arguments = argus
        dialog.show(childFragmentManager, RoomPlaymateGodDataDialog::class.simpleName)
    }

    override fun onFragmentStop() {
        // Leaving the screen stops the audio and frees the player.
        resetPlayback(true)
    }
}
