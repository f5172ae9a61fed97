package me.gardavo.venus.module.chat.ui.group

import android.app.Activity
import android.content.Intent
import one.groupcategory.GroupNoticeEditActivity

/** Group pages' editors that a group's owner opens. */
object GroupCreateInfoExt {

    /** Opens the announcement editor of the group groupId; the new announcement comes back under requestCode. */
    fun startAnnouncementEdit(activity: Activity, groupId: Int, notice: String?, requestCode: Int, isFleet: Boolean) {
        val intent = Intent(activity, GroupNoticeEditActivity::class.java)
        intent.putExtra("groupId", groupId.toString())
        intent.putExtra("notice", notice)
        intent.putExtra("isFleet", isFleet)
        activity.startActivityForResult(intent, requestCode)
    }
}
