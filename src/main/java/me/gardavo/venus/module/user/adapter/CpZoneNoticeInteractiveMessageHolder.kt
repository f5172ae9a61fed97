/*
 * Binds one row of a notification list in which other users liked, commented on, replied to or
 * left messages in a personal zone. `bind` fills the sender's avatar, time, sex/age, charm and
 * treasure badges, then branches on the message type into one of three layouts that share a single
 * item view and hide each other's parts. Voice clips are played through a media helper that
 * `initMediaHelper` obtains from the application's media holder and attaches to `PhoneticPlayer`
 * when the row is attached. Expanded or collapsed leave-message text is written back to the bound
 * item through the `ExpandableTextView` callbacks, so a recycled row can restore it on the next
 * bind.
 */
package me.gardavo.venus.module.user.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem as Item
import androidx.databinding.ViewDataBinding

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.therouter.TheRouter

import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.lover.BaseUser
import me.gardavo.venus.base.model.user.CpZoneNoticeInteractionMessage
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.base.view.ExpandableTextView
import me.gardavo.venus.base.view.HeadWithWidgetView
import me.gardavo.venus.base.view.NoLineClickSpan
import me.gardavo.venus.lib.phonetic.PhoneticPlayer
import me.gardavo.venus.lib.phonetic.model.MUrl
import me.gardavo.venus.lib.phonetic.third.ThirdPlayer
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ItemZoneInteractiveMessageBinding
import me.gardavo.venus.module.user.ui.fragment.CpZoneNoticeInteractiveMessageFragment
import me.gardavo.venus.module.user.vm.CpZoneNoticeInteractiveMessageVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

import posttype.PostTypeNames

/**
 * The holder registers itself as the open/close callback of the leave-message text view, so
 * `onOpen` and `onClose` below run when that text is expanded or collapsed.
 */
class CpZoneNoticeInteractiveMessageHolder(itemView: View) : BaseAdapterHolder<Item, ViewDataBinding>(itemView), ExpandableTextView.OpenAndCloseCallback {
    /**
     * Per-holder flag: the expandable text view is configured only on the first leave-message
     * bind, and because the holder is reused, later binds skip that setup.
     */
    private var expandInitialized = false
    /**
     * Width handed to the expandable text view for line measuring: screen width minus 50dp. If
     * `dp2px(50f)` returned 150, a 1080 px screen would give 930.
     */
    private val contentWidth = lazy {
        (DensityUtil.getScreenWidth() - DensityUtil.dp2px(50f))
    }
    /**
     * Corner radius of the post thumbnail, computed on first use and cached by `lazy`.
     */
    private val cornerRadius = lazy {
        DensityUtil.dp2px(8f)
    }

    private fun getCornerRadius(): Int {
        return cornerRadius.value
    }

    companion object {
        /**
         * A `var`, so code elsewhere can replace the layout id this holder is inflated with.
         */
        var layoutId = UserRes.LayoutIds.item_zone_interactive_message
    }

    fun getContentWidth(): Int {
        return contentWidth.value
    }


    fun isExpandInitialized(): Boolean {
        return expandInitialized
    }

    fun setExpandInitialized(expandInitialized: Boolean) {
        this.expandInitialized = expandInitialized
    }

    override fun onViewAttached() {
        initMediaHelper()
    }
    /**
     * Synchronized so that two rows attaching at once cannot both create or attach a helper. It
     * requires the view model's lifecycle owner to be a `CpZoneNoticeInteractiveMessageFragment`,
     * since its `playerSource` is read through a cast.
     */
    @Synchronized
    private fun initMediaHelper() {
        if ((viewModel != null && viewModel is CpZoneNoticeInteractiveMessageVM)) {
            val itemVM = viewModel as CpZoneNoticeInteractiveMessageVM
            // Once the view model holds a helper, later attaches of any row do nothing, so the
            // helper is initialized and attached only once per view model.
            if (itemVM.mediaHelper != null) return
            // The application-wide helper is created lazily here when no screen has created it
            // yet.
            if (WeApplicationContext.getInstance().mediaHolder.mediaHelper == null) WeApplicationContext.getInstance().mediaHolder.initMediaHelper()
            itemVM.mediaHelper = WeApplicationContext.getInstance().mediaHolder.mediaHelper
            itemVM.mediaHelper?.initialize()
            PhoneticPlayer.getInstance().attachHelper(itemVM.mediaHelper, (viewModel?.lifecycleOwner as CpZoneNoticeInteractiveMessageFragment).playerSource)
        }
    }

    override fun bind(item: Item?, position: Int) {
        // The item must be a `CpZoneNoticeInteractionMessage` or null; a null item makes the typed
        // `bind` return without touching the views.
        bind(item as CpZoneNoticeInteractionMessage?, position)
    }

    /**
     * A tap on the avatar opens the sender's personal page; a tap on any other view is passed to
     * the view model. Null items are ignored.
     */
    fun handleItemClick(v: View, item: CpZoneNoticeInteractionMessage?) {
        if (item == null) return
        if (v.id == UserRes.ViewIds.head_view) {
            BaseActivity.startPersonPage(context, item.uid)
        } else {
            (viewModel as CpZoneNoticeInteractiveMessageVM).onItemClick(item)
        }
    }

    override fun onItemClick(v: View, item: Item) {
        handleItemClick(v, item as CpZoneNoticeInteractionMessage?)
    }

    fun bind(data: CpZoneNoticeInteractionMessage?, position: Int) {
        if (data == null) return
        bindUserInfo(data)
        // "like_post" and "add_comment" share one layout and "reply_comment" has its own. Every
        // other type, "add_message" included, falls through to the leave-message layout.
        if ("like_post" == data.type
            || "add_comment" == data.type
        ) {
            bindLikeOrCommentMessage(data, position)
        } else if ("reply_comment" == data.type)  {
            bindReplyMessage(data)
        } else {
            bindLeaveMessage(data)
        }
    }


    /**
     * Finds each view through the binding's root. When the binding is null, each lookup gives null
     * and the safe calls skip that view.
     */
    fun bindUserInfo(data: CpZoneNoticeInteractionMessage) {
        val v = (binding as ItemZoneInteractiveMessageBinding?)?.root?.findViewById<HeadWithWidgetView>(UserRes.ViewIds.head_view)
        val tvTime = (binding as ItemZoneInteractiveMessageBinding?)?.root?.findViewById<TextView>(UserRes.ViewIds.tv_time)
        val userAward = BaseUser.getAwardGuaJian(data.awards)
        // Without an award, only the head image is set; with one, the award is drawn together with
        // the head.
        if (null == userAward) {
            v?.setHeadAndWidgetData(data.headImgUrl)
        } else {
            v?.setHeadAndWidget(userAward, data.headImgUrl)
        }
        // A create time of 0 or less leaves the time label empty instead of formatting it.
        tvTime?.text = if (data.createTime <= 0) "" else AppCommonUtils.formatTimeStamp(data.createTime)
        val bgSex = (binding as ItemZoneInteractiveMessageBinding?)?.root?.findViewById<View>(UserRes.ViewIds.sex_age_view)
        UserSessionHelper.setSexIcon(bgSex, data.sex, NumberFormatUtil.getInstance().getAgeDescription(AppCommonUtils.calculateAge(data.birthday)))
        val charm = (binding as ItemZoneInteractiveMessageBinding?)?.root?.findViewById<View>(UserRes.ViewIds.charm_view)
        bindCharm(charm, data.charm)
        val treasure = (binding as ItemZoneInteractiveMessageBinding?)?.root?.findViewById<View>(UserRes.ViewIds.treasure_view)
        bindTreasure(treasure, data.treasure)
    }


    /**
     * The badge is hidden for a charm of 0 or less, but its text is still set. For example, -3
     * gives a hidden badge whose text reads "-3".
     */
    fun bindCharm(view: View?, charm: Int) {
        view?.setBackgroundResource(UserRes.DrawableRes.bg_charm)
        view?.visibility = if (charm <= 0) View.GONE else View.VISIBLE
        val tv = view?.findViewById<TextView>(UserRes.ViewIds.tv_charm)
        tv?.text = charm.toString()
    }

    /**
     * Same rule as `bindCharm`: a treasure of 0 or less hides the badge.
     */
    fun bindTreasure(view: View?, treasure: Int) {
        view?.setBackgroundResource(UserRes.DrawableRes.bg_treasure)
        view?.visibility = if (treasure <= 0) View.GONE else View.VISIBLE
        val tv = view?.findViewById<TextView>(UserRes.ViewIds.tv_treasure)
        tv?.text = treasure.toString()
    }

    /**
     * Hides the leave-message and reply parts, then shows either a voice bubble or text, followed
     * by the post preview.
     */
    private fun bindLikeOrCommentMessage(bean: CpZoneNoticeInteractionMessage, position: Int) {
        (binding as ItemZoneInteractiveMessageBinding?)?.leaveMessageLayout?.visibility = View.GONE
        (binding as ItemZoneInteractiveMessageBinding?)?.tvReplyContent?.visibility = View.GONE
        val voiceItemView = (binding as ItemZoneInteractiveMessageBinding?)?.root?.findViewById<View>(UserRes.ViewIds.voice_item_view)
        // The voice bubble is shown only when all three hold: voice content exists, its duration
        // is above 0, and its URL is not empty. Otherwise the text branch is used.
        if (bean.voiceContent != null && bean.voiceContent.time > 0 && !TextUtils.isEmpty(bean.voiceContent.voiceUrl)) {
            (binding as ItemZoneInteractiveMessageBinding?)?.tvContent?.visibility = View.GONE
            voiceItemView?.visibility = View.VISIBLE
            // The tag joins the row position and voice index 0, so row 3 gets "3_0"; the view
            // model's shared click listener receives this view.
            voiceItemView?.tag = position.toString() + "_0"
            voiceItemView?.setOnClickListener((viewModel as CpZoneNoticeInteractiveMessageVM).clickListener)
            val tv = voiceItemView?.findViewById<TextView>(UserRes.ViewIds.tv_voice_duration)
            val lottieView = voiceItemView?.findViewById<LottieAnimationView>(UserRes.ViewIds.lottie_voice)
            // Duration in seconds followed by a double quote, so 12 shows as 12".
            tv?.text = bean.voiceContent.time.toString() + "\""
            //记录原始文字
            tv?.setTag(UserRes.ViewIds.tag_original_text, tv.text)
            val pb = voiceItemView?.findViewById<ProgressBar>(UserRes.ViewIds.pb_voice)
            voiceItemView?.findViewById<View>(UserRes.ViewIds.voice_bg_view)?.setBackgroundResource(UserRes.DrawableRes.bg_voice_item)
            pb?.progressDrawable = ContextCompat.getDrawable(context, UserRes.DrawableRes.voice_progress)
            val murl = MUrl()
            // If no helper has been attached yet, the code is null.
            murl.code = ((viewModel as CpZoneNoticeInteractiveMessageVM).mediaHelper?.getCode())
            murl.url = (bean.voiceContent.voiceUrl)
            // `ext` joins the position with index 0, and together with the helper code and URL it
            // forms the string compared against the player's current URL. A recycled row therefore
            // shows play state only for the clip it really holds.
            murl.ext = (AppCommonUtils.joinWithFileSeparator(position, 0))
            murl.isUseStartDownShow = (false)
            murl.bindItemView = (voiceItemView)
            //判断当前url地址是否是正在播放的URL地址
            if (PhoneticPlayer.getInstance().isCurrentUrl(MUrl.getMUrlString(murl))) {
                //如果没有在播放动画 就执行动画
                if (lottieView == null || !lottieView.isAnimating) lottieView?.playAnimation()
            } else {
                // A voice that is not the current one has its bubble reset: animation stopped and
                // progress cleared. A voice that is already current only restarts its animation
                // when it has stopped.
                lottieView?.cancelAnimation()
                // Resetting Lottie progress to 0 returns the animation to its first frame, so a
                // recycled bubble does not keep a frame from another clip.
                lottieView?.progress = 0f
                pb?.progress = 0
            }
        } else {
            (binding as ItemZoneInteractiveMessageBinding?)?.tvContent?.visibility = View.VISIBLE
            voiceItemView?.visibility = View.GONE
            // An empty "like_post" content is replaced by a default string and stored back into
            // the message, so later binds of the same item see that text.
            if ("like_post" == bean.type) {
                if (TextUtils.isEmpty(bean.content)) {
                    bean.content = context.getString(UserRes.StringRes2.like_post_default_content)
                }
                (binding as ItemZoneInteractiveMessageBinding?)?.tvContent?.text = bean.content
            } else {
                // Comments are wrapped in a format string and converted to face text.
                // `LinkMovementMethod` makes any click spans in it respond to taps.
                val content = context.getString(UserRes.StringRes2.comment_bbs_format, bean.content)
                (binding as ItemZoneInteractiveMessageBinding?)?.tvContent?.text = (AppCommonUtils.buildFaceTextDefault(context, content, false))
                (binding as ItemZoneInteractiveMessageBinding?)?.tvContent?.movementMethod = LinkMovementMethod.getInstance()
                (binding as ItemZoneInteractiveMessageBinding?)?.tvContent?.highlightColor = (ContextCompat.getColor(context, UserRes.ColorRes.link_highlight))
            }
            // The leading icon is chosen by type: like for "like_post", comment for everything
            // else reaching this branch.
            val leftRes = if ("like_post" == bean.type) UserRes.DrawableRes.ic_notice_like else UserRes.DrawableRes.ic_notice_comment
            (binding as ItemZoneInteractiveMessageBinding?)?.tvContent?.setCompoundDrawablesRelativeWithIntrinsicBounds(leftRes, 0, 0, 0)
        }
        //bbsType: video,voice
        if (bean.post == null) (binding as ItemZoneInteractiveMessageBinding?)?.postLayout?.visibility = View.GONE else {
            (binding as ItemZoneInteractiveMessageBinding?)?.postLayout?.visibility = View.VISIBLE
            // Voice posts always use a fixed cover with no play icon. Video posts show the play
            // icon, and every other type hides it.
            if (TextUtils.equals(bean.post.bbsType, PostTypeNames.voice.value)) {
                (binding as ItemZoneInteractiveMessageBinding?)?.postImageLayout?.visibility = View.VISIBLE
                (binding as ItemZoneInteractiveMessageBinding?)?.ivPostImage?.setImageResource(UserRes.DrawableRes.ic_voice_post_cover)
                (binding as ItemZoneInteractiveMessageBinding?)?.ivVideoPlay?.visibility = View.GONE
            } else {
                if (TextUtils.equals(bean.post.bbsType, PostTypeNames.video.value)) {
                    (binding as ItemZoneInteractiveMessageBinding?)?.ivVideoPlay?.visibility = View.VISIBLE
                } else {
                    (binding as ItemZoneInteractiveMessageBinding?)?.ivVideoPlay?.visibility = View.GONE
                }
                // Non-voice posts hide the thumbnail area when there is no image URL. Otherwise
                // the image is loaded with the 8dp corner radius.
                if (TextUtils.isEmpty(bean.post.imgUrl)) {
                    (binding as ItemZoneInteractiveMessageBinding?)?.postImageLayout?.visibility = View.GONE
                } else {
                    (binding as ItemZoneInteractiveMessageBinding?)?.postImageLayout?.visibility = View.VISIBLE
                    ImageLoader.loadImage((binding as ItemZoneInteractiveMessageBinding?)?.ivPostImage, bean.post.imgUrl, 0, getCornerRadius())
                }
            }
            // Post text is converted to face text and made link-clickable in the same way as
            // comment text.
            val faceSpan = AppCommonUtils.buildFaceTextDefault(context, bean.post.content, false)
            (binding as ItemZoneInteractiveMessageBinding?)?.tvPostContent?.text = faceSpan
            (binding as ItemZoneInteractiveMessageBinding?)?.tvPostContent?.movementMethod = LinkMovementMethod.getInstance()
            (binding as ItemZoneInteractiveMessageBinding?)?.tvPostContent?.highlightColor = ContextCompat.getColor(context, UserRes.ColorRes.link_highlight)
        }
    }


    /**
     * Shows only the reply text and hides the post, leave-message, plain text and voice parts.
     * When `repliedUser` is null, the reply text view is shown but its text is not set here.
     */
    private fun bindReplyMessage(bean: CpZoneNoticeInteractionMessage) {
        (binding as ItemZoneInteractiveMessageBinding?)?.postLayout?.visibility = View.GONE
        (binding as ItemZoneInteractiveMessageBinding?)?.leaveMessageLayout?.visibility = View.GONE
        (binding as ItemZoneInteractiveMessageBinding?)?.tvReplyContent?.visibility = View.VISIBLE
        (binding as ItemZoneInteractiveMessageBinding?)?.tvContent?.visibility = View.GONE
        val voiceItemView = (binding as ItemZoneInteractiveMessageBinding?)?.root?.findViewById<View?>(UserRes.ViewIds.voice_item_view)
        voiceItemView?.visibility = View.GONE
        val repliedUser: CpZoneNoticeInteractionMessage.NoticeReplyUserInfo? = bean.repliedUser
        if (repliedUser != null) {
            val replyUserTextColor: Int = UserRes.ColorRes.reply_user_name
            val replyContent: String =
                context.getString(UserRes.StringRes2.reply_comment_format, repliedUser.nickname, bean.content)
            val faceSpan: SpannableStringBuilder =
                AppCommonUtils.buildFaceTextDefault(context, replyContent, false)
            // The clickable range starts where the nickname first occurs in the formatted string
            // and runs one character past its end. For example, a name "Ann" found at index 2
            // gives the range 2 to 6.
            val replyUserTagStartIndex: Int = replyContent.indexOf(repliedUser.nickname)
            val replyUserTagEndIndex: Int =
                replyUserTagStartIndex + repliedUser.nickname.length + 1
            faceSpan.setSpan(object : NoLineClickSpan(replyUserTextColor) {
                // Tapping the replied user's name opens the user info route for that uid, with tab
                // index 1.
                override fun onClick(view: View) {
                    TheRouter.build("/user/info")
                        .withInt("uid", repliedUser.uid)
                        .withInt("tabIndex", 1)
                        .navigation()
                }
            }, replyUserTagStartIndex, replyUserTagEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            (binding as ItemZoneInteractiveMessageBinding?)?.tvReplyContent?.text = faceSpan
            (binding as ItemZoneInteractiveMessageBinding?)?.tvReplyContent?.movementMethod = LinkMovementMethod.getInstance()
            (binding as ItemZoneInteractiveMessageBinding?)?.tvReplyContent?.highlightColor = ContextCompat.getColor(context, UserRes.ColorRes.link_highlight)
        }
    }


    /**
     * Shows only the leave-message part. The expandable text is configured once per holder, then
     * given the message text and its saved expand state.
     */
    private fun bindLeaveMessage(bean: CpZoneNoticeInteractionMessage) {
        (binding as ItemZoneInteractiveMessageBinding?)?.postLayout?.visibility = View.GONE
        (binding as ItemZoneInteractiveMessageBinding?)?.leaveMessageLayout?.visibility = View.VISIBLE
        (binding as ItemZoneInteractiveMessageBinding?)?.tvReplyContent?.visibility = View.GONE
        (binding as ItemZoneInteractiveMessageBinding?)?.tvContent?.visibility = View.GONE
        val voiceItemView = (binding as ItemZoneInteractiveMessageBinding?)?.root?.findViewById<View>(UserRes.ViewIds.voice_item_view)
        voiceItemView?.visibility = View.GONE
        if (!expandInitialized) {
            expandInitialized = true
            (binding as ItemZoneInteractiveMessageBinding?)?.tvLeaveMessageContent?.initWidth(contentWidth.value)
            (binding as ItemZoneInteractiveMessageBinding?)?.tvLeaveMessageContent?.setMaxLines(3)
            (binding as ItemZoneInteractiveMessageBinding?)?.tvLeaveMessageContent?.setHasAnimation(true)
            (binding as ItemZoneInteractiveMessageBinding?)?.tvLeaveMessageContent?.setCloseInNewLine(true)
            (binding as ItemZoneInteractiveMessageBinding?)?.tvLeaveMessageContent?.setOpenSuffix(context.getString(UserRes.StringRes2.expand_text))
            (binding as ItemZoneInteractiveMessageBinding?)?.tvLeaveMessageContent?.setOpenSuffixColor(ContextCompat.getColor(context, UserRes.ColorRes.reply_user_name))
            (binding as ItemZoneInteractiveMessageBinding?)?.tvLeaveMessageContent?.setCloseSuffixColor(ContextCompat.getColor(context, UserRes.ColorRes.reply_user_name))
            (binding as ItemZoneInteractiveMessageBinding?)?.tvLeaveMessageContent?.setOpenAndCloseCallback(this)
        }
        // "add_message" items show the tag icon, and their text gets three leading tabs plus a
        // fixed label before the content. Other types reaching here show the bare content with no
        // tag.
        if ("add_message" == bean.type) {
            (binding as ItemZoneInteractiveMessageBinding?)?.ivLeaveMessageTag?.visibility = View.VISIBLE
            (binding as ItemZoneInteractiveMessageBinding?)?.tvLeaveMessageContent?.setOriginalText("\t\t\t" + "留言：" + bean.content)
        } else {
            (binding as ItemZoneInteractiveMessageBinding?)?.ivLeaveMessageTag?.visibility = View.GONE
            (binding as ItemZoneInteractiveMessageBinding?)?.tvLeaveMessageContent?.setOriginalText(bean.content)
        }
        (binding as ItemZoneInteractiveMessageBinding?)?.tvLeaveMessageContent?.setExpandState(bean.leaveMsgOpen)
    }

    /**
     * Stores the expanded state on the item currently in the binding, which `bindLeaveMessage`
     * reads back through `setExpandState`.
     */
    override fun onOpen() {
        // 展开
        (binding as ItemZoneInteractiveMessageBinding?)?.getItem()?.leaveMsgOpen = (true)
    }

    /**
     * Stores the collapsed state on the bound item; if the binding or its item is null, nothing is
     * recorded.
     */
    override fun onClose() {
        // 关闭
        (binding as ItemZoneInteractiveMessageBinding?)?.getItem()?.leaveMsgOpen = (false)
    }


}
