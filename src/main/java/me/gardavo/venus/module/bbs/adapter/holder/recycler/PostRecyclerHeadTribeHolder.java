/*
 * Binds a post list's tribe header row from the Bbs item's tribeInfo, reaching the adapter's data,
 * context and tribeId through a weak reference. setItemData fills in the picture, name, counts and
 * description and sets the tap. openTribe then routes to the tribe page with a numeric id and the
 * tribe's name.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.therouter.TheRouter;

import java.lang.ref.WeakReference;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NumberFormatUtil;

/**
 * 部落头部: the tribe a list belongs to (Bbs.tribeInfo), with its picture, name, counts and
 * description; a tap opens the tribe.
 */
public class PostRecyclerHeadTribeHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {

    protected WeakReference<PostRecyclerViewAdapter> adapterRef;
    ImageView tribeImage;
    TextView nameText;
    TextView countsText;
    TextView descText;

    public PostRecyclerHeadTribeHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(itemView);
        adapterRef = new WeakReference<>(adapter);
        tribeImage = itemView.findViewById(R.id.iv_post_tribe_img);
        nameText = itemView.findViewById(R.id.tv_post_tribe_name);
        countsText = itemView.findViewById(R.id.tv_post_tribe_counts);
        descText = itemView.findViewById(R.id.tv_post_tribe_desc);
    }

    @Override
    public void setItemData(int position) {
        // With no item or no tribe, the whole row is hidden, which also covers a recycled row that
        // showed a tribe before.
        Bbs bbs = adapterRef.get().getData().get(position);
        TribeInfo tribe = bbs == null ? null : bbs.tribeInfo;
        if (tribe == null) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        // Rounded 8dp corners, with a placeholder image shown until the picture loads.
        ImageLoader.loadRounded(tribeImage, tribe.tribeImg, R.drawable.base_placeholder_image, DensityUtil.dp2px(8f));
        nameText.setText(tribe.tribeName);
        // The member and post counts go into one format string, members first.
        countsText.setText(getContext().getString(R.string.post_row_tribe_counts_fmt, tribe.userCnt, tribe.postCnt));
        descText.setVisibility(TextUtils.isEmpty(tribe.tribeDesc) ? View.GONE : View.VISIBLE);
        descText.setText(tribe.tribeDesc);
        itemView.setOnClickListener(v -> openTribe(tribe));
    }

    /** The tribe page takes the tribe's id as a number; the list's own tribe id stands in for a blank one. */
    private void openTribe(TribeInfo tribe) {
        // For example, a tribeId of "0" parses to 0, so the adapter's tribeId, say 15, is used and
        // tribe 15 opens; when both are 0 or less, nothing opens.
        int tribeId = NumberFormatUtil.getInstance().parseInt(tribe.tribeId);
        if (tribeId <= 0) {
            tribeId = adapterRef.get().tribeId;
        }
        if (tribeId <= 0) {
            return;
        }
        TheRouter.build("/tribes/detail")
                .withInt("tribeId", tribeId)
                .withString("tribeName", tribe.tribeName)
                .navigation();
    }

    public Context getContext() {
        return adapterRef.get().getContext();
    }
}
