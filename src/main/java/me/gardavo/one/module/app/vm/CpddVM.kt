/*
 * Drives a matching screen by requesting composite info, a match list, detailed user cards and
 * outgoing requests, and publishing each result through its own LiveData field. The sex value is
 * fixed once at construction from the session user's gender and is sent with every match-list
 * request. Card loading rebuilds cpUserCards from the response and copies the isChecked flag from
 * entries in cpUsers with the same uid. cpUsers must therefore hold the earlier selections when
 * loadUserCards results arrive, or those selections are lost. Every failure shows the server's
 * message as a toast.
 */
package me.gardavo.one.module.app.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.venus.AnalyticsHelper
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.lover.CPPUser
import me.gardavo.venus.base.model.lover.CPPUserCard
import me.gardavo.venus.base.model.lover.CpMainBean
import me.gardavo.venus.base.model.lover.CpddCompositeInfo
import me.gardavo.venus.base.model.lover.UserInfoCpPageBean
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.gardavo.venus.module.common.helper.UserSessionHelper
import enums.Gender

open class CpddVM : BaseDefineViewModel() {

    var total = 0

    var cpMainBean = MutableLiveData<CpMainBean>()
    var compositeInfo = MutableLiveData<CpddCompositeInfo>()
    var inviteSent = MutableLiveData(false)
    var refreshFlag = MutableLiveData(false)

    var cpUsers = mutableListOf<CPPUser>()
    var sex = 0
    /** The user whose card the card popup opens at. */
    var selectedPosition = 0
    var cpUserCards = MutableLiveData(mutableListOf<CPPUserCard>())

    init {
        // sex becomes 2 when the session user's gender equals Gender.male.value and 1 otherwise.
        val isMale = UserSessionHelper.getSex() == Gender.male.value
        sex = if (isMale) 2 else 1
    }

    override fun init() {}
    override fun handleIntent(bundle: Bundle?) {}
    override fun unInit() {}

    /**
     * Copies isChecked onto user from every cpUsers entry with the same uid, so with duplicate
     * entries the last match wins; a null user or an empty cpUsers leaves it unchanged.
     */
    private fun restoreCheckedState(user: CPPUser?) {
        user?.let {
            if (cpUsers.isNotEmpty()) {
                for (cpUser in cpUsers) {
                    if (it.uid == cpUser.uid) {
                        it.isChecked = cpUser.isChecked
                    }
                }
            }
        }
    }

    fun onRefreshClick(view: View) {
        // Only ever sets true; nothing in this class resets the flag, and each call notifies
        // observers again even when the flag is already true.
        refreshFlag.value = true
    }

    /**
     * A failure only shows a toast, so compositeInfo keeps its last value.
     */
    fun loadCompositeInfo() {
        HttpClient.getInstance().execute(
            RequestBuilder()
                .setMethod("cpdd.match.composite.info")
                .setHost(AppConfig.ApiEndpoints.loverHost)
                .setNeedLogin(true)
                .addParam("v", "3.27"),
            object : ResponseCallback<CpddCompositeInfo?>() {
                override fun onSuccess(rawJsonObject: JSONObject?, data: CpddCompositeInfo?) {
                    compositeInfo.value = data
                }

                override fun onFail(rawJsonObject: JSONObject?, errorCode: Int, errorMessage: String?) {
                    AppCommonUtils.showToast(errorMessage)
                }
            }.useDependLifecycleOwner(true, getLifecycleOwner())
        )
    }

    /**
     * uids is sent unchanged. The response fully replaces cpUserCards in the server's order, so
     * two beans yield two cards in the same sequence.
     */
    fun loadUserCards(uids: String) {
        HttpClient.getInstance().execute(
            RequestBuilder()
                .setMethod("cp.userinfo.detail.v4")
                .setHost(AppConfig.ApiEndpoints.userInfoHost)
                .addParam("uids", uids)
                .addParam("v", "3.16"),
            object : ResponseCallback<MutableList<UserInfoCpPageBean>?>() {
                override fun onSuccess(rawJsonObject: JSONObject?, data: MutableList<UserInfoCpPageBean>?) {
                    // Cleared before parsing, so a null response leaves an empty list, which the
                    // reassignment below still publishes.
                    cpUserCards.value?.clear()
                    val cards = mutableListOf<CPPUserCard>()
                    data?.let { beans ->
                        for (bean in beans) {
                            val cppUser = CPPUser()
                            // Inside apply the bean is the innermost receiver, so a bare name such
                            // as sex reads the bean's property when it has one, not this view
                            // model's sex field.
                            bean.apply {
                                cppUser.uid = uid
                                cppUser.suid = suid
                                cppUser.nickname = nickname
                                cppUser.sex = sex
                                cppUser.headimgurl = headimgurl
                                cppUser.remark = remark
                                cppUser.city = city
                                cppUser.charm = charm
                                cppUser.treasure = treasure
                                cppUser.nobleLevel = nobleLevel
                                cppUser.inRoomId = inRoomId
                                cppUser.inRoomType = inRoomType
                                cppUser.headImgIconUrl = headImgIconUrl
                                cppUser.photos = photos
                                cppUser.setBirthday(birthday)
                                cppUser.tips = tips
                                cppUser.aboutOther = aboutOther
                                cppUser.relatedCharaters = relatedCharaters
                                cppUser.mbti = mbti
                                cppUser.classify = classify
                            }
                            // Runs after uid is copied, because restoreCheckedState matches on
                            // uid.
                            restoreCheckedState(cppUser)
                            val userCard = CPPUserCard()
                            userCard.cppUser = cppUser
                            userCard.bbsList = bean.bbsList
                            cards.add(userCard)
                        }
                        cpUserCards.value?.addAll(cards)
                    }
                    // Reassigning the same list notifies observers of the in-place changes.
                    cpUserCards.value = cpUserCards.value
                }

                override fun onFail(rawJsonObject: JSONObject?, errorCode: Int, errorMessage: String?) {
                    AppCommonUtils.showToast(errorMessage)
                }
            }.useDependLifecycleOwner(true, getLifecycleOwner())
        )
    }

    fun sendLoverRequest(uids: String?, source: Int) {
        HttpClient.getInstance().execute(
            RequestBuilder()
                .setMethod("directional.call.lover.request")
                .setNeedLogin(true)
                .setHost(AppConfig.ApiEndpoints.loverHost)
                .addParam("uids", uids)
                .addParam("source", source.toString() + "")
                .addParam("reason", "")
                .addParam("tag", AnalyticsHelper.getInstance().tag)
                .addParam("v", "4.0"),
            object : ResponseCallback<Any?>() {
                override fun onSuccess(rawJsonObject: JSONObject?, data: Any?) {
                    // Stays true after the first success, because this class never resets it.
                    inviteSent.value = true
                }

                override fun onFail(rawJsonObject: JSONObject?, errorCode: Int, errorMessage: String?) {
                    AppCommonUtils.showToast(errorMessage)
                }
            }.useDependLifecycleOwner(true, getLifecycleOwner())
        )
    }

    fun loadMatchList(latitude: Double?, longitude: Double?) {
        HttpClient.getInstance().execute(
            RequestBuilder()
                .setMethod("match.cp.list")
                .setHost(AppConfig.ApiEndpoints.loverHost)
                .setNeedLogin(true)
                .addParam("latitude", latitude?.toString() ?: "")
                .addParam("longitude", longitude?.toString() ?: "")
                .addParam("sex", sex.toString() + "")
                .addParam("v", "4.0"),
            object : ResponseCallback<CpMainBean?>() {
                override fun onSuccess(rawJsonObject: JSONObject?, data: CpMainBean?) {
                    cpMainBean.value = data
                }

                override fun onFail(rawJsonObject: JSONObject?, errorCode: Int, errorMessage: String?) {
                    // Setting null lets observers react to the failure, but a successful response
                    // with null data produces the same null.
                    cpMainBean.value = null
                    AppCommonUtils.showToast(errorMessage)
                }
            }.useDependLifecycleOwner(true, getLifecycleOwner())
        )
    }
}
