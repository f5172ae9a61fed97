/*
 * Loads a user's relationship list from the server, reshapes it into top and non-top card rows
 * with placeholder rows for empty, experience-card and add slots, and publishes the rows and the
 * raw bean through LiveData. Card taps go through a phone-binding check into
 * RelationCardActionHandler, which picks between navigation, a gift dialog or an unlock dialog by
 * row type and by whether the viewer owns the page. loadRelationList stores pageUser, which the
 * click paths later read. setActivity must be called first, or the click and dialog paths silently
 * do nothing.
 */
package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.http_v2.ApiRequest

import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.therouter.TheRouter

import java.lang.ref.WeakReference

import me.venus.base.ResourceIds
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.UserInitiateShipEvent
import me.gardavo.venus.base.model.user.UserRelationListBean
import me.gardavo.venus.base.model.user.UserRelationListInfoBean
import me.gardavo.venus.base.model.user.event.RefreshRelationShipEvent
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.UnLockRelationShipDialog
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.BindPhoneHelper
import me.gardavo.venus.module.common.helper.EventTracker
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.lover.ui.gift.fragment.GiftDialogFragment
import me.gardavo.venus.module.user.adapter.UserRelationCardHolder
import me.gardavo.venus.module.user.adapter.UserRelationCardTopHolder
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem

import org.greenrobot.eventbus.EventBus

class RelationshipCardVM : BaseDefineViewModel() {

    var tabIndex: Int = 0

    /**
     * Set by loadRelationList and read by openRelationSkin, showUnlockDialog and the click
     * handler, which compares its uid with the signed-in uid to tell the owner from a visitor.
     */
    var pageUser: WEUserInfo? = null

    /**
     * Null until setActivity is called. While it is null or the activity has been collected,
     * onRelationItemClick, showGiftDialog and showUnlockDialog return without doing anything.
     */
    private var activityRef: WeakReference<BaseActivity>? = null

    var topListReady: Boolean = false

    var isRefreshing: Boolean = false

    var selectedRelation: UserRelationListInfoBean? = null

    /**
     * The list inside is cleared and refilled in place on each load, so observers only hear of a
     * change when the value is set again.
     */
    var relationListLiveData: MutableLiveData<MutableList<UserRelationListInfoBean>> =
        MutableLiveData(arrayListOf())

    /**
     * Holds the raw response of the last successful load, with relationNum replaced by the clamped
     * finished count.
     */
    val relationBeanLiveData = MutableLiveData<UserRelationListBean>()

    /**
     * Replaced by a new list on every successful load; its size is copied into each non-top row as
     * topListSize.
     */
    var topList: MutableList<UserRelationListInfoBean> =
        ArrayList<UserRelationListInfoBean>()

    fun setActivity(activity: BaseActivity?) {
        // A null activity is still wrapped, so get() then returns null and the activity-dependent
        // paths stay inert.
        activityRef = WeakReference<BaseActivity>(activity)
    }

    fun openRelationSkin(
        view: View,
        bean: UserRelationListInfoBean?,
        fromMyself: Boolean,
        tabIndex: Int,
        isSelected: Boolean,
        showSkin: Boolean
    ) {
        // Taps rejected by DensityUtil.canClick are dropped before any navigation.
        if (!DensityUtil.canClick(view)) {
            return
        }
        // Passes the tabIndex parameter, not the field of the same name.
        TheRouter.build("/user/relationSkin")
            .withObject("data", bean)
            .withObject("user", pageUser)
            .withBoolean("myself", fromMyself)
            .withInt("tabIndex", tabIndex)
            .withBoolean("state", isSelected)
            .withBoolean("screenItem", showSkin)
            .navigation()
    }

    fun onRelationItemClick(view: View, bean: UserRelationListInfoBean?) {
        if (!DensityUtil.canClick(view)) {
            return
        }
        val activity = activityRef?.get()
        if (activity != null) {
            // The handler runs only once BindPhoneHelper lets the action proceed; what it does
            // depends on the row's uiType.
            BindPhoneHelper.checkBindPhone(activity, RelationCardActionHandler(activity, bean, this))
        }
    }

    fun loadRelationList(user: WEUserInfo?) {
        // Stored before the request, so click handlers see this user even if the request fails.
        pageUser = user

        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("user.relation.list")
        builder.addParam("v", "3.31")
        // A null user or uid becomes the string "null" here, because toString on a nullable
        // receiver does not throw.
        builder.addParam("uid", user?.getUid().toString())

        HttpClient.getInstance()
            .request(
                builder,
                object : ResponseCallback<Any>() {
                    override fun onSuccess(json: JSONObject?, result: Any?) {
                        // json!! throws if the callback gets no JSON; a null parse result ends the
                        // callback with nothing changed.
                        val userRelationBean = JSON.parseObject(
                            json!!.getString("data"),
                            UserRelationListBean::class.java
                        ) ?: return

                        // Cleared without notifying observers; the refill below is only published
                        // when num is positive.
                        relationListLiveData.value?.clear()

                        val totalCount = userRelationBean!!.num
                        var emptyCount = userRelationBean!!.emptyNum
                        // Finished relations are num minus emptyNum, never below zero: num 5 and
                        // emptyNum 2 give 3, while num 2 and emptyNum 4 give 0.
                        val finishedCount = if (totalCount - emptyCount >= 0) totalCount - emptyCount else 0
                        topList = ArrayList<UserRelationListInfoBean>()
                        val nonTopList = ArrayList<UserRelationListInfoBean>()
                        // With no special relations, the top slot becomes one empty placeholder,
                        // e.g. emptyNum 3 then leaves 2 empty non-top rows.
                        if (userRelationBean!!.specialRelations == null ||
                            userRelationBean!!.specialRelations.size == 0
                        ) {
                            // the empty top slot takes up one of the empty places
                            emptyCount--
                            topList.add(
                                UserRelationListInfoBean().apply {
                                    uiType = TYPE_EMPTY
                                }
                            )
                        } else {
                            topList.addAll(userRelationBean!!.specialRelations)
                        }

                        // When num is zero or less no rows are built, so the list stays cleared
                        // and observers are not notified.
                        if (userRelationBean!!.num > 0) {
                            if (userRelationBean!!.userRelationInfos != null && !userRelationBean!!.userRelationInfos.isEmpty()) {
                                nonTopList.addAll(userRelationBean!!.userRelationInfos)
                            }
                            if (userRelationBean!!.experienceCardInfo != null) {
                                nonTopList.add(
                                    UserRelationListInfoBean().apply {
                                        uiType = TYPE_EXPERIENCE
                                        experienceCardInfo = userRelationBean!!.experienceCardInfo
                                    }
                                )
                            }
                            // The non-top rows come in a fixed order: server relations, then the
                            // experience card, then empty slots, then a final add row.
                            if (emptyCount > 0) {
                                for (i in 0 until emptyCount) {
                                    nonTopList.add(
                                        UserRelationListInfoBean().apply {
                                            uiType = TYPE_EMPTY
                                        }
                                    )
                                }
                            }
                            nonTopList.add(
                                UserRelationListInfoBean().apply {
                                    uiType = TYPE_ADD
                                }
                            )

                            // Top rows use the top holder's view type and carry the finished count
                            // and the page user.
                            for (item in topList) {
                                item.setViewTypeBean(
                                    ListItem.AdapterItem(
                                        UserRelationCardTopHolder.getViewType(),
                                        UserRelationCardTopHolder::class.java
                                    )
                                )
                                item.relationCount = finishedCount
                                item.pageUser = user
                                item.isHide = item.isHide
                                relationListLiveData.value?.add(item)
                            }

                            for (item in nonTopList) {
                                item.setViewTypeBean(
                                    ListItem.AdapterItem(
                                        UserRelationCardHolder.getViewType(),
                                        UserRelationCardHolder::class.java
                                    )
                                )
                                item.pageUser = user
                                item.topListSize = topList.size
                                relationListLiveData.value?.add(item)
                            }
                            // Setting the same list instance again triggers observers; as with any
                            // LiveData setValue, this must run on the main thread.
                            relationListLiveData.setValue(relationListLiveData.value)
                        }

                        // The unread flag is broadcast only when the loaded page belongs to the
                        // signed-in user.
                        if (user != null &&
                            user.uid == UserSessionHelper.getCurrentUid()
                        ) {
                            EventBus.getDefault().post(
                                UserInitiateShipEvent(userRelationBean!!.unreadFlag)
                            )
                        }
                        // Overwritten even when num is zero, so relationNum is always the clamped
                        // finished count.
                        userRelationBean!!.relationNum = finishedCount
                        relationBeanLiveData.setValue(userRelationBean)
                    }

                    // A failure only shows the server message; the list and the bean keep their
                    // previous state.
                    override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                        AppCommonUtils.showToast(errorMessage)
                    }
                }.useLoading(true)
                    .useDependLifecycleOwner(true, getLifecycleOwner()!!)
            )
    }

    fun showGiftDialog(info: WEUserInfo?) {
        val dialog = GiftDialogFragment()
        val bundle = Bundle()
        // A null info yields the uid string "null" through the template, and null portrait and
        // name values.
        bundle.putString("friendUid", "${info?.uid}")
        bundle.putString("portraitUrl", info?.headimgurl)
        bundle.putString("INTENT_FRIEND_NAME", info?.nickname)
        bundle.putInt("INTENT_SENDVGIFT_FROM", 100000)
        bundle.putInt("showIndex", 3)
        bundle.putBoolean("only_relation_ship", true)
        dialog.arguments = bundle
        val activity = activityRef?.get()
        if (activity != null) {
            // The dialog is built either way but shown only while the activity is still reachable.
            dialog.show(activity.supportFragmentManager, GiftDialogFragment::class.simpleName)
        }
    }

    private fun showUnlockDialog() {
        val activity = activityRef?.get()
        // Needs both a live activity and a loaded pageUser; otherwise dialog stays null and
        // nothing shows.
        val dialog = if (activity != null) {
            pageUser?.let {
                UnLockRelationShipDialog(activity, it.uid) {
                    AppCommonUtils.showToast("解锁成功~")
                    // On unlock, the rows are cleared in place and a refresh event is posted for
                    // whichever subscriber reloads the list.
                    relationListLiveData.value?.clear()
                    EventBus.getDefault().post(RefreshRelationShipEvent())
                }
            }
        } else {
            null
        }
        dialog?.show()
    }

    private class RelationCardActionHandler : BindPhoneHelper.BindPhoneNextAction {

        private val bean: UserRelationListInfoBean?
        private val vm: RelationshipCardVM

        constructor(
            activity: BaseActivity,
            bean: UserRelationListInfoBean?,
            vm: RelationshipCardVM
        ) : super(activity) {
            this.bean = bean
            this.vm = vm
        }

        /**
         * Dispatches on uiType: the add row opens the unlock dialog, the empty row opens relation
         * building for the owner or a gift dialog for a visitor, the experience row shows toasts,
         * and anything else is treated as a real relation.
         */
        override fun action() {
            if (bean != null && bean.uiType == TYPE_ADD) {
                vm.showUnlockDialog()
            } else if (bean != null && bean.uiType == TYPE_EMPTY) {
                if (vm.pageUser != null && vm.pageUser!!.uid == UserSessionHelper.getCurrentUid()) {
                    TheRouter.build("/user/buildRelation").withInt("tab", 0).navigation()
                } else {
                    vm.showGiftDialog(vm.pageUser)
                }
            } else {
                if (bean != null && bean.uiType == TYPE_EXPERIENCE) {
                    // The owner is sent to the main screen's message tab and also shown a toast.
                    if (vm.pageUser != null && vm.pageUser!!.uid == UserSessionHelper.getCurrentUid()) {
                        TheRouter.build("/common/main")
                            .withString("tab1", "message")
                            .withString("tab2", "newlyRich")
                            .withString("source", "关系体验卡")
                            .navigation()
                        AppCommonUtils.showToast("用于赠送大神，免费体验挚友关系")
                        return
                    }
                    // A visitor only gets a toast, whose text depends on whether they are
                    // certified.
                    if (UserSessionHelper.isCertified()) {
                        AppCommonUtils.showToast("邀请对方赠送你关系体验卡，即可体验")
                        return
                    }
                    AppCommonUtils.showToast("限通过大神认证用户才能参与哦~")
                    return
                }

                // A null bean matches no row type and ends here.
                if (bean == null) {
                    return
                }

                // openType is 1 when the relation has a time-limited task; the !! throws if
                // hasTimeLimitTask is null.
                val openType = if (bean.hasTimeLimitTask!! > 0) 1 else 0
                // With an experience card, the owner opens the card info page. A visitor who is
                // this relation's counterpart gets the gift dialog only if certified. Any other
                // visitor only triggers a tracking event.
                if (bean.experienceCard > 0) {
                    if (vm.pageUser != null && vm.pageUser!!.uid == UserSessionHelper.getCurrentUid()) {
                        TheRouter.build("/user/relationshipCardInfo")
                            .withInt("relationId", bean.relationId)
                            .withInt("source", -1)
                            .withInt("openType", openType)
                            .withString("enterSource", "个人主页")
                            .navigation()
                    } else if (bean.uid == UserSessionHelper.getCurrentUid()) {
                        if (UserSessionHelper.isCertified()) {
                            vm.showGiftDialog(vm.pageUser)
                            AppCommonUtils.showToastRes(ResourceIds.Strings.relationGiftTip)
                        }
                    } else {
                        EventTracker.track("6")
                    }
                } else {
                    // Without an experience card, every viewer opens the card info page.
                    TheRouter.build("/user/relationshipCardInfo")
                        .withInt("relationId", bean.relationId)
                        .withInt("source", -1)
                        .withInt("openType", openType)
                        .withString("enterSource", "个人主页")
                        .navigation()
                }
            }
        }
    }

    /**
     * uiType values for the placeholder rows built here; server rows whose uiType matches none of
     * them are handled as real relations.
     */
    companion object {
        const val TYPE_EMPTY = 1
        const val TYPE_ADD = 2
        const val TYPE_EXPERIENCE = 3
    }
}
