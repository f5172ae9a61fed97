/*
 * initView finds the three views, wires the refine button and the two route entries, then sends
 * the home page and free page requests side by side. The home page answer updates the hosting loft
 * activity, the score and price labels and the button, which is disabled once today's refine is
 * bought. A successful refine gives its result to RefineTreasureLoftVM for the page to show and
 * reloads the home page, so the button turns to its done state. A free page answer with at least
 * one free draw goes to the same view model.
 */
package me.gardavo.venus.module.room.ui.fragment

import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.therouter.TheRouter
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RefineDoRefineResult
import me.gardavo.venus.base.model.chat.RefineRewardFree
import me.gardavo.venus.base.model.chat.RefineTreasureLoftInfo
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.vm.RefineTreasureLoftVM
import me.venus.base.util.AppCommonUtils
import one.room.RefineTreasureLoftActivity

/**
 * The loft's refine tab: the user's treasure soul, what a refine costs, 炼制秘宝 (one a day: the day's sure reward,
 * treasure soul and a treasure that opens at 20:00), and the reward and champion pages. A user with free draws is
 * offered one (the loft's free chance dialog).
 */
class RefineTreasureFragment : BaseFragment() {

    /**
     * Nullable because they are only found in initView; the home page callback writes them with
     * safe calls.
     */
    private var scoreText: TextView? = null
    private var priceText: TextView? = null
    private var refineButton: TextView? = null

    override fun getLayoutId(): Int = R.layout.fragment_refine_treasure

    override fun initView() {
        scoreText = rootView.findViewById(R.id.refineScoreText)
        priceText = rootView.findViewById(R.id.refinePriceText)
        refineButton = rootView.findViewById(R.id.refineButton)
        refineButton?.setOnClickListener { doRefine() }
        rootView.findViewById<View>(R.id.refineRewardEntry)!!.setOnClickListener {
            TheRouter.build("/room/refineTreasureReward").navigation()
        }
        rootView.findViewById<View>(R.id.refineChampionEntry)!!.setOnClickListener {
            TheRouter.build("/room/refineTreasureChampion").navigation()
        }
        loadHomePage()
        loadFreePage()
    }

    private fun loadHomePage() {
        HttpClient.getInstance().execute(ApiRequest.RequestBuilder(ApiPaths.REFINE_TREASURE_HOME_PAGE), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // Drops a late answer once the fragment is no longer added, since getString needs
                // an attached context.
                if (!isAdded) return
                val info = response?.getObject("data", RefineTreasureLoftInfo::class.java) ?: return
                (activity as? RefineTreasureLoftActivity)?.updateLoftInfo(info)
                scoreText?.text = getString(R.string.refine_loft_score, info.score)
                priceText?.text = getString(R.string.refine_loft_price, info.price, info.treasure)
                // isTodayBuy picks both the text and the enabled state: true shows the done text
                // on a disabled button, false the refine text on an enabled one.
                refineButton?.setText(if (info.isTodayBuy) R.string.refine_loft_today_done else R.string.refine_loft_refine)
                refineButton?.isEnabled = !info.isTodayBuy
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    private fun loadFreePage() {
        HttpClient.getInstance().execute(ApiRequest.RequestBuilder(ApiPaths.REFINE_TREASURE_FREE_PAGE), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val free = response?.getObject("data", RefineRewardFree::class.java) ?: return
                // A freeNum of 0 or less shows nothing.
                if (free.freeNum > 0) {
                    RefineTreasureLoftVM.showOnPage("refineTreasureShowFreeDialog", free)
                }
            }

            // A failed free page request is ignored, with no toast.
            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
            }
        })
    }

    private fun doRefine() {
        HttpClient.getInstance().execute(ApiRequest.RequestBuilder(ApiPaths.REFINE_TREASURE_DO_REFINE), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // The result is passed on even when data is missing, as null; the home page
                // reloads in either case.
                RefineTreasureLoftVM.showOnPage("refineTreasureDoRefineResult", response?.getObject("data", RefineDoRefineResult::class.java))
                loadHomePage()
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
