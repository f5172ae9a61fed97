/*
 * Posted to the root view to reload payment helper data later.
 */
package one.loyalty

class PostedRefreshTask(private val activity: VipCenterHalfActivity) : Runnable {
    override fun run() {
        activity.paymentHelper?.reloadData()
    }
}
