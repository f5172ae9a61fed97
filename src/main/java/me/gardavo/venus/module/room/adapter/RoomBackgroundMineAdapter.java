/*
 * Shows a user's room backgrounds in a RecyclerView grid. Entries with skinId -1 and -2 become
 * "add" tiles, and every other entry shows a cover. getItemViewType picks the view type from
 * skinId, getNewHolder builds the matching holder, and each holder's setItemData sizes the cell
 * from itemWidth and attaches its click listeners. Click handlers read privilege and ownership
 * state from the hosting context, which must be a RoomHost. They then forward to itemClickListener
 * or open host pickers. Deletion goes through one reused confirm dialog that passes the skin id to
 * the presenter set by setBgPresenter.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.room.contract.RoomBgContract;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import ItemClickCallbacks.ItemClickListener;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomBg;
import me.gardavo.venus.base.model.user.HasNoblePrivilege;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.lib.emoji.util.EmojiImageUtil;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.room.RoomResources;

import one.room.RoomHost;

/**
 * 图片多个背景设置适配器
 */
public class RoomBackgroundMineAdapter extends BaseRecyclerAdapter<RoomBg> {

    /**
     * Robust redirect slot. Each method first calls PatchProxy.proxy, and when the result reports
     * isSupported, that result is used instead of running the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These values also serve as indices into the array from getLayoutIds, so they must stay
     * distinct and within 0..2.
     */
    public static final int TYPE_NORMAL = 0;    //普通背景
    public static final int TYPE_ADD_IMAGE = 1; //上传图片背景
    public static final int TYPE_ADD_DYNAMIC = 2;//添加动态房间卡道具

    /**
     * Receives the delete request from the confirm dialog. While it is null, onUseClick does
     * nothing, so no dialog appears.
     */
    private RoomBgContract.RoomBgPresenter bgPresenter;
    private ItemClickListener itemClickListener;
    //删除背景二次确认弹框
    WeAlertDialog alertDialog;
    /**
     * Pixel width of one cell, fixed at construction. Every holder applies it and derives the
     * cover height from it.
     */
    private int itemWidth;

    /**
     * showCol cells plus showCol + 1 gaps of the margin dimension fill the screen width. For
     * example, 1080 px wide, 3 columns and a 12 px margin give (1080 - 4 * 12) / 3 = 344. A
     * showCol of 0 throws on the integer division.
     */
    public RoomBackgroundMineAdapter(Context ctx, int showCol, @DimenRes int margin) {
        super(ctx);
        int screenWidth = WeApplicationContext.getInstance().screenWidth;
        itemWidth = (screenWidth - (showCol + 1) * ctx.getResources().getDimensionPixelSize(margin)) / showCol;
    }

    /**
     * 统计静态背景地总数
     */
    private int countStaticBackgrounds() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 104395, new Class[]{}, int.class);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        // An empty or null list returns 0 before getData() is iterated.
        if (getItemCount() == 0) {
            return 0;
        }
        int staticTotal = 0;
        for (RoomBg item : getData()) {
            // Only real skins count here (positive id, not dynamic), so the -1 and -2 add tiles
            // are never counted against the upload limit of 10.
            if (item.getSkinId() > 0 && item.getDynamic() == 0) {
                staticTotal++;
            }
        }
        return staticTotal;
    }

    /**
     * 统计动态背景总数
     */
    private int countDynamicBackgrounds() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 104396, new Class[]{}, int.class);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        if (getItemCount() == 0) {
            return 0;
        }
        int dynamicTotal = 0;
        for (RoomBg item : getData()) {
            // The skinId is not checked, so any entry flagged dynamic counts toward the limit of
            // one.
            if (item.getDynamic() == 1) {
                dynamicTotal++;
            }
        }
        return dynamicTotal;
    }

    /**
     * 显示是否删除背景对话框
     *
     * @param bgId 背景ID
     */
    private void showDeleteConfirm(final String bgId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bgId}, this, changeQuickRedirect, false, 104397, new Class[]{String.class}, void.class);
        if (proxy.isSupported) {
            return;
        }
        // The dialog is created once and reused. Its buttons are reassigned on every call, so the
        // confirm action always deletes the latest bgId.
        if (alertDialog == null) {
            alertDialog = new WeAlertDialog(mContext, false);
        }
        alertDialog.setContent("确定删除该图片吗?");
        alertDialog.setLeftButton(mContext.getString(RoomResources.StringRes2.cancel), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 104403, new Class[]{View.class}, void.class);
                if (proxy.isSupported) {
                    return;
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.setRightButton(mContext.getString(RoomResources.StringRes2.confirm), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 104404, new Class[]{View.class}, void.class);
                if (proxy.isSupported) {
                    return;
                }
                alertDialog.dismiss();
                //数据删除由presenter接管
                bgPresenter.onBgSelected(bgId);
            }
        });
        // If the dialog is already open, it stays open with its content and buttons rebound to the
        // new bgId.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * 设置背景presenter
     *
     * @param presenter {@link RoomBgContract.RoomBgPresenter}
     */
    public void setBgPresenter(RoomBgContract.RoomBgPresenter presenter) {
        bgPresenter = presenter;
    }

    /**
     * item 点击事件响应
     *
     * @param clickListener {@link ItemClickListener}
     */
    public void setItemClickListener(ItemClickListener clickListener) {
        itemClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 104393, new Class[]{}, int.class);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        // Reads mList directly, so a null list counts as empty instead of throwing.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 104394, new Class[]{int.class}, int.class);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        // A null item falls through to TYPE_NORMAL. -2 is checked before -1, but each id maps to
        // only one type.
        RoomBg item = getItem(position);
        if (item != null && item.getSkinId() == -2) {
            //动态房间卡道具
            return TYPE_ADD_DYNAMIC;
        }
        if (item != null && item.getSkinId() == -1) {
            //上传图片
            return TYPE_ADD_IMAGE;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int[] getLayoutIds() {
        int[] ids = new int[3];
        ids[TYPE_NORMAL] = RoomResources.LayoutIds.item_room_bg_mine;
        // Both add types share one layout; RoomSetBgAddHolder tells them apart by skinId when
        // binding.
        ids[TYPE_ADD_IMAGE] = ids[TYPE_ADD_DYNAMIC] = RoomResources.LayoutIds.item_room_bg_add;
        return ids;
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder getNewHolder(View v, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, viewType}, this, changeQuickRedirect, false, 104392, new Class[]{View.class, int.class}, BaseRecyclerAdapter.BaseRecyclerHolder.class);
        if (proxy.isSupported) {
            return (BaseRecyclerHolder) proxy.result;
        }
        // This view type comes from getItemViewType, so the -1 and -2 ids always get the add
        // holder.
        if (viewType == TYPE_ADD_IMAGE || viewType == TYPE_ADD_DYNAMIC) {
            //添加入口
            return new RoomSetBgAddHolder(v);
        } else {
            return new RoomSetBgHolder(v);
        }
    }

    /**
     * 背景item展示视图
     */
    public class RoomSetBgHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        //封面imageview
        ImageView coverImage;
        //背景状态标识
        ImageView statusIcon;
        //正在审核标识
        TextView reviewingLabel;
        //删除按钮
        TextView useButton;
        //背景容器
        View coverFrame;
        //动态背景标识
        TextView dynamicTag;
        //剩余过期天数
        TextView remainingText;
        //房间背景名称
        TextView nameText;

        public RoomSetBgHolder(View view) {
            super(view);
            coverImage = view.findViewById(RoomResources.ViewIds.iv_cover);
            statusIcon = view.findViewById(RoomResources.ViewIds.iv_status);
            reviewingLabel = view.findViewById(RoomResources.ViewIds.tv_title);
            useButton = view.findViewById(RoomResources.ViewIds.tv_secondary);
            coverFrame = view.findViewById(RoomResources.ViewIds.fl_cover);
            dynamicTag = view.findViewById(RoomResources.ViewIds.tv_dynamic_tag);
            remainingText = view.findViewById(RoomResources.ViewIds.tv_remaining);
            nameText = view.findViewById(RoomResources.ViewIds.tv_name);
        }

        private void onItemClick(RoomBg item, int position, View view) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item, position, view}, this, changeQuickRedirect, false, 104408, new Class[]{RoomBg.class, int.class, View.class}, void.class);
            if (proxy.isSupported) {
                return;
            }
            // v is the item stored on the clicked view by setItemData. The dynamic checks below
            // read v, while the KTV and review checks read item.
            RoomBg v = (RoomBg) view.getTag(RoomResources.ViewIds.tag_room_bg);
            // The cast assumes the adapter was built with a RoomHost context; any other context
            // throws ClassCastException here.
            boolean hasMineBackground = ((RoomHost) mContext).hasMineBackground;
            boolean meetFlag = false;
            // With no privilege object, meetFlag stays false, so static backgrounds are blocked.
            if (((RoomHost) mContext).privilege != null) {
                meetFlag = ((RoomHost) mContext).privilege.meet;
            }
            //KTV背景不受保护
            if (!item.isKTVSkin()) {
                //校验贵族
                if (v.getDynamic() == 0 && !meetFlag) {
                    //弹出贵族办理弹框
                    ((RoomHost) mContext).showBottomPop(10006, ((RoomHost) mContext).privilege);
                    // The privilege check runs first, so a static background under review but
                    // without privilege shows the privilege popup, not the review toast. Dynamic
                    // backgrounds skip this check.
                    return;
                }
                //校验审核状态
                if (item.getStatus() == 0) {
                    AppCommonUtils.showToast("图片审核中~");
                    // Status 0 is the under-review state, which matches the reviewing label shown
                    // in setItemData.
                    return;
                }
                // 校验动态房间卡背景道具过期
                if (v.getDynamic() == 1 && !hasMineBackground) {
                    AppCommonUtils.showToast("动态房间背景卡道具已失效");
                    // Dynamic backgrounds are only usable while the host reports
                    // hasMineBackground.
                    return;
                }
            }
            //房间背景item点击事件监听
            if (itemClickListener != null) {
                // Only reached for KTV skins or backgrounds that passed every check above; the
                // listener gets the clicked view and adapter position.
                itemClickListener.onItemClick(view, position);
            }
        }

        private void onUseClick(RoomBg item, View view) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item, view}, this, changeQuickRedirect, false, 104409, new Class[]{RoomBg.class, View.class}, void.class);
            if (proxy.isSupported) {
                return;
            }
            if (bgPresenter != null) {
                // The numeric skinId becomes the dialog's string id by concatenation, so 42
                // becomes "42".
                showDeleteConfirm("" + item.getSkinId());
            }
        }

        @Override
        public void setItemData(int position) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 104407, new Class[]{int.class}, void.class);
            if (proxy.isSupported) {
                return;
            }
            RoomBg item = RoomBackgroundMineAdapter.this.getItem(position);
            // This plain tag holds the skin id. The keyed tag_room_bg tag set at the end of
            // binding holds the whole item.
            getItemView().setTag(item.getSkinId());
            //################重新计算布局并设置布局尺寸比例 宽:高=2:3########################
            getItemView().getLayoutParams().width = itemWidth;
            coverFrame.getLayoutParams().width = itemWidth;
            // The cover keeps a 2:3 ratio; with itemWidth 344 the height is 3 * 344 / 2 = 516.
            coverFrame.getLayoutParams().height = 3 * itemWidth / 2;
            //###################加载背景图片封面########################
            if (!TextUtils.equals((String) coverImage.getTag(RoomResources.ViewIds.tag_cover_url)
                    , item.getBgUrl())) {
                // The cover URL is cached on the ImageView tag, so a rebind with the same URL
                // skips reloading the image.
                int cornerRadius = DensityUtil.dp2px(6f);
                // Only dynamic backgrounds whose URL is a GIF or WebP get the animated loader; all
                // others, including a null URL, use the static rounded loader.
                if (item.getDynamic() == 1 &&
                        item.getBgUrl() != null
                        && (EmojiImageUtil.isGif(item.getBgUrl())
                        || EmojiImageUtil.isWebp(item.getBgUrl()))) {
                    //动态封面加载
                    ImageLoader.loadAnimatedRoundImage(coverImage, item.getBgUrl(), RoomResources.DrawableRes.bg_placeholder, cornerRadius
                            , RoundedCornersTransformation.CornerType.ALL, 2);
                } else {
                    ImageLoader.loadRoundImage(coverImage, item.getBgUrl(), RoomResources.DrawableRes.bg_placeholder, cornerRadius);
                }
            }
            // The tag is written even when nothing was loaded, so the next bind compares against
            // the current URL.
            coverImage.setTag(RoomResources.ViewIds.tag_cover_url, item.getBgUrl());
            //房间背景名称
            nameText.setText(item.getSkinName());
            if (item.isKTVSkin()) {
                //KTV 背景显示名称和剩余有效天数
                useButton.setVisibility(View.INVISIBLE);
                reviewingLabel.setVisibility(View.INVISIBLE);
                dynamicTag.setVisibility(View.GONE);
                nameText.setVisibility(View.VISIBLE);
                remainingText.setVisibility(View.VISIBLE);
                remainingText.setText(RoomBackgroundMineAdapter.this.getContext().getString(RoomResources.StringRes2.ktv_bg_remaining, DateTimeUtil.formatRemainTime(item.getRemainMs())));
            } else {
                //##################普通背景###################
                //审核中不显示删除按钮
                useButton.setVisibility(item.getStatus() == 0 ? View.INVISIBLE : View.VISIBLE);
                //显示审核中标识
                reviewingLabel.setVisibility(item.getStatus() == 0 ? View.VISIBLE : View.INVISIBLE);
                //动态背景标识：仅动态背景显示
                dynamicTag.setVisibility(item.getDynamic() == 1 ? View.VISIBLE : View.GONE);
                // 非KTV隐藏剩余天数和名称
                remainingText.setVisibility(View.GONE);
                nameText.setVisibility(View.GONE);
                boolean hasMineBackground = ((RoomHost) mContext).hasMineBackground;
                // The valid or expired label follows the host's hasMineBackground flag, the same
                // flag onItemClick checks.
                if (item.getDynamic() == 1) {
                    //动态背景生效
                    if (hasMineBackground) {
                        dynamicTag.setText(RoomResources.StringRes2.dynamic_bg_valid);
                    } else {
                        dynamicTag.setText(RoomResources.StringRes2.dynamic_bg_expired);
                    }
                }
                //##################普通背景--end###################
                useButton.setTag(RoomResources.ViewIds.tag_room_bg, item);
                useButton.setOnClickListener(v -> onUseClick(item, v));
            }
            // Holders are recycled, so the else branch must clear the padding and border a
            // previous position 0 bind may have left.
            if (position == 0) {//当前使用背景添加特殊边框
                coverImage.setPadding(2, 2, 2, 2);
                coverImage.setBackground(ContextCompat.getDrawable(RoomBackgroundMineAdapter.this.getContext(),
                        RoomResources.DrawableRes.bg_selected_border));
            } else {
                coverImage.setPadding(0, 0, 0, 0);
                coverImage.setBackground(null);
            }
            // The status icon shows only for status 2.
            statusIcon.setVisibility(item.getStatus() == 2 ? View.VISIBLE : View.INVISIBLE);
            getItemView().setTag(RoomResources.ViewIds.tag_room_bg, item);
            // The lambda captures this bind's item and position. Rebinding replaces the listener,
            // so a click reports the position from the latest bind.
            getItemView().setOnClickListener(v -> onItemClick(item, position, v));
        }
    }

    /**
     * 添加背景视图
     */
    public class RoomSetBgAddHolder extends BaseRecyclerHolder
            implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        //添加图标
        ImageView addIcon;
        //添加标题
        TextView addTitle;
        //添加副标题
        TextView addSubtitle;
        //添加背景容器
        View addFrame;

        public RoomSetBgAddHolder(View view) {
            super(view);
            addIcon = view.findViewById(RoomResources.ViewIds.iv_add_icon);
            addTitle = view.findViewById(RoomResources.ViewIds.tv_title);
            addSubtitle = view.findViewById(RoomResources.ViewIds.tv_secondary);
            addFrame = view.findViewById(RoomResources.ViewIds.fl_cover);
        }

        @Override
        public void onClick(View v) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 104406, new Class[]{View.class}, void.class);
            if (proxy.isSupported) {
                return;
            }
            // The item comes from the tag set in setItemData; a view that was never bound has no
            // tag, and the click is ignored.
            RoomBg item = (RoomBg) v.getTag(RoomResources.ViewIds.tag_room_bg);
            if (item == null) {
                return;
            }
            // 自定义背景上传
            if (item.getSkinId() == -1) {
                //校验贵族权限
                HasNoblePrivilege privilege = ((RoomHost) mContext).privilege;
                // Only a present privilege with meet false blocks the upload; a null privilege
                // lets it through, unlike onItemClick.
                if (privilege != null && !privilege.meet) {
                    //弹出贵族办理弹框
                    ((RoomHost) mContext).showBottomPop(10006, privilege);
                    return;
                }
                //静态背景最多上传10个
                if (RoomBackgroundMineAdapter.this.getItemCount() > 0 && countStaticBackgrounds() >= 10) {
                    AppCommonUtils.showToast("当前最多上传10个背景哦，请删除再上传~");
                    return;
                }
                ((RoomHost) mContext).showChangeBackgroundDialog();
            } else {//动态房间卡背景上传
                //动态背景最多上传一个
                if (RoomBackgroundMineAdapter.this.getItemCount() > 0 && countDynamicBackgrounds() >= 1) {
                    AppCommonUtils.showToast("当前最多上传1个动态背景哦，请删除再上传~");
                    return;
                }
                ((RoomHost) mContext).showRoomCardBgPicker();
            }
        }

        @Override
        public void setItemData(int position) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 104405, new Class[]{int.class}, void.class);
            if (proxy.isSupported) {
                return;
            }
            //################重新计算布局并设置布局尺寸比例 宽:高=2:3########################
            getItemView().getLayoutParams().width = itemWidth;
            addFrame.getLayoutParams().width = itemWidth;
            addFrame.getLayoutParams().height = 3 * itemWidth / 2;
            // getItemViewType routes only -1 and -2 ids here. Any other id would keep the icon and
            // texts from the holder's previous bind.
            RoomBg item = RoomBackgroundMineAdapter.this.getItem(position);
            // 自定义背景上传
            if (item.getSkinId() == -1) {
                addIcon.setImageResource(RoomResources.DrawableRes.ic_add_image);
                addTitle.setText(RoomResources.StringRes2.add_image_bg_title);
                addSubtitle.setText(RoomResources.StringRes2.add_image_bg_subtitle);
            } else if (item.getSkinId() == -2) {
                //动态 房间卡道具
                addIcon.setImageResource(RoomResources.DrawableRes.ic_add_dynamic);
                addTitle.setText(RoomResources.StringRes2.add_dynamic_bg_title);
                addSubtitle.setText(RoomResources.StringRes2.add_dynamic_bg_subtitle);
            }
            getItemView().setTag(RoomResources.ViewIds.tag_room_bg, item);
            // The holder itself handles the click, reading the item back from the tag set just
            // above.
            getItemView().setOnClickListener(this::onClick);
        }
    }


}
