/*
 * Keeps its own copy of the members and binds each one to a row inflated from bbs_tribe_item_user.
 * The two flags are fixed at construction and only decide what is visible; the name and role texts
 * are set either way. fromTag can change at any time and is read when a row is tapped, not when it
 * is bound.
 */
package me.gardavo.venus.module.bbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.one.R;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.TribeUser;

/**
 * A tribe's members side by side: avatar, and when showName the name, when showRole the chief's or
 * deputy's mark. A tap opens the member's page (fromTag tells it where it was opened from).
 */
public class TribeUserAdapter extends RecyclerView.Adapter<TribeUserAdapter.Holder> {

    private final Context context;
    private final boolean showName;
    private final boolean showRole;
    /**
     * Filled only by setData, which copies the caller's list, so later changes to that list show
     * nothing until setData is called again.
     */
    private final List<TribeUser> users = new ArrayList<>();
    private String fromTag;

    public TribeUserAdapter(Context context, boolean showName, boolean showRole) {
        this.context = context;
        this.showName = showName;
        this.showRole = showRole;
    }

    public void setFromTag(String fromTag) {
        this.fromTag = fromTag;
    }

    /**
     * A null list clears the rows, and every call redraws the whole list.
     */
    public void setData(List<TribeUser> list) {
        users.clear();
        if (list != null) {
            users.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.bbs_tribe_item_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TribeUser user = users.get(position);
        ImageLoader.loadCircle(holder.avatar, user.headimgurl, R.drawable.default_portrait);
        holder.name.setVisibility(showName ? View.VISIBLE : View.GONE);
        holder.name.setText(user.nickname);
        // Only roles 1 and 2 get a mark; for example, a role of 0 or 3 hides it even with showRole
        // on.
        boolean marked = showRole && (user.tribeRole == 1 || user.tribeRole == 2);
        holder.role.setVisibility(marked ? View.VISIBLE : View.GONE);
        // Role 1 gets the first label and every other role gets the second, which stays hidden
        // unless marked is true.
        holder.role.setText(user.tribeRole == 1 ? "酋长" : "副酋长");
        // The listener is set on each bind so a recycled row opens the member it now shows; uid
        // comes from the model and fromTag is read at tap time.
        holder.itemView.setOnClickListener(v -> TheRouter.build("/user/info")
                .withInt("uid", user.uid)
                .withString("from", fromTag)
                .navigation());
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView role;

        Holder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.tribe_user_avatar);
            name = itemView.findViewById(R.id.tribe_user_name);
            role = itemView.findViewById(R.id.tribe_user_role);
        }
    }
}
