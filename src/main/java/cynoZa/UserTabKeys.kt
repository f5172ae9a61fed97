/*
 * Holds string keys as compile-time constants that are inlined into callers. The values mix
 * snake_case and camelCase, so each key must be matched exactly as written, case included.
 */
package cynoZa

object UserTabKeys {
    const val TRIBE_MORE = "tribe_more"
    const val USER_STATE_INTERACTIVE = "userStateInteractive"
    const val TRIBE_MORE_MANAGE_ITEM = "tribe_more_manage_item"
    const val MINE_BBS_RANK = "mine_bbs_rank"
    const val MINE_BBS_TAB_TRIBE = "mine_bbs_tab_tribe"
    const val MINE_VOICE_REWARD = "mineVoiceReward"
    const val NEW_USER_TASK = "newUserTask"
    const val BBS_PRAISE_ME_TAB = "bbsPraiseMeTab"
    const val MINE_RELATION_UPGRADE = "mine_relation_upgrade"
    const val USER_STATE_FRIEND = "userStateFriend"
}
