package me.gardavo.venus.module.user.ui.fragment

import androidx.fragment.app.Fragment

/** CP动态 tab of the CP zone page. */
class CpZoneBbsMainFragment : Fragment()
