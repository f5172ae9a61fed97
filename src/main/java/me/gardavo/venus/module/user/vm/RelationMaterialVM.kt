package me.gardavo.venus.module.user.vm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.user.model.MaterialInfo
import me.gardavo.venus.module.user.model.RelationMyMaterial
import me.venus.base.util.AppCommonUtils

/**
 * The relation material picker (one.bindphone.RelationMaterialActivity, /user/relationMaterials). Extras: fromType
 * (1: the synthesis page's slots, else a relation's upgrade), list (the slots picked so far), data (the user's
 * materials by category), relationId (the upgrade's relation). Picked for a synthesis, the slots go back on the
 * bus ("relationSynMaterialSuc"); for an upgrade, they are added to the relation (user.relation.upgrade.rank.material.add).
 */
class RelationMaterialVM : BaseDefineViewModel() {
    var mode = 0
    var myMaterials: List<RelationMyMaterial>? = null
    var relationMaterial: RelationMyMaterial? = null
    private var added: MutableList<MaterialInfo> = ArrayList()
    private var relationId: String? = null
    val selectedMaterial = MutableLiveData<MaterialInfo?>()
    val materialList = MutableLiveData<MutableList<MaterialInfo>>(ArrayList())
    val tipView = MutableLiveData<View?>()
    val closeEvent = MutableLiveData<Boolean>()

    @Suppress("UNCHECKED_CAST")
    override fun handleIntent(bundle: Bundle?) {
        mode = bundle?.getInt("fromType") ?: 0
        added = (bundle?.getSerializable("list") as? List<MaterialInfo>)?.toMutableList() ?: ArrayList()
        myMaterials = bundle?.getSerializable("data") as? List<RelationMyMaterial>
        relationId = bundle?.getString("relationId")
    }

    fun selectMaterial(category: RelationMyMaterial?) {
        relationMaterial = category
    }

    /** The slot already holding this material. */
    fun findMaterial(materialId: Int): MaterialInfo? = added.firstOrNull { (it.materialId ?: 0) == materialId }

    /** Adds count of the picked material to the synthesis slots. */
    fun confirmAdd(count: Int) {
        val material = selectedMaterial.value
        if (material == null) {
            AppCommonUtils.showToast("请选择材料~")
            return
        }
        addToSlots(material, count)
        returnSlots()
    }

    /** Adds all of the category's materials shown to the synthesis slots. */
    fun addAll() {
        materialList.value?.forEach { addToSlots(it, it.materialNum ?: 0) }
        returnSlots()
    }

    private fun addToSlots(material: MaterialInfo, count: Int) {
        if (count <= 0) return
        val slot = findMaterial(material.materialId ?: 0)
        if (slot != null) {
            slot.materialNum = (slot.materialNum ?: 0) + count
            return
        }
        added.add(MaterialInfo().apply {
            materialId = material.materialId
            materialName = material.materialName
            type = material.type
            materialImg = material.materialImg
            headImgUrl = material.headImgUrl
            addSynRate = material.addSynRate
            materialNum = count
        })
    }

    private fun returnSlots() {
        LiveDataBus.getInstance().with<List<MaterialInfo>>("relationSynMaterialSuc").value = ArrayList(added)
        closeEvent.value = true
    }

    /** Adds the picked material (count of it), or all the category's materials, to the relation's upgrade. */
    fun addMaterials(all: Boolean, count: Int) {
        val materials = JSONArray()
        val picked = if (all) materialList.value.orEmpty() else listOfNotNull(selectedMaterial.value)
        picked.forEach {
            materials.add(JSONObject().fluentPut("materialId", it.materialId).fluentPut("num", if (all) it.materialNum ?: 0 else count))
        }
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.USER_RELATION_UPGRADE_RANK_MATERIAL_ADD)
        builder.addParam("relationId", relationId ?: "")
        builder.addParam("materials", materials.toJSONString())
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToast("添加成功")
                closeEvent.value = true
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
