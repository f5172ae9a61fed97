/*
 * Feeds an adapter-based list from a list of CountryCode and inflates item_country_code only when
 * no view is offered for reuse. Rows are grouped by their ext value: getView compares each row
 * with the row before it. So the list must already be sorted by ext to get one header per group.
 */
package me.gardavo.venus.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import me.gardavo.venus.base.model.user.CountryCode;
import me.venus.base.R;

/**
 * The rows of the country / area code list: the country and its "+code", with the index letter
 * (ext) above the first country of each letter.
 */
public class CountryCodeAdapter extends BaseAdapter {
    private final Context context;
    private List<CountryCode> data;

    public CountryCodeAdapter(Context context) {
        this.context = context;
    }

    public List<CountryCode> getData() {
        return data;
    }

    public void setData(List<CountryCode> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before setData is first called, the null list counts as empty, so getView is never asked
        // for a row.
        return data == null ? 0 : data.size();
    }

    @Override
    public CountryCode getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids change whenever setData replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_country_code, parent, false);
        CountryCode code = getItem(position);
        TextView section = view.findViewById(R.id.country_code_section);
        // Example: exts A, A, B give first = true, false, true, so the letter shows above rows 0
        // and 2. TextUtils.equals treats two null exts as equal.
        boolean first = position == 0 || !TextUtils.equals(code.getExt(), getItem(position - 1).getExt());
        // A null or empty ext hides the header even on a group's first row. Visibility is set on
        // every bind because a recycled view keeps the previous row's state.
        section.setVisibility(first && !TextUtils.isEmpty(code.getExt()) ? View.VISIBLE : View.GONE);
        section.setText(code.getExt());
        ((TextView) view.findViewById(R.id.country_code_name)).setText(code.getCountry());
        ((TextView) view.findViewById(R.id.country_code_area)).setText("+" + code.getAreaCode());
        return view;
    }
}
