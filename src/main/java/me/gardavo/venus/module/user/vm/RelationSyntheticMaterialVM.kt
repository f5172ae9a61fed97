/*
 * init loads the levels that can be synthesized. Once selectedType is set, requestMyMaterials
 * loads the user's materials for that level's type, and synthesize sends the picked slots for the
 * same type and posts the result. The slots live in one plain list that callers change directly.
 * Every count and request skips entries whose materialId is not above 0, which drops the add
 * placeholder. With no level chosen, type 0 is sent.
 */
package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.user.model.MaterialInfo
import me.gardavo.venus.module.user.model.RelationMyMaterial
import me.gardavo.venus.module.user.model.RelationSynResultInfo
import me.gardavo.venus.module.user.model.RelationSynTypeInfo
import me.venus.base.util.AppCommonUtils

/**
 * The relation material synthesis page (one.bindphone.RelationSyntheticMaterialActivity): the levels to synthesize
 * into (user.relation.upgrade.material.syn.home), the user's materials for the chosen level
 * (user.relation.upgrade.syn.materials, handed to the material picker), the slots picked (the first is the add
 * placeholder, materialId -1) and the synthesis itself (user.relation.upgrade.material.syn).
 */
class RelationSyntheticMaterialVM : BaseDefineViewModel() {
    private val synTypeList = MutableLiveData<List<RelationSynTypeInfo>>()
    private val myMaterialList = MutableLiveData<List<RelationMyMaterial>>()
    /**
     * Read by requestMyMaterials and synthesize; nothing in this class sets it.
     */
    private val selectedType = MutableLiveData<RelationSynTypeInfo?>()
    private val synResult = MutableLiveData<RelationSynResultInfo?>()
    /**
     * Not LiveData, so changes to it notify no observer.
     */
    private val materialList = ArrayList<MaterialInfo>()

    fun synTypeList(): MutableLiveData<List<RelationSynTypeInfo>> = synTypeList

    fun myMaterialList(): MutableLiveData<List<RelationMyMaterial>> = myMaterialList

    fun selectedType(): MutableLiveData<RelationSynTypeInfo?> = selectedType

    fun synResult(): MutableLiveData<RelationSynResultInfo?> = synResult

    /**
     * Returns the list itself, not a copy, so edits made through it change what synthesize sends.
     */
    fun materialList(): MutableList<MaterialInfo> = materialList

    /** The pieces picked, the placeholder aside. */
    fun materialCount(): Int = materialList.filter { (it.materialId ?: 0) > 0 }.sumOf { it.materialNum ?: 0 }

    /** The picked material that raises the success rate most, if any. */
    fun rateBoostMaterial(): MaterialInfo? =
        materialList.filter { (it.addSynRate ?: 0.0) > 0.0 }.maxByOrNull { it.addSynRate ?: 0.0 }

    /**
     * Takes no parameters; the levels list is posted even when it is empty.
     */
    override fun init() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.USER_RELATION_UPGRADE_MATERIAL_SYN_HOME)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                synTypeList.value = JSON.parseArray(response?.getString("data") ?: "[]", RelationSynTypeInfo::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** The user's materials, by category, with the ones the chosen level takes marked usable. */
    fun requestMyMaterials() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.USER_RELATION_UPGRADE_SYN_MATERIALS)
        builder.addParam("type", selectedType.value?.type ?: 0)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val list = JSON.parseArray(response?.getString("data") ?: "[]", RelationMyMaterial::class.java)
                // The empty list is still posted after the toast, so observers see that there is
                // nothing to pick.
                if (list.isEmpty()) {
                    AppCommonUtils.showToast("暂无可用材料~")
                }
                myMaterialList.value = list
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /**
     * Sends whatever slots the list holds at call time; with only the placeholder, the materials
     * array is empty.
     */
    fun synthesize() {
        val materials = JSONArray()
        // Example: a placeholder, id 4 with 2, and id 9 with no count send
        // [{"materialId":4,"num":2},{"materialId":9,"num":0}].
        materialList.filter { (it.materialId ?: 0) > 0 }.forEach {
            materials.add(JSONObject().fluentPut("materialId", it.materialId).fluentPut("num", it.materialNum ?: 0))
        }
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.USER_RELATION_UPGRADE_MATERIAL_SYN)
        builder.addParam("type", selectedType.value?.type ?: 0)
        builder.addParam("materials", materials.toJSONString())
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // Missing data gives an object parsed from "{}" rather than null.
                synResult.value = JSON.parseObject(response?.getString("data") ?: "{}", RelationSynResultInfo::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
