package me.gardavo.venus.module.user.ui.fragment

import cynoZa.ApiPaths
import me.gardavo.venus.module.user.R

/** The request page's first tab: the lover requests the user received (the CP match page's requests). */
class LoverRequestFragment : RequestListFragment(1, ApiPaths.DIRECTIONAL_CALL_LOVER_BATCH_ACCEPT, R.string.request_lover_text)
