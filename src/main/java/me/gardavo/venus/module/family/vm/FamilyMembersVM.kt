/*
 * Loads a family's members from the server and turns them into one adapter list, with each role
 * group (patriarch, deputies, elders, elite, ordinary) headed by a header row from buildTitleItem.
 * init starts the first load, and the UI observes the LiveData fields. selectMember stores the
 * tapped member in selectedMember, and loadManagePreview, loadMemberRole, removeMember and
 * inviteMember all read that field, so a selection must come first. Results go into LiveData for
 * observers, except a successful removal, which only posts RefreshFamilyMemberListEvent on
 * EventBus. Four requests dereference lifecycleOwner with !!, so it must be set before they run.
 */
package me.gardavo.venus.module.family.vm

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.view.View
import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import com.alibaba.fastjson.JSONObject
import com.therouter.TheRouter
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyManagePreview
import me.gardavo.venus.base.model.family.FamilyMemberInfo
import me.gardavo.venus.base.model.family.FamilyMemberList
import me.gardavo.venus.base.model.family.FamilyMemberRole
import me.gardavo.venus.base.model.family.FamilyUpgradeUsers
import me.gardavo.venus.base.model.family.event.RefreshFamilyMemberListEvent
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.adapter.FamilyMemberTitleHolder
import org.greenrobot.eventbus.EventBus

class FamilyMembersVM : BaseDefineViewModel() {

    var pageIndex: Int = 1
    /**
     * Sent as the familyId parameter of every request, so it must be set before init triggers the
     * first load.
     */
    var familyId: Int = 0
    /**
     * Starts as an ArrayList because handleMemberList casts the value to MutableList and edits it
     * in place; assigning a value that is not mutable would make those clear/add calls throw.
     */
    var memberList:MutableLiveData<List<FamilyMemberInfo>> = MutableLiveData(arrayListOf<FamilyMemberInfo>())
        set(value) {
            field = value
        }
    /**
     * Raw last response of family.member.list; isPatriarchOrDeputy and getRoleTitle read the
     * viewer's role title from it, and it stays null until the first success.
     */
    var familyMemberList:MutableLiveData<FamilyMemberList?> = MutableLiveData()
        set(value) {
            field = value
        }
    /**
     * Target of the preview, role, remove and invite requests; set by selectMember and never
     * cleared here.
     */
    var selectedMember: FamilyMemberInfo? = null
    var upgradeUsers:MutableLiveData<FamilyUpgradeUsers?> = MutableLiveData()
        set(value) {
            field = value
        }
    var memberRole: MutableLiveData<FamilyMemberRole?> = MutableLiveData()

    var managePreview:MutableLiveData<FamilyManagePreview?> = MutableLiveData()
        set(value) {
            field = value
        }

    /**
     * On failure, the server message is shown as a toast and updateRefreshLoadFail is told about
     * it; the list keeps its previous contents.
     */
    fun loadFamilyMembers() {
        val builder = RequestBuilder()
        builder.setApiName("family.member.list").setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("familyId", familyId.toString())
        builder.addParam("v", "3.16")
        HttpClient.getInstance().send(builder, object : ResponseCallback<FamilyMemberList?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: FamilyMemberList?) {
                handleMemberList(jsonObject, data)
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, message: String?) {
                AppCommonUtils.showToast(message)
                updateRefreshLoadFail(1)
            }

            // familyMemberList is set first because each isPatriarchOrDeputy call below reads the
            // role from it. Example: a patriarch, 2 deputies, no elders or elite and 5 ordinary
            // members, seen by an ordinary viewer, gives 11 rows: header, patriarch, header, 2
            // deputies, header, 5 ordinary.
            private fun handleMemberList(jsonObject: JSONObject?, data: FamilyMemberList?) {
                familyMemberList.setValue(data)
                (memberList.value as MutableList<FamilyMemberInfo>?)?.clear()
                // The patriarch header always gets roleCnt 1 and maxRoleCnt 0, so it shows no
                // capacity.
                if (data != null && data.getPatriarch()!= null) {
                    (memberList.value as MutableList<FamilyMemberInfo>?)?.add(
                        buildTitleItem(
                            title = getString(R.string.patriarch),
                            roleCnt = 1,
                            maxRoleCnt = 0
                        )
                    )
                    val patriarch = data.getPatriarch()!!
                    // setLastItem marks the final row of each group; every group below flags its
                    // own last entry the same way.
                    patriarch.setLastItem(true)
                    (memberList.value as MutableList<FamilyMemberInfo>?)?.add(patriarch)
                }
                val deputyCnt = data?.getDeputyPatriarchList()?.size ?: 0
                // Viewers with role title 1 or 2 see every group header even when it is empty
                // (roleCnt 0), so they can see the free slots; other viewers only see groups that
                // have members.
                if (isPatriarchOrDeputy() || deputyCnt > 0) {
                    (memberList.value as MutableList<FamilyMemberInfo>?)?.add(
                        buildTitleItem(
                            title = getString(R.string.deputyPatriarch),
                            roleCnt = deputyCnt,
                            maxRoleCnt = data?.getMaxDeputyPatriarch()!!
                        )
                    )
                }
                if (deputyCnt > 0) {
                    // last() is safe because deputyCnt > 0 guarantees the list is not empty; the
                    // elder, elite and ordinary blocks rely on the same check.
                    data!!.getDeputyPatriarchList()!!.last().setLastItem(true)
                    (memberList.value as MutableList<FamilyMemberInfo>?)?.addAll(data.getDeputyPatriarchList()!!)
                }
                val eleCnt = data?.getElderList()?.size ?: 0
                if (isPatriarchOrDeputy() || eleCnt > 0) {
                    (memberList.value as MutableList<FamilyMemberInfo>?)?.add(
                        buildTitleItem(
                            title = getString(R.string.elder),
                            roleCnt = eleCnt,
                            maxRoleCnt = data?.getMaxElderCnt()!!
                        )
                    )
                }
                if (eleCnt > 0) {
                    data!!.getElderList()!!.last().setLastItem(true)
                    (memberList.value as MutableList<FamilyMemberInfo>?)?.addAll(data.getElderList()!!)
                }
                val eliteCnt = data?.getEliteList()?.size ?: 0
                if (isPatriarchOrDeputy() || eliteCnt > 0) {
                    (memberList.value as MutableList<FamilyMemberInfo>?)?.add(
                        buildTitleItem(
                            title = getString(R.string.elite),
                            roleCnt = eliteCnt,
                            maxRoleCnt = data?.getMaxElite()!!
                        )
                    )
                }
                if (eliteCnt > 0) {
                    data!!.getEliteList()!!.last().setLastItem(true)
                    (memberList.value as MutableList<FamilyMemberInfo>?)?.addAll(data.getEliteList()!!)
                }
                val ordinaryCnt = data?.getOrdinaryMemberList()?.size ?: 0
                // Ordinary members have maxRoleCnt 0, so their header shows no limit.
                if (isPatriarchOrDeputy() || ordinaryCnt > 0) {
                    (memberList.value as MutableList<FamilyMemberInfo>?)?.add(
                        buildTitleItem(
                            title = getString(R.string.ordinaryMember),
                            roleCnt = ordinaryCnt,
                            maxRoleCnt = 0
                        )
                    )
                }
                if (ordinaryCnt > 0) {
                    data!!.getOrdinaryMemberList()!!.last().setLastItem(true)
                    (memberList.value as MutableList<FamilyMemberInfo>?)?.addAll(data.getOrdinaryMemberList()!!)
                }
                // Re-post the same list so observers are notified of the in-place changes
                memberList.setValue(memberList.value)
                // Hands the rebuilt list to the base class refresh handling for the first page.
                updateRefreshLoadSuccess(1, memberList.value)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    /**
     * Only starts the request; the result reaches the UI through upgradeUsers.
     */
    fun onUpgradeClick(view: View) {
        if (!DensityUtil.isValidView(view)) {
            return
        }
        loadUpgradeUsers()
    }

    /**
     * Opens the user profile page for the member's uid; a null member does nothing.
     */
    fun onMemberClick(view: View, member: FamilyMemberInfo?) {
        if (!DensityUtil.isValidView(view)) {
            return
        }
        if (member != null) {
            val userId = member.getUid()
            TheRouter.build("/user/info")
                .withInt("uid", userId)
                .navigation()
        }
    }

    /**
     * Selection and preview go together: the preview request reads selectedMember, so it must be
     * stored before loadManagePreview runs.
     */
    fun selectMember(view: View, member: FamilyMemberInfo?) {
        if (!DensityUtil.isValidView(view)) {
            return
        }
        selectedMember = member
        loadManagePreview()
    }

    /**
     * True only for role title 1 or 2 in the loaded list; false while nothing has loaded yet.
     */
    fun isPatriarchOrDeputy(): Boolean {
        if (familyMemberList.value != null && familyMemberList.getValue()!!
                .getRoleTitle() == 1
        ) {
            return true
        }
        return familyMemberList.value != null && familyMemberList.getValue()!!
            .getRoleTitle() == 2
    }

    /**
     * Does nothing without a selection. On success the list is not edited here; it refreshes only
     * if a subscriber to RefreshFamilyMemberListEvent reloads it.
     */
    fun removeMember() {
        val member = selectedMember ?: return
        val builder = RequestBuilder()
        builder.setApiName("family.out")
        builder.setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("v", "3.16")
        builder.addParam("uid", member.getUid().toString())
        builder.addParam("familyId", familyId.toString())
        HttpClient.getInstance().send(
            builder,
            FamilyExitCallback().useLoading(true).useDependLifecycleOwner(
                true,
                lifecycleOwner!!
            )
        )
    }

    /**
     * Asks the server what management actions apply to selectedMember (sent as viewUid); the
     * answer replaces managePreview, and failures only show a toast.
     */
    fun loadManagePreview() {
        if (selectedMember == null) {
            return
        }
        val builder = RequestBuilder()
        builder.setApiName("family.member.management.preview")
        builder.setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("v", "3.16")
        builder.addParam("familyId", familyId.toString())
        builder.addParam("viewUid", selectedMember?.getUid().toString())
        HttpClient.getInstance().send(
            builder,
            object : ResponseCallback<FamilyManagePreview?>() {
                override fun onSuccess(jsonObject: JSONObject?, data: FamilyManagePreview?) {
                    handlePreview(jsonObject, data)
                }

                override fun onFail(jsonObject: JSONObject?, code: Int, message: String?) {
                    AppCommonUtils.showToast(message)
                }

                private fun handlePreview(jsonObject: JSONObject?, data: FamilyManagePreview?) {
                    managePreview.setValue(data)
                }
            }.useLoading(true).useDependLifecycleOwner(true, lifecycleOwner!!)
        )
    }

    /**
     * The first member load happens here, so familyId has to be assigned before init is called.
     */
    override fun init() {
        loadFamilyMembers()
    }

    // Falls back to 99 while no member list has been loaded
    fun getRoleTitle(): Int {
        // 99 matches neither 1 nor 2, so an unloaded list reads as a viewer with no management
        // role.
        return if (familyMemberList.value != null) familyMemberList.getValue()!!
            .getRoleTitle() else 99
    }

    /**
     * selectMember does not call this; it must be run separately after a selection, and its result
     * goes to memberRole.
     */
    fun loadMemberRole() {
        if (selectedMember == null) {
            return
        }
        val builder = RequestBuilder()
        builder.setApiName("family.member.level.cnt")
        builder.setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("v", "3.16")
        builder.addParam("familyId", familyId.toString())
        builder.addParam("viewUid", selectedMember?.getUid().toString())
        HttpClient.getInstance().send(
            builder,
            object : ResponseCallback<FamilyMemberRole?>() {
                override fun onSuccess(jsonObject: JSONObject?, data: FamilyMemberRole?) {
                    handleRole(jsonObject, data)
                }

                override fun onFail(jsonObject: JSONObject?, code: Int, message: String?) {
                    AppCommonUtils.showToast(message)
                }

                private fun handleRole(jsonObject: JSONObject?, data: FamilyMemberRole?) {
                    memberRole.setValue(data)
                }
            }.useLoading(true).useDependLifecycleOwner(true, lifecycleOwner!!)
        )
    }

    /**
     * Sends the selected member's uid with family.room.invite; the server's reply text is shown
     * through FamilyInviteCallback.
     */
    fun inviteMember() {
        val member = selectedMember ?: return
        val builder = RequestBuilder()
        builder.setApiName("family.room.invite")
        builder.setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("v", "3.16")
        builder.addParam("uid", member.getUid().toString())
        builder.addParam("familyId", familyId.toString())
        HttpClient.getInstance().send(
            builder,
            FamilyInviteCallback().useLoading(true).useDependLifecycleOwner(
                true,
                lifecycleOwner!!
            )
        )
    }

    /**
     * Unlike the member-specific requests, this one does not ask for a loading indicator and needs
     * no selection; it fetches level-upgrade candidates for the whole family.
     */
    fun loadUpgradeUsers() {
        val builder = RequestBuilder()
        builder.setApiName("family.member.level.preview")
            .setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("familyId", familyId.toString())
        builder.addParam("v", "3.16")
        HttpClient.getInstance().send(
            builder,
            object : ResponseCallback<FamilyUpgradeUsers?>() {
                override fun onSuccess(jsonObject: JSONObject?, data: FamilyUpgradeUsers?) {
                    handleUpgradeUsers(jsonObject, data)
                }

                override fun onFail(jsonObject: JSONObject?, code: Int, message: String?) {
                    AppCommonUtils.showToast(message)
                }

                private fun handleUpgradeUsers(jsonObject: JSONObject?, data: FamilyUpgradeUsers?) {
                    upgradeUsers.setValue(data)
                }
            }.useDependLifecycleOwner(true, lifecycleOwner)
        )
    }

    /**
     * Reports the invite result by showing the response's "data" string as a toast instead of
     * parsing a typed model.
     */
    private class FamilyInviteCallback : ResponseCallback<Any?>() {
        override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
            // When the reply has no "data" key, nothing is shown; a null jsonObject also shows
            // nothing, because msg then ends up null.
            if (jsonObject != null && !jsonObject.containsKey("data")) {
                return
            }
            val msg = jsonObject?.getString("data")
            if (msg != null) {
                AppCommonUtils.showToast(msg)
            }
        }

        override fun onFail(jsonObject: JSONObject?, code: Int, message: String?) {
            AppCommonUtils.showToast(message)
        }
    }

    /**
     * A successful removal only broadcasts a refresh event; failures show the server message.
     */
    private class FamilyExitCallback : ResponseCallback<Any?>() {
        override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
            EventBus.getDefault().post(RefreshFamilyMemberListEvent())
        }

        override fun onFail(jsonObject: JSONObject?, code: Int, message: String?) {
            AppCommonUtils.showToast(message)
        }
    }

    // Header row shown above each role group in the member list
    private fun buildTitleItem(title: String, roleCnt: Int, maxRoleCnt: Int): FamilyMemberInfo {
        // A header is a placeholder FamilyMemberInfo whose nickname holds the group title and
        // whose view-type bean points to FamilyMemberTitleHolder, so the adapter draws it as a
        // header, not as a member row; its uid is never set.
        val titleItem = FamilyMemberInfo()
        titleItem.setNickname(title)
        titleItem.setRoleCnt(roleCnt)
        titleItem.setMaxRoleCnt(maxRoleCnt)
        titleItem.setViewTypeBean(
            ListItem.AdapterItem(
                FamilyMemberTitleHolder.getViewType(),
                FamilyMemberTitleHolder::class.java
            )
        )
        return titleItem
    }
}
