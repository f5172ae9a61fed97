/*
 * Runs a user search screen with a text box, a RecyclerView of matching users and a flow of recent
 * search terms stored through SpUtil under a device-scoped key. The IME search action asks a
 * SearchContract presenter to search. The presenter calls back into the view methods for the query
 * text, the loading dialog and responseSearchUser, which refills the userList that setupResultList
 * handed to the adapter. loadRecords and saveSearchRecord rebuild the record views from storage,
 * and each record keeps its text as a tag so a tap can replay that search. Tapping a user result
 * goes, by account state, friendship and match flag, to a toast, a chat, a match chat or an
 * add-friend flow.
 */
package one.activity

import ReportType.SearchTypeConstants

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.therouter.TheRouter

import cynoZa.LocalCacheKeys

import me.gardavo.venus.base.model.bbs.User
import me.gardavo.venus.base.model.chat.GroupListInfo
import me.gardavo.venus.base.model.chat.SearchUserModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.module.BaseActivity
import me.venus.module.chat.helper.ChatHelper2 as MatchChatHelper
import me.gardavo.venus.module.common.ResourceIds
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter
import me.gardavo.venus.module.common.adapter.SearchUserAdapter
import me.gardavo.venus.module.common.helper.AddFriendHelper
import me.gardavo.venus.module.common.helper.BindPhoneHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.common.presenter.SearchUserPresenter
import me.venus.AnalyticsHelper

import org.apmem.tools.layouts.FlowLayout

import contract.SearchContract

/**
 * Acts as its own text watcher, click listener and search view, so the widgets and the presenter
 * all call back into this one instance.
 */
class SearchUserActivity : BaseActivity(), TextWatcher, View.OnClickListener, SearchContract.SearchView {

    companion object {
        /**
         * Cap passed to SpUtil.addToArray each time a search term is saved.
         */
        const val MAX_RECORD_COUNT: Int = 10
    }

    /**
     * Assigned in init after the list and records are prepared, and every search from the keyboard
     * or a record tap goes through it.
     */
    private lateinit var presenter: SearchContract.Presenter

    private var recordLayout: View? = null
    private var clearRecordButton: View? = null
    private var recordFlow: FlowLayout? = null
    private var resultList: RecyclerView? = null
    private var clearTextIcon: ImageView? = null
    private var searchInput: EditText? = null
    private lateinit var titleBar: TitleBarHelper

    /**
     * One fixed search kind, given both to the presenter on each search and to the adapter at
     * setup, so both handle results as users.
     */
    private val searchType = SearchTypeConstants.searchuser.value
    private var groupId: String? = null
    /**
     * Handed to the adapter in setupResultList, then cleared and refilled in place by
     * responseSearchUser; item clicks index into it by adapter position.
     */
    private val userList = ArrayList<User>()
    /**
     * Both helpers are created on first use and reused for later taps.
     */
    private var searchHelper: AddFriendHelper? = null
    private var matchHelper: MatchChatHelper? = null
    private lateinit var adapter: SearchUserAdapter

    override fun getLayoutId(): Int {
        return ResourceIds.LayoutIds.activity_search_user
    }

    /**
     * Views are looked up first because the setup helpers below attach listeners to them, and
     * loadRecords fills the history before any search has run.
     */
    override fun init() {
        clearTextIcon = findViewById(ResourceIds.ResIds.iv_clear_text)
        resultList = findViewById(ResourceIds.ResIds.rv_search_result)
        searchInput = findViewById(ResourceIds.ResIds.et_search)
        recordLayout = findViewById(ResourceIds.ResIds.layout_search_record)
        clearRecordButton = findViewById(ResourceIds.ResIds.btn_clear_record)
        recordFlow = findViewById(ResourceIds.ResIds.flow_search_record)

        initTitleBar()
        setupSearchInput()
        setupResultList()
        loadRecords()

        presenter = SearchUserPresenter(this)
        clearTextIcon?.setOnClickListener(this)
        clearRecordButton?.setOnClickListener(this)
    }

    override fun getRelationPath(): String {
        return "search"
    }

    /**
     * Matches the clicked view by equality against the two stored widgets, and any other view does
     * nothing.
     */
    override fun onClick(view: View?) {
        when (view) {
            clearTextIcon -> {
                // Setting empty text fires afterTextChanged, which hides this icon, reloads the
                // history and hides the results.
                searchInput?.setText("")
            }

            clearRecordButton -> {
                showClearRecordDialog()
            }
        }
    }

    override fun setPresenter(presenter: Any?) {
        bindPresenter(presenter as SearchContract.Presenter?)
    }

    override fun getContext(): BaseActivity {
        return this
    }

    /**
     * Trimmed, so input of only spaces gives an empty query.
     */
    override fun getSearchContent(): String {
        return searchInput?.text.toString().trim()
    }

    override fun getGroupId(): String? {
        return groupId
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun isContextFinish(): Boolean {
        return isFinishing
    }

    /**
     * Only the first model in the list is read. A null or empty list, or a first model with no
     * users, shows the empty state and hides the result list. For example, with two models where
     * the first holds three users, those three are shown whatever the second holds.
     */
    override fun responseSearchUser(searchUserModelList: MutableList<SearchUserModel>?) {
        // Cleared before any branch so the empty cases also leave the adapter with nothing to draw
        // when notifyDataSetChanged runs.
        userList.clear()
        val modelList = searchUserModelList
        if (modelList == null || modelList.size == 0) {
            resultList?.visibility = View.GONE
            showExtendView(getString(ResourceIds.TextIds.search_user_empty), ResourceIds.DrawableIds.ic_search_empty)
            adapter.notifyDataSetChanged()
            return
        }

        val searchUserModel: SearchUserModel = modelList[0]
        val users = searchUserModel.userList
        if (users == null || users.size == 0) {
            resultList?.visibility = View.GONE
            showExtendView(getString(ResourceIds.TextIds.search_user_empty), ResourceIds.DrawableIds.ic_search_empty)
            adapter.notifyDataSetChanged()
            return
        }

        resultList?.visibility = View.VISIBLE
        showContentView()
        userList.addAll(users)
        adapter.notifyDataSetChanged()
    }

    override fun responseSearchGroup(groupListInfoList: MutableList<GroupListInfo>?, groupId: Int) {
    }

    fun bindPresenter(presenter: SearchContract.Presenter?) {
    }

    private fun initTitleBar() {
        titleBar = TitleBarHelper(findViewById(ResourceIds.ResIds.title_bar))
        titleBar.setTitle(getString(ResourceIds.TextIds.search_user_title))
        titleBar.setLeftClickListener { onBackClick(it) }
    }

    private fun setupSearchInput() {
        searchInput?.addTextChangedListener(this)
        searchInput?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Other editor actions return false so their default handling still runs.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false
                }
                AppCommonUtils.toggleSoftInput2(this@SearchUserActivity)
                // The search is sent even for an empty query, but the term is saved as a record
                // only when the trimmed text is non-empty.
                presenter.search(searchType)
                if (!TextUtils.isEmpty(getSearchContent())) {
                    val content = getSearchContent()
                    saveSearchRecord(content)
                }
                return true
            }
        })
    }

    private fun setupResultList() {
        val type = searchType
        adapter = SearchUserAdapter(this, type)
        adapter.setData(userList)
        resultList?.setAdapter(adapter)
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                if (view == null) {
                    return
                }
                // The position can index userList directly because that same list was given to the
                // adapter.
                val user = userList[position]
                when (view.id) {
                    ResourceIds.ResIds.search_user_item -> onUserItemClick(user)
                }
            }
        })
    }

    /**
     * Rebuilds the history flow from storage. It removes the old views, adds one view for each
     * stored string in stored order, and shows the section only when at least one string exists.
     */
    private fun loadRecords() {
        recordFlow?.removeAllViews()
        val key = LocalCacheKeys.deviceScopedKey("searchUserRecord")
        val records = SpUtil.getArray(key)
        if (records.isNotEmpty()) {
            recordLayout?.visibility = View.VISIBLE
            val size = records!!.size
            var i = 0
            while (i < size) {
                addRecordView(records[i])
                i++
            }
            return
        }
        recordLayout?.visibility = View.GONE
    }

    private fun addRecordView(content: String) {
        val recordView = LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.item_search_record, null)
        val tvContent = recordView.findViewById<TextView>(ResourceIds.ResIds.tv_record_content)
        tvContent?.text = content
        tvContent?.tag = content
        tvContent?.setOnClickListener { onRecordClick(it) }
        recordFlow?.addView(recordView)
    }

    private fun onRecordClick(view: View?) {
        // The tag set in addRecordView holds the record text, and a view without a String tag is
        // ignored.
        val tag = view?.tag as? String ?: return
        searchInput?.setText(tag)
        // Puts the cursor after the text, then searches and saves the term again through
        // saveSearchRecord.
        searchInput?.setSelection(tag.length)
        presenter.search(searchType)
        saveSearchRecord(tag)
    }

    /**
     * Stores the term with the MAX_RECORD_COUNT cap, then redraws the flow from what storage now
     * holds, so the views follow the stored list after the add. The section is then hidden until
     * loadRecords runs again, as it does when the text box is emptied.
     */
    fun saveSearchRecord(content: String) {
        SpUtil.addToArray(LocalCacheKeys.deviceScopedKey("searchUserRecord"), content, MAX_RECORD_COUNT)
        recordFlow?.removeAllViews()
        val key = LocalCacheKeys.deviceScopedKey("searchUserRecord")
        val records = SpUtil.getArray(key)
        var i = 0
        val size = records!!.size
        while (i < size) {
            addRecordView(records[i])
            i++
        }
        recordLayout?.visibility = View.GONE
    }

    /**
     * Checks run in a fixed order. A sealed, canceled or mystery user gets a toast and nothing
     * more. A friend gets a chat, a matchChatState of 1 starts a match chat, and anything else
     * goes to the bind-phone check before a friend request. A sealed friend therefore still gets
     * only the sealed toast.
     */
    private fun onUserItemClick(user: User) {
        if (user.state == User.USER_STATE_SEALED) {
            AppCommonUtils.showToast(getString(ResourceIds.TextIds.user_sealed_tip))
            return
        }
        if (user.state == User.USER_STATE_CANCELED) {
            AppCommonUtils.showToast(getString(ResourceIds.TextIds.user_canceled_tip))
            return
        }
        if (user.isMysteryMan()) {
            AppCommonUtils.showToast("神秘人不能进行此操作")
            return
        }
        if (UserSessionHelper.isFriend(user.uid.toString())) {
            openChatWithUser(user)
            return
        }
        if (user.matchChatState == 1) {
            if (matchHelper == null) {
                matchHelper = MatchChatHelper(this)
            }
            // The add-friend path sets the same analytics source, so both outcomes of a tap are
            // tagged alike.
            AnalyticsHelper.getInstance().setSource("searchMatch")
            matchHelper?.startMatchChat(user.uid.toInt())
            return
        }
        checkBindPhoneAndAddFriend(user)
    }

    private fun onBackClick(view: View?) {
        onBackPressed()
    }

    /**
     * Stored history changes only on confirm, because the cancel button just dismisses the dialog.
     */
    private fun showClearRecordDialog() {
        val dialog = WeAlertDialog(getContext(), false)
        dialog.setTitle(getString(ResourceIds.TextIds.clear_record_confirm))
        dialog.setLeftButton(getString(ResourceIds.TextIds.cancel)) { onDialogCancel(dialog, it) }
        dialog.setRightButton(getString(ResourceIds.TextIds.confirm)) { onClearRecordConfirm(dialog, it) }
        dialog.show()
    }

    private fun onClearRecordConfirm(dialog: WeAlertDialog, view: View) {
        val key = LocalCacheKeys.deviceScopedKey("searchUserRecord")
        // Writes null under the history key, then clears the views directly instead of calling
        // loadRecords.
        SpUtil.putArray(key, null)
        recordFlow?.removeAllViews()
        recordLayout?.visibility = View.GONE
        AppCommonUtils.showToast("清空成功~")
        dialog.dismiss()
    }

    private fun onDialogCancel(dialog: WeAlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun checkBindPhoneAndAddFriend(user: User) {
        AnalyticsHelper.getInstance().setSource("searchMatch")
        // The friend request runs inside action(), which is given to
        // BindPhoneHelper.checkBindPhone, so whether and when it runs is decided by that helper.
        val helper = object : BindPhoneHelper.BindPhoneNextAction(getContext()) {
            override fun action() {
                if (searchHelper == null) {
                    searchHelper = AddFriendHelper(this@SearchUserActivity.getContext())
                }
                searchHelper?.addFriend("" + user.uid)
            }
        }
        BindPhoneHelper.checkBindPhone(getContext(), helper)
    }

    private fun openChatWithUser(user: User) {
        // Opens the one-to-one chat route with the friend's uid, nickname and small avatar URL as
        // extras.
        TheRouter.build("/chat/c2c")
            .withInt("friendUid", user.uid.toInt())
            .withString("friendNickname", user.nickname)
            .withString("friendIcon", user.headImgSmallUrl)
            .navigation()
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Non-empty text only shows the clear icon, and results stay until the next search. Empty text
     * hides the icon, reloads the history and hides the results, which returns the screen to how
     * init left it.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (editable == null) {
            return
        }
        if (editable.length > 0) {
            clearTextIcon?.visibility = View.VISIBLE
            return
        }
        clearTextIcon?.visibility = View.GONE
        loadRecords()
        resultList?.visibility = View.GONE
        showContentView()
    }
}
