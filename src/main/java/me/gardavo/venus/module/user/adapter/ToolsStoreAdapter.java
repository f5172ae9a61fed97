/*
 * Binds StoreTools items into rows of a single layout and forwards taps to an
 * OnToolsClickListener. Each bind in ToolsViewHolder.setItemData reads the item's fields and the
 * adapter's tabType, sourceName and selectedTools, then sets every optional view's visibility,
 * text, icon and badge from scratch, because holders are recycled and would otherwise keep the
 * previous row's state. The setters only store values and trigger no refresh, so changes show on
 * the next bind. Icon, dynamic icon and description taps go through one shared listener that reads
 * the item from the view tag and reports 0; whole-row taps report 1.
 */
package me.gardavo.venus.module.user.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.user.StoreTools;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.PagShowReplaceTextListener;
import me.venus.module.chat.helper.LevelIconHelper;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.ui.fragment.MyToolsFragment;
import me.gardavo.venus.module.user.ui.fragment.ToolsStoreFragment;

import org.apmem.tools.layouts.FlowLayout;

public class ToolsStoreAdapter extends BaseRecyclerAdapter<StoreTools> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null; both click paths check it before calling, so an adapter without a listener
     * ignores taps.
     */
    private OnToolsClickListener callback;
    /**
     * One listener is shared by the icon, the dynamic icon and the description text of every row;
     * it has no item of its own and relies on setItemData storing the bound StoreTools as each of
     * those views' tag.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            Object tag;
            // Stops when PatchProxy handles the call, when the tapped view has no tag, when no
            // callback is registered, or when the tag is not a StoreTools.
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 128620, new Class[]{View.class}, Void.TYPE).isSupported || (tag = v.getTag()) == null || ToolsStoreAdapter.this.callback == null || !(tag instanceof StoreTools)) {
                return;
            }
            // The third argument is 0 for these inner views, whereas the row listener passes 1, so
            // the receiver can tell the two tap kinds apart.
            ToolsStoreAdapter.this.callback.onToolsClick(v, (StoreTools) tag, 0);
        }
    };
    /**
     * Compared by reference during binding, so only this exact instance is highlighted; an equal
     * but different StoreTools object is not.
     */
    private StoreTools selectedTools;
    /**
     * Matched against the simple class names of MyToolsFragment and ToolsStoreFragment; any other
     * value, including null, takes the branches for neither, so state labels stay hidden and
     * prices show remaining time.
     */
    private String sourceName;
    /**
     * Only "recommend", "all", "room" and "bbs" let an item's tag label appear; any other value
     * hides it.
     */
    private String tabType;

    /**
     * The int is 0 for icon or description taps and 1 for whole-row taps.
     */
    public interface OnToolsClickListener {
        void onToolsClick(View view, StoreTools storeTool, int i);
    }

    /**
     * Only stores the item; rows already on screen keep their background until they are bound
     * again.
     */
    public void setSelectedTools(StoreTools storeTool) {
        this.selectedTools = storeTool;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public ToolsStoreAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        // A single layout id, so every row uses ToolsViewHolder and viewType is not used when
        // creating holders.
        return new int[]{UserRes.LayoutIds.itemToolsStore};
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        // When PatchProxy reports the call as supported its result replaces the holder built
        // below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{itemView, new Integer(viewType)}, this, changeQuickRedirect, false, 128605, new Class[]{View.class, Integer.TYPE}, BaseRecyclerAdapter.BaseRecyclerHolder.class);
        if (proxy.isSupported) {
            return (BaseRecyclerAdapter.BaseRecyclerHolder) proxy.result;
        }
        return new ToolsViewHolder(itemView);
    }

    public void setTabType(String type) {
        this.tabType = type;
    }

    public void setOnToolsClickListener(OnToolsClickListener listener) {
        this.callback = listener;
    }

    public static final int MODE_CHOOSE = 1;
    public static final int MODE_DEFAULT = 0;

    public class ToolsViewHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        TextView priceText;
        TextView tagText;
        ImageView iconView;
        TextView descText;
        TextView nameText;
        ImageView badgeView;
        TextView rechargeText;
        ImageView cornerMark;
        TextView customTextView;
        TextView stateText;
        DynamicImageView dynamicIconView;
        View impressionView;
        ImageView levelIcon;
        TextView vehiclePrefixText;

        /**
         * Looks up each view once per holder so binding does not search the tree again; every id
         * is expected in the single item layout.
         */
        public ToolsViewHolder(View itemView) {
            super(itemView);
            this.priceText = (TextView) itemView.findViewById(UserRes.ViewIds.tvPrice);
            this.tagText = (TextView) itemView.findViewById(UserRes.ViewIds.tvTag);
            this.iconView = (ImageView) itemView.findViewById(UserRes.ViewIds.ivIcon);
            this.descText = (TextView) itemView.findViewById(UserRes.ViewIds.tvDesc);
            this.nameText = (TextView) itemView.findViewById(UserRes.ViewIds.tvName);
            this.badgeView = (ImageView) itemView.findViewById(UserRes.ViewIds.ivBadge);
            this.rechargeText = (TextView) itemView.findViewById(UserRes.ViewIds.tvRecharge);
            this.cornerMark = (ImageView) itemView.findViewById(UserRes.ViewIds.ivCornerMark);
            this.customTextView = (TextView) itemView.findViewById(UserRes.ViewIds.tvCustomText);
            this.stateText = (TextView) itemView.findViewById(UserRes.ViewIds.tvState);
            this.dynamicIconView = (DynamicImageView) itemView.findViewById(UserRes.ViewIds.dynamicIcon);
            this.impressionView = itemView.findViewById(UserRes.ViewIds.impressionSign);
            this.levelIcon = (ImageView) itemView.findViewById(UserRes.ViewIds.ivLevel);
            this.vehiclePrefixText = (TextView) itemView.findViewById(UserRes.ViewIds.tvVehiclePrefix);
        }

        @Override
        public void setItemData(int position) {
            // The whole bind runs only when PatchProxy does not take over the call.
            if (!PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 128621, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                StoreTools tools = ToolsStoreAdapter.this.getItem(position);
                // Example: tag "New" with tabType "room" shows the label, while the same tag with
                // tabType null hides it; the text is also cleared so a recycled row cannot leak an
                // old tag.
                if (!TextUtils.isEmpty(tools.getTag()) && (TextUtils.equals(ToolsStoreAdapter.this.tabType, "recommend") || TextUtils.equals(ToolsStoreAdapter.this.tabType, "all") || TextUtils.equals(ToolsStoreAdapter.this.tabType, "room") || TextUtils.equals(ToolsStoreAdapter.this.tabType, "bbs"))) {
                    this.tagText.setVisibility(View.VISIBLE);
                    this.tagText.setText(tools.getTag());
                } else {
                    this.tagText.setVisibility(View.GONE);
                    this.tagText.setText("");
                }
                // Hidden first, then shown only for MyToolsFragment rows with state 1 (in use), or
                // state 3 with type 9, 10 or 11 (unused); e.g. state 3 with type 12 stays hidden.
                this.stateText.setVisibility(View.GONE);
                if (TextUtils.equals(ToolsStoreAdapter.this.sourceName, MyToolsFragment.class.getSimpleName())) {
                    if (tools.getState() == 1) {
                        this.stateText.setVisibility(View.VISIBLE);
                        this.stateText.setText(UserRes.StringRes2.toolsStateInUse);
                        this.stateText.setTextColor(ContextCompat.getColor(ToolsStoreAdapter.this.getContext(), UserRes.ColorRes.toolsLabelText));
                        this.stateText.setBackgroundResource(UserRes.DrawableRes.bgToolsStateInUse);
                    } else if (tools.getState() == 3 && (tools.getType() == 9 || tools.getType() == 10 || tools.getType() == 11)) {
                        this.stateText.setVisibility(View.VISIBLE);
                        this.stateText.setText(UserRes.StringRes2.toolsStateUnused);
                        this.stateText.setTextColor(ContextCompat.getColor(ToolsStoreAdapter.this.getContext(), UserRes.ColorRes.toolsUnusedLabelText));
                        this.stateText.setBackgroundResource(UserRes.DrawableRes.bgToolsStateUnused);
                    }
                }
                // INVISIBLE rather than GONE keeps the price's space in the layout, so recharge
                // rows line up with priced rows.
                if (tools.isRechargePropTools()) {
                    this.rechargeText.setVisibility(View.VISIBLE);
                    this.rechargeText.setText(ToolsStoreAdapter.this.getContext().getString(UserRes.StringRes2.toolsRechargeTag));
                    this.descText.setText(ToolsStoreAdapter.this.getContext().getString(UserRes.StringRes2.toolsRechargeAction));
                    this.priceText.setVisibility(View.INVISIBLE);
                } else {
                    this.rechargeText.setVisibility(View.GONE);
                    this.descText.setText(ToolsStoreAdapter.this.getContext().getString(UserRes.StringRes2.toolsDefaultAction));
                    if (TextUtils.equals(ToolsStoreAdapter.this.sourceName, ToolsStoreFragment.class.getSimpleName())) {
                        // In the store the price comes from getShouldChooseStoreTools rather than
                        // the row item itself; a zero price together with a zero valid time hides
                        // the price but keeps its space.
                        StoreTools chooseTool = tools.getShouldChooseStoreTools();
                        if (chooseTool.getPrice() == 0 && chooseTool.getValidTime() == 0) {
                            this.priceText.setVisibility(View.INVISIBLE);
                        } else {
                            this.priceText.setVisibility(View.VISIBLE);
                            this.priceText.setTextColor(ContextCompat.getColor(ToolsStoreAdapter.this.getContext(), UserRes.ColorRes.toolsPriceText));
                            this.priceText.setCompoundDrawablesWithIntrinsicBounds(UserRes.DrawableRes.icPriceCurrency, 0, 0, 0);
                            // Negative valid time gives price plus "/" and the permanent string,
                            // e.g. price 300 and valid time -1 give "300/" followed by that
                            // string; types 9 and 10 use the alternate format and all others the
                            // default one, both given price then valid time.
                            this.priceText.setText(chooseTool.getValidTime() < 0 ? chooseTool.getPrice() + "/" + ToolsStoreAdapter.this.getContext().getString(UserRes.StringRes2.toolsPermanent) : (tools.getType() == 9 || tools.getType() == 10) ? ToolsStoreAdapter.this.getContext().getString(UserRes.StringRes2.toolsPriceFormatAlt, new Object[]{Integer.valueOf(chooseTool.getPrice()), Integer.valueOf(chooseTool.getValidTime())}) : ToolsStoreAdapter.this.getContext().getString(UserRes.StringRes2.toolsPriceFormat, new Object[]{Integer.valueOf(chooseTool.getPrice()), Integer.valueOf(chooseTool.getValidTime())}));
                        }
                    } else {
                        this.priceText.setVisibility(View.VISIBLE);
                        this.priceText.setTextColor(ContextCompat.getColor(ToolsStoreAdapter.this.getContext(), UserRes.ColorRes.toolsRemainText));
                        this.priceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        // Negative valid time shows the permanent string; otherwise state 3 with a
                        // nonzero not-use time shows that time, and any other case shows remaining
                        // time. Both are taken as seconds and multiplied by 1000L into long
                        // milliseconds, e.g. 90061 seconds become 90061000 ms.
                        String purchaseExplain = tools.getValidTime() < 0 ? ToolsStoreAdapter.this.getContext().getString(UserRes.StringRes2.toolsPermanent) : (tools.getState() != 3 || tools.getNotUseTime() == 0L) ? ToolsStoreAdapter.this.getContext().getString(UserRes.StringRes2.toolsRemainTime, new Object[]{DateTimeUtil.formatDurationDayHourMinute(tools.getRemainTime() * 1000L)}) : ToolsStoreAdapter.this.getContext().getString(UserRes.StringRes2.toolsUnusedValidTime, new Object[]{DateTimeUtil.formatDurationDayHourMinute(tools.getNotUseTime() * 1000L)});
                        this.priceText.setText(purchaseExplain);
                    }
                }
                this.nameText.setText(tools.getName());
                // Types 17 and 23 use the dynamic image view; the static icon turns INVISIBLE so
                // it keeps its space in the layout.
                if (tools.getType() == 17 || tools.getType() == 23) {
                    this.iconView.setVisibility(View.INVISIBLE);
                    this.dynamicIconView.setVisibility(View.VISIBLE);
                    this.dynamicIconView.setAdjustViewBoundsByHeight(true);
                    // The tag is set to the item at the end of each bind, so rebinding the same
                    // instance to the same view skips reloading the animation.
                    if (this.dynamicIconView.getTag() != tools) {
                        if (this.dynamicIconView.getDefineViewLayoutParams() == null) {
                            // Created once per view: wrap-content width and a height of 20dp.
                            this.dynamicIconView.setDefineViewLayoutParams(new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dpToPx(20.0f)));
                        }
                        // Non-empty custom text is handed to the player to substitute into the
                        // shown content; otherwise any listener from a previous item is cleared.
                        if (!TextUtils.isEmpty(tools.customText)) {
                            this.dynamicIconView.setPagShowListener(new PagShowReplaceTextListener(tools.customText));
                        } else {
                            this.dynamicIconView.setPagShowListener(null);
                        }
                        // Falls back to the static image URL when the item has no dynamic image.
                        if (TextUtils.isEmpty(tools.getDynamicImg())) {
                            this.dynamicIconView.show(tools.getImg());
                        } else {
                            this.dynamicIconView.show(tools.getDynamicImg());
                        }
                    }
                } else {
                    this.iconView.setVisibility(View.VISIBLE);
                    this.dynamicIconView.setVisibility(View.GONE);
                    // The cast needs the icon's parent to be a ConstraintLayout; width is 126dp
                    // for type 2 and 84dp for every other type, and the params are set back so the
                    // new width is applied.
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.iconView.getLayoutParams();
                    if (tools.getType() == 2) {
                        layoutParams.width = DensityUtil.dpToPx(126.0f);
                    } else {
                        layoutParams.width = DensityUtil.dpToPx(84.0f);
                    }
                    this.iconView.setLayoutParams(layoutParams);
                    ImageLoader.load(this.iconView, tools.getImg());
                }
                // Only one badge shows, in this priority: exclusive, recharge, activity limit,
                // then treasure and charm limits in the store only; e.g. an exclusive recharge
                // item shows only the exclusive badge.
                if (tools.getExclusiveType() == 1) {
                    this.badgeView.setImageResource(UserRes.DrawableRes.icBadgeExclusive);
                } else if (tools.isRechargePropTools()) {
                    this.badgeView.setImageResource(UserRes.DrawableRes.icBadgeRecharge);
                } else if (tools.getIsActLimit() > 0) {
                    this.badgeView.setImageResource(UserRes.DrawableRes.icBadgeActivityLimit);
                } else if (TextUtils.equals(ToolsStoreAdapter.this.sourceName, ToolsStoreFragment.class.getSimpleName()) && tools.getTreasureLimit() > 0) {
                    this.badgeView.setImageResource(UserRes.DrawableRes.icBadgeTreasureLimit);
                } else if (!TextUtils.equals(ToolsStoreAdapter.this.sourceName, ToolsStoreFragment.class.getSimpleName()) || tools.getCharmLimit() <= 0) {
                    this.badgeView.setImageResource(0);
                } else {
                    this.badgeView.setImageResource(UserRes.DrawableRes.icBadgeCharmLimit);
                }
                // These tags are what the shared click listener reads, so they must be refreshed
                // on every bind to match the current item.
                this.iconView.setTag(tools);
                this.dynamicIconView.setTag(tools);
                this.descText.setTag(tools);
                this.iconView.setOnClickListener(ToolsStoreAdapter.this.clickListener);
                this.dynamicIconView.setOnClickListener(ToolsStoreAdapter.this.clickListener);
                this.descText.setOnClickListener(ToolsStoreAdapter.this.clickListener);
                // The corner mark follows the flag alone, while the custom text view below is also
                // suppressed for type 17.
                if (tools.isCustomText > 0) {
                    this.cornerMark.setVisibility(View.VISIBLE);
                } else {
                    this.cornerMark.setVisibility(View.GONE);
                }
                if (tools.isCustomText <= 0 || tools.getType() == 17) {
                    this.customTextView.setVisibility(View.GONE);
                } else {
                    this.customTextView.setVisibility(View.VISIBLE);
                    // Yields null when the string is empty or parseColor returns null, which drops
                    // the background instead of drawing a pill.
                    Integer customTextBgColor = TextUtils.isEmpty(tools.customTextBgColor) ? null : NumberFormatUtil.getInstance().parseColor(tools.customTextBgColor);
                    if (customTextBgColor != null) {
                        GradientDrawable shape = new GradientDrawable();
                        // A rectangle, drawn with 20dp rounded corners.
                        shape.setShape(GradientDrawable.RECTANGLE);
                        shape.setCornerRadius((float) DensityUtil.dpToPx(20.0f));
                        shape.setColor(customTextBgColor.intValue());
                        this.customTextView.setBackground(shape);
                    } else {
                        this.customTextView.setBackground(null);
                    }
                    // Same empty-or-null rule as the background; without a parsed color the text
                    // falls back to toolsLabelText.
                    Integer customTextColor = TextUtils.isEmpty(tools.customTextColor) ? null : NumberFormatUtil.getInstance().parseColor(tools.customTextColor);
                    if (customTextColor != null) {
                        this.customTextView.setTextColor(customTextColor.intValue());
                    } else {
                        this.customTextView.setTextColor(ContextCompat.getColor(ToolsStoreAdapter.this.getContext(), UserRes.ColorRes.toolsLabelText));
                    }
                    // An empty custom text shows a default string resource rather than a blank
                    // pill.
                    if (!TextUtils.isEmpty(tools.customText)) {
                        this.customTextView.setText(tools.customText);
                    } else {
                        this.customTextView.setText(UserRes.StringRes2.toolsCustomTextDefault);
                    }
                }
                // The impression marker is set both ways on every bind so recycled rows do not
                // keep it.
                if (tools.isToolsImpressionSign()) {
                    this.impressionView.setVisibility(View.VISIBLE);
                } else {
                    this.impressionView.setVisibility(View.GONE);
                }
                // Shown only for type 1 items with a non-empty level; the icon resource comes from
                // LevelIconHelper for that level string.
                if (tools.getType() != 1 || TextUtils.isEmpty(tools.level)) {
                    this.levelIcon.setVisibility(View.GONE);
                } else {
                    this.levelIcon.setVisibility(View.VISIBLE);
                    this.levelIcon.setImageResource(LevelIconHelper.LevelIcons.getIconRes(tools.level));
                }
                // Same type 1 rule as the level icon; e.g. a prefix of "abc" displays as "[abc]".
                if (tools.getType() != 1 || TextUtils.isEmpty(tools.vehiclePrefix)) {
                    this.vehiclePrefixText.setVisibility(View.GONE);
                } else {
                    this.vehiclePrefixText.setVisibility(View.VISIBLE);
                    this.vehiclePrefixText.setText("[" + tools.vehiclePrefix + "]");
                }
                // A new listener per bind captures this row's item directly. It paints the tapped
                // row selected at once but does not change selectedTools, so other rows keep their
                // background until bound again.
                getItemView().setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 128622, new Class[]{View.class}, Void.TYPE).isSupported) {
                            v.setBackgroundResource(UserRes.DrawableRes.bgItemSelected);
                            if (ToolsStoreAdapter.this.callback != null) {
                                ToolsStoreAdapter.this.callback.onToolsClick(v, tools, 1);
                            }
                        }
                    }
                });
                // Set on every bind by reference comparison, so a recycled row loses a stale
                // highlight and only the selected instance shows bgItemSelected.
                getItemView().setBackgroundResource(ToolsStoreAdapter.this.selectedTools == tools ? UserRes.DrawableRes.bgItemSelected : UserRes.DrawableRes.bgItemNormal);
            }
        }
    }
}
