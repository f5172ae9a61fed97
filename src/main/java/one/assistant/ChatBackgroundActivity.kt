/*
 * Shows chat backgrounds in a three-column grid and asks the user to confirm one before it is
 * applied. initView2 sets up the title bar, shows or hides a tip from cached member info,
 * registers the ChatBackgroundHolder factory and binds the adapter to the RecyclerView with the
 * view model's current list. Two LiveData observers follow: list emissions rebind the grid, and a
 * non-null selected background opens the confirm dialog. Confirming dismisses the dialog and
 * passes the background to the view model's selectBackground, while cancelling only dismisses it.
 */
package one.assistant

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import one.assistant.HolderType
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import me.gardavo.venus.module.user.helper.MineMasterConfigCache
import me.gardavo.venus.base.model.chat.ChatBackground
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.module.chat.R
import me.gardavo.venus.module.chat.adapter.ChatBackgroundHolder
import me.gardavo.venus.module.chat.databinding.ActivityChatBackgroundBinding
import me.gardavo.venus.module.chat.vm.ChatBackgroundVM
import me.gardavo.venus.module.common.helper.TitleBarHelper

class ChatBackgroundActivity : BaseMVVMDefineActivity<ChatBackgroundVM, ActivityChatBackgroundBinding>() {
    companion object {
        @JvmStatic
        fun requestConfirm(activity: ChatBackgroundActivity, background: ChatBackground) {
            // Public entry point that opens the confirm dialog for the given background.
            activity.showConfirmDialog(background)
        }

        private fun onBackClicked(activity: ChatBackgroundActivity, view: View) {
            activity.onBack()
        }

        /**
         * Dismisses the dialog first, then hands the chosen background to the view model.
         */
        private fun applyBackground(
            dialog: WeAlertDialog,
            activity: ChatBackgroundActivity,
            background: ChatBackground,
            view: View,
        ) {
            dialog.dismiss()
            activity.getViewModel().selectBackground(background)
        }

        private fun dismissDialog(dialog: WeAlertDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Passes the value straight to the callback, null included, so the callback must check for
         * null.
         */
        private fun dispatchBackgroundChange(callback: (ChatBackground?) -> Unit, background: ChatBackground?) {
            callback(background)
        }

        private fun dispatchListChange(callback: (List<ChatBackground>?) -> Unit, list: List<ChatBackground>?) {
            callback(list)
        }
    }

    var toolbar: TitleBarHelper? = null

    /**
     * Lazy, so getAppVM and getViewModel are first called when initView2 registers the holder, not
     * when the activity is constructed.
     */
    val adapter: DataBindingRVAdapter<ChatBackground, BaseAdapterHolder<HolderType, ViewDataBinding>> by
        lazy { DataBindingRVAdapter(DiffCallback<ChatBackground>(), getAppVM(), getViewModel()) }

    override fun getLayoutId(): Int = R.layout.activity_chat_background

    override fun initView2(savedInstanceState: Bundle?) {
        toolbar = TitleBarHelper(findViewById(R.id.toolbar))
        // The non-null assertion holds because toolbar was assigned on the line above.
        toolbar!!.setTitle(R.string.toolbar_title)
        toolbar?.setOnBackClickListener { view ->
            onBackClicked(this, view)
        }

        val binding = getBinding()
        var tipViewView: View? = null
        if (binding != null) {
            tipViewView = binding.tipView
        }
        if (tipViewView != null) {
            val config = MineMasterConfigCache.getMasterConfig()
            val memberInfo = config?.memberInfo
            // The tip is hidden once the user has member info
            val visibility = if (memberInfo == null) {
                // The tip is shown when there is no cached config or no member info, and takes
                // no space once hidden.
                View.VISIBLE
            } else {
                View.GONE
            }
            tipViewView.visibility = visibility
        }

        // The holder factory is registered before the adapter is attached or given a list, so rows
        // can be created for the first items.
        val factory = HolderType.HolderFactory(ChatBackgroundHolder.holderFactory(), ChatBackgroundHolder::class.java)
        adapter.registerHolder(factory)

        // Three columns per row, so seven backgrounds fill rows of 3, 3 and 1.
        val layoutManager = GridLayoutManager(this, 3)
        // Adds spacing of divider_size between cells with a transparent colour, so only the gap
        // shows.
        val decoration = WeDividerGridItemDecoration(this, android.R.color.transparent, R.dimen.divider_size)
        val binding1 = getBinding()
        var recyclerViewView: RecyclerView? = null
        if (binding1 != null) {
            recyclerViewView = binding1.recyclerView
        }
        if (recyclerViewView != null) {
            recyclerViewView.layoutManager = layoutManager
        }
        val recyclerView = getBinding()?.recyclerView
        if (recyclerView != null) {
            recyclerView.addItemDecoration(decoration)
        }
        val recyclerView2 = getBinding()?.recyclerView
        if (recyclerView2 != null) {
            recyclerView2.adapter = adapter
        }
        // Seeds the adapter with whatever the view model holds now, which may be null before the
        // first emission.
        adapter.submitList(getViewModel().backgrounds().getValue())

        // On each list emission, every bound row is redrawn with notifyDataSetChanged; the emitted
        // list is not submitted to the adapter.
        getViewModel().backgrounds().observe(this) { list ->
            dispatchListChange({ list ->
                adapter.notifyDataSetChanged()
            }, list)
        }

        getViewModel().selectedBackground().observe(this) { background ->
            dispatchBackgroundChange({ background ->
                if (background != null) {
                    requestConfirm(this, background)
                }
            }, background)
        }
    }

    private fun showConfirmDialog(background: ChatBackground) {
        val dialog = WeAlertDialog(this, false)
        dialog.hideTitleViews()
        // The background's name is formatted into the confirm_bg_content string.
        dialog.setContent(getString(R.string.confirm_bg_content, background.getBgName()))
        dialog.setLeftButton(getString(R.string.cancel)) { view ->
            dismissDialog(dialog, view)
        }
        // Only the right button applies the background; the left button at 133 just closes the
        // dialog.
        dialog.setRightButton(getString(R.string.confirm)) { view ->
            applyBackground(dialog, this, background, view)
        }
        dialog.show()
    }

    /**
     * Nothing extra is held by this activity, so release does nothing.
     */
    override fun releaseResources() = Unit
}
