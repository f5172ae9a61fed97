package me.gardavo.venus.module.user.ui.fragment

import androidx.fragment.app.DialogFragment
import me.gardavo.venus.base.model.user.CpZoneInfo

/** Shares the CP zone. */
class CpZoneShareDialogFragment(val info: CpZoneInfo) : DialogFragment()
