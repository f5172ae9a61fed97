/*
 * Binds one post item in a user's zone feed: the subject tags first, then the post text, then the
 * media, which each subclass supplies through bindMedia. Long text is cut to about three lines,
 * estimated from the screen width and the text size, and ends with a colored "...全文" suffix.
 * Clicks on child views go to the person page, to the view model's comment handler, or to the
 * general post click. The subject helper is built on the first bind and reused for each later bind
 * of the same holder.
 */
package me.gardavo.venus.module.user.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import mathutils.MathUtils
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.bbs.Bbs
import me.gardavo.venus.base.model.bbs.BbsNewSubject
import me.gardavo.venus.base.model.bbs.User
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.bbs.helper.ImageLayoutHelper
import me.gardavo.venus.module.bbs.helper.SubjectOpener
import me.venus.module.chat.helper.AtContentHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ItemZoneDynamicImageTextBinding
import me.gardavo.venus.module.user.vm.CpZoneBbsMainVM

/**
 * Subclasses must supply bindMedia for their own media area and recycleImages to release the
 * images they show.
 */
abstract class CpZoneBbsCommonHolder(itemView: View) : CpZoneBbsBaseHolder<ItemZoneDynamicImageTextBinding>(itemView) {
    /**
     * Stays null until the first bindImages call and then lives as long as the holder.
     */
    private var imageHelper: ImageLayoutHelper? = null
    override fun bind(bbs: Bbs, position: Int) {
        //处理话题
        bindImages(bbs)
        //处理文字
        bindContentText(bbs)
        //交给子类处理
        bindMedia(bbs, position)
    }

    /**
     * 由子类处理
     */
    abstract fun bindMedia(
        bbs: Bbs,
        position: Int
    )

    /**
     * TextUtils.isEmpty is true for both null and "", so a post with no text hides the content
     * view entirely.
     */
    private fun bindContentText(bbs: Bbs) {
        val binding = binding as ItemZoneDynamicImageTextBinding
        val contentView = binding.bbsContentView
        if (!TextUtils.isEmpty(bbs.post.text)) {
            contentView.visibility = View.VISIBLE
            val text = bbs.post.text!!
            val ss = SpannableStringBuilder()

            //文本最多显示3行 如果超过3行 后边显示全文
            val baseNumber = MathUtils.toInt((WeApplicationContext.getInstance().screenWidth - DensityUtil.dp2px(60f)) / contentView.textSize)
            val canShowCount = baseNumber * 3 - 5 //只显示3行 留出余地
            var str: String
            // The at-content replacement and the suffix are applied only in this trimmed branch.
            if (text.length > canShowCount) {
                str = text.substring(0, canShowCount)
                // Only the last "\U" is looked at. It is cut only when it starts within the last
                // 9 characters. For example, with length 55 and r = 50 the text is cut to 50.
                val r = str.lastIndexOf("\\U", str.length - 1, false)
                if (r >= 0 && str.length - r < 10) {//末尾有被截断的 \U 片段时去掉它
                    str = str.subSequence(0, r).toString()
                }
                // The replacement runs after the cut, so the final string length can differ from
                // canShowCount.
                if (!TextUtils.isEmpty(bbs.post.atContents)) {
                    str = AtContentHelper.replaceAllAtContent(str, bbs.post.atContents, 1)
                }
                ss.append(AppCommonUtils.buildFaceTextDefault(context, str, false))

                //加上显示全文
                val start = ss.length
                ss.append("...全文")
                val end = ss.length
                val color = ContextCompat.getColor(
                    context,
                    UserRes.ColorRes.color_full_text
                )
                // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the suffix does
                // not take its color.
                ss.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                ss.append(AppCommonUtils.buildFaceTextDefault(context, bbs.post.text, false))
            }
            contentView.text = ss
            // LinkMovementMethod lets clickable spans in the text receive touches, and
            // highlightColor is the color drawn while one is pressed.
            contentView.movementMethod = LinkMovementMethod.getInstance()
            contentView.highlightColor = ContextCompat.getColor(
                context,
                UserRes.ColorRes.color_text_highlight
            )
        } else {
            contentView.visibility = View.GONE
        }
    }

    override fun onChildClick(view: View, bbs: Bbs) {
        val id = view.id
        if (id == UserRes.ViewIds.user_info) {
            // A user_info view without a User tag is ignored. A uid that is null or not numeric
            // opens the page with id 0.
            val user = view.tag as User? ?: return
            BaseActivity.startPersonPage(context, user.uid?.toIntOrNull() ?: 0, user.nickname)
        } else if (id == UserRes.ViewIds.show_comment) {
            // The tag may be null, and it is passed through to onCommentClick as it is.
            val showComment = view.tag as Int?
            (viewModel as CpZoneBbsMainVM).onCommentClick(bbs, showComment)
        } else {
            onBbsClick(bbs)
        }
    }

    private fun bindImages(bbs: Bbs) {
        // The color, size 15 and margins are set only once, so changes here affect the helper only
        // when it is created.
        if (imageHelper == null) {
            imageHelper = ImageLayoutHelper()
            imageHelper!!.setTextColorRes(UserRes.ColorRes.color_subject_text)
            imageHelper!!.setTextSize(15)
            imageHelper!!.setItemMargin(0, 0, 15, 3)
        }
        imageHelper?.bindSubjects((binding as ItemZoneDynamicImageTextBinding).subjectLayout, bbs.subjectList, subjectClickListener)
    }

    /**
     * Each subject view's tag must hold a BbsNewSubject for this cast.
     */
    private val subjectClickListener = View.OnClickListener {
        val subject = it.tag as BbsNewSubject
        SubjectOpener.openSubjectWithCallback(context, subject.subjectId, 9, null, -1)
    }

    abstract fun recycleImages()

    companion object {
        // Kept in the companion, so a value set through setZoneType is seen by every holder of
        // this class.
        private var zoneType = UserRes.LayoutIds.item_zone_dynamic_image_text

        fun getZoneType(): Int {
            return zoneType
        }

        fun setZoneType(zoneType: Int) {
            CpZoneBbsCommonHolder.zoneType = zoneType
        }
    }

}
