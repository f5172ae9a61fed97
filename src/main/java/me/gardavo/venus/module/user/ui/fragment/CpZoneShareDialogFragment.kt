/*
 * Dialog that runs a round trip through the friend picker. A tap on the share row registers the
 * dialog with EventBus and opens FriendSelectDialogActivity. The picked friend comes back as an
 * AtUserEvent on the main thread, and that friend is sent the zone as a C2C custom message card.
 * The dialog is dismissed right after the send is started, and onDestroy unregisters it from
 * EventBus.
 */
package me.gardavo.venus.module.user.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSONObject
import com.tencent.imsdk.v2.V2TIMMessage
import me.gardavo.venus.base.model.chat.event.AtUserEvent
import me.gardavo.venus.base.model.user.CpZoneInfo
import me.gardavo.venus.lib.im.callback.ImSendCallback
import me.gardavo.venus.lib.im.send.ImSendRequest
import me.gardavo.venus.lib.im.send.ImSender
import me.gardavo.venus.module.user.R
import me.venus.base.util.AppCommonUtils
import one.assistant.FriendSelectDialogActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shares the CP zone with a friend: the friend picked on the friend list gets the zone as a chat
 * card (item type 120).
 */
class CpZoneShareDialogFragment() : DialogFragment() {

    /**
     * The zone goes into the arguments, so the dialog Android re-creates from its saved state has it
     * again.
     */
    constructor(info: CpZoneInfo) : this() {
        arguments = Bundle().apply { putSerializable("info", info) }
    }

    /**
     * The zone is read from the arguments on every access; requireArguments throws if the dialog
     * was created without the info constructor.
     */
    val info: CpZoneInfo
        get() = requireArguments().getSerializable("info") as CpZoneInfo

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_cp_zone_share, container, false)
        view.requireViewById<TextView>(R.id.cpZoneShareTitle).text = "分享 ${info.fromNickname} 和 ${info.toNickname} 的CP空间"
        view.requireViewById<View>(R.id.cpZoneShareFriend).setOnClickListener {
            // The check keeps a repeated tap from registering twice, which EventBus rejects with
            // an exception.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
            startActivity(Intent(requireContext(), FriendSelectDialogActivity::class.java).putExtra("fromType", "fromCpZoneInner"))
        }
        return view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AtUserEvent) {
        // An event without a user is ignored and the dialog stays open.
        val friend = event.atUser ?: return
        val card = JSONObject()
        card["itemType"] = 120
        card["spaceId"] = info.spaceId
        card["fromUid"] = info.fromUid
        card["fromNickname"] = info.fromNickname
        card["toUid"] = info.toUid
        card["toNickname"] = info.toNickname
        // The friend's uid, as a string, is the one-to-one receiver; the card carries both sides
        // of the couple and the spaceId.
        ImSender.sendCustomMessage(friend.uid.toString(), card, object : ImSendCallback() {
            override fun handleSuccess(message: V2TIMMessage?) {
                AppCommonUtils.showToast("已分享给${friend.nickname}")
            }
        }, ImSendRequest.TYPE_C2C)
        // dismissAllowingStateLoss tolerates the event arriving after state was saved; the success
        // toast may appear after the dialog is gone.
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        // Ending the subscription here stops picks made after the dialog is destroyed from sending
        // a card.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
