/*
 * Builds a fixed, ordered list of seven payment banner images when constructed, picking two of
 * them by the session user's gender. showBanner creates a BannerView, sets up its corners and
 * indicators, and adds it to the root frame at a height derived from the screen width. It then
 * hands the prepared list to the banner view. The lifecycle overrides do nothing.
 */
package me.gardavo.venus.module.payment.helper

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import me.gardavo.venus.base.model.payment.VipPaymentBanner
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.banner.BannerView
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.payment.PaymentRes
import profile.Gender

class BannerPaymentHelper(private var rootView: FrameLayout) : BaseHelper() {

    var banner : BannerView? = null
    val banners = ArrayList<VipPaymentBanner>()

    /**
     * The display order is 1, 2, 5, 7, 6, 3, 4 by variable number. The first and last four entries
     * are fixed, and only positions two and six depend on gender.
     */
    init {
        val banner1 = VipPaymentBanner()
        banner1.imgUrlResId = PaymentRes.drawable.firstBanner
        val banner2 = VipPaymentBanner()
        val banner3 = VipPaymentBanner()
        // Unknown and male users both get the male images. Any other gender code gets the default
        // images.
        if(UserSessionHelper.getGender() == Gender.unkonwn.code ||
            UserSessionHelper.getGender() == Gender.male.code) {
            banner2.imgUrlResId = PaymentRes.drawable.maleBanner1
            banner3.imgUrlResId = PaymentRes.drawable.maleBanner2
        } else {
            banner2.imgUrlResId = PaymentRes.drawable.defaultBanner1
            banner3.imgUrlResId = PaymentRes.drawable.defaultBanner2
        }
        val banner4 = VipPaymentBanner()
        banner4.imgUrlResId = PaymentRes.drawable.thirdBanner
        val banner5 = VipPaymentBanner()
        banner5.imgUrlResId = PaymentRes.drawable.fourthBanner
        val banner6 = VipPaymentBanner()
        banner6.imgUrlResId = PaymentRes.drawable.fifthBanner
        val banner7 = VipPaymentBanner()
        banner7.imgUrlResId = PaymentRes.drawable.sixthBanner
        banners.add(banner1)
        banners.add(banner2)
        banners.add(banner5)
        banners.add(banner7)
        banners.add(banner6)
        banners.add(banner3)
        banners.add(banner4)
    }

    private fun getRootContext() : Context {
        return rootView.context
    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onDestroy() {

    }

    override fun onRefresh() {

    }

    fun showBanner() {
        // Each call builds a new BannerView and overwrites the field. A view added by an earlier
        // call stays in rootView, so this is meant to run once per helper.
        banner = BannerView(getRootContext())
        banner?.setCornerSize(0)
        banner?.setIndicatorSize(DensityUtil.dp(4f), DensityUtil.dp(13f), DensityUtil.dp(4f))
        val indicatorDrawable = PaymentRes.drawable.indicatorDrawable
        // The same drawable is passed for both indicator arguments.
        banner?.setIndicators(indicatorDrawable, indicatorDrawable)
        banner?.setIndicatorAlignLeft(DensityUtil.dp(20f), DensityUtil.dp(18f))
        // The height is a placeholder 0 until it is computed from the width below.
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        params.marginStart = DensityUtil.dp(14f)
        params.marginEnd = params.marginStart
        // height follows the banner image's aspect ratio
        params.height = (
            (DensityUtil.screenWidth() - params.marginStart - params.marginEnd) *
                0.32276657f
            ).toInt()
        rootView.addView(banner, params)
        // This passes the list filled in init, so its order is the order the banner receives.
        banner?.setData(banners, 0, getRootContext(), null)
    }

}
