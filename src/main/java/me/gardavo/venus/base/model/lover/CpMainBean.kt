/*
 * Serializable container for a user list and a remaining match count, parsed by fastjson.
 */
package me.gardavo.venus.base.model.lover

import com.alibaba.fastjson.annotation.JSONField
import com.meituan.robust.ChangeQuickRedirect

import java.io.Serializable

/**
 * 文件描述：语音房用户集合
 */
class CpMainBean : Serializable {
    @JSONField(name = "cpUserList")
    var cpUserList: List<CPPUser>? = null//用户信息集合
    @JSONField(name = "leftMatchCpCnt")
    var leftMatchCpCnt = 0//剩余可被匹配用户数
    companion object {
        /**
         * CpddCompositeInfo defaults its heartBeatingEnable field to NORMAL, which is 0.
         */
        const val HEART_BEATING_NORMAL = 0
        const val HEART_BEATING_SHOW = 1
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
