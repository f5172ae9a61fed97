/*
 * Backs a fleet group-chat detail screen. It reads the group id from the launch bundle, loads the
 * group detail from the chat host and publishes the results through LiveData fields. Quitting the
 * team car, changing the message setting and toggling profile visibility each post to the server,
 * then update a LiveData field or the held detail on success. Game-type states are edited in place
 * on the held detail and signalled through stateChanged instead of by replacing groupDetail.
 * handleIntent must set groupId before any request, and teamCarId stays 0 until loadGroupDetail
 * succeeds.
 */
package me.gardavo.venus.module.chat.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import me.venus.WeApplicationContext
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.GroupDetailFullBean
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.BroadcastSender
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.MessageSender
import me.venus.base.util.RouteBuilder
import me.venus.base.util.SpUtil
import me.gardavo.venus.db.model.GroupBaseInfo
import me.gardavo.venus.lib.redpoint.RedPointConfig
import me.gardavo.venus.module.chat.ChatResources
import me.venus.module.chat.helper.GroupJoinManager
import me.gardavo.venus.module.common.helper.AccountUtils

class FleetDetailVM : BaseDefineViewModel() {
    var groupId: String? = null
    var from: String? = null
    var groupDetail = MutableLiveData<GroupDetailFullBean>()

    var groupMsgSetting = MutableLiveData<Int>()
    var userState = MutableLiveData<Int>()
    var stateChanged = MutableLiveData<Boolean>()

    /**
     * Clears the local unread count and hint time, then notifies the message store, then asks the
     * IM SDK to clear the remote history under the "circle"-prefixed id. The success toast and the
     * bus event fire at once, before the remote result arrives, so a remote failure only shows
     * through ClearHistoryCallback.
     */
    fun clearChatRecord() {
        //本地信息
        WeApplicationContext.getInstance().unreadManager.clear(GroupBaseInfo.createMapKey(groupId))
        SpUtil.putLong(groupId + "PREF_GROUP_CP_HINT_TIME", 0)
        AppCommonUtils.showToastRes(ChatResources.ChatMessageType.CLEAR_CHAT_SUCCESS)
        //缓存消息
        val info = WeApplicationContext.getInstance().messageManager.getByMapKey(GroupBaseInfo.createMapKey(groupId)) as? GroupBaseInfo
        WeApplicationContext.getInstance().messageManager.notifyChanged()
        //远程信息
        V2TIMManager.getMessageManager().clearGroupHistoryMessage("circle" + groupId, ClearHistoryCallback())
        LiveDataBus.BusHolder.getInstance().with<Boolean>("clearGroupChatRecord").value = true
    }

    /**
     * Rank 1 marks the owner; this reads false while the detail is not loaded.
     */
    val isGroupOwner: Boolean
        get() = groupDetail.value?.groupRank == 1

    /**
     * Mutates the state objects inside the current groupDetail value, so groupDetail observers get
     * no new value; stateChanged is what tells the screen to redraw.
     */
    fun resetFleetTypes() {
        groupDetail.value?.teamCarInfo?.gameTypeInfos?.forEach { gameType ->
            gameType.state = 0
        }
        stateChanged.value = true
    }


    /**
     * A failure only toasts the server message and keeps the previous groupDetail; success goes
     * through handleGroupDetail.
     */
    fun loadGroupDetail() {
        val builder = RequestBuilder()
        builder.setPath("group.chat.show.detail.info")
        builder.setHost(AppConfig.ApiEndpoints.CHAT_HOST)
        builder.put("v", "2.20")
        builder.put("groupId", groupId)
        HttpClient.getInstance()
                .execute(builder, object : ResponseCallback<GroupDetailFullBean>() {

                    override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                        AppCommonUtils.showToast(msg)
                    }

                    override fun onSuccess(jsonObject: JSONObject?, bean: GroupDetailFullBean?) {
                        handleGroupDetail(jsonObject, bean)
                    }
                }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    /**
     * Copies the team car info and its id into the basic info so readers of groupChatBasicInfo see
     * them; a missing team car gives id 0. A null bean still replaces groupDetail with null.
     */
    private fun handleGroupDetail(jsonObject: JSONObject?, bean: GroupDetailFullBean?) {
        bean?.groupChatBasicInfo?.teamCarInfo = bean?.teamCarInfo
        bean?.groupChatBasicInfo?.teamCarId = bean?.teamCarInfo?.teamCarId ?: 0
        groupDetail.value = bean
    }

    /**
     * Falls back to 0 when the detail or its team car is missing, for example before the first
     * load completes.
     */
    val teamCarId: Int
        get() = groupDetail.value?.teamCarInfo?.teamCarId ?: 0

    /**
     * A null uid leaves the uid parameter off the request. Before the detail loads, teamCarId is
     * sent as "0". Only a successful server call runs the local exit in quitGroup.
     */
    fun quitTeamCar(uid: Int?) {
        val builder = RequestBuilder()
        builder.setPath("team.car.quit.team").setHost(AppConfig.ApiEndpoints.CHAT_HOST)
        builder.put("teamCarId", teamCarId.toString())
        uid?.let {
            builder.put("uid", uid.toString())
        }
        builder.put("v", "4.47")
        HttpClient.getInstance()
                .execute(builder, object : ResponseCallback<Any>() {
                    override fun onFail(jsonObject: JSONObject, code: Int, msg: String) {
                        AppCommonUtils.showToast(msg)
                    }

                    override fun onSuccess(response: JSONObject, data: Any?) {
                        quitGroup()
                    }
                }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    /**
     * Local exit sequence: broadcast the exit with the group id, drop cached group data, refresh
     * red points, register routes, then finish the fleet detail activity.
     */
    fun quitGroup() {
        val args = Bundle()
        args.putString("group_id", groupId)
        BroadcastSender.sendBroadcast(args, "action.group_exit")
        GroupJoinManager.getInstance().clearGroupData(groupId)

        RedPointConfig.refreshFalseLovers()
        GroupJoinManager.getInstance().registerRoutes("已退出车队")
        ActivityManager2.ActivityStack.finishActivity(RouteBuilder.build("/chat/fleetDetail"))
    }

    fun updateGroupMsgSetting(msgSetting: Int) {

        val builder = RequestBuilder()
        builder.setPath("group.chat.member.group.setting").setHost(AppConfig.ApiEndpoints.CHAT_HOST)
        builder.put("groupId", groupId)
        builder.put("groupMsgSetting", msgSetting.toString())
        builder.put("v", "2.18")
        HttpClient.getInstance()
                .execute(builder, object : ResponseCallback<Any>() {
                    override fun onFail(jsonObject: JSONObject, code: Int, msg: String) {
                        AppCommonUtils.showToast(msg)
                    }

                    override fun onSuccess(response: JSONObject, data: Any?) {
                        // The local copy is updated only for a group that has an entry in the
                        // message store; a group without one keeps the setting on the server alone.
                        val groupInfo = WeApplicationContext.getInstance().messageManager.getByMapKey(GroupBaseInfo.createMapKey(groupId)) as? GroupBaseInfo
                        groupInfo?.groupMsgSetting = msgSetting
                        groupInfo?.let { AccountUtils.saveGroupInfo(it, 0) }
                        groupMsgSetting.value = msgSetting
                    }
                }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    /**
     * Types are matched as text. For example, args ["3"] with types 1 and 3 sets type 3 to 1 and
     * type 1 to 0; a type not listed is always reset to 0.
     */
    fun updateFleetTypeStates(args: List<String>) {
        groupDetail.value?.teamCarInfo?.gameTypeInfos?.forEach { gameType ->
            if (args.contains(gameType.type.toString())) {
                gameType.state = 1
            } else {
                gameType.state = 0
            }
        }
        stateChanged.value = true
    }

    /**
     * On success, showTeamCarId is taken from the loaded detail's teamCarId, not from the
     * teamCarId argument. It is written in place, so only userState notifies observers.
     */
    fun updateTeamCarUserState(teamCarId: Int, state: Int) {
//        state：车队用户显示状态 0 不显示 1 显示
        val builder = RequestBuilder()
        builder.setPath("team.car.user.profile.show").setHost(AppConfig.ApiEndpoints.CHAT_HOST)
        builder.put("teamCarId", teamCarId.toString())
        builder.put("state", state.toString())
        builder.put("v", "4.47")
        HttpClient.getInstance()
                .execute(builder, object : ResponseCallback<Any>() {
                    override fun onFail(jsonObject: JSONObject, code: Int, msg: String) {
                        AppCommonUtils.showToast(msg)
                    }

                    override fun onSuccess(response: JSONObject, data: Any?) {
                        userState.value = state

                        if (state == 1) {
                            groupDetail.value?.teamCarInfo?.showTeamCarId = groupDetail.value?.teamCarInfo?.teamCarId ?: 0
                        } else {
                            groupDetail.value?.teamCarInfo?.showTeamCarId = 0
                        }
                    }
                }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    /**
     * 清除群聊天记录
     */
    internal class ClearHistoryCallback : V2TIMCallback {
        /**
         * Success is silent. A failed remote clear leaves the local clearing in place and shows
         * the error.
         */
        override fun onSuccess() {}
        override fun onError(code: Int, desc: String) {
            AppCommonUtils.showToast(desc)
        }

    }

    /**
     * Bundle.getInt returns 0 when the key is missing or holds another type, so a nonzero int id
     * wins and a string id is read otherwise. For example, int 42 gives "42", and string "42"
     * makes getInt return 0, so "42" comes from getString. A null bundle leaves groupId and from
     * null.
     */
    override fun handleIntent(cache: Bundle?) {
        var groupId = cache?.getInt("groupId")
        this.groupId = if ((groupId ?: 0) != 0) groupId.toString() else cache?.getString("groupId")
        from = cache?.getString("from")
    }

    override fun init() {

    }

    override fun unInit() {

    }
}
