/*
 * Shows a user's award images either as one title icon in an image view or as a row of icons in a
 * linear layout, each at a fixed height with the width following the image. Both methods first ask
 * BaseUser.getAwardBbsTitle for a title award and hide their target view when it finds none. Null
 * views are tolerated through safe calls.
 */
package me.gardavo.venus.module.bbs.helper

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import me.gardavo.venus.base.model.lover.BaseUser
import me.gardavo.venus.base.model.user.UserAward
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.DynamicImageView

object AwardIconHelper {

    /**
     * Pixel value of 15dp, computed on first use and shared as the fixed icon height by both
     * methods.
     */
    private val iconSize by lazy { DensityUtil.dp2px(15.0f) }

    fun showBbsTitleAward(
        iconView: DynamicImageView?,
        awards: List<UserAward>?
    ) {
        val titleAward =
            BaseUser.getAwardBbsTitle(awards)
        // Hiding the view here keeps an icon from an earlier binding from staying visible.
        if (titleAward == null) {
            iconView?.setVisibility(View.GONE)
            return
        }
        iconView?.setVisibility(View.VISIBLE)
        iconView?.setAdjustViewBoundsByHeight(true)
        // The width wraps and the height is fixed at iconSize.
        iconView?.setDefineViewLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, iconSize))
        iconView?.show(titleAward.url)
    }

    fun showAwardIcons(
        container: LinearLayout?,
        awards: List<UserAward>?
    ) {
        // The row is shown only when the list is non-empty and a title award exists; otherwise the
        // whole container is hidden.
        if (!awards.isNullOrEmpty() && BaseUser.getAwardBbsTitle(awards) != null) {
            container?.setVisibility(View.VISIBLE)
            // Clearing first stops repeated calls on the same container from stacking duplicate
            // icons.
            container?.removeAllViews()
            for (award in awards) {
                // Only awards of this type get an icon; all others are skipped.
                if (award.award_type == 17) {
                    val context = container?.context
                    // Stays null when the container or its context is missing, in which case the
                    // safe call below adds nothing.
                    val img =
                        if (container != null && context != null)
                            DynamicImageView(context)
                                .apply {
                                    setAdjustViewBoundsByHeight(true)
                                    setDefineViewLayoutParams(
                                        ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            iconSize
                                        )
                                    )
                                    show(award.url)
                                } else null
                    container?.addView(img)
                }
            }
        } else {
            container?.setVisibility(View.GONE)
        }
    }
}
