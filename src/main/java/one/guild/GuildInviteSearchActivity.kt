/*
 * Runs a digit-only user search screen whose results carry a profile button and an invite button.
 * The screen loads a default list on start and again whenever the trimmed input becomes empty. The
 * search button, the Enter key and the load-more callback all call searchLovers with the current
 * text. The presenter reports back through onLoversLoaded for the default list, held in userList,
 * and onLoversRefreshed for search results, held in searchResultList. Each callback hands its list
 * to RefreshHelper and then shows content or an empty hint.
 */
package one.guild

import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.guild.contract.LoversListContract

import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.RefreshHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.guild.GuildResources
import me.gardavo.venus.module.guild.adapter.GuildInviteUserAdapter
import me.gardavo.venus.module.guild.presenter.ChatTextParser
import me.prilatec.refresh.PullToRefreshLayout
import me.prilatec.refresh.pullableview.PullableRecyclerView

/**
 * Acts as the view for ChatTextParser, which receives this activity in init, and receives the
 * presenter's result callbacks below.
 */
class GuildInviteSearchActivity : BaseActivity(), LoversListContract.LoversListPresenter, PullToRefreshLayout.OnRefreshListener {
    var searchButton: TextView? = null
    var clearButton: ImageView? = null
    var refreshLayout: PullToRefreshLayout? = null
    var loadMoreView: TextView? = null
    var recyclerView: PullableRecyclerView? = null
    var searchInput: EditText? = null
    var noDataView: TitleBarHelper? = null

    var adapter: GuildInviteUserAdapter? = null

    var presenter: ChatTextParser? = null
    /**
     * Filled only through onLoversLoaded, so it holds what loadMore returns.
     */
    var userList: MutableList<WELoversUserInfo> = mutableListOf()
    /**
     * Filled only through onLoversRefreshed, which reports the results of searchLovers.
     */
    var searchResultList: MutableList<WELoversUserInfo> = mutableListOf()

    // Read from the input on every access so the current text is used.
    private val searchContent: String
        get() = searchInput?.text.toString().trim()


    /**
     * Every view reference is looked up before its listeners are attached. The presenter is
     * created before the text watcher can fire, and the last line loads the first list.
     */
    override fun init() {
        searchButton = findViewById<TextView>(GuildResources.id.searchButtonId)
        clearButton = findViewById<ImageView>(GuildResources.id.clearButtonId)
        refreshLayout = findViewById<PullToRefreshLayout>(GuildResources.id.refreshLayoutId)
        loadMoreView = findViewById<TextView>(GuildResources.id.loadMoreViewId)
        recyclerView = findViewById<PullableRecyclerView>(GuildResources.id.recyclerViewId)
        searchInput = findViewById<EditText>(GuildResources.id.searchInputId)
        presenter = ChatTextParser(this)
        noDataView = TitleBarHelper(findViewById(GuildResources.id.toolbarId)).apply {
            setBackListener { this@GuildInviteSearchActivity.onBack() }
        }
        noDataView?.setTitle(getString(GuildResources.string.toolbarTitle))
        searchButton?.setOnClickListener { clickInputSearchView(it) }
        clearButton?.setOnClickListener { clickInputCloseView(it) }
        // Header and footer are both turned off, so no pull gesture fires onRefresh or onLoadMore
        // from here.
        refreshLayout?.setUseHeader(false)
        refreshLayout?.setUseFooter(false)
        loadMoreView?.visibility = View.GONE
        val layoutManager = LinearLayoutCatchManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = layoutManager
        val divider = WeDividerItemDecoration(resources, android.R.color.transparent, GuildResources.drawables.divider, DividerItemDecoration.VERTICAL)
        recyclerView?.addItemDecoration(divider)
        adapter = GuildInviteUserAdapter(this, false, true)
        adapter?.setOnItemClickListener(itemClickListener)
        recyclerView?.adapter = adapter
        // Sets the keyboard and input to digits only, so a search term is a numeric value.
        searchInput?.inputType = InputType.TYPE_CLASS_NUMBER
        searchInput?.addTextChangedListener(object : TextWatcher {
            // Runs on every edit, including the setText("") done by the clear button. Clearing
            // therefore hides the clear button and reloads the default list. For example, input of
            // only spaces trims to empty and triggers the same reload.
            override fun afterTextChanged(e: Editable?) {
                clearButton?.run {
                    visibility = if (searchContent.isNotEmpty()) View.VISIBLE else View.GONE
                }
                if (searchContent.isEmpty()) {
                    presenter?.loadMore()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
        searchInput?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(p0: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Enter is consumed on both key-down and key-up, so the default Enter handling
                // never runs. The search is clicked only on ACTION_UP, which gives one search per
                // press.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event?.action == KeyEvent.ACTION_UP) searchButton?.run {
                        performClick()
                    }
                    return true
                }
                return false
            }
        })
        presenter?.loadMore()
    }

    /**
     * The keyboard is hidden before the base class handles back, while the input view is still
     * attached.
     */
    override fun onBack() {
        AppCommonUtils.hideKeyboard(this, searchInput)
        super.onBack()
    }

    /**
     * The explicit super<BaseActivity> is needed because more than one supertype declares
     * getContext.
     */
    override fun getContext(): android.content.Context = super<BaseActivity>.getContext()

    override fun onDestroy() {
        super<BaseActivity>.onDestroy()
    }

    /**
     * Gives the presenter a way to check whether this screen is closing.
     */
    override fun isContextFinish(): Boolean {
        return isFinishing
    }

    override fun getLayoutId(): Int {
        return GuildResources.layout.activityLayout
    }

    override fun bindPresenter(presenter: LoversListContract.LoversListView?) {

    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    /**
     * The footer is turned off again and the hint text is replaced each time, so the bottom view
     * shows a finished state. A toast appears for any non-zero cmd, but the list is still
     * refreshed and the empty check still runs.
     */
    override fun onLoversLoaded(cmd: Int, message: String?, tempUsers: MutableList<WELoversUserInfo>?) {
        loadMoreView?.visibility = View.VISIBLE
        refreshLayout?.setUseFooter(false)
        loadMoreView?.text = getString(GuildResources.string.loadedHint)
        RefreshHelper.refreshAdapter(adapter, userList, tempUsers, "down")
        if (cmd != 0) {
            AppCommonUtils.showToast(message)
        }
        if (userList.isNotEmpty()) {
            showContentView()
        } else {
            showExtendView(getString(GuildResources.string.emptyHint))
        }
    }

    /**
     * Mirrors onLoversLoaded but feeds searchResultList, so the emptiness check looks at search
     * results only.
     */
    override fun onLoversRefreshed(cmd: Int, message: String?, tempUsers: MutableList<WELoversUserInfo>?) {
        loadMoreView?.visibility = View.VISIBLE
        refreshLayout?.setUseFooter(false)
        loadMoreView?.text = getString(GuildResources.string.refreshedHint)
        RefreshHelper.refreshAdapter(adapter, searchResultList, tempUsers, "down")
        if (cmd != 0) {
            AppCommonUtils.showToast(message)
        }
        if (searchResultList.isNotEmpty()) {
            showContentView()
        } else {
            showExtendView(getString(GuildResources.string.emptyHint))
        }
    }

    /**
     * A cmd of 0 shows a fixed message, and any other cmd shows the message from the presenter.
     */
    override fun onLoversFailed(cmd: Int, message: String?) {
        AppCommonUtils.showToast(if (cmd == 0) "邀请成功" else message)
    }



    /**
     * Empty or whitespace-only input shows a fixed toast instead of sending a search.
     */
    fun clickInputSearchView(sender: View) {
        if (TextUtils.isEmpty(searchContent)) {
            AppCommonUtils.showToast("数据不能为空")
        } else {
            presenter?.searchLovers(searchContent)
        }
    }


    fun clickInputCloseView(sender: View) {
        searchInput?.setText("")
    }

    override fun onRefresh(p0: PullToRefreshLayout?) {
    }

    /**
     * With empty input the load finishes right away with the value 2, and no search is sent.
     */
    override fun onLoadMore(p0: PullToRefreshLayout?) {
        if (TextUtils.isEmpty(searchContent)) {
            refreshLayout?.loadFinish(2)
            return
        }
        presenter?.searchLovers(searchContent)
    }

    /**
     * Forwards to bindPresenter, which does nothing with the value.
     */
    override fun setPresenter(presenter: Any?) {
        bindPresenter(presenter as LoversListContract.LoversListView?)
    }

    override fun getActivity(): BaseActivity {
        return this
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    /**
     * Each row view carries its user under tagKey. The clicked view's id decides whether to open
     * that user's profile page or to send an invite for that user's uid, and any other id does
     * nothing.
     */
    private val itemClickListener = View.OnClickListener {
        val loversUserInfo = it.getTag(GuildResources.id.tagKey) as WELoversUserInfo
        when (it.id) {
            GuildResources.id.btnPersonPage ->
                BaseActivity.startPersonPage(this@GuildInviteSearchActivity, loversUserInfo.uid, loversUserInfo.nickname)
            GuildResources.id.btnInvite -> presenter?.inviteUser(loversUserInfo.uid)
        }
    }
}
