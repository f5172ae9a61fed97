package me.gardavo.venus.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.RoomOrder;
import me.gardavo.venus.module.user.R;
import me.gardavo.venus.module.user.UserRes;

/**
 * The order hall's rows: an order's skill and boss, and its action ("去接单" for a love link-mic order, type 2,
 * "去试音" for the others), which carries the OrderInfo under tag_order_info for the action listener. The list is
 * the page's own (not a copy). While the page is hidden, taps are not handed on.
 */
public class RoomOrderAllAdapter extends RecyclerView.Adapter<RoomOrderAllAdapter.Holder> {
    private final Context context;
    private List<RoomOrder.OrderInfo> orders = new ArrayList<>();
    private View.OnClickListener actionListener;
    private boolean hidden;

    public RoomOrderAllAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<RoomOrder.OrderInfo> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void setOnActionClickListener(View.OnClickListener listener) {
        this.actionListener = listener;
    }

    public void onShow() {
        hidden = false;
    }

    public void onHide() {
        hidden = true;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.user_item_room_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RoomOrder.OrderInfo order = orders.get(position);
        String skill = order.skillInfo != null ? order.skillInfo.title : "";
        String boss = order.toUser != null ? order.toUser.nickname : "";
        holder.title.setText(skill + " " + boss);
        holder.action.setText(order.type == 2 ? "去接单" : "去试音");
        holder.action.setTag(UserRes.ViewIds.tag_order_info, order);
        holder.action.setOnClickListener(v -> {
            if (!hidden && actionListener != null) {
                actionListener.onClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders != null ? orders.size() : 0;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView action;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.room_order_item_title);
            action = view.findViewById(R.id.room_order_item_action);
        }
    }
}
