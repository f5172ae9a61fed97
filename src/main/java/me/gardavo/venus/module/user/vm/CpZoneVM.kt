/*
 * Runs a two-person space screen. It loads the space detail, works out whether the signed-in user
 * is one of the two members, and publishes the results through LiveData that the view observes.
 * Click handlers receive the clicked view and the bound CpZoneInfo, then open person pages, the
 * sign dialog or the interaction page with pageType 0 to 3. Set fromUid and call setActivity
 * before loadDetail. loadDetail fills spaceId, mainPageFlag and zoneInfo, which
 * openInteractionPage, openFriendInteraction and sendGift read later.
 */
package me.gardavo.venus.module.user.vm

import ActivityManager2.ActivityStack
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.therouter.TheRouter
import cpzone.CpZoneSpaceKey
import java.lang.ref.WeakReference
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.bbs.PostParam
import me.gardavo.venus.base.model.user.CpZoneInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.gardavo.venus.base.util.DateUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.lib.im.callback.ImSendCallback
import me.gardavo.venus.lib.im.model.IMTO
import me.gardavo.venus.lib.im.send.ImSendRequest
import me.gardavo.venus.lib.im.send.ImSender
import me.gardavo.venus.lib.redpoint.RedPointManager
import me.gardavo.venus.lib.redpoint.db.RedPointDao
import me.gardavo.venus.lib.redpoint.model.RedPointValue
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.BindPhoneHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.helper.CpZoneErrorHandler
import me.gardavo.venus.module.user.helper.SignScoreToast
import me.gardavo.venus.module.user.ui.fragment.CpZoneSignFragment
import one.bindphone.CpZoneActivity
import post.PostTypeNames

class CpZoneVM : BaseDefineViewModel() {

    /**
     * Stays 0 until loadDetail succeeds, so interaction pages and gifts opened earlier carry a
     * zone id of 0.
     */
    var spaceId = 0
    /**
     * Uid whose space is requested; sent as "uid" by loadDetail and forwarded as fromUid to every
     * interaction page.
     */
    var fromUid = 0
    var tabIndex = 0
    var msgType = 0
    @JvmField
    var activityRef: WeakReference<BaseActivity>? = null
    var zoneInfo = MutableLiveData<CpZoneInfo?>()
    var scoreHelper: SignScoreToast? = null
    /**
     * Starts false, so showSignDialog does nothing until a detail load shows the user is a member.
     */
    var mainPageFlag = MutableLiveData(false)
    val cpInfo = MutableLiveData<CpZoneInfo?>()
    val signDone = MutableLiveData<Unit>()
    val giftFailEvent = MutableLiveData<Unit>()
    val giftSentEvent = MutableLiveData<Unit>()
    val spaceList = MutableLiveData<List<String>?>()

    /**打开朋友圈空间页面 */
    fun openFriendZone(view: View, data: CpZoneInfo?) {
        TheRouter.build("/user/cpZoneFriendZone").navigation()
    }

    /**打开 toUid 用户主页 */
    fun openToUserPage(view: View, data: CpZoneInfo?) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        // Returns without navigating when data or its toUid is null.
        BaseActivity.startPersonPage(activityRef?.get(), data?.toUid ?: return)
    }

    /**打开 fromUid 用户主页 */
    fun openFromUserPage(view: View, data: CpZoneInfo?) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        BaseActivity.startPersonPage(activityRef?.get(), data?.fromUid ?: return)
    }

    /**点击了签到 */
    fun showSignDialog(view: View, user: CpZoneInfo?) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        // Only members may sign, so visitors get no dialog.
        if (mainPageFlag.value == false) {
            return
        }
        val signFragment = CpZoneSignFragment()
        signFragment.setCpZoneInfo(user)
        activityRef?.get()?.supportFragmentManager
                ?.let { signFragment.show(it, CpZoneSignFragment::class.java.simpleName) }
    }

    /**给对方发送签到邀请消息 */
    fun sendSignMessage(view: View, user: CpZoneInfo?) {
        // Defaults to fromUid and switches to toUid when the sender is the logged-in user. With
        // fromUid 5, toUid 9 and login 5, the invite goes to 9.
        var toId = user?.fromUid.toString()
        var toName = user?.fromNickname
        var toHeadImage = user?.fromHeadImgUrl
        if (user?.fromUid == UserSessionHelper.getLoginUid()) {
            toId = user?.toUid.toString()
            toName = user?.toNickname
            toHeadImage = user?.toHeadImgUrl
        }
        val imTo = IMTO(toId, toName, toHeadImage)
        ImSender.sendText(ImSendRequest(toId, 1), "想你来空间陪我，每天都能一起签到打卡~", ImSendCallback(), imTo)
        // Records the day of this invite per recipient, using server time rather than the device
        // clock.
        SpUtil.putString("PREF_CP_ZONE_TIP_FRIEND_SIGN" + toId, DateUtil.format(DateUtil.getDayFormat(), ConfigTable.config.currentServerTimeStamp))
        signDone.value = Unit
    }

    /**打开互动页（pageType 0） */
    fun openMessageBoard(view: View, info: CpZoneInfo?) {
        openInteractionPage(0)
    }

    /**打开互动页（pageType 1），带上留言数和消息 id */
    fun openInteraction(view: View, user: CpZoneInfo?, commentMsgId: Int = 0) {
        // Unlike openInteractionPage, this passes msgCount, msgId and isMainPage, and sends no
        // zoneId.
        TheRouter.build("/user/cpZoneInteraction")
                .withInt("pageType", 1)
                .withInt("msgCount", user?.messageBoardCnt ?: 0)
                .withInt("fromUid", fromUid)
                .withInt("msgId", commentMsgId)
                .withBoolean("isMainPage", mainPageFlag.value ?: false).navigation()
    }

    /**打开互动页（pageType 2） */
    fun openSignPage() {
        openInteractionPage(2)
    }

    /**跳转互动页面 */
    fun openInteractionPage(pageType: Int) {
        TheRouter.build("/user/cpZoneInteraction")
                .withInt("pageType", pageType)
                .withInt("fromUid", fromUid)
                .withInt("zoneId", spaceId).navigation()
    }

    /**打开互动页（pageType 3），带上 friendUid */
    fun openFriendInteraction() {
        // Picks whichever member is not the current user, or 0 when zoneInfo has not loaded yet.
        val friendUid = zoneInfo.value?.run {
            if (fromUid == UserSessionHelper.currentUid) toUid else fromUid
        } ?: 0
        TheRouter.build("/user/cpZoneInteraction")
                .withInt("pageType", 3)
                .withInt("fromUid", fromUid)
                .withInt("zoneId", spaceId)
                .withInt("friendUid", friendUid).navigation()
    }

    /**显示空间分数 */
    fun showScoreDialog(view: View, user: CpZoneInfo?) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        activityRef?.get()?.let {
            // Created once per activity; setActivity drops it when the activity changes.
            if (scoreHelper == null) {
                scoreHelper = SignScoreToast(it, ActivityScoreCallback(it))
            }
            scoreHelper?.requestSignIn()
        }
    }

    fun setActivity(activity: BaseActivity?) {
        // Compares by identity; any new activity discards the old SignScoreToast, while the
        // reference itself is always replaced.
        if (activityRef?.get() !== activity) {
            scoreHelper = null
        }
        activityRef = WeakReference(activity)
    }

    /**更新cpInfo */
    fun setCpInfo(info: CpZoneInfo?) {
        cpInfo.value = info
    }

    /**加载详情数据 */
    fun loadDetail() {
        val requestBuilder = RequestBuilder().apply {
            setMethod("user.space.detail")
            addParam("uid", fromUid.toString())
            setHost(AppConfig.ApiEndpoints.USER_HOST)
            addParam("v", "3.6")
        }
        HttpClient.getInstance().request(requestBuilder, object : ResponseCallback<Any>() {
            override fun onSuccess(jsonObject: JSONObject?, model: Any?) {
                // A null parse result returns early, leaving every field and LiveData unchanged.
                val data = JSON.parseObject(jsonObject!!.getString("data"), CpZoneInfo::class.java) ?: return
                // Key joins both uids with an underscore, e.g. 5 and 9 give "5_9".
                CpZoneSpaceKey.setCurrentKey("${data.fromUid}_${data.toUid}")
                // True when the logged-in uid matches either side of the space.
                mainPageFlag.value = data.fromUid == UserSessionHelper.getLoginUid() || data.toUid == UserSessionHelper.getLoginUid()
                spaceId = data.spaceId ?: 0
                if (mainPageFlag.value == true) {
                    //更新红点
                    val prvNotice = RedPointManager.getInstance().getNode("CP_ZONE_NOTICE_MESSAGE").redPointValue
                    // Missing counts are stored as 0, which overwrites earlier values in the
                    // red-point store.
                    prvNotice.numberCount = data.addedInteractionCnt ?: 0
                    RedPointDao.getInstance().save("CP_ZONE_NOTICE_MESSAGE", prvNotice)

                    val cpOperate = RedPointManager.getInstance().getNode("CP_ZONE_NOTICE_ACTION").redPointValue
                    cpOperate.numberCount = data.addedOperationCnt ?: 0
                    RedPointDao.getInstance().save("CP_ZONE_NOTICE_ACTION", cpOperate)

                    // Starts from a fresh value instead of reading the existing node as the two
                    // saves above do.
                    val cpSystemPoint = RedPointValue()
                    cpSystemPoint.numberCount = data.addedSystemCnt ?: 0
                    RedPointDao.getInstance().save("CP_ZONE_NOTICE_SYSTEM", cpSystemPoint)
                } else {
                    //如果不是主页，需要获取空间祝福语的配置
                    loadBlessConfig()
                }
                // Set last, so observers of zoneInfo already see the updated spaceId, mainPageFlag
                // and red points.
                zoneInfo.value = data
            }

            override fun onFail(jsonObject: JSONObject?, errorCode: Int, msg: String?) {
                // Shows the server message, then passes the code to CpZoneErrorHandler.
                AppCommonUtils.showToast(msg)
                CpZoneErrorHandler.handleErrorCode(errorCode)
            }
        }.useLoading(true).useDependLifecycleOwner(true, lifecycleOwner!!))
    }

    /**加载快捷祝福语 */
    fun loadBlessConfig() {
        val requestBuilder = RequestBuilder().apply {
            setMethod("user.space.quick.bless.config")
            setHost(AppConfig.ApiEndpoints.USER_HOST)
            addParam("v", "4.7")
        }
        HttpClient.getInstance().request(requestBuilder, object : ResponseCallback<List<String>>() {
            override fun onSuccess(jsonObject: JSONObject?, model: List<String>?) {
                // A null model clears spaceList to null.
                spaceList.value = model
            }

            // Failures are ignored and spaceList keeps its previous value.
            override fun onFail(jsonObject: JSONObject?, errorCode: Int, msg: String?) {
            }
        }.useLoading(false).useDependLifecycleOwner(true, lifecycleOwner))
    }

    /**检查绑定手机号 */
    fun checkBindPhone() {
        // Takes the top activity from the stack rather than activityRef.
        val activity = ActivityStack.getTopActivity() as BaseActivity
        BindPhoneHelper.checkBindPhone(activity, OpenPublishAction(activity))
    }

    /**
     * Next action given to BindPhoneHelper; its action() opens the publish page with fromType 1
     * and a text, image, voice and video post type.
     */
    class OpenPublishAction(activity: BaseActivity?) : BindPhoneHelper.BindPhoneNextAction(activity) {
        override fun action() {
            val postParam = PostParam()
            postParam.postType = PostTypeNames.text_image_voice_video.value
            TheRouter.build("/bbs/publish2")
                    .withInt("fromType", 1)
                    .withObject("postParam", postParam).navigation()
        }
    }

    /**
     * Forwards a received score to CpZoneActivity together with the logged-in uid; a null score is
     * dropped.
     */
    class ActivityScoreCallback(private val activity: BaseActivity?) : SignScoreToast.SpaceScoreCallback {
        override fun onScoreReceived(spaceScore: Int?) {
            spaceScore?.let {
                (activity as CpZoneActivity).updateSignState(UserSessionHelper.getLoginUid(), it)
            }
        }
    }

    /**送礼物 */
    fun sendGift() {
        val requestBuilder = RequestBuilder().apply {
            setMethod("space.virgift.send")
            // Sends both members as a comma-joined list, e.g. "5,9".
            addParam("toUids", "${zoneInfo.value?.fromUid},${zoneInfo.value?.toUid}")
            addParam("spaceId", spaceId.toString())
            setHost(AppConfig.ApiEndpoints.GIFT_HOST)
            addParam("v", "4.1")
        }
        HttpClient.getInstance().request(requestBuilder, object : ResponseCallback<Any>() {
            override fun onSuccess(jsonObject: JSONObject?, model: Any?) {
                //礼物递出成功
                giftSentEvent.value = Unit
            }

            override fun onFail(jsonObject: JSONObject?, errorCode: Int, msg: String?) {
                // Code 10086 raises giftFailEvent for the view to handle, with no toast; other
                // codes show the server message.
                if (errorCode == 10086) {
                    giftFailEvent.value = Unit
                } else {
                    AppCommonUtils.showToast(msg)
                }

            }
        }.useLoading(true).useDependLifecycleOwner(true, lifecycleOwner!!))
    }

}
