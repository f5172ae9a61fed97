package a

/**
 * Route map of the /payment screens: each path to its screen class.
 */
object RouterMap__TheRouter__259635297 {

    @JvmStatic
    fun addRoute() {
        route("/payment/vip", "one.loyalty.VipCenterActivity")
        route("/payment/vipHalf", "one.loyalty.VipCenterHalfActivity")
        route("/payment/vipLoyaltyCenter", "one.loyalty.VipLoyaltyCenterActivity")
        route("/payment/continueExp", "one.loyalty.VipContinuePayExplainActivity")
    }
}
