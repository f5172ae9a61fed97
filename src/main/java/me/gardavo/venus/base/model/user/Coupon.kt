/*
 * Maps one user coupon from JSON, with its amount, identifiers, status and expiry; expireTime is
 * kept as a String and is not parsed.
 */
package me.gardavo.venus.base.model.user

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseBean

class Coupon : BaseBean() {

    @JSONField(name = "couponAmount")
    var couponAmount: Int? = null

    @JSONField(name = "couponAmountRemark")
    var couponAmountRemark: String? = null

    @JSONField(name = "couponId")
    var couponId: Int? = null

    @JSONField(name = "couponName")
    var couponName: String? = null

    @JSONField(name = "couponStatus")
    var couponStatus: Int? = null

    @JSONField(name = "expireTime")
    var expireTime: String? = null

    @JSONField(name = "uid")
    var uid: Int? = null

    @JSONField(name = "userCouponId")
    var userCouponId: Int? = null

    /**
     * These are the codes for couponStatus: 0 is normal, 1 is used and 2 is expired; a null
     * couponStatus matches none of them.
     */
    companion object {

        const val STATUS_NORMAL = 0
        const val STATUS_USED = 1
        const val STATUS_EXPIRED = 2
    }

}
