/*
 * Shows the user's own song list in a RecyclerView with pull-to-refresh, load-more, an edit mode
 * with select-all, and a confirm dialog before deleting. UI events go to the view model through
 * loadPage, updateSelection and deleteSongs. The view model's LiveData streams (song list, edit
 * mode, ids to delete, song info) are observed to redraw the list, switch layouts, update the
 * count and open or close the dialog. All wiring happens in initView2, which attaches every
 * observer before it requests page 1. The single alertDialog instance is reused across delete
 * requests.
 */
package one.bindphone

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem

import me.gardavo.venus.base.model.user.UserSongItem
import me.gardavo.venus.base.model.user.event.RefreshMySongCountEvent
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.hideEmptyView
import me.venus.base.util.showEmptyView
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.adapter.UserSongHolder
import me.gardavo.venus.module.user.databinding.ActivityUserMySongListBinding
import me.gardavo.venus.module.user.vm.UserMySongListVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

import org.greenrobot.eventbus.EventBus

class UserMySongListActivity :
    BaseMVVMDefineActivity<UserMySongListVM, ActivityUserMySongListBinding>() {

    /**
     * Created in initView2; its one item type binds each UserSongItem through UserSongHolder's
     * layout.
     */
    var songAdapter:DataBindingRVAdapter<UserSongItem, BaseAdapterHolder<ListItem, ViewDataBinding>>?=null
    var refreshHelper: TitleBarHelper?=null
    var alertDialog:WeAlertDialog?=null
    override fun initView2(savedInstanceState: Bundle?) {
        refreshHelper = TitleBarHelper(findViewById(UserRes.ViewIds.titleBarView))
        refreshHelper?.setOnBackClick({ onBack() })
        refreshHelper?.setTitle(UserRes.StringRes2.pageTitle)

        songAdapter = DataBindingRVAdapter(DiffCallback(),appVM,viewModel)
        songAdapter?.addItemType(ListItem.AdapterItem(UserSongHolder.layoutId(),UserSongHolder::class.java))
        val manager = LinearLayoutCatchManager(this)
        manager.orientation = RecyclerView.VERTICAL
        val decoration = WeDividerItemDecoration(
            resources,
            android.R.color.transparent,
            UserRes.DividerRes.DIVIDER,
            1
        )
        requireViewById<RecyclerView>(UserRes.ViewIds.songListView).layoutManager = manager
        requireViewById<RecyclerView>(UserRes.ViewIds.songListView).addItemDecoration(decoration)
        requireViewById<RecyclerView>(UserRes.ViewIds.songListView).adapter = songAdapter
        // Hands over whatever list the view model holds at setup, which may still be null before
        // the first load finishes.
        songAdapter?.submitList(viewModel.songList().value)
        viewModel.initRefreshViewObserver(findViewById(UserRes.ViewIds.refreshLayout))
        // A pull-to-refresh always reloads from page 1 rather than from the current page.
        requireViewById<SmartRefreshLayout>(UserRes.ViewIds.refreshLayout).setOnRefreshListener { refreshLayout->
            viewModel.loadPage(1, UserSessionHelper.LOAD_MODE)
        }
        requireViewById<SmartRefreshLayout>(UserRes.ViewIds.refreshLayout).setOnLoadMoreListener {
            // Paging only continues once something is loaded: with an empty or null list and
            // currentPage 1, page 2 is not requested and updateRefreshLoadFail(2) is called
            // instead.
            if ((viewModel.songList().value?.size?:0) > 0){
                viewModel.loadPage(viewModel.currentPage()+1, UserSessionHelper.LOAD_MODE)
            }else{
                viewModel.updateRefreshLoadFail(viewModel.currentPage()+1)
            }
        }
        // Each new list redraws every row and shows the empty view when the list has no items.
        viewModel.songList().observe(this){
            songAdapter?.notifyDataSetChanged()
            if (it.isEmpty()){
                viewStub.showEmptyView(UserRes.StringRes2.emptySongList,UserRes.DrawableRes.emptyIcon)
            }else{
                viewStub.hideEmptyView()
            }

        }

        requireViewById<CheckedTextView>(UserRes.ViewIds.selectAllView).setOnClickListener {
            // Sends the negation of the box's current state; the box itself is not toggled here,
            // and its checked state is otherwise set by the editMode observer.
            viewModel.updateSelection(null,null, !requireViewById<CheckedTextView>(UserRes.ViewIds.selectAllView).isChecked)
        }

        viewModel.deleteIds().observe(this){
            // TextUtils.isEmpty treats null as empty, so both null and "" close the dialog.
            if(!TextUtils.isEmpty(it)){
                showDeleteDialog(it)
            }else{
                dismissDialog()
            }
        }

        // Handled exactly like deleteIds, so a non-empty id string from either source opens the
        // same dialog.
        viewModel.deleteIdsEvent().observe(this){
            if(!TextUtils.isEmpty(it)){
                showDeleteDialog(it)
            }else{
                dismissDialog()
            }
        }

        viewModel.editMode().observe(this){
            requireViewById<CheckedTextView>(UserRes.ViewIds.selectAllView).isChecked = (it == true)
            // A null edit-mode value sets mode 0 and shows the normal layout, but leaves each
            // item's checked flag as it was, because only an explicit false clears it.
            viewModel.songList().value?.forEach { item ->
                item.mode = if(it == true) 1 else 0
                if (it == false) {
                    item.checked = false
                }
            }
            if (it == true) {
                findViewById<FrameLayout>(UserRes.ViewIds.normalLayout)?.visibility = View.GONE
                findViewById<LinearLayout>(UserRes.ViewIds.editLayout)?.visibility = View.VISIBLE
            }else{
                findViewById<FrameLayout>(UserRes.ViewIds.normalLayout)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(UserRes.ViewIds.editLayout)?.visibility = View.GONE
            }
        }

        viewModel.songInfo().observe(this){
            // A missing songInfo or totalCount counts as 0, and that same number is posted on
            // EventBus for other screens.
            requireViewById<TextView>(UserRes.ViewIds.songCountView).text = this.getString(UserRes.StringRes2.songCountFormat,it?.totalCount?:0)
            EventBus.getDefault().post(RefreshMySongCountEvent(it?.totalCount?:0))
        }
        // Placed after every observer is attached, so the first result reaches the list, the count
        // and the empty view.
        viewModel.loadPage(1, UserSessionHelper.LOAD_MODE)
    }

    /**
     * Listeners are set again on every call, so confirm always deletes the latest songId, even
     * when the dialog is already open and is not shown a second time.
     */
    private fun showDeleteDialog(songId:String){
        if(alertDialog == null){
            alertDialog = WeAlertDialog(this,false)
        }
        alertDialog?.setTitle(UserRes.StringRes2.deleteTitle)
        alertDialog?.setContent(UserRes.StringRes2.deleteContent)
        alertDialog?.setLeftButton(getString(UserRes.StringRes2.cancel)){
            alertDialog?.dismiss()
        }
        alertDialog?.setRightButton(getString(UserRes.StringRes2.confirm)){
            alertDialog?.dismiss()
            viewModel.deleteSongs(songId)
        }
        // Clearing the ids keeps the dialog from reopening for the same request
        alertDialog?.setOnDismissListener {
            // Only deleteIds is cleared here; deleteIdsEvent keeps its value.
            viewModel.deleteIds().value = null
        }
        if(alertDialog?.run { !isShowing} == true){
            alertDialog?.show()
        }
    }

    private fun dismissDialog(){
        // With no dialog yet, the safe call gives null, which is not equal to true, so nothing is
        // dismissed.
        if (alertDialog?.run { isShowing } == true) {
            alertDialog?.dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.activityUserMySongList
    }

    override fun releaseResources() {

    }

    override fun getKeyboardViews(): Array<View>? {
        // requireViewById throws if the layout lacks either view, so both ids must exist in
        // activityUserMySongList.
        return arrayOf(requireViewById<View>(UserRes.ViewIds.addSongEditView),requireViewById<View>(UserRes.ViewIds.addSongView))
    }

}
