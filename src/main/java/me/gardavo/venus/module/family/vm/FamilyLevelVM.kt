/*
 * Keeps one family's level info for its page. setFamilyId has to come first, because loadLevels
 * and upgrade both send the stored id as the familyId parameter through the same request helper.
 * Each call shows the loading indicator and is tied to the view model's lifecycle owner. A
 * successful answer replaces levelInfo, whichever method was sent, and a failure only shows the
 * server message as a toast.
 */
package me.gardavo.venus.module.family.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyLevelInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/** View model of FamilyLevelActivity: the family's level page, and its upgrade with family fund. */
class FamilyLevelVM : BaseDefineViewModel() {
    /**
     * Zero until setFamilyId is called, so a request sent before that carries familyId=0.
     */
    private var familyId = 0
    private val levelInfo = MutableLiveData<FamilyLevelInfo>()

    fun setFamilyId(familyId: Int) {
        this.familyId = familyId
    }

    fun getLevelInfo(): MutableLiveData<FamilyLevelInfo> = levelInfo

    fun loadLevels() = request("family.level.info")

    /** Upgrades the family to its next level; the page then shows the new level. */
    fun upgrade() = request("family.level.upgrade")

    /**
     * Shared by loadLevels and upgrade, which differ only in the API method. Both answers are
     * parsed as FamilyLevelInfo and posted to the same levelInfo.
     */
    private fun request(method: String) {
        val request = RequestBuilder()
        request.apply {
            url(method)
            host(AppConfig.ApiEndpoints.apiHost)
            param("familyId", "$familyId")
        }
        HttpClient.getInstance().execute(request, object : ResponseCallback<FamilyLevelInfo>() {
            override fun onSuccess(jsonObj: JSONObject?, data: FamilyLevelInfo?) {
                // A null data is posted as it is, so observers can receive null.
                levelInfo.value = data
            }

            override fun onFail(jsonObj: JSONObject?, errCode: Int, errMsg: String?) {
                AppCommonUtils.showToast(errMsg)
            }
        }.useLoading(true).useDependLifecycleOwner(true, lifecycleOwner))
    }
}
