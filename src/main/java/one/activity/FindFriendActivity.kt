/*
 * Runs a friend-search page. A query is started by the keyboard's search key, the search button or
 * a tap on a past query, and the view model runs it. Results show in a RecyclerView whose adapter
 * is notified each time the view model's friend list changes. Past queries are stored through
 * SpUtil as one JSON string array under a device-scoped key, newest first and capped at
 * MAX_HISTORY. Each history change loads the list, edits it, saves it and then rebuilds the
 * history rows, and emptying the search box brings the history panel back.
 */
package one.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import cynoZa.LocalCacheKeys
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.module.common.ResourceIds
import me.gardavo.venus.module.common.adapter.FindFriendHolder
import me.gardavo.venus.module.common.databinding.ActivityFindFriendBinding
import me.gardavo.venus.module.common.vm.FindFriendVM

class FindFriendActivity :
    BaseMVVMDefineActivity<FindFriendVM, ActivityFindFriendBinding>() {

    override fun getLayoutId(): Int = ResourceIds.LayoutIds.activity_find_friend

    /**
     * Lazy, so it is built on first use in initViews, where its item type is registered before it
     * is attached to the recycler view.
     */
    val adapter: DataBindingRVAdapter<WELoversUserInfo, BaseAdapterHolder<ListItem, ViewDataBinding>> by lazy { DataBindingRVAdapter(DiffCallback(), appVM, viewModel) }

    /**
     * Null when the binding or the text is missing; search() treats null like an empty query.
     */
    private val searchText: String?
        get() = binding?.etSearch?.text?.toString()

    override fun initView2(savedInstanceState: Bundle?) {
        // A touch above the content area closes the page
        getRootView()?.setOnTouchListener { _, event ->
            if (event.y < (binding?.contentLayout?.top ?: 0)) {
                // If contentLayout is missing its top counts as 0, so no touch closes the page.
                onBack()
            }
            // Returning false leaves the touch unconsumed, so normal handling still happens.
            false
        }
        initViews()
        // initViews must run first: it registers the adapter item type and the text watcher that
        // later calls showHistory again.
        showHistory()
        observeViewModel()
        bindClickListeners()
    }

    override fun releaseResources() {

    }

    private fun observeViewModel() {
        viewModel.friendList().observe(this) {
            adapter.notifyDataSetChanged()
            val itemCount = adapter.getItemCount()
            // With no results and an empty search box, visibility is left alone so the history
            // panel from showHistory stays in charge.
            if (itemCount > 0) {
                binding?.emptyView?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.VISIBLE
            } else if (!TextUtils.isEmpty(searchText)) {
                binding?.emptyView?.visibility = View.VISIBLE
                binding?.recyclerView?.visibility = View.GONE
            }
        }

        viewModel.finishEvent().observe(this) {
            // Only a true value closes the page; false is ignored.
            if (it)
                onBack()
        }
    }

    private fun bindClickListeners() {
        binding?.ivClear?.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides this icon and shows the
            // history again.
            binding?.etSearch?.setText("")
        }

        binding?.etSearch?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
                // Only the keyboard's search key starts a search; other actions return false and
                // keep their default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    search(searchText)
                    return true
                }
                return false
            }
        })

        binding?.tvSearch?.setOnClickListener {
            search(searchText)
        }

        binding?.ivClearHistory?.setOnClickListener {
            showConfirmDialog("是否确认清空历史记录？", object : Function0<Unit> {
                override fun invoke() {
                    // Clearing writes an empty string, which loadHistory reads as no history, so
                    // showHistory then hides the history panel.
                    clearHistoryStorage()
                    showHistory()
                    AppCommonUtils.showToast("清空成功~")
                }
            })
        }
    }

    /**
     * Rebuilds every history row from storage on each call, after hiding the results and the empty
     * view.
     */
    private fun showHistory() {
        binding?.recyclerView?.visibility = View.GONE
        binding?.emptyView?.visibility = View.GONE
        val history: MutableList<String> = loadHistory()
        binding?.historyContainer?.removeAllViews()
        if (history.isNullOrEmpty()) {
            binding?.historyLayout?.visibility = View.GONE
            return
        }
        binding?.historyLayout?.visibility = View.VISIBLE
        for (str in history) {
            val view =
                LayoutInflater.from(getContext())
                    .inflate(ResourceIds.LayoutIds.item_find_friend_history, null)
            val tvSearchName = view.findViewById<TextView?>(ResourceIds.ResIds.tv_search_name)
            val llDelete = view.findViewById<View?>(ResourceIds.ResIds.ll_delete)
            tvSearchName?.text = str
            // Setting the text fires the watcher, which only shows the clear icon because the text
            // is not empty; search() then moves this query to the front of the history.
            view.setOnClickListener {
                binding?.etSearch?.setText(str)
                // Puts the cursor after the last character of the restored query.
                binding?.etSearch?.setSelection(str.length)
                search(str)
            }
            llDelete?.setOnClickListener {
                showConfirmDialog(
                    "是否确认删除记录？",
                    object : Function0<Unit> {
                        override fun invoke() {
                            removeHistory(str)
                            showHistory()
                            AppCommonUtils.showToast("删除成功~")
                        }
                    })
            }
            binding?.historyContainer?.addView(view)
        }
    }


    private fun initViews() {
        // 搜索框文本变化监听
        binding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (!TextUtils.isEmpty(editable?.toString())) {
                    binding?.ivClear?.visibility = View.VISIBLE
                } else {
                    binding?.ivClear?.visibility = View.GONE
                    // Emptying the box by any means, typing or the clear icon, brings the history
                    // back.
                    showHistory()
                }
            }
        })

        adapter.addItemType(ListItem.AdapterItem(FindFriendHolder.Companion.layoutId(), FindFriendHolder::class.java))
        val linearLayoutManager = LinearLayoutCatchManager(this)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        val divider = WeDividerItemDecoration(resources, android.R.color.transparent, ResourceIds.DimenIds.divider_height, 1)

        binding?.recyclerView?.layoutManager = linearLayoutManager
        binding?.recyclerView?.addItemDecoration(divider)
        binding?.recyclerView?.adapter = adapter
        // Submits the list the LiveData holds now; the observer above only notifies the adapter
        // and never submits a new list.
        adapter.submitList(viewModel.friendList().value)
    }

    private fun search(search: String?) {
        // Null or empty input only shows a toast; history and results stay as they are.
        if (search.isNullOrEmpty()) {
            AppCommonUtils.showToast("请输入搜索内容")
            return
        }
        // The history is saved before the search runs, so even a query with no results is
        // remembered.
        addHistory(search)
        binding?.historyLayout?.visibility = View.GONE
        viewModel.searchFriend(search)
        AppCommonUtils.hideKeyboardForActivity(this)
    }

    private fun addHistory(search: String) {
        if (TextUtils.isEmpty(search)) return

        val history: MutableList<String> = loadHistory()
        // Moves an existing query to the front instead of storing it twice. With ten entries a..j,
        // searching k gives 11 entries, and the last one, j, is removed; searching c keeps the
        // size at ten.
        history.remove(search)
        history.add(0, search)
        if (history.size > MAX_HISTORY) {
            history.removeAt(history.size - 1)
        }
        persistHistory(history)
    }

    private fun removeHistory(search: String) {
        val history = loadHistory()
        // Writes only when the query was found, so deleting a missing entry changes nothing in
        // storage.
        if (history?.remove(search) == true) {
            persistHistory(history)
        }
    }

    private fun clearHistoryStorage() {
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("findFriendRecord"), "")
    }

    private fun persistHistory(list: MutableList<String>?) {
        // An empty list is stored as the same empty string that clearing writes.
        if (list == null || list.isEmpty()) {
            SpUtil.putString(LocalCacheKeys.deviceScopedKey("findFriendRecord"), "")
            return
        }
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("findFriendRecord"), JSON.toJSONString(list))
    }

    private fun loadHistory(): MutableList<String> {
        val rawHistory = SpUtil.getString(LocalCacheKeys.deviceScopedKey("findFriendRecord"), "")
        if (TextUtils.isEmpty(rawHistory)) {
            return java.util.ArrayList<String>()
        }
        // Unparsable or null data gives a new empty list, so callers can always modify the result
        // and save it back.
        return try {
            val parsed: MutableList<String>? = JSON.parseObject<MutableList<String>>(
                    rawHistory,
                    object : TypeReference<MutableList<String>>() {})
            parsed ?: java.util.ArrayList<String>()
        } catch (exception: Exception) {
            java.util.ArrayList<String>()
        }
    }


    private fun showConfirmDialog(message: String?, onConfirm: Function0<Unit>) {
        val dialog = WeAlertDialog(getContext(), false)
        dialog.setContent(message)

        dialog.setLeftButton("取消") {
            dialog.dismiss()
        }

        // The action runs before the dialog closes; the left button only closes it.
        dialog.setRightButton("确认") {
            onConfirm.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }

    companion object {
        /**
         * Largest number of queries addHistory keeps; each addition can push out at most one
         * entry, the oldest.
         */
        const val MAX_HISTORY = 10
    }
}
