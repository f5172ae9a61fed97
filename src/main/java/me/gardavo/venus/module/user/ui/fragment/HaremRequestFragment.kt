package me.gardavo.venus.module.user.ui.fragment

import me.gardavo.venus.module.user.R

/** The request page's second tab: the requests to join the user's harem. */
class HaremRequestFragment : RequestListFragment(2, "user.harem.request.accept", R.string.request_harem_text)
