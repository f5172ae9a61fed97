/*
 * Loads the publishable labels of three groups and publishes the ones the user chose. The group
 * number picks both the list and its limit: groups 1 and 2 have their own lists, and any other
 * number gets the skills list. Limits for groups 1 and 3 come from the server, and any other
 * group, 2 included, allows one. Everything reads the loaded TSApprenticeSkills, so until init's
 * request returns, the lists are null and the counts are zero. A successful publish shows a toast
 * and sets the finish flag.
 */
package me.gardavo.venus.module.lover.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.lover.TSApprenticeSkillInfo
import me.gardavo.venus.base.model.lover.TSApprenticeSkills
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import cynoZa.ApiPaths

/**
 * The talent publish page (/lover/tsPublishTalents): the labels the user may publish (apprentice.skill.info), by group
 * (1 time signal voices, 2 order times, one of them, 3 skills), and the publish of the chosen ones
 * (apprentice.publish.master.info), after which the page closes.
 */
class TSPublishTalentsVM : BaseDefineViewModel() {
    private val skillLiveData = MutableLiveData<TSApprenticeSkills>()
    private val finishLiveData = MutableLiveData<Boolean>()

    fun getSkillLiveData(): MutableLiveData<TSApprenticeSkills> = skillLiveData

    fun getFinishLiveData(): MutableLiveData<Boolean> = finishLiveData

    /**
     * Returns null until the skills have loaded.
     */
    fun getLabelInfos(labelType: Int): List<TSApprenticeSkillInfo>? {
        val skills = skillLiveData.value ?: return null
        return when (labelType) {
            1 -> skills.voiceInfos
            2 -> skills.onlineTimeInfos
            else -> skills.skillInfos
        }
    }

    /**
     * Example: two of three voice labels marked as chosen give 2 for group 1.
     */
    fun getChosenCount(labelType: Int): Int = getLabelInfos(labelType)?.count { it.isChoosed() } ?: 0

    /**
     * Returns 0 before the skills have loaded.
     */
    fun getMaxChooseCount(labelType: Int): Int {
        val skills = skillLiveData.value ?: return 0
        return when (labelType) {
            1 -> skills.maxVoiceCount
            3 -> skills.maxSkillCount
            else -> 1
        }
    }

    override fun init() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.APPRENTICE_SKILL_INFO)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                skillLiveData.value = json?.getObject("data", TSApprenticeSkills::class.java)
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }

    /** 发布: the chosen labels of each group, their names joined by commas. */
    fun onPublishClick() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.APPRENTICE_PUBLISH_MASTER_INFO)
        // Each group is sent as its own comma-joined parameter; a group with nothing chosen sends
        // an empty string.
        builder.addParam("voices", chosenNames(1))
        builder.addParam("onlineTime", chosenNames(2))
        builder.addParam("skills", chosenNames(3))
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                AppCommonUtils.showToast("发布成功")
                finishLiveData.value = true
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }

    /**
     * Example: chosen labels A and B give A,B; a chosen label with no name adds an empty entry, as
     * in A,.
     */
    private fun chosenNames(labelType: Int): String =
        getLabelInfos(labelType)?.filter { it.isChoosed() }?.joinToString(",") { it.name ?: "" } ?: ""
}
