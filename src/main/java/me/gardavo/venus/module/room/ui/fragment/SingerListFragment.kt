/*
 * Shows a pick list of the songs of singers on the room's microphone seats, either for one chosen
 * seat or for all seats at once. A tap on a seat or on the check-all box resets the list and asks
 * SongListPresenter for songs; the reply comes back through onSongsLoaded, which marks songs
 * checked, merges them and redraws the header. The checked song ids are kept in a map owned by
 * SingerListActivity, keyed by singer uid, so the fragment must be hosted by that activity. After
 * every change to that map the activity is told to recount its totals.
 */
package me.gardavo.venus.module.room.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.contract.SongListPresenter
import app.chat.contract.SongListView
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.base.model.user.UserSongItem
import me.gardavo.venus.base.mvp.BaseMVPFragment
import me.gardavo.venus.base.mvp.BasePresenter2
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.chat.adapter.room.SingerListAdapter
import me.gardavo.venus.module.chat.adapter.room.SingerMicroUserAdapter
import me.gardavo.venus.module.common.helper.RefreshHelper
import me.gardavo.venus.module.common.helper.SearchHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.presenter.SongListPresenterImpl
import me.prilatec.refresh.PullToRefreshLayout
import me.prilatec.refresh.pullableview.PullableRecyclerView
import one.room.SingerListActivity

/**
 * Acts as the view side of the song-list contract and as the pull-to-refresh listener, so it both
 * triggers loads and receives their results.
 */
class SingerListFragment : BaseMVPFragment<SongListPresenter>(), SongListView, PullToRefreshLayout.OnRefreshListener {

    var refreshLayout: PullToRefreshLayout? = null
    var songRecyclerView: PullableRecyclerView? = null
    var headerView: View? = null
    var titleView: TextView? = null
    var hintView: TextView? = null
    var avatarView: ImageView? = null
    var microUserRecyclerView: RecyclerView? = null
    var checkAllView: CheckedTextView? = null

    private lateinit var searchHelper: SearchHelper
    private lateinit var songListAdapter: SingerListAdapter
    private lateinit var microUserAdapter: SingerMicroUserAdapter

    /**
     * Holds the rows the adapter shows; it is replaced with a new empty list whenever check-all is
     * clicked, so the adapter must be given the new list each time.
     */
    private var songList = arrayListOf<UserSongItem>()
    /**
     * Seats taken from the current room info; a non-null empty list means no singers, which hides
     * the whole list.
     */
    private var microUserList: ArrayList<VoiceRoomSeat>? = arrayListOf()
    /**
     * Null while check-all is on, so the presenter then gets an empty selected uid.
     */
    private var selectedSeat: VoiceRoomSeat? = null

    /**
     * Set to "down" for a fresh load or refresh and "up" for loading more, always before
     * loadSongs; onSongsLoaded hands the same value to RefreshHelper.
     */
    private var loadDirection = "down"
    /**
     * Cleared to "" on each seat change; the search listener sets it from the typed text.
     */
    private var searchKeyword: String? = null

    override fun onPageShown() {
    }

    override fun onPageHidden() {
    }

    override fun getLayoutId(): Int {
        return RoomResources.LayoutIds.fragment_singer_list
    }

    override fun getRoomId(): String? {
        return WeApplicationContext.getInstance().roomDataHolder?.currentRoomInfo()?.roomId
    }

    override fun initWhenAttach() {
    }

    override fun createPresenter(): BasePresenter2<*> {
        return newPresenter()
    }

    fun newPresenter():SongListPresenter{
        return SongListPresenterImpl()
    }

    /**
     * Returns "" rather than null when no seat is chosen.
     */
    override fun getSelectedUid(): String? {
        return if (selectedSeat != null) selectedSeat?.uid.toString() else ""
    }

    override fun getSongList(): List<UserSongItem> {
        return songList
    }

    override fun getSearchKeyword(): String {
        return searchKeyword ?: ""
    }

    override fun onLoadStart() {
    }

    /**
     * Re-enables check-all, which its click handler disabled until this reply arrives.
     */
    override fun onSongsLoaded(code: Int, msg: String?, songs: List<UserSongItem>?, totalSong: Int?) {
        checkAllView?.isEnabled = true
        if (code != 0) {
            AppCommonUtils.showToast(msg)
            RefreshHelper.loadFailed(refreshLayout, loadDirection)
            // Besides the toast and failed-load state, code 3106 also rebuilds the seat view from
            // the room data.
            if (code == 3106) refreshRoomView()
        } else {
            // A song is checked if its id appears under any uid in the shared map, not only under
            // the selected seat; for example, with {5:[10,11], 7:[12]}, song 11 is checked.
            if (songs != null && songs.isNotEmpty()) {
                val idList = collectCheckedSongIds()
                for (song in songs) {
                    if (containsSongId(song, idList)) {
                        song.checked = true
                    } else {
                        song.checked = false
                    }
                }
            }
            RefreshHelper.mergeData(songListAdapter, songList, songs, loadDirection)
            RefreshHelper.loadFinished(refreshLayout, songs, loadDirection)
            // Whether the list is empty is judged after merging, and a non-empty keyword picks the
            // search-empty text and icon instead of the plain empty ones.
            if (songList.isEmpty()) {
                if (TextUtils.isEmpty(searchKeyword)) {
                    showEmptyView(getString(RoomResources.StringRes2.singer_list_empty), RoomResources.DrawableRes.ic_empty_song)
                } else {
                    showEmptyView(getString(RoomResources.StringRes2.singer_list_search_empty), RoomResources.DrawableRes.ic_empty_search)
                }
            } else {
                showContentView()
            }
            updateHeader(totalSong)
            // Pushes the check-all state and the merged list to the adapter so rows render in the
            // current mode.
            songListAdapter.setCheckAll(checkAllView?.isChecked == true)
            songListAdapter.setData(songList)
            notifyActivityUpdate()
        }
    }

    override fun onLoadFinish() {
    }

    /**
     * Called at setup and on error 3106, so the seat list and view state always follow the room's
     * current seats.
     */
    fun refreshRoomView() {
        val roomInfo = WeApplicationContext.getInstance().roomDataHolder.currentRoomInfo()
        microUserList = roomInfo?.singerMicroSeats as ArrayList<VoiceRoomSeat>?
        microUserAdapter.setData(microUserList)
        // With no singers the shared selection is cleared too, so the activity's totals drop to
        // zero after the notify below.
        if (microUserList?.isEmpty() == true) {
            getSelectedSongIdMap().clear()
            headerView?.visibility = View.GONE
            refreshLayout?.visibility = View.GONE
            avatarView?.visibility = View.GONE
            checkAllView?.visibility = View.GONE
            microUserRecyclerView?.visibility = View.GONE
            titleView?.text = ""
            hintView?.text = ""
            showExtendView(getString(RoomResources.StringRes2.singer_list_no_singer))
            notifyActivityUpdate()
        } else {
            headerView?.visibility = View.VISIBLE
            refreshLayout?.visibility = View.VISIBLE
            checkAllView?.visibility = View.VISIBLE
            microUserRecyclerView?.visibility = View.VISIBLE
            showContentView()
            // Goes through the check-all click handler, which flips the box; the first call turns
            // it on and loads all seats, and a later call while it is on switches to the default
            // seat.
            checkAllView?.performClick()
        }
    }

    private fun notifyActivityUpdate(){
        if (mActivity is SingerListActivity) {
            (mActivity as SingerListActivity).updateSingerTotals()
        }
    }

    /**
     * Flattens every uid's id list into one list; it is empty when the map is empty.
     */
    private fun collectCheckedSongIds(): List<Int>{
        val songIds = arrayListOf<Int>()
        if (getSelectedSongIdMap().isEmpty()) {
            return songIds
        }
        for (entry in getSelectedSongIdMap()) {
            songIds.addAll(entry.value)
        }
        return songIds
    }

    /**
     * The map is the activity's own object and is changed in place here, so selections survive
     * reloads of this fragment's list.
     */
    private fun getSelectedSongIdMap(): HashMap<Int, ArrayList<Int>> {
        return (mActivity as SingerListActivity).getAuditionMap()
    }

    /**
     * Songs with a null id never match.
     */
    private fun containsSongId(song: UserSongItem, songIds: List<Int>): Boolean {
        if (songIds.isEmpty()) return false
        for (id in songIds) {
            if (song.id != null && id == song.id) return true
        }
        return false
    }

    /**
     * A submitted search hides the keyboard and reloads from the first page with the new keyword,
     * keeping the current seat or check-all mode.
     */
    private fun setupSearch() {
        searchHelper = SearchHelper(headerView)
        searchHelper.setOnSearchListener { et, text ->
            AppCommonUtils.hideKeyboardFromView(et)
            searchKeyword = text
            loadDirection = "down"
            (presenter as SongListPresenter).loadSongs(loadDirection)
        }
        searchHelper.setHint(getString(RoomResources.StringRes2.singer_list_search_hint))
    }

    /**
     * Must run after setupMicroUserList, because refreshRoomView at its end uses the seat adapter
     * and the check-all handler, and that handler in turn needs songListAdapter.
     */
    private fun setupSongList() {
        songListAdapter = SingerListAdapter(mActivity)
        refreshLayout?.setRefreshListener(this)
        refreshLayout?.setAutoLoadWhenBottom(true)
        songRecyclerView?.setLayoutManager(LinearLayoutManager(activity))
        songRecyclerView?.setAdapter(songListAdapter)
        // Toggling a row flips its flag, redraws just that row and records the change in the
        // shared map before the activity recounts.
        songListAdapter.setOnItemClickListener { itemView, position ->
            if (songList.isEmpty()) return@setOnItemClickListener
            val song = songList[position]
            song.checked = !song.checked
            songListAdapter.notifyItemChanged(position)
            updateCheckedSongs(song)
            notifyActivityUpdate()
        }
        refreshRoomView()
    }

    /**
     * Copies the uid's id list, adds or removes the song id, then writes the copy back; for
     * example, uid 5 holding [10] with song 10 unchecked leaves an empty list, so key 5 is
     * removed.
     */
    private fun updateCheckedSongs(song: UserSongItem) {
        val songIds: ArrayList<Int> = arrayListOf()
        if (getSelectedSongIdMap().containsKey(song.uid)) {
            getSelectedSongIdMap()[song.uid]?.let { songIds.addAll(it) }
        }
        if (song.checked) {
            if (!containsSongId(song, songIds)) {  //add
                song.id?.let{ songIds.add(it) }
            }
        } else { //remove
            song.id?.let{ songIds.remove(it) }
        }
        // A song whose uid is null is not recorded.
        song.uid?.toInt()?.let { uid ->
            if (songIds.isNotEmpty()) {
                getSelectedSongIdMap()[uid] = songIds
            } else {
                getSelectedSongIdMap().remove(uid)
            }
        }
    }

    /**
     * Seat taps are ignored while check-all is on, since all seats are then shown as selected.
     */
    private fun setupMicroUserList() {
        microUserAdapter = SingerMicroUserAdapter(mActivity)
        microUserAdapter.setOnItemClickListener { itemView, position ->
            if (microUserList?.isEmpty() == true) return@setOnItemClickListener
            if (checkAllView?.isChecked == true) return@setOnItemClickListener
            val seat = microUserList?.get(position)
            selectSeat(seat)
        }
        val layoutManager = LinearLayoutManager(mActivity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        microUserRecyclerView?.layoutManager = layoutManager
        microUserRecyclerView?.addItemDecoration(
                WeDividerItemDecoration(
                        mActivity.resources,
                        RoomResources.ColorRes.divider_color,
                        RoomResources.DimenIds.divider_width,
                        0
                )
        )
        microUserRecyclerView?.adapter = microUserAdapter
        // Each click clears the seat choice and the shown songs, then either marks all seats and
        // loads, or falls back to one default seat.
        checkAllView?.setOnClickListener {
            if (isContextFinish) return@setOnClickListener
            if (microUserList == null || microUserList?.isEmpty() == true) return@setOnClickListener
            checkAllView?.toggle()
            selectedSeat = null
            songList = arrayListOf()
            songListAdapter.setData(songList)
            if (checkAllView?.isChecked == true) {
                for (seat in microUserList!!) {
                    seat.singerCheckState = 1
                }
                microUserAdapter.notifyDataSetChanged()
                loadDirection = "down"
                (presenter as SongListPresenter).loadSongs(loadDirection)
            } else {
                selectDefaultSeat()
            }
            // Stays disabled until onSongsLoaded re-enables it, which blocks repeated clicks
            // during a load.
            checkAllView?.isEnabled = false
        }
    }

    /**
     * Redraws every seat's state and, for a non-null seat, clears the keyword and reloads from the
     * first page; a null seat only redraws.
     */
    private fun selectSeat(seat: VoiceRoomSeat?) {
        selectedSeat = seat
        if (microUserList?.isEmpty() == true) return
        // 1: selected seat, 2: seat with checked songs, 0: neither
        for (seat1 in microUserList!!) {
            // A seat counts as selected when its uid matches, so a seat reached through check-all
            // loses state 1 here.
            if (seat != null && seat1.uid == seat.uid) {
                seat1.singerCheckState = 1
            } else {
                if (getSelectedSongIdMap().containsKey(seat1.uid)) {
                    seat1.singerCheckState = 2
                } else {
                    seat1.singerCheckState = 0
                }
            }
        }
        microUserAdapter.notifyDataSetChanged()
        if (seat != null) {
            searchKeyword = ""
            loadDirection = "down"
            (presenter as SongListPresenter).loadSongs(loadDirection)
        }
    }

    /**
     * Prefers the seat whose uid equals the activity's getSingerUid value when it is above zero,
     * otherwise the first seat that is not "master" or "host", and failing both the first seat.
     */
    private fun selectDefaultSeat() {
        var seat = if (getSongCount() > 0) {
            microUserList!!.find { it.uid == getSongCount() }
        } else {
            microUserList!!.find {
                it.micIndex != "master" &&
                        it.micIndex != "host"
            }
        }
        if (seat == null) seat = microUserList?.get(0)
        selectSeat(seat)
    }

    /**
     * Returns the activity's getSingerUid value despite its name; selectDefaultSeat compares it
     * with seat uids.
     */
    private fun getSongCount(): Int {
        return (mActivity as SingerListActivity).getSingerUid()
    }

    /**
     * Check-all mode shows a fixed title with no avatar or hint; single-seat mode builds the title
     * from the seat label and the colored name, plus a hint carrying totalSong.
     */
    private fun updateHeader(totalSong: Int?) {
        if (checkAllView?.isChecked == true) {
            avatarView?.visibility = View.GONE
            hintView?.visibility = View.GONE
            titleView?.text = "全麦歌手歌单"
            val params = titleView
                ?.layoutParams as RelativeLayout.LayoutParams
            // With the avatar gone the title is shifted 15dp from the left; the other branch puts
            // the margin back to 0. Both casts need the title's parent to be a RelativeLayout.
            params.leftMargin = DensityUtil.dp2px(15f)
            titleView?.layoutParams = params
        } else {
            avatarView?.visibility = View.VISIBLE
            ImageLoader.loadImage(avatarView, selectedSeat?.avatarUrl, RoomResources.DrawableRes.default_avatar)
            val str1 = SpannableStringBuilder()
            val sb = StringBuilder()
            sb.append(selectedSeat?.micIndex)
            sb.append("麦")
            var micIndex = sb.toString()
            // "master" and "host" get fixed labels instead of the index followed by a suffix; any
            // other value, such as "2", becomes "2" plus that suffix.
            if (selectedSeat?.micIndex == "master") {
                micIndex = "房主"
            } else if (selectedSeat?.micIndex == "host") {
                micIndex = "主持人"
            }
            str1.append(micIndex)
            // The name is wrapped in parentheses and the whole span, brackets included, gets the
            // name color.
            val str2 = SpannableString("(${selectedSeat?.name})")
            val color2 = ContextCompat.getColor(mActivity, RoomResources.ColorRes.singer_name_color)
            str2.setSpan(ForegroundColorSpan(color2), 0, str2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            str1.append(str2)
            str1.append("的歌单")
            titleView?.text = str1
            val params = titleView
                ?.layoutParams as RelativeLayout.LayoutParams
            params.leftMargin = 0
            titleView?.layoutParams = params
            val str3 = SpannableStringBuilder()
            str3.append("已经有")
            // The total is colored on its own so it stands out from the fixed text around it.
            val result = SpannableString(totalSong.toString())
            val color = ContextCompat.getColor(mActivity, RoomResources.ColorRes.song_count_color)
            result.setSpan(ForegroundColorSpan(color), 0, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            str3.append(result)
            str3.append("人点了他的歌")
            hintView?.visibility = View.VISIBLE
            hintView?.text = str3
        }
    }

    /**
     * Loading more keeps the current keyword and seat and only changes the direction.
     */
    override fun onLoadMore(refreshView: PullToRefreshLayout?) {
        loadDirection = "up"
        (presenter as SongListPresenter).loadSongs(loadDirection)
    }

    override fun onRefresh(refreshView: PullToRefreshLayout?) {
        loadDirection = "down"
        (presenter as SongListPresenter).loadSongs(loadDirection)
    }

    /**
     * Views are looked up before setup because the setup methods and refreshRoomView read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerView = view.findViewById(RoomResources.ViewIds.layout_header)
        checkAllView = view.findViewById(RoomResources.ViewIds.check_all)
        microUserRecyclerView = view.findViewById(RoomResources.ViewIds.rv_micro_user)
        avatarView = view.findViewById(RoomResources.ViewIds.iv_avatar)
        titleView = view.findViewById(RoomResources.ViewIds.tv_title)
        hintView = view.findViewById(RoomResources.ViewIds.tv_hint)
        refreshLayout = view.findViewById(RoomResources.ViewIds.refresh_layout)
        songRecyclerView = view.findViewById(RoomResources.ViewIds.rv_song)
        setupMicroUserList()
        setupSearch()
        setupSongList()
        // hide the keyboard when touching outside the header
        rootView?.setOnTouchListener { v, event ->
            if (event.y < (headerView?.top ?: 0) || event.y > (headerView?.bottom ?: 0)) {
                AppCommonUtils.hideKeyboardFromView(v.findViewById(RoomResources.ViewIds.et_search))
            }
            // Returning false leaves the touch unconsumed, so the views below still receive it.
            false
        }
    }
}
