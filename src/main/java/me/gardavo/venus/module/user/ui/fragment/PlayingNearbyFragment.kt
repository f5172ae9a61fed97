package me.gardavo.venus.module.user.ui.fragment

import me.gardavo.venus.module.user.R

/** The playing page's nearby users: users who are no friends of the user and are in rooms, nearest first. */
class PlayingNearbyFragment : PlayingListFragment() {
    override fun listMethod() = "nearby.stranger.in.room"

    override fun emptyText() = R.string.playing_nearby_empty
}
