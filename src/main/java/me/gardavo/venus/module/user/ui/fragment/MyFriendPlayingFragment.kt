package me.gardavo.venus.module.user.ui.fragment

import me.gardavo.venus.module.user.R

/** The playing page's friends: the user's friends who are in rooms, nearest first. */
class MyFriendPlayingFragment : PlayingListFragment() {
    override fun listMethod() = "nearby.friend.in.room"

    override fun emptyText() = R.string.playing_friends_empty
}
