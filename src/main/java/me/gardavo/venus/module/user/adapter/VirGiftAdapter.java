/*
 * A ListView adapter that keeps its own copy of the sign-in gift list and inflates an
 * item_sign_gift row for each gift. Each row shows the gift's picture, its name and its count
 * prefixed with "x". setData clears the copy, refills it and notifies the list, so rows are read
 * from the adapter's list, not the caller's.
 */
package me.gardavo.venus.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.user.SignInModel;
import me.gardavo.venus.module.user.R;

/** The sign-in page's list of the gifts its sign-ins gave: picture, name and count. */
public class VirGiftAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Later changes to the caller's list do not reach the rows until setData is called again.
     */
    private final List<SignInModel.Virgift_> gifts = new ArrayList<>();

    public VirGiftAdapter(Context context, List<SignInModel.Virgift_> gifts) {
        this.context = context;
        setData(gifts);
    }

    public void setData(List<SignInModel.Virgift_> data) {
        gifts.clear();
        if (data != null) {
            gifts.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return gifts.size();
    }

    @Override
    public SignInModel.Virgift_ getItem(int position) {
        return gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are. Every field is set again below, so no earlier
        // gift's values remain.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_sign_gift, parent, false);
        SignInModel.Virgift_ gift = getItem(position);
        ImageLoader.load((ImageView) view.findViewById(R.id.signGiftImage), gift.img);
        ((TextView) view.findViewById(R.id.signGiftName)).setText(gift.name);
        ((TextView) view.findViewById(R.id.signGiftCount)).setText("x" + gift.gift_amt);
        return view;
    }
}
