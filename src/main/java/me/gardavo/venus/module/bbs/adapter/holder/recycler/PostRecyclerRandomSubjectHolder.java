/*
 * Fills a flow layout with one tile per subject in the bound Bbs. Each tile gets a third of the
 * screen width after fixed insets, a rounded image and a "#"-prefixed name. A tap on a tile routes
 * to that subject's page. The adapter, which supplies both the data and the context, is held
 * through a weak reference.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.therouter.TheRouter;

import java.lang.ref.WeakReference;
import java.util.List;

import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsSubjectInfo;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

import org.apmem.tools.layouts.FlowLayout;

public class PostRecyclerRandomSubjectHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {

    /**
     * Caches the flow layout and keeps the adapter only weakly, so the holder does not keep it
     * alive.
     */
    public PostRecyclerRandomSubjectHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(itemView);
        subjectLayout = itemView.findViewById(ResourceIds.ViewIds.subject_layout);
        adapterRef = new WeakReference<>(adapter);
    }

    FlowLayout subjectLayout;

    @Override
    public void setItemData(int position) {
        Bbs bbs = adapterRef.get().getData().get(position);
        // Screen width minus 24dp and 18dp, divided by three with integer division. For example, a
        // 360px screen at density 1 gives (360 - 24 - 18) / 3 = 106px per tile.
        int itemWidth = (WeApplicationContext.getInstance().screenWidth - DensityUtil.dp2px(24) - DensityUtil.dp2px(18)) / 3;
        if (bbs != null) {
            List<BbsSubjectInfo> subjectInfoList = bbs.subjectInfoList;
            // Existing tiles are removed only when there is at least one subject to show. With a
            // null or empty list, the layout is left as it was.
            if (subjectInfoList != null && subjectInfoList.size() > 0) {
                subjectLayout.removeAllViews();
                for (int i = 0; i < bbs.subjectInfoList.size(); i++) {
                    BbsSubjectInfo subjectInfo = bbs.subjectInfoList.get(i);
                    // Inflating with a null parent ignores the layout params of the XML root,
                    // which is why params are built and set explicitly below.
                    ViewGroup view = (ViewGroup) LayoutInflater.from(getAdapterContext()).inflate(ResourceIds.LayoutIds.item_random_subject, null);
                    // Each tile takes its own params: the flow layout keeps a child's position in them.
                    FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(
                            itemWidth,
                            DensityUtil.dp2px(75f));
                    // A 9dp end margin separates each tile from the next one.
                    layoutParams.setMarginEnd(DensityUtil.dp2px(9f));
                    view.setLayoutParams(layoutParams);
                    ImageView subjectImage = view.findViewById(ResourceIds.ViewIds.subject_image);
                    TextView subjectText = view.findViewById(ResourceIds.ViewIds.subject_text);
                    // Loads the subject image with 8dp corners and shows the name with a "#"
                    // prefix.
                    ImageLoader.loadCornerImage(subjectImage, subjectInfo.subjectImg, 0, DensityUtil.dp2px(8f));
                    subjectText.setText("#" + subjectInfo.subjectName);

                    // Each listener captures its own subjectInfo, so a tap opens the tile's own
                    // subject id, always sending sourceShuShu 10.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TheRouter.build("/bbs/subject")
                                    .withInt("id", subjectInfo.subjectId)
                                    .withInt("sourceShuShu", 10)
                                    .navigation();
                        }
                    });

                    // Tiles are appended in list order, and the flow layout wraps them onto new
                    // rows as needed.
                    subjectLayout.addView(view);
                }
            }
        }
    }

    protected WeakReference<PostRecyclerViewAdapter> adapterRef;

    /**
     * Dereferences the weak reference directly, so the adapter must still be reachable when a tile
     * is inflated.
     */
    public Context getAdapterContext() {
        return adapterRef.get().getContext();
    }
}
