/*
 * Sends a family member level upgrade request when the upgrade view is clicked, and reports the
 * outcome. A click goes through onUpgradeClick, which checks the view before requestUpgrade builds
 * the request for the current familyId. On success the callback shows a toast, posts a member-list
 * refresh event and sets upgradeDone to true for observers; on failure it only shows the server
 * message.
 */
package me.gardavo.venus.module.family.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyContribution
import me.gardavo.venus.base.model.family.FamilyUpgradeUsers
import me.gardavo.venus.base.model.family.event.RefreshFamilyMemberListEvent
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.family.AppResources
import org.greenrobot.eventbus.EventBus

/**
 * 升级贡献
 */
class FamilyUpgradeUsersVM : BaseDefineViewModel() {
    /**
     * Must be set to a nonzero id before a click, because while it stays 0 requestUpgrade returns
     * without sending anything.
     */
    var familyId = 0

    var upgradeUsers: FamilyUpgradeUsers? = null

    /**
     * Starts as false; notifyUpgradeDone is the only code here that changes it, and always to
     * true.
     */
    var upgradeDone = MutableLiveData<Boolean>(false)

    private fun requestUpgrade() {
        if (familyId == 0) return
        val builder = RequestBuilder()
        builder.setApi("family.member.level.upgrade")
            .setDomain(AppConfig.ApiEndpoints.MAIN)
        builder.addParam("familyId", familyId.toString())
        builder.addParam("v", "3.16")

        val responseCallback = object : ResponseCallback<FamilyContribution?>() {
            fun onUpgradeLoaded(jsonObject: JSONObject?, contribution: FamilyContribution?) {
                AppCommonUtils.showToastRes(AppResources.Toasts.UPGRADE_SUCCESS)
                // Subscribers to RefreshFamilyMemberListEvent receive this after a successful
                // upgrade, so they can reload the member list.
                EventBus.getDefault().post(RefreshFamilyMemberListEvent())
                notifyUpgradeDone()
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }

            override fun onSuccess(jsonObject: JSONObject?, result: FamilyContribution?) {
                onUpgradeLoaded(jsonObject, result)
            }
        }

        // The request shows a loading indicator and binds the callback to lifecycleOwner.
        HttpClient.getInstance().request(
            builder,
            responseCallback
                .useLoading(true)
                .useDependLifecycleOwner(true, lifecycleOwner)
        )
    }

    fun notifyUpgradeDone() {
        upgradeDone.value = true
    }

    fun onUpgradeClick(view: View) {
        // If DensityUtil.isViewValid rejects the view, the click is dropped and no request is
        // made.
        if (!DensityUtil.isViewValid(view)) {
            return
        }
        requestUpgrade()
    }
}
