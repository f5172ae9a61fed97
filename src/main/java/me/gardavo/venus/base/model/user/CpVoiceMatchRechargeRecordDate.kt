/*
 * One day entry, with a nullable day number and a sign flag that defaults to false.
 */
package me.gardavo.venus.base.model.user

import u4e28lu4e28ILiL.BaseData

class CpVoiceMatchRechargeRecordDate : BaseData {

    var day: Int? = null

    /**
     * 是否已签到,true:已签到，false：未签到
     */
    var sign: Boolean = false

}
