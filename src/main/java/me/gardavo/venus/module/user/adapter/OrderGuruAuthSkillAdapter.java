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

import me.gardavo.venus.base.model.user.OrderGuruSkill;
import me.gardavo.venus.module.user.R;

/**
 * The skills a guru may be certified for, one cell a skill: its name, and its tick while picked. A cell tapped goes to
 * the page's item listener (which picks or unpicks it).
 */
public class OrderGuruAuthSkillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<OrderGuruSkill> skills = new ArrayList<>();
    private OnItemClickListener listener;

    /** showPerfect and checkable are the page's modes; the page that uses it shows plain cells that can be picked. */
    public OrderGuruAuthSkillAdapter(Context context, boolean showPerfect, boolean checkable) {
        this.context = context;
    }

    public void setData(List<OrderGuruSkill> data) {
        skills.clear();
        if (data != null) {
            skills.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(context).inflate(R.layout.item_guru_auth_skill, parent, false);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderGuruSkill skill = skills.get(position);
        ((TextView) holder.itemView.findViewById(R.id.skillTitle)).setText(skill.getTitle());
        holder.itemView.findViewById(R.id.skillCheckedIcon).setVisibility(skill.getChecked() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return skills.size();
    }
}
