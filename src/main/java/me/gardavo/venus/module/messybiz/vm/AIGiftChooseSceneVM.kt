package me.gardavo.venus.module.messybiz.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.messybiz.AISceneConfig
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * Choosing the AI gift's scene (step 1) and then at least one prompt word of each of the scene's three
 * groups (step 2); the prompt content goes back to the create page.
 */
class AIGiftChooseSceneVM : BaseDefineViewModel() {

    // One list for the page's life: the page's adapter holds it and is told when it changes.
    val scenes = MutableLiveData<MutableList<AISceneConfig>>(ArrayList())
    val step = MutableLiveData(1)
    val selectedScene = MutableLiveData<AISceneConfig?>()
    val firstOptions = MutableLiveData<List<String>>()
    val secondOptions = MutableLiveData<List<String>>()
    val thirdOptions = MutableLiveData<List<String>>()

    private val picked = mapOf(1 to LinkedHashSet<String>(), 2 to LinkedHashSet(), 3 to LinkedHashSet())

    override fun init() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(METHOD_SCENE_LIST)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val list = scenes.value ?: ArrayList()
                list.clear()
                json?.getJSONObject("data")?.getString("list")?.let {
                    list.addAll(JSON.parseArray(it, AISceneConfig::class.java))
                }
                scenes.value = list
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }

    /** A tap on a scene of the grid. */
    fun selectScene(scene: AISceneConfig) {
        selectedScene.value = scene
        scenes.value = scenes.value
    }

    fun hasSelectedScene(): Boolean = selectedScene.value != null

    /** Goes on to the prompt step of the selected scene, with no prompt word picked. */
    fun resetSelection() {
        val scene = selectedScene.value ?: return
        picked.values.forEach { it.clear() }
        firstOptions.value = scene.firstPrompts ?: emptyList()
        secondOptions.value = scene.secondPrompts ?: emptyList()
        thirdOptions.value = scene.thirdPrompts ?: emptyList()
        step.value = 2
    }

    fun isOptionSelected(option: String, type: Int): Boolean = picked[type]?.contains(option) == true

    fun toggleOption(type: Int, option: String) {
        val group = picked[type] ?: return
        if (!group.remove(option)) group.add(option)
    }

    /** Each group that offers words has at least one picked. */
    fun hasPromptInEveryGroup(): Boolean {
        val offered = mapOf(1 to firstOptions.value, 2 to secondOptions.value, 3 to thirdOptions.value)
        return offered.all { (type, options) -> options.isNullOrEmpty() || picked[type]!!.isNotEmpty() }
    }

    /** The picked words, group by group, in the order picked. */
    fun promptContent(): String = picked.values.flatten().joinToString("，")

    companion object {
        const val METHOD_SCENE_LIST = "ai.gift.scene.list"
    }
}
