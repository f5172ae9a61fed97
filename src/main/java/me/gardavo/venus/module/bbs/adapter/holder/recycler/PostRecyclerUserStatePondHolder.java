/*
 * Rebuilds its strip on each bind from the state list of the adapter's entry at the bound
 * position. It inflates one view per state, with an avatar, an optional state icon, the nickname
 * and the state name. The title and every state view share one static click handler, which opens
 * the same state-pond route whichever state was tapped, so nothing is captured per state. The
 * whole row is hidden when there are no states.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.therouter.TheRouter;

import java.lang.ref.WeakReference;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.user.UserStatePondBean;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.venus.base.util.DensityUtil;

/**
 * 用户状态: the user-state corner of the recommend list, the states the item carries
 * (Bbs.userStatePondBeanList) as avatars with their state in a horizontal strip; a tap opens the
 * state pond.
 */
public class PostRecyclerUserStatePondHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {

    /**
     * Weakly held so the row does not keep the adapter alive. Binding and getContext dereference
     * it without a null check.
     */
    protected WeakReference<PostRecyclerViewAdapter> adapterRef;
    LinearLayout statesLayout;

    public PostRecyclerUserStatePondHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(itemView);
        adapterRef = new WeakReference<>(adapter);
        statesLayout = itemView.findViewById(R.id.ll_post_states);
        // The title's listener is set once in the constructor, because it does not depend on the
        // bound entry.
        itemView.findViewById(R.id.ll_post_state_title).setOnClickListener(PostRecyclerUserStatePondHolder::openStatePond);
    }

    @Override
    public void setItemData(int position) {
        Bbs bbs = adapterRef.get().getData().get(position);
        List<UserStatePondBean> states = bbs == null ? null : bbs.userStatePondBeanList;
        // Removing old views first stops a reused row from showing the states of an earlier
        // position.
        statesLayout.removeAllViews();
        // A missing entry or an empty state list sets the row to GONE. A later bind with states
        // makes it visible again.
        if (states == null || states.isEmpty()) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (UserStatePondBean state : states) {
            View view = inflater.inflate(R.layout.item_post_user_state, statesLayout, false);
            ImageView head = view.findViewById(R.id.iv_post_state_head);
            ImageView icon = view.findViewById(R.id.iv_post_state_icon);
            TextView nickname = view.findViewById(R.id.tv_post_state_nickname);
            TextView stateName = view.findViewById(R.id.tv_post_state_name);
            // A null or empty head URL falls back to the default avatar drawable.
            ImageLoader.loadCircle(head, state.headImgUrl, R.drawable.res_bbs_default_avatar);
            // A state with no image URL has its icon hidden, so only states with an image show an
            // icon.
            if (TextUtils.isEmpty(state.stateImgUrl)) {
                icon.setVisibility(View.GONE);
            } else {
                icon.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(icon, state.stateImgUrl);
            }
            nickname.setText(state.nickname);
            stateName.setText(state.stateName);
            // Each state view gets the same handler as the title, so a tap opens the pond rather
            // than that user's state.
            view.setOnClickListener(PostRecyclerUserStatePondHolder::openStatePond);
            statesLayout.addView(view);
        }
    }

    private static void openStatePond(View view) {
        // A repeated tap within 1000 ms is dropped.
        if (!DensityUtil.canClick(view, 1000L)) {
            return;
        }
        TheRouter.build("/user/statePond").navigation();
    }

    public Context getContext() {
        return adapterRef.get().getContext();
    }
}
