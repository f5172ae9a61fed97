/*
 * Shows the member list of one chat group or fleet and lets managers invite, remove and re-role
 * members. The screen runs in one of two modes read from the launching intent. In normal mode,
 * rows open profiles and managers get per-row manage buttons. In admin mode, rows get checkboxes
 * and the header deletes the checked members. UI actions go to the presenter, reached by casting
 * mPresenter to GroupMemberPresenter, and the presenter answers through this class's
 * GroupMemberView callbacks, which update the shared members list and the adapter. An admin-mode
 * screen finishes with RESULT_OK after a deletion, and the normal-mode screen that started it then
 * reloads in onActivityResult.
 */
package one.groupcategory

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.therouter.TheRouter
import app.chat.contract.GroupMemberPresenter
import app.chat.contract.GroupMemberView
import me.gardavo.venus.base.model.chat.GroupMemberBean
import me.gardavo.venus.base.model.chat.GroupNotifyInfo
import me.gardavo.venus.base.model.chat.GroupRoleDetailBean
import me.gardavo.venus.base.model.chat.event.GroupMemberRemoveEvent
import me.gardavo.venus.base.mvp.BaseMVPActivity
import me.gardavo.venus.base.mvp.BasePresenter2
import me.gardavo.venus.base.system.WrapFragmentManager
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeBottomBlackDialog
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.db.model.GroupBaseInfo
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.chat.ChatResources
import me.gardavo.venus.module.chat.adapter.group.GroupMemberManagerAdapter
import me.venus.module.chat.helper.GroupJoinManager
import me.gardavo.venus.module.chat.presenter.GroupMemberPresenterImpl
import me.gardavo.venus.module.chat.ui.group.fragment.GroupSetRoleDialogFragment
import me.gardavo.venus.module.chat.ui.group.fragment.GroupUserManageDialogFragment
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter
import me.gardavo.venus.module.common.helper.RefreshHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.prilatec.refresh.PullToRefreshLayout
import me.prilatec.refresh.pullableview.PullableRecyclerView
import notify.GroupMsgType
import org.greenrobot.eventbus.EventBus
import role.GroupRole

class GroupMemberActivity : BaseMVPActivity(), GroupMemberView, GroupSetRoleDialogFragment.RoleSelectListener {

    companion object {

        /**
         * Default when the intent has no KEY_MODE extra; rows open the member's profile page, and
         * managers also see a remove button on each row.
         */
        const val MODE_NORMAL = 0

        // members can be checked and deleted
        const val MODE_ADMIN = 1

        /**
         * Used only by startForResult; onActivityResult reloads the list only when this code
         * arrives together with RESULT_OK.
         */
        const val REQUEST_CODE_REFRESH = 1001

        /**
         * Despite its name, this key carries the whole serializable GroupBaseInfo; init casts it
         * back with a non-null cast, so launching without this extra throws.
         */
        const val KEY_GROUP_ID = "groupId"

        const val KEY_MODE = "mode"

        @JvmStatic
        fun start(activity: BaseActivity, groupInfo: GroupBaseInfo) {
            val intent = Intent(activity, GroupMemberActivity::class.java)
            intent.putExtra(KEY_GROUP_ID, groupInfo)
            activity.startActivity(intent)
        }

        /**
         * Both bottom menus call this on the same group, so a normal-mode screen opens an
         * admin-mode copy of itself and refreshes when that copy returns RESULT_OK.
         */
        @JvmStatic
        fun startForResult(activity: BaseActivity, groupInfo: GroupBaseInfo) {
            val intent = Intent(activity, GroupMemberActivity::class.java)
            intent.putExtra(KEY_GROUP_ID, groupInfo)
            intent.putExtra(KEY_MODE, MODE_ADMIN)
            activity.startActivityForResult(intent, REQUEST_CODE_REFRESH)
        }
    }

    /**
     * Single backing list shared by the adapter, the presenter (through getMembers and
     * searchMembers) and RefreshHelper, which merges each loaded page into it.
     */
    private val members = ArrayList<GroupMemberBean>()

    private lateinit var groupInfo: GroupBaseInfo

    private lateinit var headHelper: TitleBarHelper

    /**
     * "down" for a fresh load or pull-to-refresh and "up" for load-more; it is kept in a field
     * because onMembersLoaded passes it on to RefreshHelper when the response arrives.
     */
    private var sortOrder: String = "down"

    private var mode: Int = MODE_NORMAL

    private val adapterLazy = lazy { GroupMemberManagerAdapter(this) }

    private val adapter: GroupMemberManagerAdapter by adapterLazy

    private var memberRecyclerView: PullableRecyclerView? = null

    private var refreshLayout: PullToRefreshLayout? = null

    private var searchEdit: EditText? = null

    private var clearSearchButton: ImageView? = null

    private var receiver: InnerReceiver? = null

    /**
     * Menu with only the delete entry, shown instead of showManageMenu for group type 6; choosing
     * it opens the admin-mode screen.
     */
    private fun showRemoveMenu() {
        val bottomDialog = WeBottomBlackDialog(this@GroupMemberActivity)
        val buttons = arrayOf(getString(ChatResources.ChatMessageType.delete_member))
        val listeners = arrayOf(View.OnClickListener {
            bottomDialog.dismiss()
            startForResult(this@GroupMemberActivity, groupInfo)
        })

        bottomDialog.setButtonTexts(buttons, listeners)
        bottomDialog.setBottom(context.getString(ChatResources.ChatMessageType.cancel)) { bottomDialog.dismiss() }
        bottomDialog.show()
    }

    /**
     * The invite entry routes with type 2 for fleet groups and 0 otherwise, always passing
     * teamCarId as fleetId; the delete entry opens the admin-mode screen.
     */
    private fun showManageMenu() {
        val bottomDialog = WeBottomBlackDialog(this@GroupMemberActivity)
        val buttons = arrayOf(getString(ChatResources.ChatMessageType.invite_member), getString(ChatResources.ChatMessageType.delete_member))
        val listeners = arrayOf(View.OnClickListener {
            TheRouter.build("/chat/groupInvitationForInner")
                    .withString("group_id", groupInfo.groupId.toString())
                    .withInt("type", if (isFleetGroup()) 2 else 0)
                    .withInt("fleetId", groupInfo.teamCarId)
                    .navigation()
            bottomDialog.dismiss()
        }, View.OnClickListener {
            bottomDialog.dismiss()
            startForResult(this@GroupMemberActivity, groupInfo)
        })

        bottomDialog.setButtonTexts(buttons, listeners)
        bottomDialog.setBottom(context.getString(ChatResources.ChatMessageType.cancel)) { bottomDialog.dismiss() }
        bottomDialog.show()
    }

    private fun initHeader() {
        // The normal-mode header gets a manage button only when canManage holds and groupType is
        // not 2, the same condition setupList uses for the row remove buttons.
        when (mode) {
            MODE_NORMAL -> {
                headHelper.setTitle(if (isFleetGroup()) "车队成员" else "群成员")
                if (canManage() && groupInfo.groupType != 2) {
                    headHelper.rightText.setText(ChatResources.ChatMessageType.manage)
                    headHelper.rightText.setOnClickListener {
                        if (groupInfo.groupType == 6) {
                            showRemoveMenu()
                        } else {
                            showManageMenu()
                        }
                    }
                }
            }
            MODE_ADMIN -> {
                headHelper.setTitle("删除成员")
                headHelper.rightText.setText(ChatResources.ChatMessageType.delete)
                headHelper.rightText.setOnClickListener { deleteSelectedMembers() }
            }
        }
    }

    /**
     * An empty selection only shows a toast, so the confirmation dialog never opens with zero
     * members.
     */
    private fun deleteSelectedMembers() {
        val selectedCount = adapter.checkedCount
        if (selectedCount == 0) {
            AppCommonUtils.showToast("未选择任何用户")
            return
        }
        showRemoveDialog(selectedCount)
    }

    override fun createPresenter(): GroupMemberPresenterImpl {
        return GroupMemberPresenterImpl()
    }

    override fun getPresenter(): BasePresenter2<GroupMemberView>? {
        return createPresenter()
    }

    /**
     * True for the MINE or ADMIN role codes only; every other role sees the list read-only.
     */
    private fun canManage(): Boolean {
        return GroupRole.MINE.code == groupInfo.groupRole || groupInfo.groupRole == GroupRole.ADMIN.code
    }

    private fun showRemoveDialog(count: Int) {
        val dialog = WeAlertDialog(this@GroupMemberActivity, false)
        val format = getString(ChatResources.ChatMessageType.sure_to_delete_num_user_format)
        val content = String.format(format, count)
        dialog.setContent(content)
        dialog.setLeftButton(getString(ChatResources.ChatMessageType.cancel)) {
            dialog.dismiss()
        }
        // Checked uids are read when confirm is pressed, so later checkbox changes count. Fleet
        // groups are removed by teamCarId and other groups by groupId, and the outcome comes back
        // through this view's callbacks.
        dialog.setRightButton(getString(ChatResources.ChatMessageType.confirm)) {
            dialog.dismiss()
            val selectedUids = adapter.checkedUids
            if (isFleetGroup()) {
                (mPresenter as GroupMemberPresenter).removeFleetMember(groupInfo.teamCarId, selectedUids)
            } else {
                (mPresenter as GroupMemberPresenter).removeMember(groupInfo.groupId, selectedUids)
            }
        }
        dialog.show()
    }

    /**
     * Confirms removal of a single tourist row; the uid arrives as a string and goes to
     * removeMember with the groupId whatever the group kind.
     */
    fun showDeleteTouristDialog(uid: String) {
        val dialog = WeAlertDialog(this@GroupMemberActivity, false)
        val format = getString(ChatResources.ChatMessageType.sure_to_delete_tourist_user)
        val content = String.format(format)
        dialog.setContent(content)
        dialog.setLeftButton(getString(ChatResources.ChatMessageType.cancel)) {
            dialog.dismiss()
        }
        dialog.setRightButton(getString(ChatResources.ChatMessageType.confirm)) {
            dialog.dismiss()
            (mPresenter as GroupMemberPresenter).removeMember(groupInfo.groupId, uid)
        }
        dialog.show()
    }

    /**
     * The adapter is given the members list itself, so pages that RefreshHelper merges into
     * members feed the same data the adapter shows. The remove-button and checkbox options mirror
     * the header's mode logic.
     */
    private fun setupList() {
        adapter.setFleetMode(isFleetGroup())
        refreshLayout?.setRefreshListener(object : PullToRefreshLayout.OnRefreshListener {
            override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
                loadMembers()
            }

            // Load-more switches the order to "up" and calls the presenter directly, bypassing
            // loadMembers, which would reset it to "down".
            override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
                sortOrder = "up"
                (mPresenter as GroupMemberPresenter).loadMembers(groupInfo.groupId, sortOrder)
            }
        })
        memberRecyclerView?.layoutManager = LinearLayoutCatchManager(getActivity())
        val divider = WeDividerItemDecoration(resources, ChatResources.ChatColors.divider_color, ChatResources.ChatDimens.divider_height, 1)
        memberRecyclerView?.addItemDecoration(divider)
        adapter.setGroupRole(groupInfo.groupRole)
        adapter.setData(members)
        when (mode) {
            MODE_NORMAL -> {
                if (canManage() && groupInfo.groupType != 2) {
                    adapter.setShowRemoveButton(true)
                }
            }
            MODE_ADMIN -> {
                adapter.setShowCheckBox(true)
            }
        }
        memberRecyclerView?.adapter = adapter
        memberRecyclerView?.setHasFixedSize(true)

        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View?, position: Int) {
                // Clicks without a view are ignored, since routing depends on the clicked view's
                // id.
                if (itemView == null) {
                    return
                }
                when (itemView.id) {
                    // Tourist-rank members are removed straight after a confirmation dialog, while
                    // other ranks open the user manage dialog, which also receives teamCarId.
                    ChatResources.ChatIds.iv_manage -> {
                        val member = adapter.getItem(position)
                        if (member.groupRank == GroupRole.TOURIST.code) {
                            showDeleteTouristDialog(member.uid.toString())
                        } else {
                            val fragmentManager = WrapFragmentManager(getActivity().supportFragmentManager)
                            GroupUserManageDialogFragment.showUserManageDialog(fragmentManager, groupInfo.groupId, member, groupInfo.teamCarId)
                        }
                    }
                    ChatResources.ChatIds.item_layout -> {
                        if (mode == MODE_NORMAL) {
                            val member = adapter.getItem(position)
                            BaseActivity.startPersonPage(context, member.uid, member.nickname)
                        } else if (mode == MODE_ADMIN) {
                            val member = adapter.getItem(position)
                            if (member.uid == UserSessionHelper.getCurrentUid()) {
                                return
                            }
                            member.checked = !member.checked
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        })
    }

    /**
     * The receiver is kept in a field so onDestroy can unregister the same instance.
     */
    private fun registerReceiver() {
        val lm = LocalBroadcastManager.getInstance(this)
        receiver = InnerReceiver()
        val intentFilter = IntentFilter("action.group_notify_refresh")
        lm.registerReceiver(receiver!!, intentFilter)
    }

    /**
     * Every full reload (init, pull-to-refresh, activity result and broadcast) goes through here
     * and resets the order to "down" before asking the presenter.
     */
    fun loadMembers() {
        sortOrder = "down"
        (mPresenter as GroupMemberPresenter).loadMembers(groupInfo.groupId, sortOrder)
    }

    override fun getMembers(): MutableList<GroupMemberBean>? {
        return members
    }

    /**
     * Rebinds the full members list after the search text is cleared, undoing any filtered list
     * set by onMembersUpdated.
     */
    private fun refreshMemberList() {
        adapter.setData(members)
        adapter.notifyDataSetChanged()
    }

    private fun setupListeners() {
        clearSearchButton?.setOnClickListener {
            searchEdit?.setText("")
            adapter.setData(members)
        }
        // Typing only toggles the clear button, and emptying the field restores the full list;
        // filtering does not happen on each keystroke.
        searchEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let { editable ->
                    if (editable.isEmpty()) {
                        clearSearchButton?.visibility = View.GONE
                        refreshMemberList()
                    } else {
                        clearSearchButton?.visibility = View.VISIBLE
                    }
                }
            }
        })
        // Search runs only on the IME search action, with the text trimmed (or empty if the field
        // is missing). The presenter gets the full members list and the key, and returning false
        // leaves the default editor handling in place.
        searchEdit?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppCommonUtils.toggleSoftInput2(context)
                val key = searchEdit?.text?.toString()?.trim() ?: ""
                (mPresenter as GroupMemberPresenter).searchMembers(members, key)
            }
            false
        }
    }

    /**
     * The position travels into the role dialog so that onRoleChanged can tell the presenter which
     * row to update.
     */
    override fun showSetRoleDialog(roleList: List<GroupRoleDetailBean>, position: Int) {
        GroupSetRoleDialogFragment.show(WrapFragmentManager(getActivity().supportFragmentManager), groupInfo.groupId, position, roleList)
    }

    override fun onRoleChanged(position: Int, uid: Int, newRole: GroupRoleDetailBean) {
        (mPresenter as GroupMemberPresenter).changeRole(position, newRole, uid)
    }

    override fun getLayoutId(): Int {
        return ChatResources.ChatLayouts.activity_group_member
    }

    /**
     * View lookups must come before the helpers that use them. groupInfo and mode must be read
     * before initHeader and setupList, since both branch on them. The receiver is registered
     * before the first load so refresh broadcasts are not missed while it runs.
     */
    override fun init() {
        clearSearchButton = findViewById(ChatResources.ChatIds.iv_clear)
        searchEdit = findViewById(ChatResources.ChatIds.et_search)
        refreshLayout = findViewById(ChatResources.ChatIds.refresh_layout)
        memberRecyclerView = findViewById(ChatResources.ChatIds.recycler_view)
        val toolbar = findViewById<View>(ChatResources.ChatIds.head_layout)
        headHelper = TitleBarHelper(toolbar)
        headHelper.setLeftClickListener { onBackPressed() }
        groupInfo = intent.getSerializableExtra(KEY_GROUP_ID) as GroupBaseInfo
        mode = intent.getIntExtra(KEY_MODE, MODE_NORMAL)
        initHeader()
        setupList()
        setupListeners()
        registerReceiver()
        loadMembers()
    }

    /**
     * On a non-zero code only the refresh indicator is stopped and the list stays as it was; on
     * success RefreshHelper merges the page into members and the adapter according to sortOrder.
     */
    override fun onMembersLoaded(code: Int, message: String?, memberList: List<GroupMemberBean>?) {
        if (code != 0) {
            RefreshHelper.finishRefresh(refreshLayout, sortOrder)
            return
        }
        RefreshHelper.refreshData(refreshLayout, memberList, sortOrder)
        RefreshHelper.refreshAdapter(adapter, members, memberList, sortOrder)
    }

    /**
     * Posts the removed uids on the EventBus and finishes with RESULT_OK, so the launching
     * normal-mode screen reloads.
     */
    override fun onRemoveSuccess(uids: MutableList<Int>?) {
        AppCommonUtils.showToast("删除成功~")
        EventBus.getDefault().post(GroupMemberRemoveEvent(uids))
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * Replaces only the adapter's data, not members, so a search result can be shown without
     * losing the full list; an empty result shows the no-member placeholder.
     */
    override fun onMembersUpdated(members: List<GroupMemberBean>) {
        this.adapter.setData(members)
        if (members.isEmpty()) {
            showExtendView(getString(ChatResources.ChatMessageType.no_member))
        }
    }

    override fun isFleetGroup(): Boolean {
        return groupInfo.isFleetGroup
    }

    /**
     * When the group was disbanded, this clears the local group data and calls registerRoutes with
     * the disbanded text, without setting a result or finishing here. Otherwise it behaves like
     * onRemoveSuccess.
     */
    override fun onDeleteResult(uids: List<Int?>?, isDisband: Boolean?) {
        AppCommonUtils.showToast("删除成功~")
        if (isDisband!!) {
            // group was disbanded
            GroupJoinManager.getInstance().clearGroupData(groupInfo.groupId.toString())
            GroupJoinManager.getInstance().registerRoutes(getString(ChatResources.ChatMessageType.group_disbanded))
        } else {
            EventBus.getDefault().post(GroupMemberRemoveEvent(uids))
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    override fun hideLoading() {
    }

    /**
     * Passes the group's type, id and the current user's role along with the new member, leaving
     * any checks to the presenter.
     */
    fun addMember(user: GroupMemberBean) {
        (mPresenter as GroupMemberPresenter).addMember(groupInfo.groupType, groupInfo.groupId, groupInfo.groupRole, user)
    }

    /**
     * Only a successful return from the admin-mode screen triggers a reload; every result still
     * reaches super afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_REFRESH) {
                loadMembers()
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The receiver is unregistered only if registerReceiver ran and set it.
     */
    override fun onDestroy() {
        val lm = LocalBroadcastManager.getInstance(this)
        receiver?.let { lm.unregisterReceiver(it) }
        super.onDestroy()
    }

    inner class InnerReceiver : BroadcastReceiver() {

        /**
         * Broadcasts are ignored while finishing. A reload happens only for this group and only
         * for the kick-member, unset-manager, already-added and agree-add message types. A missing
         * or wrong-typed extra fails the cast and is caught and printed.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (isFinishing) {
                return
            }
            try {
                val groupNotify = intent.getSerializableExtra("group_notify") as GroupNotifyInfo
                val groupId = groupNotify.groupId
                if (groupId == groupInfo.groupId &&
                        (groupNotify.msgType == GroupMsgType.kickmember.code ||
                        groupNotify.msgType == GroupMsgType.unsetgroupmanager.code ||
                        groupNotify.msgType == GroupMsgType.alreadyadd.code ||
                        groupNotify.msgType == GroupMsgType.agreeAdd.code)) {
                    loadMembers()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
