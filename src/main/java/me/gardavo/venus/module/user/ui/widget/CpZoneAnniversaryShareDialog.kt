/*
 * The share button opens the friend picker, and the dialog then waits on EventBus for the picked
 * friend. That friend is copied into a SimpleUser, posted on the LiveDataBus share channel, and
 * the dialog closes. It registers for events only when the picker is opened and unregisters when
 * destroyed.
 */
package me.gardavo.venus.module.user.ui.widget

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import me.gardavo.venus.base.model.bbs.SimpleUser
import me.gardavo.venus.base.model.chat.event.AtUserEvent
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.user.R
import one.assistant.FriendSelectDialogActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shares an anniversary of the CP zone (arguments "zoneId", "id"): the friend picked on the friend list is handed to
 * the detail page ("cpZoneAnniversaryShareFriend"), which sends it.
 */
class CpZoneAnniversaryShareDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_cp_zone_anniversary_share, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<View>(R.id.cpZoneAnniversaryShareFriend).setOnClickListener {
            // The check keeps a second tap from registering again, which EventBus rejects.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
            startActivity(Intent(requireContext(), FriendSelectDialogActivity::class.java).putExtra("fromType", "fromCpZoneAnniversary"))
        }
        view.requireViewById<View>(R.id.cpZoneAnniversaryShareCancel).setOnClickListener { dismissAllowingStateLoss() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AtUserEvent) {
        // An event without a user is ignored, and the dialog stays open.
        val friend = event.atUser ?: return
        val user = SimpleUser()
        user.uid = friend.uid
        user.nickname = friend.nickname
        user.headimgurl = friend.headimgurl
        // Only uid, nickname and avatar url are copied across.
        LiveDataBus.get().with<SimpleUser?>(LiveDataBus.CP_ZONE_ANNIVERSARY_SHARE_FRIEND).value = user
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        // Unregisters here rather than on stop, so the event can still arrive while the picker
        // activity covers the dialog.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
