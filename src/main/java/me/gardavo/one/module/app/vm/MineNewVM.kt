/*
 * Backs the user's own profile page: loadUserInfo fetches a user's details and publishes them to
 * userInfo, merging them into the session user and saving them when the loaded user is the
 * signed-in one. Click handlers open account, follow, profile, guest, tool store and state screens
 * through TheRouter, mostly passing the session uid and nickname. The state flow runs from
 * onSetStateClick through ChooseStateDialog and stateListener into updateUserState, which writes
 * the session user and posts a new object to stateUserInfo. requestFriendRecall asks
 * MineMasterConfigCache for the master config and flags whether the stored day differs from the
 * server's current day.
 */
package me.gardavo.one.module.app.vm

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import cynoZa.LocalCacheKeys
import com.alibaba.fastjson.JSONObject
import com.therouter.TheRouter
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.HostContext
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.user.MineMasterConfig
import me.gardavo.venus.base.model.user.UserChargeEntry
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.ChooseStateDialog
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.lib.log.Analytics
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.helper.MineMasterConfigCache
import me.gardavo.venus.module.user.helper.UserChargeHelper
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder

class MineNewVM : BaseDefineViewModel() {

    /**
     * When set with a non-zero uid, loadUserInfo loads that user instead of the session user.
     */
    var masterConfig: MineMasterConfig? = null
    var pageIndex = 0

    var chargeEntry = MutableLiveData<UserChargeEntry>()
    /**
     * Holds only the state fields plus cpGameInfo, set by updateUserState; onSetStateClick reads
     * its stateName to choose between the dialog and the state pond.
     */
    var stateUserInfo = MutableLiveData<WEUserInfo>()

    var userInfo = MutableLiveData<WEUserInfo>()
    /**
     * Starts false and is set true after each onSetStateClick, whichever branch runs.
     */
    var clickedState = MutableLiveData(false)

    fun loadUserInfo() {

        // Example: a null masterConfig or a uid of 0 gives rid 0, so userId falls back to the
        // session uid; a uid of 42 loads user 42.
        val rid =
            if (masterConfig != null) masterConfig!!.uid else 0
        val userId = if (rid == 0) UserSessionHelper.currentUser.uid else rid
        val builder = RequestBuilder()
        builder.apply {
            url("userinfo.detail.v4").host(AppConfig.ApiEndpoints.USER_INFO_DETAIL)
            param("uid", userId.toString())
            param("mainPage", "0").param("v", "3.12")
        }
        HttpClient.getInstance().request(builder, object : ResponseCallback<WEUserInfo>() {

            override fun onSuccess(jsonObject: JSONObject, weUserInfo: WEUserInfo?) {
                // Stores the treasure per user under a key built by appending the uid, and writes
                // 0 when treasure is absent.
                SpUtil.put(
                    "PREF_USER_TREASURE" + weUserInfo?.uid,
                    weUserInfo?.treasure ?: 0
                )

                // Another user's data is published as received and is never merged into the
                // session or saved.
                if (userId != UserSessionHelper.currentUser.uid) {
                    userInfo.value = weUserInfo
                    return
                }

                //  更新最新的数据
                WEUserInfo.copy(UserSessionHelper.currentUser, weUserInfo)
                // A failing save is printed and swallowed, so the merged user still reaches
                // userInfo below.
                try {
                    UserSessionHelper.saveUserInfo(UserSessionHelper.currentUser)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // For the session user, publishes the shared session object, not the response
                // object, so observers see the merged fields.
                userInfo.value = UserSessionHelper.currentUser
            }

            // On failure userInfo keeps its previous value and the server message is shown as a
            // toast.
            override fun onFail(jsonObject: JSONObject, errorCode: Int, message: String) {
                AppCommonUtils.showToast(message)
            }

        }.useLoading(false).useDependLifecycleOwner(true, lifecycleOwner))
    }

    fun loadChargeEntry() {
        UserChargeHelper.loadCharge(
            2,
            lifecycleOwner,
            object : UserChargeHelper.UserChargeListener {
                override fun onLoaded(entry: UserChargeEntry?) {
                    // Whatever entry the helper delivers is posted, null included.
                    chargeEntry.value = entry

                }
            })
    }

    /**
     * 请求老朋友召回的接口
     */
    fun requestFriendRecall(context: HostContext, configCallback: MineMasterConfigCache.ConfigCallback) {

        // Reads the day last recorded under a device-scoped key; this method only reads that key
        // and never writes it.
        val today: String = SpUtil.getString(
            LocalCacheKeys.deviceScopedKey("requestOldFriendRecall"),
            ""
        )

        // The last argument is true when the stored day differs from the server timestamp
        // formatted with the same date format; the third argument is fixed at false.
        MineMasterConfigCache.fetchMasterConfig(
            context,
            configCallback,
            false,
            today != DateTimeUtil.formatWithFormat(
                DateTimeUtil.getDateFormat(),
                ConfigTable.config.currentServerTimeStamp
            )
        )
    }

    fun onRechargeClick(view: View) {
        TheRouter.build("/user/account")
            .withString("rechargeSource","1")
            .navigation()
    }

    /**
     * Fans and followers open the same route and are told apart only by tab 1 and tab 0.
     */
    fun onFansClick(view: View) {
        TheRouter.build("/user/follow")
            .withInt("tab", 1)
            .withInt("uid", UserSessionHelper.currentUid)
            .withString("nickname", UserSessionHelper.getNickname())
            .navigation()
    }

    fun onFollowersClick(view: View) {
        TheRouter.build("/user/follow")
            .withInt("tab", 0)
            .withInt("uid", UserSessionHelper.currentUid)
            .withString("nickname", UserSessionHelper.getNickname())
            .navigation()
    }

    /**
     * Unlike onEditProfileClick, this also passes bbsId 1.
     */
    fun onProfileClick(view: View) {
        TheRouter.build("/user/info")
            .withInt("uid", UserSessionHelper.currentUid)
            .withString("nickname", UserSessionHelper.getNickname())
            .withInt("bbsId",1)
            .navigation()
    }

    fun onRecentGuestClick(view: View) {
        // The red point count comes from the session user's recentlyIncrViewerCnt, defaulting to 0
        // when it is null.
        TheRouter.build("/user/recentlyGuest")
            .withInt("redPoint",UserSessionHelper.currentUser?.recentlyIncrViewerCnt?:0)
            .navigation()

    }

    fun onSetStateClick(view: View) {
        Analytics.getInstance().trackEvent("user_setstate_click_home")
        val value = stateUserInfo.value
        // A null stateUserInfo or an empty or null state name opens the chooser dialog; otherwise
        // the state pond opens.
        if (TextUtils.isEmpty(value?.stateName)) {
            val stateDialog = ChooseStateDialog()
            stateDialog.setListener(stateListener)
            stateDialog.fromSource = "主页"
            // The view must belong to a BaseActivity, or the cast throws ClassCastException.
            stateDialog.show(
                (view.context as BaseActivity).supportFragmentManager,
                ChooseStateDialog::class.java.simpleName
            )
        } else {
            TheRouter.build("/user/statePond")
                .withInt("from", 0)
                .withInt("source", 4)
                .navigation()
        }
        clickedState.value = true
    }

    fun onEditProfileClick(view: View) {
        TheRouter.build("/user/info")
            .withInt("uid", UserSessionHelper.currentUid)
            .withString("nickname", UserSessionHelper.getNickname())
            .navigation()

    }

    fun onToolStoreClick(view: View) {
        TheRouter.build("/user/toolStore")
            .navigation()
    }

    /**
     * Although declared after the click handler, this property is initialized at construction, so
     * it exists before any click.
     */
    private val stateListener =
        ChooseStateDialog.IStateListener { orderId: Int, imgUrl: String?, name: String?, tips: String? ->
            updateUserState(
                orderId,
                imgUrl,
                name,
                tips
            )
        }

    fun updateUserState(
        orderId: Int?,
        imgUrl: String?,
        name: String?,
        tips: String?
    ) {
        // A null orderId leaves both the session user and stateUserInfo untouched.
        if (orderId != null) {
            // Writes the chosen state into the object that currentUser returns.
            val wEUserInfo = UserSessionHelper.currentUser
            wEUserInfo.stateId = orderId
            wEUserInfo.stateName = name
            wEUserInfo.stateImgUrl = imgUrl
            wEUserInfo.stateTips = tips

            // Observers get a fresh object rather than the session user, carrying only the four
            // state fields and the session cpGameInfo.
            val newStateUserInfo = WEUserInfo()
            newStateUserInfo.stateId = orderId
            newStateUserInfo.stateName = name
            newStateUserInfo.stateImgUrl = imgUrl
            newStateUserInfo.stateTips = tips
            newStateUserInfo.cpGameInfo = UserSessionHelper.currentUser.cpGameInfo
            stateUserInfo.value = newStateUserInfo
        }
    }
}
