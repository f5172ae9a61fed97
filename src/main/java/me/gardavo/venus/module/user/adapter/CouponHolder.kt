/*
 * Binds one Coupon into the item_coupon row and, on a tap, may hand it to a CouponListVM as the
 * chosen coupon. Each field is set with null-tolerant calls, so a missing view or a null item
 * leaves text blank instead of failing.
 */
package me.gardavo.venus.module.user.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.model.user.Coupon
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.vm.CouponListVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A coupon of the coupon list: name, amount, expiry and state; in choosing mode a usable one is picked by a tap. */
class CouponHolder(itemView: View) : BaseAdapterHolder<Coupon, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_coupon
    }

    override fun bindData(item: Coupon?, position: Int) {
        super.bindData(item, position)
        itemView.findViewById<TextView>(R.id.coupon_item_name)?.text = item?.couponName
        // A null item or a null amount shows "￥0".
        itemView.findViewById<TextView>(R.id.coupon_item_amount)?.text = "￥" + (item?.couponAmount ?: 0)
        itemView.findViewById<TextView>(R.id.coupon_item_expire)?.text = item?.expireTime
        // Any other status, null included, shows as expired.
        itemView.findViewById<TextView>(R.id.coupon_item_state)?.text = when (item?.couponStatus) {
            Coupon.STATUS_NORMAL -> "可使用"
            Coupon.STATUS_USED -> "已使用"
            else -> "已过期"
        }
        itemView.setOnClickListener {
            val vm = viewModel() as? CouponListVM
            // Selection happens only in mode 1 and only for a normal coupon. Taps in any other
            // mode, or on used or expired coupons, do nothing.
            if (vm != null && vm.mode() == 1 && item?.couponStatus == Coupon.STATUS_NORMAL) {
                vm.selectedCoupon().value = item
            }
        }
    }
}
