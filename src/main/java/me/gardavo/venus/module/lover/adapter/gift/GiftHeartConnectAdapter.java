package me.gardavo.venus.module.lover.adapter.gift;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.user.R;

/**
 * The gifts to pay with, in a grid: each with its picture, name, price (paying with held gifts, how many are held),
 * and how many are picked between a "-" and a "+", which the amount listener hears (1 less, 2 more); the gift
 * tapped last is marked.
 */
public class GiftHeartConnectAdapter extends BaseRecyclerAdapter<GiftListBeanInfo> {

    /** Hears a "-" (type 1) or "+" (type 2) on a gift. */
    public interface OnAmountChangeListener {
        void onAmountChange(GiftListBeanInfo info, int type);
    }

    private OnAmountChangeListener amountChangeListener;
    private GiftListBeanInfo selectedGift;
    private int payType;
    private int itemColor;

    public GiftHeartConnectAdapter(Context context) {
        super(context);
    }

    public void setItemColor(int color) {
        this.itemColor = color;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.amountChangeListener = listener;
    }

    public void setSelectedGift(GiftListBeanInfo gift) {
        this.selectedGift = gift;
    }

    /** 0: the gifts on sale, with their price; 1: the gifts held, with how many. */
    public void setPayType(int payType) {
        this.payType = payType;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_gift_heart_connect};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new Holder(itemView);
    }

    private class Holder extends BaseRecyclerHolder {
        private final ImageView image;
        private final TextView name;
        private final TextView price;
        private final TextView amount;
        private final View minus;
        private final View plus;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.giftConnectImage);
            name = itemView.findViewById(R.id.giftConnectName);
            price = itemView.findViewById(R.id.giftConnectPrice);
            amount = itemView.findViewById(R.id.giftConnectAmount);
            minus = itemView.findViewById(R.id.giftConnectMinus);
            plus = itemView.findViewById(R.id.giftConnectPlus);
        }

        @Override
        public void setItemData(int position) {
            GiftListBeanInfo info = getItem(position);
            ImageLoader.load(image, info.getImg());
            name.setText(info.getName());
            price.setText(payType == 1 ? "x" + info.amount : info.price + "爱豆");
            amount.setText(String.valueOf(info.addedAmount));
            itemView.setSelected(selectedGift != null && selectedGift.vgId == info.vgId);
            itemView.setBackgroundColor(itemView.isSelected() ? itemColor : 0);
            minus.setOnClickListener(v -> {
                if (amountChangeListener != null) {
                    amountChangeListener.onAmountChange(info, 1);
                }
            });
            plus.setOnClickListener(v -> {
                if (amountChangeListener != null) {
                    amountChangeListener.onAmountChange(info, 2);
                }
            });
        }
    }
}
