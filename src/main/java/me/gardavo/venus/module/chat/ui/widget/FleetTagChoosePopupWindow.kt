/*
 * Shows a fixed-width popup where the user picks tags for one fleet teammate and submits them.
 * `showForTeammate` stores the teammate and starts `loadTags`, which uses the cached list first
 * and otherwise fetches from the network. It then measures the content and places the popup below
 * the anchor, or above it when there is too little room. `renderTags` rebuilds one checkable view
 * per tag and pre-checks the teammate's existing tags; `getSelectedTags` later finds those views
 * again using the same view-id formula. On confirm, the checked ids are posted with `teamCarId`,
 * and `onConfirm` runs only after the server reports success.
 */
package me.gardavo.venus.module.chat.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import ActivityManager2.ActivityStack
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import app.chat.enums.BbsPrefKeys
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.FleetTagInfo
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.CacheManager
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.BasePopupWindow
import me.gardavo.venus.module.chat.R
import me.gardavo.venus.module.chat.databinding.PopupFleetTagChooseBinding
import me.gardavo.venus.module.chat.model.FleetTeammateBean
import org.apmem.tools.layouts.FlowLayout
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder

class FleetTagChoosePopupWindow(context: Context) : BasePopupWindow(context) {

    private var binding: PopupFleetTagChooseBinding? = null
    var tagList: List<FleetTagInfo>? = null
    var teamCarId: Int = 0
    private var teammate: FleetTeammateBean? = null
    /**
     * Stops a second network fetch from starting while one is in flight; both callbacks reset it,
     * so a failed fetch does not block later loads.
     */
    private var isLoading = false

    /**
     * Gets the submitted tags plus the in-window x/y of `locationAnchor`, and is called only after
     * a successful submit, just before the popup dismisses.
     */
    var onConfirm: ((List<FleetTagInfo>, IntArray) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_fleet_tag_choose, null, false)
        contentView = binding?.root
        // This fixed width matters because `showForTeammate` measures the content with exactly
        // this width.
        width = DensityUtil.dp2px(270f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = 0
    }

    fun showForTeammate(anchor: View?, teammateData: FleetTeammateBean?) {
        this.teammate = teammateData

        // On a cache hit the tags render synchronously, so the measurement below includes them;
        // when a network fetch is needed, the popup is measured and shown before the tags arrive.
        loadTags {}

        if (isShowing) dismiss()
        // Exact width with unspecified height gives the content's natural height before the popup
        // is on screen.
        contentView?.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val popupH = contentView?.measuredHeight ?: DensityUtil.dp2px(200f)
        val anchorPos = IntArray(2)
        anchor?.getLocationOnScreen(anchorPos)
        // Example: anchor top at y=1500 and height 100 gives a bottom of 1600; with a 2000px
        // screen and a 500px popup, 400 < 500, so the popup is placed at y = 1500 - 500 - 4dp.
        val anchorBottom = anchorPos[1] + (anchor?.height ?: 0)
        val screenH = DensityUtil.getScreenHeight()
        // Not enough room below the anchor: show above it instead
        if (screenH - anchorBottom < popupH) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, anchorPos[0], anchorPos[1] - popupH - DensityUtil.dp2px(4f))
        } else {
            showAsDropDown(anchor, 0, DensityUtil.dp2px(4f))
        }

    }

    private fun loadTags(onLoaded: (() -> Unit)? = null) {
        if (isLoading) return

        // The anonymous `TypeReference` keeps the generic element type, so the cache can
        // deserialize a list of `FleetTagInfo`.
        val callback = object : TypeReference<List<FleetTagInfo>>() {}
        // Cached tag list stays valid for one day
        val cached = CacheManager.getInstance().get(BbsPrefKeys.fleetTagList.id.toInt(), callback, 86400000L)
        // An empty cached list counts as a miss and leads to a fetch.
        if (!cached.isNullOrEmpty()) {
            tagList = cached
            renderTags()
            onLoaded?.invoke()
            return
        }

        isLoading = true
        val request = RequestBuilder()
        request.setApiMethod("team.car.tag.info").setBaseUrl(AppConfig.ApiEndpoints.BASE_URL)
        request.addParam("v", "4.47")
        HttpClient.getInstance().request(
            request,
            object : ResponseCallback<List<FleetTagInfo>>() {
                override fun onSuccess(json: JSONObject?, data: List<FleetTagInfo>?) {
                    isLoading = false
                    tagList = data
                    CacheManager.getInstance().putCache(BbsPrefKeys.fleetTagList.id.toInt(), JSON.toJSONString(data))
                    renderTags()
                    onLoaded?.invoke()
                }

                // Failure keeps whatever `tagList` already held and still renders it and invokes
                // the callback.
                override fun onFail(json: JSONObject?, code: Int, message: String?) {
                    isLoading = false
                    renderTags()
                    onLoaded?.invoke()
                }
            }
            .useLoading(false)
            .useDependLifecycleOwner(false, null))
    }

    private fun renderTags() {
        val container = binding?.tagContainer ?: return
        // Clearing first lets repeated calls rebuild the tags without duplicating views.
        container.removeAllViews()

        val list = tagList ?: emptyList()
        if (list.isEmpty()) {
            updateConfirmButton()
            return
        }

        val selectedIds = getSelectedTagIds()
        val tagHorizontalGap = DensityUtil.dp2px(6f)
        val tagVerticalGap = DensityUtil.dp2px(6f)

        var sequentialIndex = 0
        list.forEach { tag ->
            sequentialIndex += 1
            // Tags without an id fall back to their position for a view id
            val viewId = R.id.fleet_tag_item + (tag.tagId ?: sequentialIndex)
            // Example: a tag with id 5 gets `fleet_tag_item + 5`, and an id-less tag at position 3
            // gets `fleet_tag_item + 3`.
            val tagView = CheckedTextView(context).apply {
                id = viewId
                text = tag.tagName ?: ""
                setTextColor(Color.parseColor("#ffffff"))
                textSize = 10f
                gravity = Gravity.CENTER
                isClickable = true
                // Only tags that have an id and appear in the teammate's `tagIds` start checked.
                isChecked = tag.tagId != null && selectedIds.contains(tag.tagId)
                setBackgroundResource(R.drawable.bg_fleet_tag)
                // Toggling changes local view state only; nothing is sent until confirm.
                setOnClickListener {
                    isChecked = !isChecked
                    updateConfirmButton()
                }
            }
            val params = FlowLayout.LayoutParams(
                FlowLayout.LayoutParams.WRAP_CONTENT,
                FlowLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = tagVerticalGap
            params.rightMargin = tagHorizontalGap
            container.addView(tagView, params)
        }

        updateConfirmButton()

        // Each render replaces the previous listener, so only one submit handler is active.
        binding?.confirmButton?.setOnClickListener {
            if (!DensityUtil.isValidClick(it)) return@setOnClickListener
            val selected = getSelectedTags()
            submitTags(selected)
        }
    }

    private fun getSelectedTagIds(): HashSet<Int> {
        val ids = HashSet<Int>()
        // Each element of `tagIds` is converted with `toInt()` before the lookup in `renderTags`.
        teammate?.tagIds?.forEach { tagId -> ids.add(tagId.toInt()) }
        return ids
    }

    private fun getSelectedTags(): List<FleetTagInfo> {
        val result = ArrayList<FleetTagInfo>()
        val list = tagList ?: return result
        val container = binding?.tagContainer ?: return result

        var sequentialIndex = 0
        list.forEach { tag ->
            sequentialIndex += 1
            // This must match the formula in `renderTags` exactly, or the lookup misses the view.
            val viewId = R.id.fleet_tag_item + (tag.tagId ?: sequentialIndex)
            val tv = container.findViewById<CheckedTextView>(viewId)
            // A view that can't be found counts as unselected.
            if (tv?.isChecked == true) {
                result.add(tag)
            }
        }
        return result
    }

    private fun updateConfirmButton() {
        // 保持提交按钮始终可点击
        binding?.confirmButton?.isEnabled = true
    }

    private fun submitTags(selected: List<FleetTagInfo>) {
        val activity = ActivityStack.topActivity() as BaseActivity
        // Tags without an id are dropped; an empty selection sends an empty `tagIds` string.
        val ids = selected.mapNotNull { it.tagId }.joinToString(",")
        val request = RequestBuilder()
        request.setApiMethod("team.car.user.comment").setBaseUrl(AppConfig.ApiEndpoints.BASE_URL)
        request.addParam("teamCarId", teamCarId.toString())
        // When no teammate was set, uid 0 is sent.
        request.addParam("uid", (teammate?.uid ?: 0).toString())
        request.addParam("tagIds", ids)
        request.addParam("v", "4.47")

        HttpClient.getInstance().request(
            request,
            object : ResponseCallback<Any>() {
                override fun onSuccess(json: JSONObject?, data: Any?) {
                    val loc = intArrayOf(0, 0)
                    // If the binding is gone, the coordinates stay 0,0.
                    binding?.locationAnchor?.getLocationInWindow(loc)
                    onConfirm?.invoke(selected, loc)
                    dismiss()
                }

                override fun onFail(json: JSONObject?, code: Int, message: String?) {
                    // On failure the popup stays open with the user's choices intact, so confirm
                    // can be pressed again.
                    AppCommonUtils.showToast(message)
                }
            }
            .useLoading(false)
            .useDependLifecycleOwner(true, activity))
    }
}
