/*
 * Registers the chat screens by passing each path and class name string to route, which adds the
 * route to the router first and then records it with the page stack; no state is held, so calling
 * addRoute again registers every entry again.
 */
package a

/**
 * Route map of the /chat screens: each path to its screen class.
 */
object RouterMap__TheRouter__1649151817 {

    @JvmStatic
    fun addRoute() {
        route("/chat/applyGroup", "one.groupcategory.GroupApplyActivity")
        route("/chat/background", "one.assistant.ChatBackgroundActivity")
        route("/chat/blackSquare", "one.groupcategory.GroupChatBlackSquareActivity")
        // Paths are exact strings, so a caller must use the same spelling and case, for example
        // /chat/c2c and not /chat/C2C.
        route("/chat/c2c", "me.gardavo.venus.module.chat.ui.Chat")
        route("/chat/blacklistChatRecord", "one.assistant.BlacklistChatRecordActivity")
        route("/chat/exchangeAnswers", "one.assistant.ExchangeAnswersActivity")
        route("/chat/fireInfo", "one.assistant.FireInfoActivity")
        route("/chat/fleetApplyList", "one.assistant.FleetApplyListActivity")
        route("/chat/fleetDetail", "one.assistant.FleetDetailActivity")
        route("/chat/fleetPhotoDetail", "one.assistant.FleetPhotoDetailActivity")
        route("/chat/group", "me.gardavo.venus.module.chat.ui.group.GroupChat")
        route("/chat/groupCategory", "one.groupcategory.GroupCategoryActivity")
        route("/chat/groupFamilyTask", "one.groupcategory.GroupFamilyTaskActivity")
        route("/chat/groupFamilyUser", "one.groupcategory.GroupFamilyUserActivity")
        route("/chat/groupInvitationForInner", "one.groupcategory.GroupInvitationForInnerActivity")
        route("/chat/groupMembers", "one.groupcategory.GroupMemberActivity")
        route("/chat/groupSetInfo", "one.groupcategory.GroupEditActivity")
        route("/chat/intimacyRemark", "one.assistant.RemarkActivity")
        route("/chat/newNavigator", "one.assistant.ChatNewNavigatorActivity")
        route("/chat/recordReport", "me.gardavo.venus.module.chat.ui.ChatRecordReport")
        route("/chat/remote", "one.assistant.ChatRemoteActivity")
        route("/chat/remoteSetting", "one.assistant.ChatRemoteSettingActivity")
        route("/chat/setting", "one.assistant.ChatSettingActivity")
        // This path begins with /chat2 rather than /chat, yet it is registered here with the
        // others.
        route("/chat2/mic", "one.assistant.VoiceCallActivity")
        // Class names are plain strings, so renaming or moving a screen class is not caught at
        // compile time; the string here must be updated by hand.
        route("/chat/setGroupNameCardActivity", "one.groupcategory.NameCardActivity")
    }
}
