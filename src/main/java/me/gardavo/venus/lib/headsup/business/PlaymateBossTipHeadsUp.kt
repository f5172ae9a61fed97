/*
 * Shows a heads-up banner for a playmate room with a user's avatar, nickname, a caller-supplied
 * title and a 30-second countdown. create fills in the notification code, builder, user and title,
 * and onBindView later reads them into the views and starts the countdown. Each time the banner is
 * shown or resumed, a count stored through SpUtil for the current room session goes up by one, and
 * once it reaches the configured limit the user is taken out of the room and a local notice
 * message is inserted. Tapping opens the room screen; dismissing stops the countdown.
 */
package me.gardavo.venus.lib.headsup.business

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.NotificationCompat

import kotlin.jvm.JvmStatic

import ActivityManager2.ActivityStack
import me.venus.base.ResourceIds
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.chat.imtype.IMRoomIntoUser
import me.venus.base.util.MessageSender
import me.venus.base.util.LogUtil
import me.venus.base.util.NumberFormatUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.LinearShadowLayout
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.room.RoomHelper
import me.gardavo.venus.module.common.helper.room.RoomHelper2
import me.gardavo.venus.module.common.helper.UserSessionHelper

import message.Lazy
import cynoZa.LocalCacheKeys

/**
 * 陪玩房 Boss 提醒通知提示框
 */
class PlaymateBossTipHeadsUp : HeadsUpBase() {

    /**
     * Set by create before binding; when null or its URL is empty, the default avatar is used and
     * the nickname is set to null.
     */
    var user: IMRoomIntoUser? = null
    var avatarView: ImageView? = null
    var titleView: TextView? = null
    var nicknameView: TextView? = null
    var subtitleView: TextView? = null
    var countdownView: TextView? = null
    var title: String? = null

    /**
     * Created and started in onBindView and cancelled in onDismiss, so it runs at most for the
     * banner's visible life.
     */
    var countDownTimer: CountDownTimer? = null

    init {
        priority = 9999
        isAllowDuplicate = true
        isSticky = false
    }

    override fun getLayoutId(): Int {
        return ResourceIds.LayoutIds.headsup_playmate_boss_tip
    }

    override fun onBindView(context: Context?) {
        linearShadowLayout = containerView.findViewById<LinearShadowLayout>(ResourceIds.ViewIds.shadow_layout)
        linearShadowLayout.shadowConfig
            .setShadowRadius(12f)
            .setBlurRadius(3f)
            .setShadowColorRes(ResourceIds.ColorIds.headsup_shadow)
            .setXOffset(0f)
            .setYOffset(3f)
            .setBgColor(ResourceIds.ColorIds.headsup_bg)
            .commit()
        // Bottom padding is the side padding plus twice 3dp; at a density of 2 that is 30px on
        // three sides and 12 + 30 = 42px at the bottom.
        val padding = DensityUtil.dp2px(context, 15f)
        val bottomPadding = DensityUtil.dp2px(context, 3f) * 2 + padding
        linearShadowLayout.setPadding(padding, padding, padding, bottomPadding)

        avatarView = containerView.findViewById(ResourceIds.ViewIds.iv_avatar)
        titleView = containerView.findViewById(ResourceIds.ViewIds.tv_title)
        nicknameView = containerView.findViewById(ResourceIds.ViewIds.tv_nickname)
        subtitleView = containerView.findViewById(ResourceIds.ViewIds.tv_subtitle)
        countdownView = containerView.findViewById(ResourceIds.ViewIds.tv_countdown)

        // Covers both a null user and a null or empty URL.
        if (TextUtils.isEmpty(user?.headImgUrl)) {
            ImageLoader.loadResource(avatarView, ResourceIds.DrawableIds.default_avatar)
        } else {
            // Built-in avatars are loaded from local resources instead of the network
            if (NumberFormatUtil.getInstance().isLocalAvatar(user?.headImgUrl)) {
                ImageLoader.loadResource(
                    avatarView, NumberFormatUtil.getInstance().getLocalAvatarRes(user?.headImgUrl)
                )
            } else {
                ImageLoader.loadUrl(avatarView, user?.headImgUrl, 0)
            }
        }

        titleView?.text = title
        nicknameView?.text = user?.nickname

        // Ticks every second over TIMEOUT and shows whole seconds by integer division, so 29,500
        // ms left reads "29s".
        countDownTimer = object : CountDownTimer(TIMEOUT, 1000L) {
            override fun onTick(ticker: Long) {
                countdownView?.text = "${ticker / 1000}s"
            }

            override fun onFinish() {
                // The last tick may come before zero, so the final value is set here.
                countdownView?.text = "0s"
            }
        }
        countDownTimer?.start()
    }

    override fun onShow() {
        super.onShow()
        showBossTipIfNeeded()
    }

    override fun shouldAutoDismiss(): Boolean {
        return true
    }

    /**
     * Uses the same TIMEOUT as the countdown, so the banner goes away when the timer reads 0s.
     */
    override fun getTimeoutMillis(): Long {
        return TIMEOUT
    }

    override fun onContentClick(event: MotionEvent?) {
        // Taps that DensityUtil.canClick rejects within its 1000 ms window are ignored.
        if (!DensityUtil.canClick(linearShadowLayout, 1000L)) {
            return
        }
        val baseAct = ActivityStack.getLastActivity() as BaseActivity
        // When the top activity's HTTP context is finished, the banner closes without opening the
        // room.
        if (baseAct.httpContextIsFinish()) {
            dismiss(0)
            return
        }
        baseAct.startActivity(RoomHelper.getRoomIntent(baseAct))
        dismiss(0)
    }

    override fun onDismiss() {
        super.onDismiss()
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        showBossTipIfNeeded()
    }

    // Counts the ignored tips of the current room session and leaves the room once the configured limit is reached
    private fun showBossTipIfNeeded() {
        // The count is raised before it is read, so this showing counts: with a limit of 5, the
        // fifth call gives 5 >= 5 and leaves the room.
        incrementUnActionCount(RoomHelper2.intoRoomSessionId)

        val unActionCount = getUnActionCount(RoomHelper2.intoRoomSessionId)
        if (unActionCount >= ConfigTable.config.playmateRoomOutCnt) {
            // When there is no top activity, nothing more happens, but the raised count stays
            // stored.
            val lastActivity = ActivityStack.getLastActivity() as BaseActivity?
            if (lastActivity != null) {
                LogUtil.i("wx", "playmate boss tip un action than 5, stop")
                RoomHelper.quitRoom(lastActivity, 1)
                val msg = lastActivity!!.getString(
                    ResourceIds.Strings.playmate_room_out_tip, ConfigTable.config.playmateRoomOutCnt
                )
                // The notice goes into the current user's messages as a received message and
                // states the configured limit.
                MessageSender.insertMessage(
                    UserSessionHelper.currentUserId.toString(), "", 0, -1, -1, msg, Lazy.isReceive.RECEIVE, ""
                )
            }
        }
    }

    companion object {
        /**
         * Shared by the countdown and the auto-dismiss timeout.
         */
        private const val TIMEOUT = 30000L

        @JvmStatic
        fun create(notify: IMRoomIntoUser, title: String, code: Int, builder: NotificationCompat.Builder): PlaymateBossTipHeadsUp? {
            // Always builds a new instance; the nullable return type is never null here.
            val headsUp = PlaymateBossTipHeadsUp()
            headsUp.setCode(code).setBuilder(builder)
            headsUp.user = notify
            headsUp.title = title
            return headsUp
        }

        @JvmStatic
        fun incrementUnActionCount(sessionId: Long) {
            val count = getUnActionCount(sessionId)
            // The key is the device-scoped "bossTipUnAction" key with the session id appended, so
            // each session keeps its own count; a missing key reads as 0 and is stored as 1.
            SpUtil.putInt(LocalCacheKeys.deviceScopedKey("bossTipUnAction") + sessionId, count + 1)
        }

        @JvmStatic
        fun clearUnActionCount(sessionId: Long) {
            // After removal, getUnActionCount returns its default of 0 for this session.
            SpUtil.remove(LocalCacheKeys.deviceScopedKey("bossTipUnAction") + sessionId)
        }

        @JvmStatic
        fun getUnActionCount(sessionId: Long): Int {
            return SpUtil.getInt(LocalCacheKeys.deviceScopedKey("bossTipUnAction") + sessionId, 0)
        }
    }
}
