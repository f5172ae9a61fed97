/*
 * A ListView adapter for CoinItem recharge packages that inflates res_user_item_voucher for each
 * row. Each row shows the bean amount, the price prefixed with ¥ and the tools mark. One page
 * listener handles both taps and tells them apart by tag: the row carries an Integer position, and
 * the tools view carries the package's tools.
 */
package me.gardavo.venus.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.bbs.mvp.BannerCoinContract;
import me.gardavo.venus.base.model.lover.CoinItem;
import me.gardavo.venus.module.user.R;
import me.gardavo.venus.module.user.UserRes;

/**
 * The recharge packages of the user's recharge page, one row each: the beans and the price. The
 * row (rechargeItem) carries its index as its tag, its tools mark (voucherTools, shown when the
 * package comes with tools) the package's tools; both taps go to the page's click listener.
 */
public class VoucherAdapter extends BaseAdapter {
    private final Context context;
    /**
     * This copy is replaced by setData, and the rows read only from it.
     */
    private final List<CoinItem> data = new ArrayList<>();
    private BannerCoinContract.Presenter presenter;
    private View.OnClickListener clickListener;

    public VoucherAdapter(Context context) {
        this.context = context;
    }

    public void setPresenter(BannerCoinContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setData(List<CoinItem> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CoinItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.res_user_item_voucher, parent, false);
        CoinItem item = getItem(position);
        View row = view.findViewById(UserRes.ViewIds.rechargeItem);
        TextView amount = view.findViewById(R.id.voucherAmount);
        TextView fee = view.findViewById(R.id.voucherFee);
        TextView tools = view.findViewById(UserRes.ViewIds.voucherTools);
        // For example, amount 60 and fee 6 show as "60爱豆" and "¥6".
        amount.setText(item.amount + "爱豆");
        fee.setText("¥" + item.fee);
        row.setTag(position);
        row.setOnClickListener(clickListener);
        // A null or empty tools list hides the mark with GONE. The tag is still set to that null
        // or empty value.
        boolean hasTools = item.tools != null && !item.tools.isEmpty();
        tools.setVisibility(hasTools ? View.VISIBLE : View.GONE);
        tools.setTag(item.tools);
        // The listener and the tags are set again on every bind, so a recycled row does not keep
        // the previous package's position or tools.
        tools.setOnClickListener(clickListener);
        return view;
    }
}
