/*
 * Binds one gift cell of a user's gift wall grid and sends its clicks to UserGiftWallAllGiftVM.
 * onBindItem casts the list item to GiftInfo; bindGiftItem first fills the cell through
 * bindGiftViews (image, name, count, rank badge, naming or corner marks, send button), then sets
 * the area-switch label and the rank click. Clicks on giftLL ask the view model to toggle the
 * gift's area, the send button carries its GiftInfo in the view tag for a shared listener, and the
 * rank label opens the rank page. The companion builds the corner-mark labels, sorted by
 * descending order, and holds a settable layout id.
 */
package me.gardavo.venus.module.user.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.therouter.TheRouter
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.lover.GiftInfo
import me.gardavo.venus.base.model.lover.SendVgiftsInfo.CornerInfo
import me.venus.base.util.DensityUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.ItemGridUserGiftWallBinding
import me.gardavo.venus.module.user.vm.UserGiftWallAllGiftVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class UserGiftWallHolder(itemView: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(itemView) {
    /**
     * Created once per holder and reused on every bind; it reads the gift from the clicked view's
     * tag, which bindGiftViews sets before attaching it, so it never holds a gift from an earlier
     * bind.
     */
    private val sendClickListener = View.OnClickListener { onSendClick(this, it) }

    override fun onItemClick(view: View, item: AdapterModels.ListItem) {
        // The cast assumes this holder only receives GiftInfo items; any other item type throws
        // ClassCastException.
        onItemAction(view, item as GiftInfo)
    }

    override fun onBindItem(item: AdapterModels.ListItem, position: Int) {
        bindGiftItem(item as GiftInfo, position)
    }

    fun onItemAction(view: View, info: GiftInfo?) {
        if (info == null) {
            return
        }
        when (view.id) {
            R.id.giftLL ->//全国、区域切换
            {
                // Toggles the area state: showAreaStatus 1 requests 0, anything else requests 1,
                // passing the current adapter position along.
                if (info.showAreaStatus == 1) {
                    (getViewModel() as UserGiftWallAllGiftVM).switchGiftArea(info, 0, adapterPosition)
                } else {
                    (getViewModel() as UserGiftWallAllGiftVM).switchGiftArea(info, 1, adapterPosition)
                }
            }
            else -> {

            }
        }
    }

    /**
     * The area-switch label shows only when the view model reports status 1; a null info falls to
     * the national label. The rank click listener is replaced on every bind so it captures this
     * bind's info.
     */
    fun bindGiftItem(info: GiftInfo?, position: Int) {
        bindGiftViews(itemView, info)
        //全国、区域切换
        if ((getViewModel() as UserGiftWallAllGiftVM).getAreaSwitchStatus() == 1) {
            (getBinding() as ItemGridUserGiftWallBinding?)?.tvAreaSwitch?.setVisibility(View.VISIBLE)
            // showAreaStatus 1 picks the area text and background; every other value, and null
            // info, picks the national text and background.
            if (info != null && info.showAreaStatus == 1) {
                (getBinding() as ItemGridUserGiftWallBinding?)?.tvAreaSwitch?.setText(
                    getContext().getString(
                        R.string.user_area_gift_wall
                    )
                )
                (getBinding() as ItemGridUserGiftWallBinding?)?.tvAreaSwitch?.setBackgroundResource(R.drawable.user_gift_in_area_switch_bg)
            } else {
                (getBinding() as ItemGridUserGiftWallBinding?)?.tvAreaSwitch?.setText(
                    getContext().getString(
                        R.string.user_national_gift_wall
                    )
                )
                (getBinding() as ItemGridUserGiftWallBinding?)?.tvAreaSwitch?.setBackgroundResource(R.drawable.user_gift_switch_bg)
            }
        } else {
            (getBinding() as ItemGridUserGiftWallBinding?)?.tvAreaSwitch?.setVisibility(View.GONE)
        }
        //点击排行
        (getBinding() as ItemGridUserGiftWallBinding?)?.root?.findViewById<View>(R.id.tv_gift_rank)
            ?.setOnClickListener(View.OnClickListener { view -> openGiftWallRank(info, this@UserGiftWallHolder, view) })
    }

    /**
     * Returns without touching any view when info is null, so the cell keeps whatever an earlier
     * bind put there.
     */
    private fun bindGiftViews(itemView: View, info: GiftInfo?) {
        if (info == null) {
            return
        }
        // Views are looked up by id on each bind and every use goes through ?., so a layout
        // without one of these ids skips that part.
        val imageViewBg = itemView.findViewById<ImageView>(R.id.imageViewBg)
        val imageViewGift = itemView.findViewById<ImageView>(R.id.imageViewGift)
        val textViewGiftName = itemView.findViewById<TextView>(R.id.textViewGiftName)
        val textViewGiftCount = itemView.findViewById<TextView>(R.id.textViewGiftCount)
        val imageViewRankLogo = itemView.findViewById<ImageView>(R.id.imageViewRankLogo)
        val textViewRank = itemView.findViewById<TextView>(R.id.textViewRank)
        val llRankVvipGift = itemView.findViewById<LinearLayout>(R.id.llRankVvipGift)
        val civRankPortraitVvipGift =
            itemView.findViewById<ImageView>(R.id.civRankPortraitVvipGift)
        val tvRankNameVvipGift = itemView.findViewById<TextView>(R.id.tvRankNameVvipGift)
        val llGiftMarks = itemView.findViewById<LinearLayout>(R.id.ll_gift_marks)
        val viewGiftSend = itemView.findViewById<ImageView>(R.id.view_gift_send)
        ImageLoader.loadWithPlaceholder(
            imageViewBg,
            info.background,
            R.drawable.user_gift_item_has_bg
        )
        ImageLoader.load(imageViewGift, info.imgUrl)
        // The gift name is passed through ellipsizeText with a limit of 6.
        textViewGiftName?.text = NumberFormatUtil.getInstance().ellipsizeText(info.vgName, 6)
        val matrix = ColorMatrix()
        // A gift with giftAmt 0 is drawn fully desaturated (grey) with the not-received text; any
        // other amount keeps full colour and shows, for example, 5 as "x5". The matrix is applied
        // at the colorFilter line below.
        if (info.giftAmt == 0) {
            matrix.setSaturation(0F)
            textViewGiftCount?.text = getContext().getString(R.string.user_str_not_get_gift)
        } else {
            matrix.setSaturation(1.0F)
            textViewGiftCount?.text = "x" + info.giftAmt
        }
        textViewGiftCount?.setTextColor(
            ContextCompat.getColor(
                getContext(),
                R.color.color_gift_name
            )
        )
        imageViewGift?.colorFilter = ColorMatrixColorFilter(matrix)
        // Ranks 1 to 3 show their own badge images and hide the number; ranks 4 to 10 show the
        // generic badge plus a two-digit number, so 4 becomes "04" and 10 stays "10"; 0, negatives
        // and 11 or above hide both.
        when (info.rank) {
            1 -> {
                imageViewRankLogo?.visibility = View.VISIBLE
                textViewRank?.visibility = View.GONE
                imageViewRankLogo?.setImageResource(R.drawable.user_gift_wall_rank_first)
            }
            2 -> {
                imageViewRankLogo?.visibility = View.VISIBLE
                textViewRank?.visibility = View.GONE
                imageViewRankLogo?.setImageResource(R.drawable.user_gift_wall_rank_second)
            }
            3 -> {
                imageViewRankLogo?.visibility = View.VISIBLE
                textViewRank?.visibility = View.GONE
                imageViewRankLogo?.setImageResource(R.drawable.user_gift_wall_rank_third)
            }
            else -> if (info.rank >= 4 && info.rank < 11) {
                imageViewRankLogo?.visibility = View.VISIBLE
                textViewRank?.visibility = View.VISIBLE
                imageViewRankLogo?.setImageResource(R.drawable.user_gift_wall_rank)
                if (info.rank < 10) {
                    textViewRank?.text = "0" + info.rank
                } else {
                    textViewRank?.text = info.rank.toString()
                }
            } else {
                imageViewRankLogo?.visibility = View.GONE
                textViewRank?.visibility = View.GONE
            }
        }
        // Naming info takes priority over corner marks; when neither is present both panels are
        // hidden.
        if (info.virGiftNamingInfo != null) {
            llGiftMarks?.visibility = View.GONE
            llRankVvipGift?.visibility = View.VISIBLE
            ImageLoader.loadHeadImage(
                civRankPortraitVvipGift,
                info.virGiftNamingInfo.headImgUrl,
                0
            )
            tvRankNameVvipGift?.text = info.virGiftNamingInfo.nickname
        } else if (info.cornerMarkList != null && info.cornerMarkList?.isNotEmpty() == true) {
            llRankVvipGift?.visibility = View.GONE
            llGiftMarks?.visibility = View.VISIBLE
            // Clears marks from a previous bind, since recycled holders reuse the same container
            // and addCornerMarks only appends.
            llGiftMarks?.removeAllViews()
            addCornerMarks(llGiftMarks, info.cornerMarkList)
        } else {
            llGiftMarks?.visibility = View.GONE
            llRankVvipGift?.visibility = View.GONE
        }
        // On the user's own wall the count always shows and the send button is hidden. Otherwise
        // the send button replaces the count only for an unreceived gift with sendStatus 1.
        // Branches that hide the button also clear its listener.
        if (
                getViewModel() is UserGiftWallAllGiftVM
                    && (getViewModel() as UserGiftWallAllGiftVM).isSelf()
        ) {
            viewGiftSend?.visibility = View.GONE
            textViewGiftCount?.visibility = View.VISIBLE
            viewGiftSend?.setOnClickListener(null)
        } else if (info.giftAmt == 0 && info.sendStatus == 1) {
            textViewGiftCount?.visibility = View.GONE
            // The tag must be set before the listener can fire, because onSendClick reads the gift
            // only from the tag.
            viewGiftSend?.tag = info
            viewGiftSend?.visibility = View.VISIBLE
            viewGiftSend?.setOnClickListener(sendClickListener)
        } else {
            textViewGiftCount?.visibility = View.VISIBLE
            viewGiftSend?.visibility = View.GONE
            viewGiftSend?.setOnClickListener(null)
        }
    }

    companion object {
        const val VIEW_TYPE_OTHER = 0
        const val VIEW_TYPE_GIFT = 1
        /**
         * Starts as this cell's layout id; it lives in the companion, so one value is shared by
         * all holders.
         */
        private var savedStateValue = R.layout.item_grid_user_gift_wall
        /**
         * A view without a GiftInfo tag is ignored; otherwise the gift is handed to the view
         * model's sendGift.
         */
        private fun onSendClick(holder: UserGiftWallHolder, v: View?) {
            val info = v?.tag as GiftInfo?
            if (info == null) {
                return
            }
            (holder.getViewModel() as UserGiftWallAllGiftVM).sendGift(info)
        }

        fun setSavedStateValue(value: Int) {
            savedStateValue = value
        }

        fun getSavedStateValue(): Int {
            return savedStateValue
        }

        private fun openGiftWallRank(info: GiftInfo?, holder: UserGiftWallHolder, view: View?) {
            // Routes to the rank page with the gift id, 0 when info or vgId is null, and the uid
            // from the view model.
            TheRouter.build("/user/giftWallRank")
                .withInt("giftId", info?.vgId?:0)
                .withInt("uid", (holder.getViewModel() as UserGiftWallAllGiftVM).getUid())
                .navigation()
        }

        fun addCornerMarks(parentView: LinearLayout?, cornerMarkers: List<CornerInfo>) {
            // Returns at once when there is no parent to add to.
            val context = parentView?.context ?: return
            // hpad serves both as horizontal padding and as the bottom margin between stacked
            // marks; vpad is vertical padding.
            val hpad = DensityUtil.dp2px(3f)
            val vpad = DensityUtil.dp2px(1f)
            // One LayoutParams instance is shared by every mark added in this call.
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.bottomMargin = hpad // 标记间隔 (垂直间隔)
            //按数字从大到小排序
            for (cornerInfo in cornerMarkers.sortedWith(CornerOrderComparator())) {
                val textView = TextView(context)
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
                textView.setPadding(hpad, vpad, hpad, vpad)
                textView.setTextColor(ContextCompat.getColor(context, R.color.user_gift_corner_text))
                textView.textSize = 8f
                // An empty colour string uses the default drawable. Otherwise the string is
                // parsed; an unparseable value throws, and the catch falls back to the default
                // colour resource, so the rounded background is built either way.
                if (TextUtils.isEmpty(cornerInfo.cornerBgColor)) {
                    textView.setBackgroundResource(R.drawable.user_gift_corner_bg)
                } else {
                    var color: Int
                    try {
                        color = Color.parseColor(cornerInfo.cornerBgColor)
                    } catch (e: Exception) {
                        // ignore
                        color = ContextCompat.getColor(context, R.color.user_gift_corner_bg)
                    }
                    textView.background = DensityUtil.createRoundDrawable(
                        DensityUtil.dp2px(55f),
                        color,
                        true,
                        0
                    )
                }
                textView.text = cornerInfo.cornerMark
                parentView?.addView(textView, lp)
            }
        }

            private class CornerOrderComparator : Comparator<CornerInfo> {
                override fun compare(o1: CornerInfo, o2: CornerInfo): Int {

                    // Arguments are swapped to sort by order descending, so orders 1, 3, 2 come
                    // out as 3, 2, 1; sortedWith is stable, so equal orders keep their input
                    // order.
                    return compareValues(o2.order, o1.order)
                }
            }
    }
}
