package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.HaveSkinBean
import me.gardavo.venus.base.model.user.event.RefreshRelationSkinEvent
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import org.greenrobot.eventbus.EventBus

/**
 * The skins a relation holds (the skin selector's first tab, HaveSkinFragment, rows HaveRelationSkinHolder). On the
 * user's own relation the rows are editable: a skin is put on or taken off (user.relation.skin.use), and the relation
 * cards are told to reload (RefreshRelationSkinEvent).
 */
class HaveSkinVM : BaseDefineViewModel() {
    var relationId = 0
    var editMode = false
    val skins = MutableLiveData<List<HaveSkinBean>>()

    fun isEditMode(): Boolean = editMode

    fun load() {
        val builder = ApiRequest.RequestBuilder().setMethod(ApiPaths.USER_RELATION_HAS_SKIN_LIST)
            .addParam("relationId", relationId.toString())
        send(builder) { data ->
            skins.value = JSON.parseArray(data.getString("list") ?: "[]", HaveSkinBean::class.java)
        }
    }

    /** state 1 puts the skin on (the one in use before comes off), 0 takes it off. */
    fun updateSkinState(item: HaveSkinBean, state: Int) {
        val builder = ApiRequest.RequestBuilder().setMethod(ApiPaths.USER_RELATION_SKIN_USE)
            .addParam("relationId", relationId.toString())
            .addParam("skinId", item.skinId.toString())
            .addParam("state", state.toString())
        send(builder) {
            AppCommonUtils.showToast(if (state > 0) "已使用" else "已取消使用")
            EventBus.getDefault().post(RefreshRelationSkinEvent())
            load()
        }
    }

    private fun send(builder: ApiRequest.RequestBuilder, done: (JSONObject) -> Unit) {
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                done(response?.getJSONObject("data") ?: JSONObject())
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
