/*
 * Binds each order in the base adapter's list to one row showing the skill title, the room, and
 * either the chosen receiver's nickname or a prompt to choose one. Every receiver view shares the
 * single click listener set on the adapter and carries its order as the view tag, so that listener
 * reads the order from the tapped view. The submit button instead gets a per-row lambda that hands
 * its order to the submit listener. The receiver listener is copied onto views at bind time, so
 * set it before rows bind; the submit listener is read on each tap.
 */
package me.gardavo.venus.module.chat.adapter.room;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.gardavo.venus.base.model.chat.RoomOrder;
import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

/**
 * The order messages page's rows: an order the user sent (its skill and room), its receiver or "选择接单人" (the
 * order is the view's tag), and 派单; a row tapped goes to the item listener (the page's comment dialog).
 */
public class OrderMsgAdapter extends BaseRecyclerAdapter<RoomOrder.OrderInfo> {

    public interface OnSubmitClickListener {
        void onSubmit(RoomOrder.OrderInfo orderInfo);
    }

    private OnSubmitClickListener submitClickListener;
    private View.OnClickListener chooseReceiverClickListener;

    public OrderMsgAdapter(Context context) {
        super(context);
    }

    public void setOnSubmitClickListener(OnSubmitClickListener listener) {
        submitClickListener = listener;
    }

    public void setOnChooseReceiverClickListener(View.OnClickListener listener) {
        chooseReceiverClickListener = listener;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_order_msg};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new OrderHolder(itemView);
    }

    class OrderHolder extends BaseRecyclerHolder {
        OrderHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setItemData(int position) {
            RoomOrder.OrderInfo order = getItem(position);
            ((TextView) itemView.findViewById(R.id.orderMsgSkill)).setText(order.skillInfo != null ? order.skillInfo.title : "");
            ((TextView) itemView.findViewById(R.id.orderMsgRoom)).setText(mContext.getString(R.string.order_msg_room, order.roomId));
            TextView receiver = itemView.findViewById(R.id.orderMsgReceiver);
            // A receiver counts as chosen only when toUser exists and its uid is non-zero; a
            // toUser with uid 0 still shows the choose prompt.
            boolean chosen = order.toUser != null && order.toUser.getUid() != 0;
            receiver.setText(chosen ? mContext.getString(R.string.order_msg_receiver, order.toUser.nickname)
                    : mContext.getString(R.string.order_msg_choose));
            // The tag is the only way the shared receiver listener learns which order was tapped.
            receiver.setTag(order);
            receiver.setOnClickListener(chooseReceiverClickListener);
            // The lambda captures the order from this bind, so a recycled row reports the order it
            // was last bound to.
            itemView.findViewById(R.id.orderMsgSubmit).setOnClickListener(v -> {
                if (submitClickListener != null) {
                    submitClickListener.onSubmit(order);
                }
            });
        }
    }
}
