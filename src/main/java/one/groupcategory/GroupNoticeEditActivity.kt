package one.groupcategory

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.module.chat.R
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * The group's announcement, edited by its owner (the fleet detail page's 车队公告, GroupCreateInfoExt): the group
 * "groupId", its announcement "notice"; the one saved (group.chat.group.data.edit) goes back as "new_group_notice".
 * An empty announcement is refused.
 */
class GroupNoticeEditActivity : NameCardActivity() {

    override fun groupIdKey() = "groupId"

    override fun oldTextKey() = "notice"

    override fun resultKey() = "new_group_notice"

    override fun titleRes() = if (intent.getBooleanExtra("isFleet", false)) R.string.fleet_notice_title else R.string.group_notice_title

    override fun hintRes() = R.string.group_notice_hint

    override fun request(text: String): RequestBuilder {
        val builder = RequestBuilder()
        builder.setPath("group.chat.group.data.edit").setHost(AppConfig.ApiEndpoints.CHAT_HOST)
        builder.put("groupId", groupId)
        builder.put("groupAnnouncement", text)
        return builder
    }

    override fun save(text: String) {
        if (text.isEmpty()) {
            AppCommonUtils.showToast(getString(R.string.group_notice_hint))
            return
        }
        super.save(text)
    }
}
