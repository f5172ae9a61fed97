/*
 * Binds a list of TribeInfo entries into a RecyclerView: an entry with a nonzero tribeId becomes a
 * tribe card, and an entry with tribeId 0 becomes a "see all" cell. getItemViewType picks the
 * type, layoutIds lists the two layouts in the order of the type constants, and getNewHolder
 * builds the matching holder, whose setItemData fills its views for a position. Tribe cards show
 * the tribe name and up to four subjects. Each card click goes through
 * BindPhoneHelper.checkBindPhone before TheRouter opens a tribe or subject page. Most methods
 * first call PatchProxy.proxy, and when its result is supported that result replaces the method's
 * own body.
 */
package me.gardavo.venus.module.chat.adapter.room;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;

/**
 * @description: 热门部落
 */
public class HotHordeAdapter extends BaseRecyclerAdapter<TribeInfo> {
    /**
     * Passed to each PatchProxy.proxy call made by the adapter's own methods; the holders and the
     * anonymous actions each declare their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The two type values are 0 and 1, which also match the positions of the layouts in layoutIds.
     */
    private static final int TYPE_TRIBE = 0;
    private static final int TYPE_SEE_ALL = 1;

    /**
     * The order must follow TYPE_TRIBE then TYPE_SEE_ALL, so swapping the entries would pair each
     * holder with the other layout.
     */
    private final int[] layoutIds = {ResourceIds.LayoutIds.ITEM_TRIBE, ResourceIds.LayoutIds.SEE_ALL_TRIBE};

    private ItemClickCallbacks.ItemClickListener itemClickListener;

    public HotHordeAdapter(Context context) {
        super(context);
    }

    public void setItemClickListener (ItemClickCallbacks.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 80463, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // an entry without a tribe id stands for the "see all" item
        TribeInfo tribeInfo = getItem(position);
        // For example, tribeId 12 gives TYPE_TRIBE (0) and tribeId 0 gives TYPE_SEE_ALL (1). A
        // null entry from getItem would throw here, so the list must hold no nulls.
        if (tribeInfo.tribeId != 0 ) {
            return TYPE_TRIBE;
        }else {
            return TYPE_SEE_ALL;
        }
    }

    @Override
    public int[] getLayoutIds() {
        return layoutIds;
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{itemView, viewType}, this, changeQuickRedirect, false, 80462, new Class[]{View.class, int.class}, BaseRecyclerAdapter.BaseRecyclerHolder.class);
        if (result.isSupported) {
            return (BaseRecyclerAdapter.BaseRecyclerHolder) result.result;
        }
        // Any viewType other than TYPE_TRIBE, not just TYPE_SEE_ALL, gets a SeeAllTribeHolder.
        if (viewType == TYPE_TRIBE) {
            return new ItemHolder(itemView);
        }else {
            return new SeeAllTribeHolder(itemView);
        }
    }

    /**
     * Holds one tribe card with a header, a name and four subject slots. The views are looked up
     * once and reused each time the holder is recycled, so setItemData sets every slot's
     * visibility on every bind.
     */
    public class ItemHolder extends BaseRecyclerHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        TextView tribeNameText;

        View firstSubjectView;
        View secondSubjectView;
        View thirdSubjectView;
        View fourthSubjectView;
        View tribeHeaderView;
        View extraView;
        ImageView firstSubjectImage;
        ImageView secondSubjectImage;
        ImageView thirdSubjectImage;
        ImageView fourthSubjectImage;
        TextView firstSubjectName;
        TextView secondSubjectName;
        TextView thirdSubjectName;
        TextView fourthSubjectName;
        TextView firstSubjectCount;
        TextView secondSubjectCount;
        TextView thirdSubjectCount;
        TextView fourthSubjectCount;

        /**
         * findViewById returns null for an id the inflated layout lacks, and setItemData would
         * then throw on that field. Each of the four slots needs its container, image, name and
         * count ids present in the tribe layout.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            firstSubjectView = itemView.findViewById(ResourceIds.ViewIds.FIRST_SUBJECT_VIEW);
            firstSubjectImage = itemView.findViewById(ResourceIds.ViewIds.FIRST_SUBJECT_IMAGE);
            firstSubjectName = itemView.findViewById(ResourceIds.ViewIds.FIRST_SUBJECT_NAME);
            firstSubjectCount = itemView.findViewById(ResourceIds.ViewIds.FIRST_SUBJECT_COUNT);

            secondSubjectView = itemView.findViewById(ResourceIds.ViewIds.SECOND_SUBJECT_VIEW);
            secondSubjectImage = itemView.findViewById(ResourceIds.ViewIds.SECOND_SUBJECT_IMAGE);
            secondSubjectName = itemView.findViewById(ResourceIds.ViewIds.SECOND_SUBJECT_NAME);
            secondSubjectCount = itemView.findViewById(ResourceIds.ViewIds.SECOND_SUBJECT_COUNT);

            thirdSubjectView = itemView.findViewById(ResourceIds.ViewIds.THIRD_SUBJECT_VIEW);
            thirdSubjectImage = itemView.findViewById(ResourceIds.ViewIds.THIRD_SUBJECT_IMAGE);
            thirdSubjectName = itemView.findViewById(ResourceIds.ViewIds.THIRD_SUBJECT_NAME);
            thirdSubjectCount = itemView.findViewById(ResourceIds.ViewIds.THIRD_SUBJECT_COUNT);

            tribeHeaderView = itemView.findViewById(ResourceIds.ViewIds.TRIBE_HEADER);
            tribeNameText = itemView.findViewById(ResourceIds.ViewIds.TRIBE_NAME);

            extraView = itemView.findViewById(ResourceIds.ViewIds.EXTRA_VIEW);
            fourthSubjectView = itemView.findViewById(ResourceIds.ViewIds.FOURTH_SUBJECT_VIEW);
            fourthSubjectImage = itemView.findViewById(ResourceIds.ViewIds.FOURTH_SUBJECT_IMAGE);
            fourthSubjectName = itemView.findViewById(ResourceIds.ViewIds.FOURTH_SUBJECT_NAME);
            fourthSubjectCount = itemView.findViewById(ResourceIds.ViewIds.FOURTH_SUBJECT_COUNT);
        }

        @Override
        public void setItemData(int position) {
            if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 80474, new Class[]{int.class}, Void.TYPE).isSupported) {
                return;
            }
            // Sets each tribe card to 320dp wide on every bind by editing the existing layout
            // params in place.
            getItemView().getLayoutParams().width = DensityUtil.dp(320.0F);

            TribeInfo tribeInfo = HotHordeAdapter.this.getItem(position);
            tribeNameText.setText(tribeInfo.tribeName);

            // The lambda captures the TribeInfo of this bind, and rebinding replaces the listener,
            // so a recycled card never opens the previous tribe.
            tribeHeaderView.setOnClickListener(view -> onTribeClick(tribeInfo,view));

            // A slot shows only when the list reaches that index and the entry is non-null. For
            // example, with two subjects, slots one and two are filled and slots three and four
            // become INVISIBLE. INVISIBLE rather than GONE keeps their space, so the card keeps
            // its layout.
            if (tribeInfo.subjectList != null && tribeInfo.subjectList.size() > 0 && tribeInfo.subjectList.get(0) != null) {
                ImageLoader.load(firstSubjectImage, tribeInfo.subjectList.get(0).imgUrl, ResourceIds.DrawableIds.SUBJECT_PLACEHOLDER, DensityUtil.dp(4.0F));
                // Names get a "#" prefix. The count text joins bbsCnt directly to the posts label
                // string with no separator, so 35 is shown as "35" followed by the label.
                firstSubjectName.setText("#" + tribeInfo.subjectList.get(0).name);
                firstSubjectCount.setText(tribeInfo.subjectList.get(0).bbsCnt + HotHordeAdapter.this.mContext.getResources().getString(ResourceIds.Strings.POSTS_LABEL));
                firstSubjectView.setOnClickListener(view -> onFirstSubjectClick(tribeInfo,view));
                firstSubjectView.setVisibility(View.VISIBLE);
            } else {
                firstSubjectView.setVisibility(View.INVISIBLE);
            }

            if (tribeInfo.subjectList != null && tribeInfo.subjectList.size() > 1 && tribeInfo.subjectList.get(1) != null) {
                ImageLoader.load(secondSubjectImage, tribeInfo.subjectList.get(1).imgUrl, ResourceIds.DrawableIds.SUBJECT_PLACEHOLDER, DensityUtil.dp(4.0F));
                secondSubjectName.setText("#" + tribeInfo.subjectList.get(1).name);
                secondSubjectCount.setText(tribeInfo.subjectList.get(1).bbsCnt + HotHordeAdapter.this.mContext.getResources().getString(ResourceIds.Strings.POSTS_LABEL));
                secondSubjectView.setOnClickListener(view -> onSecondSubjectClick(tribeInfo,view));
                secondSubjectView.setVisibility(View.VISIBLE);
            } else {
                secondSubjectView.setVisibility(View.INVISIBLE);
            }

            if (tribeInfo.subjectList != null && tribeInfo.subjectList.size() > 2 && tribeInfo.subjectList.get(2) != null) {
                ImageLoader.load(thirdSubjectImage, tribeInfo.subjectList.get(2).imgUrl, ResourceIds.DrawableIds.SUBJECT_PLACEHOLDER, DensityUtil.dp(4.0F));
                thirdSubjectName.setText("#" + tribeInfo.subjectList.get(2).name);
                thirdSubjectCount.setText(tribeInfo.subjectList.get(2).bbsCnt + HotHordeAdapter.this.mContext.getResources().getString(ResourceIds.Strings.POSTS_LABEL));
                thirdSubjectView.setOnClickListener(view -> onThirdSubjectClick(tribeInfo,view));
                thirdSubjectView.setVisibility(View.VISIBLE);
            } else {
                thirdSubjectView.setVisibility(View.INVISIBLE);
            }

            if (tribeInfo.subjectList != null && tribeInfo.subjectList.size() > 3 && tribeInfo.subjectList.get(3) != null) {
                ImageLoader.load(fourthSubjectImage, tribeInfo.subjectList.get(3).imgUrl, ResourceIds.DrawableIds.SUBJECT_PLACEHOLDER, DensityUtil.dp(4.0F));
                fourthSubjectName.setText("#" + tribeInfo.subjectList.get(3).name);
                fourthSubjectCount.setText(tribeInfo.subjectList.get(3).bbsCnt + HotHordeAdapter.this.mContext.getResources().getString(ResourceIds.Strings.POSTS_LABEL));
                fourthSubjectView.setOnClickListener(view -> onFourthSubjectClick(tribeInfo,view));
                fourthSubjectView.setVisibility(View.VISIBLE);
            } else {
                fourthSubjectView.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * subjectId is read from subjectList index 1 only when action() runs, not when the card
         * was bound. The route gets the subject id plus source 1 and sourceShuShu 1, matching the
         * other subject clicks.
         */
        private void onSecondSubjectClick(TribeInfo tribeInfo, View view) {
            if (PatchProxy.proxy(new Object[]{tribeInfo, view}, this, changeQuickRedirect, false, 80477, new Class[]{TribeInfo.class, View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The adapter's context is cast to BaseActivity, so it must be built with a
            // BaseActivity or any click on a tribe or subject throws ClassCastException. The router
            // call runs only from action(), which checkBindPhone decides whether to invoke.
            BindPhoneHelper.checkBindPhone((BaseActivity) HotHordeAdapter.this.getContext(), new BindPhoneHelper.BindPhoneNextAction(HotHordeAdapter.this.getContext()) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void action() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80482, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // Runs only after checkBindPhone calls action(), so navigation happens only on
                    // the path that helper allows.
                    TheRouter.build("/bbs/subject")
                            .withInt("id",tribeInfo.subjectList.get(1).subjectId)
                            .withInt("source", 1)
                            .withInt("sourceShuShu",1)
                            .navigation();
                }
            });
        }

        /**
         * Same flow as the second subject, but it reads the subject at index 2 when the action
         * runs.
         */
        private void onThirdSubjectClick(TribeInfo tribeInfo, View view) {
            if (PatchProxy.proxy(new Object[]{tribeInfo, view}, this, changeQuickRedirect, false, 80476, new Class[]{TribeInfo.class, View.class}, Void.TYPE).isSupported) {
                return;
            }
            BindPhoneHelper.checkBindPhone((BaseActivity) HotHordeAdapter.this.getContext(), new BindPhoneHelper.BindPhoneNextAction(HotHordeAdapter.this.getContext()) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void action() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80483, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    TheRouter.build("/bbs/subject")
                            .withInt("id",tribeInfo.subjectList.get(2).subjectId)
                            .withInt("source", 1)
                            .withInt("sourceShuShu",1)
                            .navigation();
                }
            });
        }

        /**
         * Opens the tribe detail route with the tribe's id and source 1. Unlike the subject
         * clicks, it passes no sourceShuShu value.
         */
        private void onTribeClick(TribeInfo tribeInfo,View view) {
            if (PatchProxy.proxy(new Object[]{tribeInfo, view}, this, changeQuickRedirect, false, 80479, new Class[]{TribeInfo.class, View.class}, Void.TYPE).isSupported) {
                return;
            }
            BindPhoneHelper.checkBindPhone((BaseActivity) HotHordeAdapter.this.getContext(), new BindPhoneHelper.BindPhoneNextAction(HotHordeAdapter.this.getContext()) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void action() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80480, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    TheRouter.build("/tribes/detail")
                            .withInt("tribeId", tribeInfo.tribeId)
                            .withInt("source", 1)
                            .navigation();
                }
            });
        }

        /**
         * Same flow as the other subject clicks, but it reads subjectList index 3, the fourth
         * slot.
         */
        private void onFourthSubjectClick(TribeInfo tribeInfo, View view) {
            if (PatchProxy.proxy(new Object[]{tribeInfo, view}, this, changeQuickRedirect, false, 80475, new Class[]{TribeInfo.class, View.class}, Void.TYPE).isSupported) {
                return;
            }
            BindPhoneHelper.checkBindPhone((BaseActivity) HotHordeAdapter.this.getContext(), new BindPhoneHelper.BindPhoneNextAction(HotHordeAdapter.this.getContext()) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void action() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80484, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    TheRouter.build("/bbs/subject")
                            .withInt("id",tribeInfo.subjectList.get(3).subjectId)
                            .withInt("source", 1)
                            .withInt("sourceShuShu",1)
                            .navigation();
                }
            });
        }

        /**
         * Same flow for the first slot: it reads subjectList index 0 at click time and routes to
         * the subject page.
         */
        private void onFirstSubjectClick(TribeInfo tribeInfo, View view) {
            if (PatchProxy.proxy(new Object[]{tribeInfo, view}, this, changeQuickRedirect, false, 80478, new Class[]{TribeInfo.class, View.class}, Void.TYPE).isSupported) {
                return;
            }
            BindPhoneHelper.checkBindPhone((BaseActivity) HotHordeAdapter.this.getContext(), new BindPhoneHelper.BindPhoneNextAction(HotHordeAdapter.this.getContext()) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void action() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80481, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    TheRouter.build("/bbs/subject")
                            .withInt("id",tribeInfo.subjectList.get(0).subjectId)
                            .withInt("source", 1)
                            .withInt("sourceShuShu",1)
                            .navigation();
                }
            });
        }
    }

    /**
     * Holds the "see all" cell, whose width is recomputed on each bind from its position in the
     * list.
     */
    public class SeeAllTribeHolder extends BaseRecyclerHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        TextView seeAllText;

        public SeeAllTribeHolder(View itemView) {
            super(itemView);
            seeAllText = itemView.findViewById(ResourceIds.ViewIds.SEE_ALL_TEXT);

        }

        @Override
        public void setItemData(int position) {
            // Returns early when the PatchProxy result is supported, which skips both the width
            // change and the click listener.
            if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 80485, new Class[]{int.class}, Void.TYPE).isSupported) {
                return;
            }
            // the width depends on how many tribes come before this entry
            int itemWidth;
            // Position 0 means no tribe precedes the cell, so it spans the screen less 15dp.
            // Position 1 gets the screen width less 241dp. Any later position gets a fixed 50dp.
            if (position > 1) {
                itemWidth = DensityUtil.dp(50.0F);
            }else if (position == 1){
                itemWidth = DensityUtil.screenWidth() - DensityUtil.dp(241.0F);
            }else {
                itemWidth = DensityUtil.screenWidth() - DensityUtil.dp(15.0F);
            }
            // The cast assumes the item's parent is a RecyclerView; other layout params would
            // throw ClassCastException. Calling setLayoutParams after changing the width requests
            // a new layout, so the width takes effect even if the cell was already measured.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) getItemView().getLayoutParams();
            params.width = itemWidth;
            getItemView().setLayoutParams(params);

            // Only the text view is clickable, not the whole cell. The listener is set again on
            // every bind.
            seeAllText.setOnClickListener(view -> onSeeAllClick(view));
        }

        /**
         * Being static, it passes null instead of this to PatchProxy.proxy. It opens the
         * all-tribes route with no extras and no bind-phone check, unlike the tribe card clicks.
         */
        private static void onSeeAllClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 80486, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            TheRouter.build("/bbs/allTribe").navigation();
        }
    }
}
