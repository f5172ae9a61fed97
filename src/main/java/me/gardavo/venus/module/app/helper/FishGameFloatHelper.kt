/*
 * Shows a floating banner at the end edge of the fragment's root view with up to two pages. A tip
 * page (type 1) appears for logged-in users with a non-empty tip, and a type 2 page appears when
 * showEchoValley is 1. Tapping close saves today's date, and show checks that date first, so the
 * banner stays away for the rest of the day. The first successful show inflates and attaches the
 * view, and later calls only refresh its data and make it visible. Page taps go to
 * pagerClickListener.
 */
package me.gardavo.venus.module.app.helper

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import me.gardavo.one.R
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.gardavo.venus.lib.log.Analytics
import me.venus.base.util.SpUtil
import me.venus.base.util.UserSession
import me.gardavo.venus.base.view.banner.BannerModel
import me.gardavo.venus.base.view.banner.BannerView
import me.gardavo.venus.base.view.banner.ComplexItemBannerAdapter
import me.gardavo.venus.base.view.banner.ComplexItemBannerView
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.app.model.CcpFishGameBanner
import me.gardavo.venus.module.common.helper.TipHelper
import me.gardavo.venus.module.user.helper.MineMasterConfigCache

class FishGameFloatHelper(fragment: BaseFragment) {
    var fragment: BaseFragment
    private var floatView: View? = null
    private var closeView: ImageView? = null
    private var bannerView: ComplexItemBannerView? = null
    private var bannerAdapter: FishGameBannerAdapter? = null

    init {
        this.fragment = fragment
    }

    fun show(offsetY: Float, tip: String?) {
        // The date comes from the device clock and is compared with the date saved by the close
        // button. On a match this returns without hiding a view that is already showing.
        val sameDate = TextUtils.equals(
            DateTimeUtil.formatWithFormat(
                DateTimeUtil.dateFormat,
                System.currentTimeMillis()
            ), SpUtil.getString(TipHelper.storageKey, "")
        )
        if (sameDate) {
            return
        }
        val data = mutableListOf<BannerModel>()
        // Pages are added in order: the tip page first, then the type 2 page.
        if (UserSession.isLoggedIn && !TextUtils.isEmpty(tip)) {
            data.add(CcpFishGameBanner().apply {
                type = 1
                this.tip = tip
            })
        }
        val masterConfig = MineMasterConfigCache.getMasterConfig()
        if (masterConfig?.showEchoValley == 1) {
            data.add(CcpFishGameBanner().apply { type = 2 })
        }
        // With no pages, any attached view is hidden. If nothing was inflated yet, hide does
        // nothing.
        if (data.isEmpty()) {
            hide()
            return
        }

        // On this reuse path offsetY is ignored, so the view keeps the position set when it was
        // first attached.
        if (floatView != null && floatView!!.parent != null) {
            floatView!!.visibility = View.VISIBLE
            bannerView?.setData(data, fragment.context, pagerClickListener)
            return
        }
        // If anything throws, the error is only printed. A view left unattached has no parent, so
        // the next call inflates it again.
        try {
            floatView = LayoutInflater.from(fragment.context)
                .inflate(R.layout.view_ccp_fish_game_float, null)
            bannerView = floatView?.findViewById(R.id.bannerView)
            closeView = floatView?.findViewById(R.id.closeView)
            // The adapter is created once and reused when the view is inflated again.
            if (bannerAdapter == null) {
                bannerAdapter = FishGameBannerAdapter()
            }
            if (bannerView?.hasAdapter() == false) {
                bannerView?.setBannerAdapter(bannerAdapter)
            }
            bannerView?.setHideIndicator(true)
            bannerView?.setData(data, fragment.context, pagerClickListener)
            closeView?.setOnClickListener {
                // The close action runs only when DensityUtil.isFastClick returns true for the
                // clicked view.
                if (DensityUtil.isFastClick(it)) {
                    // 关闭后当日不再显示
                    SpUtil.putString(
                        TipHelper.storageKey,
                        DateTimeUtil.formatWithFormat(
                            DateTimeUtil.dateFormat,
                            System.currentTimeMillis()
                        )
                    )
                    // hide only marks the view GONE, and the saved date keeps later show calls
                    // from bringing it back today.
                    hide()
                }
            }

            (floatView as ViewGroup).clipChildren = false
            (floatView as ViewGroup).clipToPadding = false
            (fragment.rootView as ViewGroup?)?.clipChildren = false
            (fragment.rootView as ViewGroup?)?.clipToPadding = false
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
                marginEnd = DensityUtil.dp2px(10f)
            }
            (fragment.rootView as ViewGroup?)?.addView(floatView, params)
            // y is measured from the top of the root: offsetY 500 with dp2px(60f) = 180 gives y =
            // 320.
            floatView?.y = offsetY - DensityUtil.dp2px(60f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * This property is initialised during construction, before show can be called, even though it
     * is declared below show.
     */
    private val pagerClickListener = object : BannerView.OnPagerClickListener {
        override fun onPagerClick(item: BannerModel) {
            if (item is CcpFishGameBanner) {
                if (item.type == 1) {
                    TipHelper.showTip("处CP")
                } else if (item.type == 2) {
                    // 回声谷
                    Analytics.getInstance().trackEvent("cp配")
                }
            }
        }
    }

    /**
     * The view stays attached, so a later show only makes it visible again and updates its data.
     */
    fun hide() {
        floatView?.visibility = View.GONE
    }

    inner class FishGameBannerAdapter : ComplexItemBannerAdapter {
        fun createView(
            context: Context?,
            parent: ViewGroup?,
            item: CcpFishGameBanner?
        ): View {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_ccp_fish_game_banner, parent, false)
            val iconView = view.findViewById<ImageView>(R.id.iconView)
            val tipView = view.findViewById<TextView>(R.id.tipView)
            tipView.text = item?.tip
            // A missing or empty tip hides the text, so a type 2 page shows only its icon.
            tipView.visibility = if (TextUtils.isEmpty(item?.tip)) View.GONE else View.VISIBLE
            if (item?.type == 1) {
                iconView.setImageResource(R.drawable.icon_fish_enter)
            } else if (item?.type == 2) {
                iconView.setImageResource(R.drawable.img_fishpondinlet_privatetest)
            }
            return view
        }

        override fun onBindView(
            context: Context?,
            parent: ViewGroup?,
            item: BannerModel?
        ): View {
            // This expects every item to be a CcpFishGameBanner, which is the only type show puts
            // into the data list.
            return createView(context, parent, item as CcpFishGameBanner?)
        }
    }
}
