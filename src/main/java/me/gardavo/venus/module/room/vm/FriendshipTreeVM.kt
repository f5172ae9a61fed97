package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiEndpoints
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.FriendShipTreeCanAccompany
import me.gardavo.venus.base.model.chat.FriendShipTreeContributionInfo
import me.gardavo.venus.base.model.chat.FriendShipTreeInfo
import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.venus.WeApplicationContext
import me.venus.base.util.AppCommonUtils

/**
 * The friendship tree of one user of the room the user is in (the selected uid, the user's own at first): the tree
 * (friend.ship.tree.info), who fed it (friend.ship.tree.contribution.info, a page at a time), which of the room's
 * seated users the user keeps company (friend.ship.tree.can.accompany.uid.get, friend.ship.tree.accompany.open), its
 * reward (friend.ship.tree.receive.reward) and who may see it (friend.ship.tree.setting).
 */
class FriendshipTreeVM : BaseDefineViewModel() {
    private val treeInfo = MutableLiveData<FriendShipTreeInfo?>()
    /** One list for the page's whole life: the page's adapter holds it, pages are put into it in place. */
    private val contributionList = MutableLiveData<MutableList<FriendShipTreeContributionInfo>>(ArrayList())
    private val accompanyList = MutableLiveData<MutableList<FriendShipTreeCanAccompany>>()
    private val inviteUid = MutableLiveData<Int>()
    private val rewardResult = MutableLiveData<FriendShipTreeInfo.Reward?>()
    private var selectedUid = UserSessionHelper.getMyUid()
    private var page = 1

    fun getTreeInfo(): MutableLiveData<FriendShipTreeInfo?> = treeInfo

    fun getContributionList(): MutableLiveData<MutableList<FriendShipTreeContributionInfo>> = contributionList

    fun getAccompanyList(): MutableLiveData<MutableList<FriendShipTreeCanAccompany>> = accompanyList

    /** A seated user the user now keeps company. */
    fun getInviteUid(): MutableLiveData<Int> = inviteUid

    /** The reward just taken. */
    fun getRewardResult(): MutableLiveData<FriendShipTreeInfo.Reward?> = rewardResult

    fun getSelectedUid(): Int = selectedUid

    fun selectUid(uid: Int) {
        selectedUid = uid
    }

    fun getRoomId(): Int = WeApplicationContext.getInstance().roomSession.currentRoomInfo?.roomId?.toIntOrNull() ?: 0

    /** The room's seats that hold a user. */
    fun getSeatList(): List<VoiceRoomSeat> =
        WeApplicationContext.getInstance().roomSession.currentRoomInfo?.seats?.filter { it.uid > 0 } ?: emptyList()

    fun getSeat(uid: Int): VoiceRoomSeat? = getSeatList().firstOrNull { it.uid == uid }

    /** Whom of the room's other seated users the user keeps company. */
    fun loadInitialData() {
        val uids = getSeatList().map { it.uid }.filter { it != UserSessionHelper.getMyUid() }
        if (uids.isEmpty()) {
            return
        }
        send(ApiRequest.RequestBuilder(ApiEndpoints.FRIEND_SHIP_TREE_CAN_ACCOMPANY_UID_GET).addParam("uids", uids.joinToString(","))) { data ->
            accompanyList.value = JSON.parseArray(data?.getString("list") ?: "[]", FriendShipTreeCanAccompany::class.java)
        }
    }

    /** The selected user's tree. */
    fun reloadData() {
        val uid = selectedUid
        send(ApiRequest.RequestBuilder(ApiEndpoints.FRIEND_SHIP_TREE_INFO).addParam("uid", uid)) { data ->
            if (uid == selectedUid) {
                treeInfo.value = JSON.parseObject(data?.toJSONString() ?: "{}", FriendShipTreeInfo::class.java)
            }
        }
    }

    /** The first page of the selected tree's contributions (true), or the next one. */
    fun setRefreshing(refresh: Boolean) {
        val uid = selectedUid
        val pageNo = if (refresh) 1 else page + 1
        val request = ApiRequest.RequestBuilder(ApiEndpoints.FRIEND_SHIP_TREE_CONTRIBUTION_INFO).addParam("uid", uid).addParam("page", pageNo)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                if (uid != selectedUid) {
                    return
                }
                val rows = JSON.parseArray(response?.getJSONObject("data")?.getString("list") ?: "[]", FriendShipTreeContributionInfo::class.java)
                val list = contributionList.value ?: ArrayList()
                if (pageNo == 1) {
                    list.clear()
                }
                list.addAll(rows)
                page = pageNo
                contributionList.value = list
                updateRefreshLoadSuccess(pageNo, rows)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                updateRefreshLoadFail(pageNo)
                AppCommonUtils.showToast(msg)
            }
        })
    }

    fun claimReward() {
        send(ApiRequest.RequestBuilder(ApiEndpoints.FRIEND_SHIP_TREE_RECEIVE_REWARD)) { data ->
            rewardResult.value = JSON.parseObject(data?.toJSONString() ?: "{}", FriendShipTreeInfo.Reward::class.java)
            reloadData()
        }
    }

    /** Starts keeping this seated user company. */
    fun sendAccompanyInvite(uid: Int) {
        send(ApiRequest.RequestBuilder(ApiEndpoints.FRIEND_SHIP_TREE_ACCOMPANY_OPEN).addParam("uid", uid)) {
            inviteUid.value = uid
        }
    }

    /** Who may see the user's tree: 0 all, 1 the CP, 2 friends, 3 the user alone. */
    fun setPermission(type: Int) {
        send(ApiRequest.RequestBuilder(ApiEndpoints.FRIEND_SHIP_TREE_SETTING).addParam("permissionType", type)) {
            treeInfo.value?.permissionType = type
            AppCommonUtils.showToast("设置成功")
        }
    }

    private fun send(request: ApiRequest.RequestBuilder, done: (JSONObject?) -> Unit) {
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                done(response?.getJSONObject("data"))
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
