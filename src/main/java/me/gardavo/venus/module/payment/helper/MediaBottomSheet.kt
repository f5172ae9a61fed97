package me.gardavo.venus.module.payment.helper

import android.app.AlertDialog
import android.content.Context
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.payment.R

/** The friends picked to give a membership to (the friend picker's multiple choice), shown in a sheet. */
class MediaBottomSheet : BaseHelper() {
    fun setFriends(friends: List<WELoversUserInfo>?) {
        val context = lifecycleOwner as? Context ?: return
        if (friends.isNullOrEmpty()) return
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.vip_center_friends, friends.joinToString("、") { it.nickname ?: "" }))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
