/*
 * Fills the free draw dialog from the RefineRewardFree in argument "data": the free draw count and
 * the possible rewards joined with 、. Drawing posts the free lottery request; on success the
 * dialog closes and the result, read from the response's data field, goes to the loft page through
 * RefineTreasureLoftVM.showOnPage under the key refineTreasureFreeResult, while a failure only
 * shows the server message as a toast.
 */
package me.gardavo.venus.module.room.ui.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RefineRewardFree
import me.gardavo.venus.base.model.chat.RefineRewardFreeLottery
import me.gardavo.venus.module.BaseDialogFragment
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.vm.RefineTreasureLoftVM
import me.venus.base.util.AppCommonUtils

/** The user's free draws (argument "data") and what a draw may bring; 免费抽取 draws one (refine.treasure.free.lottery). */
class RefineTreasureFreeChanceDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_refine_treasure_free_chance

    override fun initViews(rootView: View) {
        val free = arguments?.getSerializable("data") as? RefineRewardFree
        // A missing argument shows zero free draws.
        rootView.findViewById<TextView>(R.id.freeChanceText)!!.text = getString(R.string.refine_loft_free_chance, free?.freeNum ?: 0)
        // Each reward reads as its name followed by its description, or the name alone when there
        // is no description; with no list the text view shows nothing.
        rootView.findViewById<TextView>(R.id.freeRewardsText)!!.text =
            free?.rewardList?.joinToString("、") { "${it.rewardName}${it.desc ?: ""}" }
        rootView.findViewById<View>(R.id.freeDrawButton)!!.setOnClickListener { draw() }
        rootView.findViewById<View>(R.id.freeCloseButton)!!.setOnClickListener { dismiss() }
    }

    private fun draw() {
        HttpClient.getInstance().execute(ApiRequest.RequestBuilder(ApiPaths.REFINE_TREASURE_FREE_LOTTERY), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                dismiss()
                RefineTreasureLoftVM.showOnPage("refineTreasureFreeResult", response?.getObject("data", RefineRewardFreeLottery::class.java))
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    override fun setWindowAttrs() {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
