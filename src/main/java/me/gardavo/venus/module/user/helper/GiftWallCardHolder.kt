/*
 * Builds and drives a user's gift-wall card: the constructor finds the card's views, styles the
 * counters and subscribes to EventBus, and `bindGiftWallInfo` then fills the header, the show-area
 * row and the gift grid from one `GiftWallInfo`. Gift slots are inflated from one item layout and
 * carry their gift as the view tag and their area type under `tagKey`. `onClick` uses these tags
 * to pick a route. After binding, a posted runnable resizes the card to fit its rows. The owner
 * must call `unregister` when the card goes away, because EventBus keeps registered subscribers.
 */
package me.gardavo.venus.module.user.helper

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.therouter.TheRouter
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.GiftWallInfo
import me.gardavo.venus.base.model.user.UserVirGiftResponse
import me.gardavo.venus.base.model.user.event.UpdateShowAreaEvent
import me.venus.base.util.DensityUtil
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.adapter.UserGiftWallHolder
import org.apmem.tools.layouts.FlowLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Handles clicks for the card's buttons, avatar, rank tag and every gift slot it creates, telling
 * them apart by view id and slot tags.
 */
class GiftWallCardHolder(val rootView: View, val userInfo: WEUserInfo?) : View.OnClickListener {
    /**
     * Falls back to 0 when `userInfo` is null, so the routes and the own-profile check then use
     * uid 0.
     */
    private var userId: Int = 0
    private var giftWallInfo: GiftWallInfo? = null
    /**
     * Caps each row at this many slots. The grid allows up to twice this, which is two rows.
     */
    val maxDisplayCount = 4

    /**
     * Splits the screen width, minus 72dp, evenly over the slots. For example, at 1080px and
     * density 3: (1080 − 216) / 4 = 216px.
     */
    val itemWidth: Int by lazy {
        (DensityUtil.getScreenWidth() - DensityUtil.dp(72f)) / maxDisplayCount
    }

    /**
     * Truncates to whole pixels. From a 216px width: 216 × 1.5131578 ≈ 326.8, which becomes 326px.
     */
    val itemHeight: Int by lazy {
        (itemWidth * 1.5131578f).toInt()
    }

    /**
     * Each read builds a new params instance, so every slot view gets its own and a change to
     * one does not affect the others.
     */
    private val itemLayoutParams: FlowLayout.LayoutParams
        get() = FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            width = itemWidth
            setMarginStart(DensityUtil.dp(3f))
            setMarginEnd(DensityUtil.dp(3f))
            bottomMargin = DensityUtil.dp(6f)
        }

    /**
     * Set once in `init` and used later as the upper limit in `adjustContainerHeight`.
     */
    var coverHeight: Int = 0

    var goToLookView: TextView? = null
    var collectorAvatar: ImageView? = null
    var collectorNameView: TextView? = null
    var rankView: TextView? = null
    var giftCountView: TextView? = null
    var setCountView: TextView? = null
    var collectProgressView: TextView? = null
    var showAreaDivider: View? = null
    var showAreaLayout: FlowLayout? = null
    var giftFlowLayout: FlowLayout? = null
    /**
     * Created on the first avatar click and reused after that.
     */
    var giftPopup: MediaUrlUtil? = null
    var footerLayout: LinearLayout? = null
    /**
     * Posted instead of called directly, so the height is measured after the current binding has
     * finished adding slots.
     */
    private val layoutAdjuster: Runnable = Runnable { adjustContainerHeight(this) }

    init {
        // Sets a fixed starting height that `adjustContainerHeight` replaces once content is
        // bound.
        rootView.layoutParams.height = DensityUtil.dp(450f)

        val coverView: ImageView = rootView.findViewById(UserRes.ViewIds.coverView)
        // At 1080px and density 3: (1080 − 90) × 1.66 = 1643.4, which truncates to 1643px.
        coverHeight = ((DensityUtil.getScreenWidth() - DensityUtil.dp(30f)) * 1.66).toInt()
        coverView.layoutParams.height = coverHeight

        goToLookView = rootView.findViewById(UserRes.ViewIds.goToLookButton)
        collectorAvatar = rootView.findViewById(UserRes.ViewIds.avatarView)
        collectorNameView = rootView.findViewById(UserRes.ViewIds.collectorName)
        rankView = rootView.findViewById(UserRes.ViewIds.rankView)
        giftCountView = rootView.findViewById(UserRes.ViewIds.giftCount)
        setCountView = rootView.findViewById(UserRes.ViewIds.setCount)
        collectProgressView = rootView.findViewById(UserRes.ViewIds.collectProgress)
        showAreaDivider = rootView.findViewById(UserRes.ViewIds.showAreaDividerId)
        showAreaLayout = rootView.findViewById(UserRes.ViewIds.showAreaLayoutId)
        giftFlowLayout = rootView.findViewById(UserRes.ViewIds.giftFlowLayoutId)
        footerLayout = rootView.findViewById(UserRes.ViewIds.footerId)

        if (giftCountView != null) {
            val colors = intArrayOf(UserRes.ColorRes.gradientStart, UserRes.ColorRes.gradientEnd)
            val radius = DensityUtil.dp(22f)
            DensityUtil.setGradientBackground(giftCountView, colors, radius)
            DensityUtil.setGradientBackground(setCountView, colors, radius)
            DensityUtil.setGradientBackground(collectProgressView, colors, radius)
        }

        goToLookView?.setOnClickListener(this)
        collectorAvatar?.setOnClickListener(this)
        rankView?.setOnClickListener(this)

        userId = userInfo?.uid ?: 0

        // Registration makes `onEventMainThread` receive `UpdateShowAreaEvent`s. `unregister` must
        // be paired with it.
        EventBus.getDefault().register(this)
    }

    fun unregister() { EventBus.getDefault().unregister(this) }

    // Fits the card height to its content, limited to the cover height when that is smaller.
    private fun adjustContainerHeight(holder: GiftWallCardHolder) {
        // Worked case at density 3 with a 326px item height, the show area visible and 5 grid
        // slots: 453 + (326 + 132) + (652 + 72) + 30 = 1665. The cover height of 1643 is smaller,
        // so the result is 1643.
        var height = DensityUtil.dp(151f)
        if (holder.showAreaLayout?.visibility == View.VISIBLE) {
            height += holder.itemHeight + DensityUtil.dp(44f)
        }
        val childCount = holder.giftFlowLayout?.childCount ?: 0
        height += when {
            // Up to `maxDisplayCount` slots fill one row. More than that takes two rows plus their
            // spacing. An empty grid adds no height.
            childCount in 1..holder.maxDisplayCount -> holder.itemHeight + DensityUtil.dp(12f)
            childCount > holder.maxDisplayCount -> holder.itemHeight * 2 + DensityUtil.dp(24f)
            else -> 0
        }
        height += DensityUtil.dp(10f)
        // A `coverHeight` of 0 never limits the height, because the range starts at 1.
        if (holder.coverHeight in 1..(height - 1)) {
            height = holder.coverHeight
        }
        holder.rootView.layoutParams.height = height
        // Reassigning the same params object makes the view apply the new height and request a
        // layout.
        holder.rootView.layoutParams = holder.rootView.layoutParams
    }

    private fun isSelfProfile(): Boolean {
        return userId == UserSessionHelper.uid
    }

    /**
     * Appends to whatever the row already holds and stops at `maxDisplayCount`. It never clears
     * the row, so repeated calls cannot grow it past the cap. For example, on the user's own
     * profile with 1 shown gift, the row gets 1 gift slot and 3 empty slots.
     */
    fun fillShowArea(showArea: List<UserVirGiftResponse>?) {
        showArea?.forEach {
            if ((showAreaLayout?.childCount ?: 0) < maxDisplayCount) {
                showAreaLayout?.addView(createGiftView(it, TYPE_SHOW_AREA))
            }
        }
        // Only the user's own profile gets empty placeholder slots. Another user's profile shows
        // just the gifts it has.
        if (isSelfProfile() && (showAreaLayout?.childCount ?: 0) < maxDisplayCount) {
            val spaceCount = maxDisplayCount - (showAreaLayout?.childCount ?: 0)
            for (i in 0 until spaceCount) {
                showAreaLayout?.addView(createEmptySlotView())
            }
        }
    }

    /**
     * Rebinds the existing show-area slots in place by index and never adds or removes views.
     * Slots past the end of the new list, or all slots when the list or `giftWallInfo` is null,
     * are reset to placeholders.
     */
    private fun refreshShowAreaItems() {
        val count = showAreaLayout?.childCount ?: 0
        for (i in 0 until count) {
            val child = showAreaLayout?.getChildAt(i)
            val info = when {
                giftWallInfo?.showArea == null -> null
                (giftWallInfo?.showArea?.size ?: 0) > i -> giftWallInfo?.showArea?.get(i)
                else -> null
            }
            bindGiftSlot(child, info)
        }
    }

    /**
     * A null gift resets the slot to its empty look and clears its tag, so a later click routes
     * like an empty slot.
     */
    private fun bindGiftSlot(slotView: View?, giftInfo: UserVirGiftResponse?) {
        if (slotView == null) return

        val imageView: ImageView? = slotView.findViewById(UserRes.ViewIds.imageId)
        val image2: ImageView? = slotView.findViewById(UserRes.ViewIds.image2)
        val text1: TextView? = slotView.findViewById(UserRes.ViewIds.text1)
        val text2: TextView? = slotView.findViewById(UserRes.ViewIds.text2)
        val cornerContainer: LinearLayout = slotView.findViewById(UserRes.ViewIds.layoutContainer)
        val footer: LinearLayout = slotView.findViewById(UserRes.ViewIds.layoutFooter)
        val image3: ImageView = slotView.findViewById(UserRes.ViewIds.image3)
        val text3: TextView = slotView.findViewById(UserRes.ViewIds.text3)

        if (giftInfo == null) {
            slotView.tag = null
            imageView?.setImageResource(UserRes.DrawableRes.placeholderGift)
            image2?.setImageResource(0)
            text1?.text = ""
            text2?.text = ""
            cornerContainer.removeAllViews()
            footer.visibility = View.GONE
            image3.visibility = View.GONE
            text3.visibility = View.GONE
            return
        }

        // Sets the tag before binding so that `navigateToGiftAll` can read the gift's type from
        // it.
        slotView.tag = giftInfo
        ImageLoader.loadWithPlaceholder(imageView, giftInfo.background, UserRes.DrawableRes.placeholder)
        bindGiftDetail(slotView, giftInfo)
    }

    /**
     * Type 1 entries are shown as sets: cover, set name, and either the complete text or
     * "has/total" such as "3/8", with no rank or marks. Every other type is shown as a single gift
     * with a count such as "x5", a rank badge and either a naming footer or corner marks.
     */
    private fun bindGiftDetail(slotView: View?, giftInfo: UserVirGiftResponse?) {
        if (slotView == null || giftInfo == null) return

        val image2: ImageView? = slotView.findViewById(UserRes.ViewIds.image2)
        val text1: TextView? = slotView.findViewById(UserRes.ViewIds.text1)
        val text2: TextView? = slotView.findViewById(UserRes.ViewIds.text2)
        val image3: ImageView? = slotView.findViewById(UserRes.ViewIds.image3)
        val text3: TextView? = slotView.findViewById(UserRes.ViewIds.text3)
        val cornerContainer: LinearLayout? = slotView.findViewById(UserRes.ViewIds.layoutContainer)
        val footer: LinearLayout? = slotView.findViewById(UserRes.ViewIds.layoutFooter)
        val text4: TextView? = slotView.findViewById(UserRes.ViewIds.text4)
        val image4: ImageView? = slotView.findViewById(UserRes.ViewIds.image4)

        if (giftInfo.type == 1) {
            ImageLoader.load(image2, giftInfo.setCover)
            text1?.text = giftInfo.setName
            // `isComplete` is checked against 1 only. Any other value shows the progress fraction.
            text2?.text = if (giftInfo.isComplete == 1) {
                getContext().getString(UserRes.StringRes2.completeText)
            } else {
                "${giftInfo.hasCnt}/${giftInfo.setCnt}"
            }
            cornerContainer?.visibility = View.GONE
            footer?.visibility = View.GONE
            image3?.visibility = View.GONE
            text3?.visibility = View.GONE
        } else {
            ImageLoader.load(image2, giftInfo.imgUrl)
            text1?.text = giftInfo.vgName
            text2?.text = "x${giftInfo.vgCnt}"

            when (giftInfo.rank) {
                1 -> {
                    image3?.visibility = View.VISIBLE
                    text3?.visibility = View.GONE
                    image3?.setImageResource(UserRes.DrawableRes.rankFirst)
                }
                2 -> {
                    image3?.visibility = View.VISIBLE
                    text3?.visibility = View.GONE
                    image3?.setImageResource(UserRes.DrawableRes.rankSecond)
                }
                3 -> {
                    image3?.visibility = View.VISIBLE
                    text3?.visibility = View.GONE
                    image3?.setImageResource(UserRes.DrawableRes.rankThird)
                }
                in 4..10 -> {
                    image3?.visibility = View.VISIBLE
                    text3?.visibility = View.VISIBLE
                    image3?.setImageResource(UserRes.DrawableRes.rankBadge)
                    if (giftInfo.rank < 10) {
                        text3?.text = "0${giftInfo.rank}"
                    }else{
                        text3?.text = "${giftInfo.rank}"
                    }
                }
                else -> {
                    image3?.visibility = View.GONE
                    text3?.visibility = View.GONE
                }
            }

            when {
                // Naming info wins over corner marks. Only one of the footer and the corner
                // container is shown at a time.
                giftInfo.virGiftNamingInfo != null -> {
                    cornerContainer?.visibility = View.GONE
                    footer?.visibility = View.VISIBLE
                    ImageLoader.loadCircle(image4, giftInfo.virGiftNamingInfo.headImgUrl, 0)
                    text4?.text = giftInfo.virGiftNamingInfo.nickname
                }
                !giftInfo.cornerMarkList.isNullOrEmpty() -> {
                    footer?.visibility = View.GONE
                    cornerContainer?.visibility = View.VISIBLE
                    // Old marks are removed first, because reused slots would otherwise add the
                    // new marks to the previous ones.
                    cornerContainer?.removeAllViews()
                    UserGiftWallHolder.addCornerMarks(cornerContainer, giftInfo.cornerMarkList)
                }
                else -> {
                    cornerContainer?.visibility = View.GONE
                    footer?.visibility = View.GONE
                }
            }
        }

        // The gift's own color, when present, overrides the default tag color. A string that
        // `Color.parseColor` rejects leaves the text color as it was.
        if (!TextUtils.isEmpty(giftInfo.color)) {
            try {
                text2?.setTextColor(Color.parseColor(giftInfo.color))
            } catch (e: Exception) {
                // Invalid color string
            }
        } else {
            text2?.setTextColor(ContextCompat.getColor(getContext(), UserRes.ColorRes.tagTextColor))
        }
    }

    private fun getContext(): Context {
        return rootView.context
    }

    /**
     * Opens the full gift list on tab index 1 when the clicked slot holds a set (type 1) and on
     * index 0 otherwise. Empty slots have no gift tag and so open index 0.
     */
    private fun navigateToGiftAll(slotView: View?) {
        val isSetGift = (slotView?.tag as? UserVirGiftResponse)?.type == 1
        TheRouter.build("/user/userGiftAll")
            .withInt("uid", userId)
            .withString("name", userInfo?.nickname ?: "")
            .withString("avatar", userInfo?.headImgIconUrl ?: "")
            .withInt("type", 0)
            .withInt("index", if (isSetGift) 1 else 0)
            .withObject("giftWallInfo", giftWallInfo)
            .navigation()
    }

    /**
     * Stores the gift as the plain tag and the area type under `tagKey`. `onClick` reads both.
     * Each slot gets its own fresh layout params.
     */
    private fun createGiftView(giftInfo: UserVirGiftResponse, type: Int): View {
        val slotView = LayoutInflater.from(getContext()).inflate(UserRes.LayoutIds.giftCardItem, null)
        slotView.tag = giftInfo
        slotView.setTag(UserRes.ViewIds.tagKey, type)
        val imageView: ImageView? = slotView.findViewById(UserRes.ViewIds.imageId)
        ImageLoader.loadWithPlaceholder(imageView, giftInfo.background, UserRes.DrawableRes.placeholder)
        bindGiftDetail(slotView, giftInfo)
        slotView.layoutParams = itemLayoutParams
        slotView.setOnClickListener(this)
        return slotView
    }

    /**
     * Placeholder slots carry only the show-area type and no gift tag.
     */
    private fun createEmptySlotView(): View {
        val slotView = LayoutInflater.from(getContext()).inflate(UserRes.LayoutIds.giftCardItem, null)
        slotView.setTag(UserRes.ViewIds.tagKey, TYPE_SHOW_AREA)
        val imageView: ImageView? = slotView.findViewById(UserRes.ViewIds.imageId)
        imageView?.setImageResource(UserRes.DrawableRes.placeholderGift)
        slotView.layoutParams = itemLayoutParams
        slotView.setOnClickListener(this)
        return slotView
    }

    private fun requestLayoutAdjust() {
        // Nothing is posted when the footer view is missing, and then the card keeps its current
        // height.
        footerLayout?.post(layoutAdjuster)
    }

    /**
     * The grid first takes up to `maxDisplayCount` set entries. The second list then fills the
     * grid to two rows only if both lists together have at least `maxDisplayCount × 2` items, and
     * otherwise to one row. For example, 2 + 5 = 7 gives a target of 4, so 2 more are added. 3 + 6
     * = 9 gives a target of 8, so 5 are added. All grid slots are tagged `TYPE_SET_AREA`.
     */
    fun populateGiftFlows(setArea: List<UserVirGiftResponse>?, showArea: List<UserVirGiftResponse>?) {
        setArea?.forEach {
            if ((giftFlowLayout?.childCount ?: 0) < maxDisplayCount) {
                giftFlowLayout?.addView(createGiftView(it, TYPE_SET_AREA))
            }
        }
        val targetCount = if ((giftFlowLayout?.childCount ?: 0) + (showArea?.size ?: 0) >= maxDisplayCount * 2) {
            maxDisplayCount * 2
        } else {
            maxDisplayCount
        }
        showArea?.forEach {
            if ((giftFlowLayout?.childCount ?: 0) < targetCount) {
                giftFlowLayout?.addView(createGiftView(it, TYPE_SET_AREA))
            }
        }
    }

    /**
     * A null `info` is ignored and leaves the card as it was. The order matters: the show area and
     * grid are filled before `requestLayoutAdjust`, because the height depends on their visibility
     * and child counts.
     */
    fun bindGiftWallInfo(info: GiftWallInfo?) {
        val data = info ?: return
        giftWallInfo = data
        ImageLoader.load(collectorAvatar, data.collectorUrl)
        collectorNameView?.text = data.collectorName
        giftCountView?.text = data.giftCnt.toString()
        setCountView?.text = data.setCnt.toString()
        collectProgressView?.text = data.collectProgress

        applyRankStyle(rankView, data.lightRank, data.lightRankType)

        // The show-area row is shown when there are shown gifts, or on the user's own profile even
        // when empty so that placeholders can be offered. Otherwise the row and its divider are
        // hidden.
        if (!data.showArea.isNullOrEmpty()) {
            showAreaLayout?.visibility = View.VISIBLE
            showAreaDivider?.visibility = View.VISIBLE
            fillShowArea(data.showArea)
        } else if (isSelfProfile()) {
            showAreaLayout?.visibility = View.VISIBLE
            showAreaDivider?.visibility = View.VISIBLE
            fillShowArea(data.showArea)
        } else {
            showAreaLayout?.visibility = View.GONE
            showAreaDivider?.visibility = View.GONE
        }

        val lookText = getContext().getString(UserRes.StringRes2.goToLook)
        // A negative total is shown as 0. For example, -1 becomes "(0)".
        goToLookView?.text = if (data.totalCnt < 0) "$lookText(0)" else "$lookText(${data.totalCnt})"

        // `giftArea` fills the grid after `setArea`, under the limits in `populateGiftFlows`.
        populateGiftFlows(data.setArea, data.giftArea)
        requestLayoutAdjust()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            UserRes.ViewIds.goToLookButton -> {
                TheRouter.build("/user/userGiftAll")
                    .withInt("uid", userId)
                    .withString("name", userInfo?.nickname ?: "")
                    .withString("avatar", userInfo?.headImgIconUrl ?: "")
                    .withInt("type", 0)
                    .navigation()
            }
            UserRes.ViewIds.giftItemView -> {
                // On the user's own profile, show-area slots, empty ones included, open the list
                // with type 1 and index 0. Elsewhere, and for grid slots, the route depends on the
                // slot's gift type.
                if (view?.getTag(UserRes.ViewIds.tagKey) == TYPE_SHOW_AREA) {
                    if (isSelfProfile()) {
                        TheRouter.build("/user/userGiftAll")
                            .withInt("uid", userId)
                            .withString("name", userInfo?.nickname ?: "")
                            .withString("avatar", userInfo?.headImgIconUrl ?: "")
                            .withInt("type", 1)
                            .withInt("index", 0)
                            .withObject("giftWallInfo", giftWallInfo)
                            .navigation()
                    } else {
                        navigateToGiftAll(view)
                    }
                } else {
                    navigateToGiftAll(view)
                }
            }
            UserRes.ViewIds.avatarView -> {
                // Continues only when `DensityUtil.isFastClick` returns true for this view.
                if (!DensityUtil.isFastClick(view)) return
                if (giftPopup == null) {
                    // The cast requires the card's context to be a `BaseActivity`.
                    giftPopup = MediaUrlUtil((rootView.context) as BaseActivity)
                }
                giftPopup?.show(userId)
            }
            UserRes.ViewIds.rankView -> {
                TheRouter.build("/user/collectorCelebrityRank")
                    .withInt("uid", userInfo?.uid ?: 0)
                    .navigation()
            }
        }
    }

    /**
     * Delivered on the main thread because it changes views. The new list is stored only if the
     * card has already been bound, but the slots are rebound either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateShowAreaEvent?) {
        event ?: return
        giftWallInfo?.showArea = event.showArea
        refreshShowAreaItems()
    }

    companion object {
        const val TYPE_SHOW_AREA = 0
        const val TYPE_SET_AREA = 1

        /**
         * Kept in the companion so it can style a rank tag without a holder instance. Rank types 1
         * and 2 share the highlight background and color but use different format strings for the
         * rank. Every other type shows the normal style with the no-tag text.
         */
        fun applyRankStyle(textView: TextView?, rank: Int, rankType: Int) {
            textView ?: return
            val context = textView.context ?: return
            when (rankType) {
                1 -> {
                    textView.setBackgroundResource(UserRes.DrawableRes.tagBgHighlight)
                    textView.setTextColor(ContextCompat.getColor(context, UserRes.ColorRes.highlightTextColor))
                    textView.text = context.getString(UserRes.StringRes2.formatCountAlt, rank)
                }
                2 -> {
                    textView.setBackgroundResource(UserRes.DrawableRes.tagBgHighlight)
                    textView.setTextColor(ContextCompat.getColor(context, UserRes.ColorRes.highlightTextColor))
                    textView.text = context.getString(UserRes.StringRes2.formatCount, rank)
                }
                else -> {
                    textView.setBackgroundResource(UserRes.DrawableRes.tagBgNormal)
                    textView.setTextColor(ContextCompat.getColor(context, UserRes.ColorRes.tagTextColor))
                    textView.setText(UserRes.StringRes2.noTag)
                }
            }
        }
    }
}
