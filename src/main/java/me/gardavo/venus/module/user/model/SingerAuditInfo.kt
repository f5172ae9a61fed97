package me.gardavo.venus.module.user.model

/**
 * The singer application under review (chat.room.singer.certification.info), as the review page
 * (one.bindphone.SingerCertificationInReviewActivity) shows it: the contact, its a cappella audio's length in
 * seconds, the song, the recommender and the review's notes.
 */
class SingerAuditInfo {
    var tips: String? = null
    var wechat: String? = null
    var phone: String? = null
    var songTime: Int? = null
    var songName: String? = null
    var singerName: String? = null
    var recommendUid: Int? = null
    var recommendNickname: String? = null
    var content: String? = null
}
