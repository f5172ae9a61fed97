package me.gardavo.venus.module.user.ui.fragment

import androidx.fragment.app.DialogFragment
import me.gardavo.venus.base.model.user.CpZoneInfo

/** Daily sign-in dialog of the CP zone. */
class CpZoneSignFragment : DialogFragment() {
    private var info: CpZoneInfo? = null

    fun setCpZoneInfo(info: CpZoneInfo?) {
        this.info = info
    }
}
