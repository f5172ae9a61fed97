package one.bindphone

/** The chat settings page's settings, under the keys the server stores them by (userinfo.chat.setting). */
object ChatSetConstants {
    enum class SetType(private val key: String) {
        /** Who may start a match chat (MatchChatMode). */
        mode("mode"),

        /** The time range of the timed mode ("HH:MM" start and end). */
        setTime("time");

        fun getKey(): String = key
    }
}
