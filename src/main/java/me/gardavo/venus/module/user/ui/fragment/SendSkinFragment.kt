/*
 * Loads the skins that can be given into a three-column grid and sends the picked one to a
 * relation. initView reads relationId from the arguments, wires single selection and the send
 * button, and requests "user.relation.skin.gift.list". send checks the selection against the
 * loaded data, then calls "user.relation.skin.gift.send". Both calls go through request, which
 * hands done the data object of the answer or toasts the failure message. A successful send posts
 * RefreshRelationSkinEvent.
 */
package me.gardavo.venus.module.user.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.lover.SendRelationSkinGiftInfo
import me.gardavo.venus.base.model.user.UserRelationListInfoBean
import me.gardavo.venus.base.model.user.event.RefreshRelationSkinEvent
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.adapter.RelationSkinAdapter
import me.venus.base.util.AppCommonUtils
import org.greenrobot.eventbus.EventBus

/**
 * The relation skin selector's second tab: the skins that can be given to the relation (the "data" argument), three
 * a row (RelationSkinAdapter); one picked and 赠送 buys it for the relation from the user's treasure.
 */
class SendSkinFragment : BaseFragment() {

    /**
     * Set in initView; send returns early while it is still null.
     */
    private var adapter: RelationSkinAdapter? = null
    /**
     * 0 when the "data" argument is absent.
     */
    private var relationId = 0

    override fun getLayoutId(): Int = R.layout.fragment_send_skin

    override fun initView() {
        relationId = (arguments?.getSerializable("data") as UserRelationListInfoBean?)?.relationId ?: 0
        val skinAdapter = RelationSkinAdapter(requireContext(), false)
        adapter = skinAdapter
        // Selection is kept as the gift's vgId, and send matches it against the loaded data.
        skinAdapter.setOnItemClickListener { _, position ->
            skinAdapter.selectedId = skinAdapter.getItem(position).vgId
            // Full redraw so both the previously selected cell and the new one update.
            skinAdapter.notifyDataSetChanged()
        }
        val list = rootView.requireViewById<RecyclerView>(R.id.skinGiftList)
        list.layoutManager = GridLayoutManager(context, 3)
        list.adapter = skinAdapter
        rootView.requireViewById<TextView>(R.id.sendSkin).setOnClickListener { send() }
        request(ApiRequest.RequestBuilder().setMethod("user.relation.skin.gift.list")) { data ->
            val gifts = JSON.parseArray(data.getString("list") ?: "[]", SendRelationSkinGiftInfo::class.java)
            rootView.requireViewById<View>(R.id.skinGiftEmpty).visibility = if (gifts.isEmpty()) View.VISIBLE else View.GONE
            skinAdapter.setData(gifts)
        }
    }

    private fun send() {
        val skinAdapter = adapter ?: return
        // Stops both when nothing is picked yet and when selectedId matches no loaded gift.
        if (skinAdapter.data.none { it.vgId == skinAdapter.selectedId }) {
            AppCommonUtils.showToast("请选择要赠送的皮肤")
            return
        }
        val builder = ApiRequest.RequestBuilder().setMethod("user.relation.skin.gift.send")
            .addParam("relationId", relationId.toString())
            .addParam("vgId", skinAdapter.selectedId.toString())
        request(builder) {
            AppCommonUtils.showToast("赠送成功")
            // RelationshipCardFragment reloads its cards on this event.
            EventBus.getDefault().post(RefreshRelationSkinEvent())
        }
    }

    private fun request(builder: ApiRequest.RequestBuilder, done: (JSONObject) -> Unit) {
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // An absent response or data object becomes an empty JSONObject, so done always
                // receives a non-null value.
                done(response?.getJSONObject("data") ?: JSONObject())
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, this))
    }
}
