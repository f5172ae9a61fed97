/*
 * Shows ExchangeGiftRecord items using a single layout. Each holder is an anonymous
 * BaseRecyclerHolder whose setItemData reads the record at its position and fills three texts.
 * Name and count go through one string resource, createTime through
 * DateTimeUtil.formatFullDateTime, and cost through another string resource.
 */
package me.gardavo.venus.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.gardavo.venus.base.model.lover.ExchangeGiftRecord;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.user.R;
import me.venus.base.util.DateTimeUtil;

/** The exchange gift record's rows: the gift and how many, when, and what it cost. */
public class ExchangeGiftDetailAdapter extends BaseRecyclerAdapter<ExchangeGiftRecord> {

    public ExchangeGiftDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        // With only one layout, getNewHolder ignores its viewType argument.
        return new int[]{R.layout.item_exchange_gift_record};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new BaseRecyclerHolder(itemView) {
            @Override
            public void setItemData(int position) {
                // The three views are looked up again on every bind rather than being cached in
                // the holder.
                ExchangeGiftRecord record = getItem(position);
                ((TextView) itemView.findViewById(R.id.exchangeGiftName)).setText(getContext().getString(R.string.exchange_gift_name, record.giftName, record.num));
                ((TextView) itemView.findViewById(R.id.exchangeGiftTime)).setText(DateTimeUtil.formatFullDateTime(record.createTime));
                ((TextView) itemView.findViewById(R.id.exchangeGiftValue)).setText(getContext().getString(R.string.exchange_gift_cost, record.cost));
            }
        };
    }
}
