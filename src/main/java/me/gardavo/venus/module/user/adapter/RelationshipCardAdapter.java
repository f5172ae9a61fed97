/*
 * Binds relationship cards through a data-binding adapter and manages each card's dynamic
 * background image across the holder lifecycle. When a holder is attached, bindCardBackground runs
 * the base attach logic, clears the previous image and picks a background from the bean stored in
 * the row's tag; when a holder is recycled, releaseCardBackground runs the base recycle logic and
 * destroys the image. sceneCardCount, set through setSceneCardCount, splits rows by layout
 * position into whole-image scene backgrounds and card backgrounds. Binding also asks the two
 * relation card holder types to refresh their expiry time.
 */
package me.gardavo.venus.module.user.adapter;

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.user.UserRelationListInfoBean;
import me.gardavo.venus.base.mvvm.vm.AppViewModel;
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel;
import me.gardavo.venus.base.view.DynamicImageView;
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder;
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter;
import me.prilatec.base.mvvm.adapter.DiffCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RelationshipCardAdapter extends DataBindingRVAdapter {

    /**
     * Rows whose layout position is below this count get a scene background; the default 0 gives
     * every row a card background. Example: 2 means positions 0 and 1 are scene cards and position
     * 2 onward are normal cards.
     */
    public int sceneCardCount;//场景卡数量

    public RelationshipCardAdapter(@NotNull DiffCallback<ListItem> itemCallBack, @Nullable AppViewModel appViewModel, @Nullable BaseDefineViewModel baseDefineViewModel) {
        super(itemCallBack, appViewModel, baseDefineViewModel);
    }


    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The base attach call happens inside bindCardBackground, so also calling super here would
        // run the base logic twice.
        bindCardBackground((BaseAdapterHolder) holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // The base recycle call happens inside releaseCardBackground, so also calling super here
        // would run it twice.
        releaseCardBackground((BaseAdapterHolder) holder);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapterHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // After the base binding, only the two relation card holder types have refreshExpireTime
        // called for this position; other holders are left as bound.
        if (holder instanceof UserRelationCardTopHolder) {
            ((UserRelationCardTopHolder) holder).refreshExpireTime(position);
        } else if (holder instanceof UserRelationCardHolder) {
            ((UserRelationCardHolder) holder).refreshExpireTime(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Routes the generic RecyclerView entry point to the typed overload so the expiry refresh
        // runs on every bind; the cast expects every holder to be a BaseAdapterHolder.
        onBindViewHolder((BaseAdapterHolder) holder, position);
    }

    /**
     * 释放卡片背景
     */
    public void releaseCardBackground(@NonNull BaseAdapterHolder<? extends ListItem, ? extends ViewDataBinding> holder) {
        super.onViewRecycled(holder);
        // The image view is looked up by id, so layouts without it skip the destroy step.
        DynamicImageView imageView = holder.itemView.findViewById(ResourceIds.ViewIds.card_bg_image);
        if (imageView != null) {
            imageView.destroy();
        }
    }

    /**
     * 绑定关系卡背景
     */
    public void bindCardBackground(@NonNull BaseAdapterHolder<? extends ListItem, ? extends ViewDataBinding> holder) {
        super.onViewAttachedToWindow(holder);
        DynamicImageView imageView = holder.itemView.findViewById(ResourceIds.ViewIds.card_bg_image);
        View bgView = holder.itemView.findViewById(ResourceIds.ViewIds.card_bg_view);
        // Both views are required; a layout missing either one gets only the base attach handling.
        if (imageView == null || bgView == null) {
            return;
        }
        // Cleared before any later early return, so a reused holder never keeps the previous row's
        // background.
        imageView.destroy();
        UserRelationListInfoBean data = (UserRelationListInfoBean) holder.itemView.getTag(ResourceIds.ViewIds.relation_info_tag);
        if (data == null) {
            return;
        }
        // Any non-zero uiType shows the plain background view and leaves the image cleared.
        if (data.uiType != 0) {
            bgView.setVisibility(View.VISIBLE);
            return;
        }

        // Uses the layout position, so the split follows the row's current place in the list.
        if (holder.getLayoutPosition() < sceneCardCount) { //整张背景图
            bgView.setVisibility(View.GONE);
            imageView.setAlign("fitXY");
            imageView.setAdjustViewBounds(false);      //整张背景图

            // The scene URL wins over the skin background; if both are empty the image stays
            // cleared and bgView stays hidden.
            if (!TextUtils.isEmpty(data.sceneBgUrl)) {
                imageView.show(data.sceneBgUrl);
            } else if (data.skinInfo != null && !TextUtils.isEmpty(data.skinInfo.getBgSkin())) {
                imageView.show(data.skinInfo.getBgSkin());
            }
        } else {// 卡片背景
            imageView.setBackgroundResource(0);
            // A skin without a card skin falls back to the same default as no skin at all: the
            // plain background view plus relationCardBgUrl.
            if (data.skinInfo == null) {
                bgView.setVisibility(View.VISIBLE);
                imageView.show(data.relationCardBgUrl);
            } else if (!TextUtils.isEmpty(data.skinInfo.getCardSkin())) {
                bgView.setVisibility(View.GONE);
                imageView.show(data.skinInfo.getCardSkin());
            } else {
                bgView.setVisibility(View.VISIBLE);
                imageView.show(data.relationCardBgUrl);
            }
        }
    }

    /**
     * 设置场景卡的数量
     */
    public void setSceneCardCount(int count) {
        // Only read in bindCardBackground, so a new count affects a row when its holder is next
        // attached.
        sceneCardCount = count;
    }

}
