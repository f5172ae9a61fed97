/*
 * Shows BbsNewPrivacy choices as text rows built in code and passes each tapped choice to the
 * listener. setData and setSelectedPrivacy each store their value and redraw every row.
 * setHideNames only stores the names, so they appear on the value-99 row at the next redraw.
 */
package me.gardavo.venus.module.bbs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.bbs.BbsNewPrivacy;
import me.venus.base.util.DensityUtil;

/**
 * The privacy choices of a post, one a row; when markSelected, the chosen one (by value) carries a tick,
 * and the "not for whom" row (value 99) names the hidden users.
 */
public class BbsPrivacyAdapter extends RecyclerView.Adapter<BbsPrivacyAdapter.Holder> {

    public interface OnPrivacyClickListener {
        void onPrivacyClick(BbsNewPrivacy privacy);
    }

    private final OnPrivacyClickListener listener;
    private final boolean markSelected;
    private List<BbsNewPrivacy> list = new ArrayList<>();
    private BbsNewPrivacy selected;
    private String hideNames;

    public BbsPrivacyAdapter(OnPrivacyClickListener listener, boolean markSelected) {
        this.listener = listener;
        this.markSelected = markSelected;
    }

    public void setHideNames(String hideNames) {
        this.hideNames = hideNames;
    }

    public void setData(List<BbsNewPrivacy> list) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never read null.
        // The given list is kept, not copied, so the caller's later changes show at the next
        // redraw.
        this.list = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setSelectedPrivacy(BbsNewPrivacy selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        TextView text = new TextView(context);
        // Each row is 52dp high with 16dp side padding, converted to pixels for this context's
        // density.
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp(context, 52f)));
        text.setGravity(android.view.Gravity.CENTER_VERTICAL);
        text.setPadding(DensityUtil.dp(context, 16f), 0, DensityUtil.dp(context, 16f), 0);
        text.setTextSize(15);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BbsNewPrivacy privacy = list.get(position);
        String name = privacy.privacyName == null ? "" : privacy.privacyName;
        // Example: with hideNames "A, B", a value-99 row named X reads "X（A, B）". A null or empty
        // hideNames, or any other value, leaves the name unchanged.
        if (privacy.privacyValue == 99 && !TextUtils.isEmpty(hideNames)) {
            name += "（" + hideNames + "）";
        }
        // Rows are matched by privacyValue, not by object identity, so a selected choice from
        // another list still marks the row with the same value. With markSelected false, no row is
        // ever marked.
        boolean chosen = markSelected && selected != null && selected.privacyValue == privacy.privacyValue;
        holder.text.setText(chosen ? name + "  ✓" : name);
        holder.text.setSelected(chosen);
        // The lambda captures this bind's privacy, and rebinding sets a new lambda. The listener
        // field is read at tap time, so a null listener just drops the tap.
        holder.text.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPrivacyClick(privacy);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
