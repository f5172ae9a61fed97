/*
 * Popup menu for one order. Its chat item closes the menu and opens a one-to-one chat with the
 * order's toUser through the router, passing that user's uid, nickname and avatar url.
 */
package me.gardavo.venus.module.user.ui.pop

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow
import android.widget.TextView
import com.therouter.TheRouter
import me.gardavo.venus.base.model.chat.RoomOrder
import me.gardavo.venus.module.user.R

/** The menu of an order on the singer info page: a chat with the boss who placed it. */
class OrderMenuPopupWindow(context: Context, private val order: RoomOrder.OrderInfo) : PopupWindow(context) {

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_singer_order_menu, null)
        isOutsideTouchable = true
        isFocusable = true
        contentView?.findViewById<TextView>(R.id.orderMenuChat)?.setOnClickListener {
            dismiss()
            // The menu closes even when the order has no toUser, and in that case no chat opens.
            val boss = order.toUser ?: return@setOnClickListener
            TheRouter.build("/chat/c2c")
                .withInt("friendUid", boss.uid)
                .withString("friendNickname", boss.nickname)
                .withString("friendIcon", boss.headimgurl)
                .navigation()
        }
    }
}
