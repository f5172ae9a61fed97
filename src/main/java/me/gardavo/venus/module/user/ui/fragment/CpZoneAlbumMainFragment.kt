package me.gardavo.venus.module.user.ui.fragment

import androidx.fragment.app.Fragment

/** CP相册 tab of the CP zone page. */
class CpZoneAlbumMainFragment : Fragment()
