/*
 * Restyles an already-inflated award popup and shows the award image in it. The constructor looks
 * up each child view once by id, and bindAward then sizes the container from the screen width,
 * sets backgrounds, and rewrites margins, padding and RelativeLayout rules so the buttons and
 * footnote stack up from the bottom. Every child is nullable and reached only through safe calls,
 * so a layout without one of the ids just skips that step.
 */
package me.gardavo.venus.module.room.helper

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import me.gardavo.venus.base.model.user.UserAward
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.DynamicImageView
import me.gardavo.venus.module.room.RoomResources

/**
 * 房间内获奖弹窗
 */
class AwardPanelHolder(rootView: View) {

    /**
     * The child fields below come from the view given to the constructor, so assigning a new view
     * here does not rebind them.
     */
    var rootView: View = rootView

    private var titleView: View? = rootView.findViewById(RoomResources.ViewIds.titleView)
    private var awardImage: DynamicImageView? = rootView.findViewById(RoomResources.ViewIds.awardImage)
    private var awardContainer: View? = rootView.findViewById(RoomResources.ViewIds.awardContainer)
    private var bodyView: View? = rootView.findViewById(RoomResources.ViewIds.bodyView)
    private var leftTopDecor: View? = rootView.findViewById(RoomResources.ViewIds.leftTopDecor)
    private var rightTopDecor: View? = rootView.findViewById(RoomResources.ViewIds.rightTopDecor)
    private var leftBottomDecor: View? = rootView.findViewById(RoomResources.ViewIds.leftBottomDecor)
    private var rightBottomDecor: View? = rootView.findViewById(RoomResources.ViewIds.rightBottomDecor)
    private var footerView: View? = rootView.findViewById(RoomResources.ViewIds.footerView)
    private var actionButton: View? = rootView.findViewById(RoomResources.ViewIds.actionButton)
    private var secondaryButton: View? = rootView.findViewById(RoomResources.ViewIds.secondaryButton)
    private var badgeView: View? = rootView.findViewById(RoomResources.ViewIds.badgeView)
    private var footnoteView: View? = rootView.findViewById(RoomResources.ViewIds.footnoteView)
    private var closeButton: View? = rootView.findViewById(RoomResources.ViewIds.closeButton)

    /**
     * Only the image URL comes from the argument; every other value is fixed, so repeated calls
     * reapply the same layout.
     */
    fun bindAward(award: UserAward?) {
        awardImage?.apply {
            setAlign("fitXY")
            adjustViewBounds = true
            show(award?.url)
        }

        // Width is a fixed share of the screen width, and height is that width divided by a ratio
        // below one, so the panel is taller than it is wide. For a 1080 px screen, w = 964 and
        // height = 1237 after truncation.
        val w = (DensityUtil.screenWidth() * 0.8933333f).toInt()
        val containerParams = awardContainer?.layoutParams as? ViewGroup.MarginLayoutParams
        containerParams?.apply {
            width = w
            height = (w / 0.779069767441860460f).toInt()
        }
        // The mutated params are assigned back because changing the object alone does not make the
        // view lay itself out again.
        awardContainer?.layoutParams = containerParams
        awardContainer?.setBackgroundResource(RoomResources.DrawableRes.awardPanelBackground)

        leftTopDecor?.setBackgroundResource(RoomResources.DrawableRes.decorBackground)
        rightTopDecor?.setBackgroundResource(RoomResources.DrawableRes.decorBackground)
        leftBottomDecor?.setBackgroundResource(RoomResources.DrawableRes.decorBackground)
        rightBottomDecor?.setBackgroundResource(RoomResources.DrawableRes.decorBackground)

        closeButton?.setBackgroundResource(RoomResources.DrawableRes.decorBackground)

        val footerParams = footerView?.layoutParams as? ViewGroup.MarginLayoutParams
        footerParams?.apply {
            // The negative margin pulls the footer 50 dp up, so it overlaps whatever sits above
            // it.
            topMargin = DensityUtil.dpToPx(-50.0f)
        }
        footerView?.layoutParams = footerParams

        bodyView?.apply {
            setPadding(0,0,0, DensityUtil.dpToPx(60.0f))
        }

        // BELOW and ABOVE rules are removed first so the layout's own vertical anchors cannot
        // conflict with the new ones. The action button is pinned to the parent's bottom, the
        // secondary button goes above it, and the footnote goes above that.
        val actionParams = actionButton?.layoutParams as? RelativeLayout.LayoutParams
        actionParams?.apply {
            removeRule(RelativeLayout.BELOW)
            removeRule(RelativeLayout.ABOVE)
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        actionButton?.layoutParams = actionParams

        actionButton?.apply {
            setPadding(0,0,0, DensityUtil.dpToPx(10.0f))
        }

        val secondaryParams = secondaryButton?.layoutParams as? RelativeLayout.LayoutParams
        secondaryParams?.apply {
            removeRule(RelativeLayout.BELOW)
            removeRule(RelativeLayout.ABOVE)
            addRule(RelativeLayout.ABOVE, RoomResources.ViewIds.actionButton)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        secondaryButton?.layoutParams = secondaryParams

        // Clearing topMargin lets the footnote sit directly on the secondary button, without the
        // gap from the layout.
        val footnoteParams = footnoteView?.layoutParams as? RelativeLayout.LayoutParams
        footnoteParams?.apply {
            topMargin = 0
            removeRule(RelativeLayout.BELOW)
            removeRule(RelativeLayout.ABOVE)
            addRule(RelativeLayout.ABOVE, RoomResources.ViewIds.secondaryButton)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        footnoteView?.layoutParams = footnoteParams

    }

}
