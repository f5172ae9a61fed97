package me.gardavo.venus.module.room.ui.view

import android.content.Intent
import me.gardavo.venus.module.room.R

/** Tells the room owner that the room can apply for the platform's support, with the way there. */
class SupportApplyGuideDialog : RoomChoiceDialog() {

    override fun getTitle(): String = getString(R.string.roomcenter_support_guide)

    override fun getChoices(): List<Pair<String, () -> Unit>> = listOf(
        getString(R.string.roomcenter_support_apply) to {
            val context = requireContext()
            startActivity(Intent().setClassName(context, "one.room.RoomSupportActivity"))
        },
        getString(R.string.roomcenter_close) to {}
    )
}
