package me.gardavo.venus.module.user.model

/**
 * What the singer apply page (one.bindphone.SingerApplyActivity) knows before an application
 * (chat.room.singer.certification.pre.info): the notices scrolled at its top, whether the user's phone and
 * real name are still free for a singer (1) or already used by another (0), and the tips handed on to the
 * certification page.
 */
class SingerCertPreInfo {
    var topMsgs: List<String>? = null
    var phoneState: Int? = null
    var identifyState: Int? = null
    var tips: String? = null
}
