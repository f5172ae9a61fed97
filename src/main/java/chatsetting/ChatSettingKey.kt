package chatsetting

import chatmode.JoinChatGroupMode

/** The choices of the join chat group settings page, each sent as the mode it sets (JoinChatGroupMode). */
enum class ChatSettingKey(private val mode: JoinChatGroupMode) {
    free(JoinChatGroupMode.free),
    disturb(JoinChatGroupMode.disturb),
    match(JoinChatGroupMode.match),
    someUser(JoinChatGroupMode.someUser);

    fun value(): Int = mode.mode
}
