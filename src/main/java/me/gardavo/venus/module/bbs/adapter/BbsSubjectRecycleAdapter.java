/*
 * Shows a list of subjects in two row kinds, chosen by a sentinel subjectId: normal subject rows
 * and one topic-square entry row. A subject row loads a 200x200 thumbnail cover and shows the name
 * with a "#" prefix, an optional coloured tag and the post count. It also shows a follow button
 * whose label and selected state come from followState. Taps on the follow button go to
 * followClickListener, and taps on the row go to the base onItemClickListener, both with the bound
 * position. Tapping the entry row opens the subject route through TheRouter.
 */
package me.gardavo.venus.module.bbs.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

public class BbsSubjectRecycleAdapter extends BaseRecyclerAdapter<BbsNewSubject> {
    /**
     * Can be null; follow taps are then ignored.
     */
    private ItemClickCallbacks.ItemClickListener followClickListener;
    /**
     * Read only while a row is being bound, so after a change only rows bound later show or hide
     * the follow button.
     */
    private boolean hideFollow = false;
    /**
     * getItemViewType compares against the literal -12, which is the same value.
     */
    public static final int TOPIC_SQUARE_ID = -12;
    public static final int TYPE_SUBJECT = 0;
    public static final int TYPE_TOPIC_SQUARE = 1;
    public static ChangeQuickRedirect changeQuickRedirect;

    public BbsSubjectRecycleAdapter(Context context) {
        super(context);
    }

    public void setFollowClickListener(ItemClickCallbacks.ItemClickListener itemClickListener) {
        this.followClickListener = itemClickListener;
    }

    @Override
    public int[] getLayoutIds() {
        // The order matters: the subject layout comes first for type 0, then the topic-square
        // entry layout for type 1.
        return new int[]{BbsResources.LayoutRes.itemBbsSubject, BbsResources.LayoutRes.itemTopicSquareEntry};
    }

    @Override
    public int getItemViewType(int i) {
        ChangeQuickRedirect changeQuickRedirect = BbsSubjectRecycleAdapter.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 72755, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // An item with subjectId -12 becomes the entry row (type 1); any other id becomes a
        // subject row (type 0).
        return getItem(i).subjectId == -12 ? 1 : 0;
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder getNewHolder(View view, int i) {
        ChangeQuickRedirect changeQuickRedirect = BbsSubjectRecycleAdapter.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, 72756, new Class[]{View.class, Integer.TYPE}, BaseRecyclerAdapter.BaseRecyclerHolder.class);
        if (proxy.isSupported) {
            return (BaseRecyclerAdapter.BaseRecyclerHolder) proxy.result;
        }
        // Only type 0 builds a subject holder; any other type falls through to the entry holder.
        if (i == 0) {
            return new BbsSubjectViewHolder(view);
        }
        return new IntentTopicSquareHolder(view);
    }

    public void setHideFollow(boolean z) {
        this.hideFollow = z;
    }

    public class BbsSubjectViewHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        ImageView cover;
        TextView countText;
        TextView followButton;
        TextView nameText;
        TextView tagText;

        BbsSubjectViewHolder(View view) {
            super(view);
            this.cover = (ImageView) view.findViewById(BbsResources.IdRes.ivSubjectCover);
            this.nameText = (TextView) view.findViewById(BbsResources.IdRes.tvSubjectName);
            this.countText = (TextView) view.findViewById(BbsResources.IdRes.tvSubjectCount);
            this.followButton = (TextView) view.findViewById(BbsResources.IdRes.tvSubjectFollow);
            this.tagText = (TextView) view.findViewById(BbsResources.IdRes.tvSubjectTag);
        }

        @Override
        public void setItemData(int position) {
            if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 72760, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            BbsNewSubject item = BbsSubjectRecycleAdapter.this.getItem(position);
            // A null item leaves the row as it is and attaches no listeners.
            if (item == null) {
                return;
            }
            // The thumbnail URL is written back into the item, so the model itself now holds the
            // resized address.
            item.imgUrl = ImageUtils.appendThumbnailParams(item.imgUrl, "/w/200/h/200");
            // The cover corner radius is 6dp, converted with the adapter's context.
            ImageLoader.loadRoundedImage(this.cover, item.imgUrl, 0, DensityUtil.dip2px(BbsSubjectRecycleAdapter.this.getContext(), 6.0f));
            this.nameText.setText("#" + item.name);
            // The tag shows only when both text and colour are non-empty; tagColor must be a
            // string that Color.parseColor accepts, such as "#FF5A5A", or that call throws
            // IllegalArgumentException.
            if (!TextUtils.isEmpty(item.tagContent) && !TextUtils.isEmpty(item.tagColor)) {
                this.tagText.setVisibility(View.VISIBLE);
                this.tagText.setText(item.tagContent);
                this.tagText.setBackground(DensityUtil.createRoundRectDrawable(DensityUtil.dp2px(4.0f), Color.parseColor(item.tagColor), true, 0));
            } else {
                // The tag is hidden explicitly so that a recycled row does not keep the previous
                // item's tag.
                this.tagText.setVisibility(View.GONE);
            }
            this.countText.setText(BbsSubjectRecycleAdapter.this.getContext().getString(BbsResources.StringRes.subjectPostCount, Integer.valueOf(item.bbsCnt)));
            // A false hideFollow (the default) shows the button.
            this.followButton.setVisibility(!BbsSubjectRecycleAdapter.this.hideFollow ? View.VISIBLE : View.GONE);
            // followState 0 gives the "follow" label and an unselected button; any other value,
            // such as 1, gives "followed" and selected, which lets the button's style tell the two
            // apart.
            this.followButton.setText(BbsSubjectRecycleAdapter.this.getContext().getString(item.followState == 0 ? BbsResources.StringRes.follow : BbsResources.StringRes.followed));
            this.followButton.setSelected(item.followState != 0);
            // A new listener is attached on every bind; it captures this bind's position, which is
            // passed to followClickListener.
            this.followButton.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 72761, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (BbsSubjectRecycleAdapter.this.followClickListener != null) {
                        BbsSubjectRecycleAdapter.this.followClickListener.onItemClick(view, position);
                    }
                }
            });
            // The row tap reports the same captured position to the base adapter's listener; the
            // follow button has its own listener.
            getItemView().setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 72762, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (BbsSubjectRecycleAdapter.this.onItemClickListener != null) {
                        BbsSubjectRecycleAdapter.this.onItemClickListener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    /**
     * The holder for the single sentinel row; it shows no item fields and only routes taps.
     */
    public class IntentTopicSquareHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        View entryView;

        public IntentTopicSquareHolder(View view) {
            super(view);
            this.entryView = view.findViewById(BbsResources.IdRes.topicSquareEntry);
        }

        @Override
        public void setItemData(int i) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            // The logic is inverted compared with the other methods: the listener is attached only
            // when no patch has handled the call.
            if (!PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect2, false, 72763, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                this.entryView.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 72764, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The route is opened with source set to 1, so the target screen can tell
                        // that it was reached from this entry.
                        TheRouter.build("/bbs/BbsSubject").withInt("source", 1).navigation();
                    }
                });
            }
        }
    }
}
