package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.room.contract.BannerContract;
import me.gardavo.venus.base.model.lover.CoinItem;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.RoomResources;

/**
 * The room recharge page's packages: each row shows the beans and the price, is marked when it is
 * the chosen package, carries its item as the row's tag, and its tools button (shown when the
 * package comes with tools) carries the tools list for the page's popup.
 */
public class RoomRechargeAdapter extends BaseRecyclerAdapter<CoinItem> {

    private BannerContract.BannerPresenter presenter;
    private View.OnClickListener onToolsClickListener;
    private int selectedBsId;

    public RoomRechargeAdapter(Context context) {
        super(context);
    }

    public void setPresenter(BannerContract.BannerPresenter presenter) {
        this.presenter = presenter;
    }

    public void setOnToolsClickListener(View.OnClickListener listener) {
        this.onToolsClickListener = listener;
    }

    public void setSelectedBsId(int bsId) {
        this.selectedBsId = bsId;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.res_room_item_room_recharge};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new Holder(itemView);
    }

    private class Holder extends BaseRecyclerHolder {
        private final TextView amountText;
        private final TextView feeText;
        private final View toolsButton;

        Holder(View itemView) {
            super(itemView);
            amountText = itemView.findViewById(R.id.rechargeAmount);
            feeText = itemView.findViewById(R.id.rechargeFee);
            toolsButton = itemView.findViewById(RoomResources.ViewIds.toolsButton);
        }

        @Override
        public void setItemData(int position) {
            CoinItem item = getItem(position);
            itemView.setTag(item);
            itemView.setSelected(item.bsId == selectedBsId);
            amountText.setText(item.amount + "爱豆");
            feeText.setText("¥" + item.fee);
            boolean hasTools = item.tools != null && !item.tools.isEmpty();
            toolsButton.setVisibility(hasTools ? View.VISIBLE : View.GONE);
            toolsButton.setTag(item.tools);
            toolsButton.setOnClickListener(onToolsClickListener);
        }
    }
}
