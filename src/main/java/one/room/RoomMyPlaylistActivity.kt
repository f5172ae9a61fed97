/*
 * Shows the user's music library as a selectable list with a search box, a select-all control and
 * a confirm button. The activity holds only view wiring, while the view model owns the list, the
 * search key, the page number and the selection. Changes come back through two LiveData streams. A
 * full list update redraws every row and decides which empty-state message to show. A
 * single-position update redraws one row and syncs the select-all checkbox. Search,
 * pull-to-refresh and load-more all call back into the view model.
 */
package one.room

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfigUtil as AppConfigUtils
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.adapter.RoomMusicMyPlaylistHolder
import me.gardavo.venus.module.room.databinding.ActivityRoomMusicMyPlaylistBinding
import me.gardavo.venus.module.room.model.RoomMusicMyPlaylistBean
import me.gardavo.venus.module.room.vm.RoomMusicMyPlaylistVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class RoomMyPlaylistActivity : BaseMVVMDefineActivity<RoomMusicMyPlaylistVM, ActivityRoomMusicMyPlaylistBinding>() {

    var titleBar: TitleBarHelper? = null

    /**
     * Built lazily on first use because it needs `viewModel`, so it must not be touched before the
     * base class has set that up. Rows use one item type, registered in `initView2`.
     */
    val adapter: DataBindingRVAdapter<RoomMusicMyPlaylistBean, BaseAdapterHolder<ListItem, ViewDataBinding>> by lazy {
        DataBindingRVAdapter(DiffCallback(), this, viewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_room_music_my_playlist
    }

    override fun releaseResources() {
    }

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(R.id.title_bar))
        titleBar?.let {
            it.setTitle(
                "我的曲库"
            )
        }
        titleBar?.let {
            it.setOnBackClickListener { onBackClicked() }
        }

        setupSearchListeners()
        adapter.addItemType(
            ListItem.AdapterItem(
                RoomMusicMyPlaylistHolder.layoutId(),
                RoomMusicMyPlaylistHolder::class.java
            )
        )
        val layoutManager = LinearLayoutCatchManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val divider = WeDividerItemDecoration(
            resources,
            android.R.color.transparent,
            R.dimen.playlist_divider_height,
            LinearLayoutManager.VERTICAL
        )
        binding?.let {
            it.recyclerView?.let {
                it.layoutManager = layoutManager
            }
        }
        binding?.let {
            it.recyclerView?.let {
                it.addItemDecoration(divider)
            }
        }
        binding?.let {
            it.recyclerView?.let {
                it.adapter = adapter
            }
        }
        // The observer below only calls `notifyDataSetChanged` and never resubmits. This is
        // therefore the one list object handed to the adapter, so any later redraw shows this same
        // list.
        adapter.submitList(viewModel.getMusicList().value)

        binding?.let {
            it.refreshLayout?.let {
                it.setOnRefreshListener {
                    onRefreshRequested()
                }
            }
        }
        binding?.let {
            it.refreshLayout?.let {
                it.setOnLoadMoreListener {
                    onLoadMoreRequested()
                }
            }
        }
        binding?.let {
            it.refreshLayout?.let {
                // Hands the refresh layout to the view model so the view model can react to
                // refresh and load-more on it.
                viewModel.initRefreshViewObserver(it)
            }
        }
        viewModel.getMusicList().observe(this) { list ->
            adapter.notifyDataSetChanged()
            // The empty text shows only for a null or empty list, while the bottom action bar and
            // its divider show only when there are items.
            binding?.emptyText?.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding?.bottomLayout?.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            binding?.bottomLine?.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            // The empty message depends on the search key. With a key, it is the "nothing found"
            // text. With no key, it is the upload hint, and the coloured site line is added only
            // when `isShowWebsite()` is true.
            if (!TextUtils.isEmpty(viewModel.getSearchKey().value)) {
                binding?.emptyText?.text = "没有搜到任何歌曲~"
            } else {
                val builder = SpannableStringBuilder()
                builder.append("请在电脑端前往官网上传！\n网址：")
                val website = SpannableString("www.songupload.example")
                website.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.website_highlight)),
                    0,
                    website.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.append(website)
                binding?.emptyText?.text =
                    if (!AppConfigUtils.isShowWebsite()) "请在电脑端并前往官网上传！" else builder
            }
            // 重新加载第一页时取消全选
            if (viewModel.getPage() == 1) {
                updateSelectAllState(false)
            }
        }
        // Handles updates to a single row. Positions outside the current list are ignored: with 3
        // items, -1 and 3 do nothing, while 0 to 2 redraw that row.
        viewModel.getChangedPosition().observe(this) { position ->
            if (position >= 0 && position < (viewModel.getMusicList().value?.size ?: 0)) {
                adapter.notifyItemChanged(position)
                // Re-checks whether every item is now selected, so ticking the last unticked row
                // also ticks select-all.
                updateSelectAllState(viewModel.isAllSelected())
            }
        }

        binding?.let {
            it.selectAllButton?.let {
                it.setOnClickListener {
                    // Does nothing when the list is null or empty, so select-all cannot become
                    // checked with nothing to select.
                    viewModel.getMusicList().value.takeIf { !it.isNullOrEmpty() }?.let {
                        val isSelected = binding?.selectAllCheck?.isChecked!!
                        // Flips the checkbox first. The loop below then copies the new checkbox
                        // state into every item. For example, an unchecked box becomes checked,
                        // and all items get `isChecked = true`.
                        updateSelectAllState(!isSelected)
                        viewModel.getMusicList().value?.forEach {
                            it.isChecked =
                                binding?.selectAllCheck?.isChecked ?: false
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        binding?.let {
            it.clearSearch?.let {
                it.setOnClickListener {
                    onClearSearchClicked()
                }
            }
        }
        binding?.let {
            it.confirmButton?.let {
                it.setOnClickListener {
                    onConfirmClicked()
                }
            }
        }
    }

    /**
     * Typing does not search by itself. A search runs only on the keyboard's search action, or
     * when the text becomes empty.
     */
    private fun setupSearchListeners() {
        binding?.let {
            it.searchEdit?.let {
                it.addTextChangedListener(object : TextWatcher {

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Any non-empty text shows the clear button.
                        if (s != null) {
                            if (s.length > 0) {
                                binding?.let {
                                    it.clearSearch?.let {
                                        it.visibility = View.VISIBLE
                                    }
                                }
                            } else {
                                // Emptying the field hides the clear button and reloads the
                                // unfiltered list. This covers both manual deletion and
                                // `onClearSearchClicked`.
                                binding?.let {
                                    it.clearSearch?.let {
                                        it.visibility = View.GONE
                                    }
                                }
                                viewModel.refreshData()
                            }
                        }
                    }
                })
            }
        }
        binding?.let {

            it.searchEdit?.let {
                it.setOnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        AppCommonUtils.hideSoftInput(this@RoomMyPlaylistActivity)
                        viewModel.refreshData()
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    private fun onBackClicked() {
        onBack()
    }

    private fun onClearSearchClicked() {
        // 清空搜索框
        binding?.let {
            it.searchEdit?.let {
                // Setting empty text goes through `afterTextChanged`, which hides the clear button
                // and triggers the refresh, so no separate reload is needed here.
                it.setText("")
            }
        }
    }

    private fun onConfirmClicked() {
        // A null or empty ID string means nothing is selected. In that case a toast is shown and
        // nothing is submitted.
        var radioIds = viewModel.getSelectedIds()
        if (TextUtils.isEmpty(radioIds)) {
            AppCommonUtils.showToast("请选择歌曲~")
        } else {
            viewModel.submitSelected(radioIds!!)
        }
    }

    private fun onLoadMoreRequested() {
        // Passes `false` to `loadMusicList`, while pull-to-refresh goes through `refreshData`
        // instead.
        viewModel.loadMusicList(false)
    }

    private fun onRefreshRequested() {
        viewModel.refreshData()
    }

    /**
     * Sets the checkbox, then reads it back to choose the label, so the label always matches what
     * the checkbox actually shows.
     */
    private fun updateSelectAllState(isSelected: Boolean) {
        binding?.let {
            it.selectAllCheck?.isChecked = isSelected
        }
        // If the binding or checkbox is null, this reads as unchecked, so the "select all" label
        // branch is taken.
        if (binding?.selectAllCheck?.isChecked ?: false) {
            binding?.let {
                it.selectAllText?.text = "取消全选"
            }
        } else {
            binding?.let {
                it.selectAllText?.text = "全选"
            }
        }
    }
}
