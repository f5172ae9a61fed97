/*
 * Adapts a list of RoomFunctionEntranceInfo entries to a CarouselView, with seven item layouts and
 * seven matching holder classes chosen by each entry's funType. setData stores a non-null list and
 * calls notifyDataSetChanged; getItemViewType reads the funType of the item at a position,
 * getLayoutIds supplies the layouts, and onCreateViewHolder builds the holder for that view type.
 * Each holder's setItemData casts the item and calls bind, which puts the entry in the tag of the
 * clickable view and attaches the shared click listener, so the listener can tell which entry was
 * tapped from the view's tag. The listener reaches a holder only when the holder is built, so
 * setClickListener must be called first. Every method except setClickListener, getLayoutIds and
 * the constructors first offers its call to PatchProxy and runs its own body only when the
 * returned result is not supported.
 */
package me.gardavo.venus.module.room.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomDdpInfo;
import me.gardavo.venus.base.model.chat.RoomFunctionEntranceInfo;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.view.CarouselView;
import me.gardavo.venus.module.common.helper.AvatarStackView;
import me.gardavo.venus.module.room.R;

public class FunctionEntranceAdapter extends CarouselView.CarouselAdapter<RoomFunctionEntranceInfo, CarouselView.CarouselViewHolder<RoomFunctionEntranceInfo>> {

    /**
     * Static hook read by the PatchProxy.proxy calls in this adapter; while it is null or does not
     * accept a call, isSupported is false and the normal method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Handed to each holder in onCreateViewHolder; holders keep their own copy of the reference,
     * so later replacement does not reach holders already built.
     */
    private View.OnClickListener clickListener;

    // 视图类型，取自 RoomFunctionEntranceInfo.funType，与 getLayoutIds() 的顺序一致
    private static final int RENDER_TYPE_CAROUSEL_NAMING = 0;
    private static final int RENDER_TYPE_DATING = 1;
    private static final int RENDER_TYPE_SHORTCUT = 2;
    private static final int RENDER_TYPE_IMAGE = 3;
    private static final int RENDER_TYPE_NAMING = 4;
    private static final int RENDER_TYPE_TAG_IMAGE = 5;
    private static final int RENDER_TYPE_ICON = 6;

    /**
     * Must happen before the carousel creates holders, otherwise those holders attach a null
     * listener to their clickable views.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is passed in, with int as the expected return type; when the call is
        // handled, result.result is unboxed to int and returned without reading the item.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{position},
                this,
                changeQuickRedirect,
                false,
                104628,
                new Class[]{int.class},
                int.class
        );
        if (result.isSupported) {
            return (int) result.result;
        }

        // A null item falls back to view type 0, so a CarouselNamingViewHolder is built for it,
        // and that holder's bind returns early on null data.
        RoomFunctionEntranceInfo data = getItem(position);
        if (data != null) {
            // funType is returned unchanged and must lie between 0 and 6; for any other value
            // onCreateViewHolder finds no branch and returns null.
            return data.funType;
        }

        return 0;
    }

    @Override
    public int[] getLayoutIds() {
        // Array order matches the RENDER_TYPE constants, e.g. entry 1 is room_item_function_dating
        // for RENDER_TYPE_DATING. A new type therefore needs a layout at the next index, a
        // constant with that value, and a branch in onCreateViewHolder.
        return new int[] {
                R.layout.room_item_function_naming_carousel,
                R.layout.room_item_function_dating,
                R.layout.room_item_function_shortcut,
                R.layout.room_item_function_image,
                R.layout.room_item_function_naming,
                R.layout.room_item_function_tag_image,
                R.layout.room_item_function_icon
        };
    }

    @Override
    public CarouselView.CarouselViewHolder<RoomFunctionEntranceInfo> onCreateViewHolder(View itemView, int viewType) {
        // The declared return class is the raw CarouselViewHolder, so a handled result is cast
        // unchecked to the parameterized holder type.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[] {itemView, viewType},
                this,
                changeQuickRedirect,
                false,
                104629,
                new Class[] {View.class, int.class},
                CarouselView.CarouselViewHolder.class
        );
        if (result.isSupported) {
            return (CarouselView.CarouselViewHolder<RoomFunctionEntranceInfo>) result.result;
        }

        // Each holder looks up its own view ids in itemView, so itemView must come from the layout
        // at the same index in getLayoutIds. The listener captured here is whatever
        // setClickListener last stored.
        if (viewType == RENDER_TYPE_CAROUSEL_NAMING) {
            return new CarouselNamingViewHolder(itemView, clickListener);
        } else if (viewType == RENDER_TYPE_DATING) {
            return new DatingViewHolder(itemView, clickListener);
        } else if (viewType == RENDER_TYPE_SHORTCUT) {
            return new ShortcutViewHolder(itemView, clickListener);
        } else if (viewType == RENDER_TYPE_IMAGE) {
            return new ImageViewHolder(itemView, clickListener);
        } else if (viewType == RENDER_TYPE_NAMING) {
            return new NamingViewHolder(itemView, clickListener);
        } else if (viewType == RENDER_TYPE_TAG_IMAGE) {
            return new TagImageViewHolder(itemView, clickListener);
        } else if (viewType == RENDER_TYPE_ICON) {
            return new IconViewHolder(itemView, clickListener);
        }

        // Reached for any view type outside 0 to 6.
        return null;
    }

    @Override
    public void setData(List<RoomFunctionEntranceInfo> data) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[] {data},
                this,
                changeQuickRedirect,
                false,
                104627,
                new Class[] {List.class},
                void.class
        );
        if (result.isSupported) {
            return;
        }

        // A null list is ignored, which keeps the previous data and display instead of clearing
        // them.
        if (data == null) {
            return;
        }

        // The caller's list object itself is stored, so later edits to that list change what the
        // adapter reads.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 视图类型 0：入口图片，有头像时显示头像和文字
     */
    public static class CarouselNamingViewHolder extends CarouselView.CarouselViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        ImageView icon;
        FrameLayout avatarContainer;
        TextView countText;
        View.OnClickListener clickListener;
        /**
         * Created on the first bind that has head URLs, then reused by later binds of this holder.
         */
        AvatarStackView avatarGroup;

        /**
         * The view ids iv_entrance, fl_avatars and tv_content are looked up once here; bind relies
         * on all three being present in the layout.
         */
        public CarouselNamingViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            clickListener = listener;
            icon = (ImageView) itemView.findViewById(R.id.iv_entrance);
            avatarContainer = (FrameLayout) itemView.findViewById(R.id.fl_avatars);
            countText = (TextView) itemView.findViewById(R.id.tv_content);
        }

        private void loadAvatars(FrameLayout avatarContainer, List<String> urls) {
            PatchProxyResult result = PatchProxy.proxy(
                    new Object[] {avatarContainer, urls},
                    this,
                    changeQuickRedirect,
                    false,
                    104642,
                    new Class[] {FrameLayout.class, List.class},
                    void.class
            );
            if (result.isSupported) {
                return;
            }

            // Built only once per holder, so rebinding keeps the same stack and its styling
            // (border color resource, avatar size 18.0F, border width 2) and only replaces the
            // URLs.
            if (avatarGroup == null) {
                avatarGroup = new AvatarStackView(avatarContainer.getContext(), avatarContainer);
                avatarGroup.setBorderColor(R.color.avatar_border);
                avatarGroup.setAvatarSize(18.0F);
                avatarGroup.setBorderWidth(2);
            }

            avatarGroup.setAvatarUrls(urls);
        }

        public void bind(RoomFunctionEntranceInfo data, int position) {
            // The redirect check runs before the null checks, so a handled call receives even a
            // null entry.
            PatchProxyResult result = PatchProxy.proxy(
                    new Object[] {data, position},
                    this,
                    changeQuickRedirect,
                    false,
                    104641,
                    new Class[] {RoomFunctionEntranceInfo.class, int.class},
                    void.class
            );
            if (result.isSupported) {
                return;
            }

            // Returns without touching any view, so a null entry leaves whatever this holder
            // showed before.
            if (data == null || itemView == null) {
                return;
            }

            List<String> urls = data.namingUserHeadUrls;
            // With at least one head URL, the filled background, the text and the avatar stack are
            // shown. A null or empty list (e.g. []) shows bg_function_naming_empty and hides the
            // text and the container, and loadAvatars is not called.
            if (urls != null && !urls.isEmpty()) {
                countText.setVisibility(View.VISIBLE);
                avatarContainer.setVisibility(View.VISIBLE);
                icon.setImageResource(R.drawable.bg_function_naming);
                loadAvatars(avatarContainer, data.namingUserHeadUrls);
            } else {
                countText.setVisibility(View.GONE);
                avatarContainer.setVisibility(View.GONE);
                icon.setImageResource(R.drawable.bg_function_naming_empty);
            }
            // Tag and listener are set in both branches, so the icon stays clickable even without
            // avatars.
            icon.setTag(data);
            icon.setOnClickListener(clickListener);
        }

        @Override
        public void setItemData(Object data, int position) {
            // setItemData and bind each check the redirect separately, so either one can be
            // handled on its own.
            PatchProxyResult result = PatchProxy.proxy(
                    new Object[] {data, position},
                    this,
                    changeQuickRedirect,
                    false,
                    104643,
                    new Class[] {Object.class, int.class},
                    void.class
            );
            if (result.isSupported) {
                return;
            }

            // Unchecked cast: the item must be a RoomFunctionEntranceInfo or null, or a
            // ClassCastException is thrown here.
            bind((RoomFunctionEntranceInfo) data, position);
        }
    }

    /**
     * 视图类型 1：按 datingUIType 显示心动值或牵手成功人数
     */
    public static class DatingViewHolder extends CarouselView.CarouselViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        ImageView mainImage;
        ImageView maleAvatar;
        ImageView femaleAvatar;
        ImageView maleHeartIcon;
        ImageView femaleHeartIcon;
        TextView valueText;
        View.OnClickListener clickListener;

        /**
         * Pixel left padding for valueText, converted once per holder: 46dp for datingUIType 1 and
         * 26dp for datingUIType 2.
         */
        private int maleLeftPadding = DensityUtil.dpToPx(46.0f);
        private int femaleLeftPadding = DensityUtil.dpToPx(26.0f);

        public DatingViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            clickListener = listener;
            mainImage = (ImageView) itemView.findViewById(R.id.iv_entrance);
            maleAvatar = (ImageView) itemView.findViewById(R.id.iv_men_avatar);
            femaleAvatar = (ImageView) itemView.findViewById(R.id.iv_women_avatar);
            maleHeartIcon = (ImageView) itemView.findViewById(R.id.iv_male_heart);
            femaleHeartIcon = (ImageView) itemView.findViewById(R.id.iv_female_heart);
            valueText = (TextView) itemView.findViewById(R.id.tv_content);
        }

        public void bind(RoomFunctionEntranceInfo data, int position) {
            PatchProxyResult result = PatchProxy.proxy(
                    new Object[] {data, position},
                    this,
                    changeQuickRedirect,
                    false,
                    104632,
                    new Class[] {RoomFunctionEntranceInfo.class, int.class},
                    void.class
            );
            if (result.isSupported) {
                return;
            }

            if (data == null || itemView == null) {
                return;
            }

            // datingUIType selects the display: 1 shows both avatars and the heartbeat value, 2
            // shows the recent match count with the female heart icon, and any other value shows
            // only bg_function_dating_default.
            int type = data.datingUIType;
            // Type 1 needs ddpInfo and both head URLs non-empty. If any one is missing, the empty
            // background is shown and the avatars, male heart and text are hidden; the female
            // heart was already hidden above.
            if (type == 1) {
                femaleHeartIcon.setVisibility(View.GONE);
                RoomDdpInfo ddpInfo = data.ddpInfo;
                if (ddpInfo != null
                        && !TextUtils.isEmpty(ddpInfo.menHeadImgUrl)
                        && !TextUtils.isEmpty(data.ddpInfo.womenHeadImgUrl)) {
                    valueText.setPadding(maleLeftPadding, 0, 0, 0);
                    maleAvatar.setVisibility(View.VISIBLE);
                    femaleAvatar.setVisibility(View.VISIBLE);
                    maleHeartIcon.setVisibility(View.VISIBLE);
                    valueText.setVisibility(View.VISIBLE);
                    mainImage.setImageResource(R.drawable.bg_function_dating);

                    // The text is 心动值 followed by heartbeat as formatted by NumberFormatUtil,
                    // which receives it boxed through Integer.valueOf.
                    valueText.setText(
                            "心动值"
                                    + NumberFormatUtil
                                            .getInstance()
                                            .format(Integer.valueOf(data.ddpInfo.heartbeat)));
                    // Both avatars load through ImageLoader from the two head URLs checked above.
                    ImageLoader.loadImage(maleAvatar, data.ddpInfo.menHeadImgUrl, 0);
                    ImageLoader.loadImage(femaleAvatar, data.ddpInfo.womenHeadImgUrl, 0);
                } else {
                    maleAvatar.setVisibility(View.GONE);
                    femaleAvatar.setVisibility(View.GONE);
                    maleHeartIcon.setVisibility(View.GONE);
                    valueText.setVisibility(View.GONE);
                    mainImage.setImageResource(R.drawable.bg_function_dating_empty);
                }
            } else if (type == 2) {
                // The shorter padding suits this state, where the female heart icon is shown and
                // the male heart is not.
                valueText.setPadding(femaleLeftPadding, 0, 0, 0);
                maleAvatar.setVisibility(View.GONE);
                femaleAvatar.setVisibility(View.GONE);
                maleHeartIcon.setVisibility(View.GONE);
                femaleHeartIcon.setVisibility(View.VISIBLE);
                valueText.setVisibility(View.VISIBLE);
                mainImage.setImageResource(R.drawable.bg_function_dating);

                // Builds 牵手成功, the count, then 对, with only the count colored. pos is the length
                // before the count, so for recentMatchSuccessPerson 12 it is 4 and the span covers
                // indices 4 to 6. SPAN_EXCLUSIVE_EXCLUSIVE keeps the appended 对 out of the colored
                // range.
                SpannableStringBuilder style = new SpannableStringBuilder("牵手成功");
                int pos = style.length();
                style.append(String.valueOf(data.recentMatchSuccessPerson));
                style.setSpan(
                        new ForegroundColorSpan(
                                ContextCompat.getColor(
                                        itemView.getContext(),
                                        R.color.dating_match_count)),
                        pos,
                        style.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.append("对");

                valueText.setText(style);
            } else {
                // Any other datingUIType, including 0, hides all overlays and text and leaves the
                // padding as it was.
                mainImage.setImageResource(R.drawable.bg_function_dating_default);
                maleAvatar.setVisibility(View.GONE);
                femaleAvatar.setVisibility(View.GONE);
                maleHeartIcon.setVisibility(View.GONE);
                femaleHeartIcon.setVisibility(View.GONE);
                valueText.setVisibility(View.GONE);
            }

            // Set after every branch, so the main image is clickable whatever datingUIType is.
            mainImage.setTag(data);
            mainImage.setOnClickListener(clickListener);
        }

        @Override
        public void setItemData(Object data, int position) {
            // Separate redirect check for setItemData; the bind it calls checks its own.
            PatchProxyResult result = PatchProxy.proxy(
                    new Object[] {data, position},
                    this,
                    changeQuickRedirect,
                    false,
                    104633,
                    new Class[] {Object.class, int.class},
                    void.class
            );
            if (result.isSupported) {
                return;
            }

            bind((RoomFunctionEntranceInfo) data, position);
        }
    }

    /**
     * 视图类型 2
     */
    public static class ShortcutViewHolder extends CarouselView.CarouselViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        ImageView icon;
        View.OnClickListener clickListener;

        /**
         * Only iv_shortcut is looked up; the layout's other contents are not changed by this
         * holder.
         */
        public ShortcutViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            clickListener = listener;
            icon = (ImageView) itemView.findViewById(R.id.iv_shortcut);
        }

        /**
         * Binding only wires the click: the entry becomes the tag of iv_shortcut and the listener
         * is attached; nothing is read from the entry to change what is displayed.
         */
        public void bind(RoomFunctionEntranceInfo data, int position) {
            PatchProxyResult result = PatchProxy.proxy(
                    new Object[] {data, position},
                    this,
                    changeQuickRedirect,
                    false,
                    104630,
                    new Class[] {RoomFunctionEntranceInfo.class, int.class},
                    void.class
            );
            if (result.isSupported) {
                return;
            }

            // Only data is checked here, unlike the avatar holders, which also check itemView.
            if (data == null) {
                return;
            }

            icon.setTag(data);
            icon.setOnClickListener(clickListener);
        }

        @Override
        public void setItemData(Object data, int position) {
            // Casts and forwards to bind, so a non-entry item throws ClassCastException.
            PatchProxyResult result = PatchProxy.proxy(
                    new Object[] {data, position},
                    this,
                    changeQuickRedirect,
                    false,
                    104631,
                    new Class[] {Object.class, int.class},
                    void.class
            );
            if (result.isSupported) {
                return;
            }

            bind((RoomFunctionEntranceInfo) data, position);
        }
    }

    /**
     * 视图类型 3
     */
    public static class ImageViewHolder extends CarouselView.CarouselViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        ImageView icon;
        View.OnClickListener clickListener;

        /**
         * The single view this holder uses is iv_image, found once at construction.
         */
        public ImageViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            clickListener = listener;
            icon = (ImageView) itemView.findViewById(R.id.iv_image);
        }

        /**
         * Like ShortcutViewHolder, display comes from the layout itself and binding only sets the
         * tag and click listener on iv_image.
         */
        public void bind(RoomFunctionEntranceInfo data, int position) {
            PatchProxyResult result = PatchProxy.proxy(
                    new Object[] {data, position},
                    this,
                    changeQuickRedirect,
                    false,
                    104636,
                    new Class[] {RoomFunctionEntranceInfo.class, int.class},
                    void.class
            );
            if (result.isSupported) {
                return;
            }

            // A null entry leaves the previous tag and listener on the image.
            if (data == null) {
                return;
            }

            icon.setTag(data);
            icon.setOnClickListener(clickListener);
        }

        @Override
        public void setItemData(Object data, int position) {
            PatchProxyResult result = PatchProxy.proxy(
                    new Object[] {data, position},
                    this,
                    changeQuickRedirect,
                    false,
                    104637,
                    new Class[] {Object.class, int.class},
                    void.class
            );
            if (result.isSupported) {
                return;
            }

            bind((RoomFunctionEntranceInfo) data, position);
        }
    }

    /**
     * 视图类型 4：整个条目可点击，显示头像
     */
    public static class NamingViewHolder extends CarouselView.CarouselViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        FrameLayout avatarContainer;
        View.OnClickListener clickListener;
        AvatarStackView avatarGroup;
        TextView countText;

        /**
         * The stack is not created here; loadAvatars builds it on the first bind.
         */
        public NamingViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            clickListener = listener;
            avatarContainer = (FrameLayout) itemView.findViewById(R.id.fl_avatars);
            countText = (TextView) itemView.findViewById(R.id.tv_content);
        }

        /**
         * Same lazy creation and styling as in CarouselNamingViewHolder, but tied to this holder's
         * own avatarGroup field.
         */
        private void loadAvatars(FrameLayout avatarContainer, List<String> urls) {
            PatchProxyResult result = PatchProxy.proxy(
                    new Object[] {avatarContainer, urls},
                    this,
                    changeQuickRedirect,
                    false,
                    104639,
                    new Class[] {FrameLayout.class, List.class},
                    void.class
            );
            if (result.isSupported) {
                return;
            }

            // Created once so that rebinding replaces only the URL list on the existing stack.
            if (avatarGroup == null) {
                avatarGroup = new AvatarStackView(avatarContainer.getContext(), avatarContainer);
                avatarGroup.setBorderColor(R.color.avatar_border);
                avatarGroup.setAvatarSize(18.0F);
                avatarGroup.setBorderWidth(2);
            }

            avatarGroup.setAvatarUrls(urls);
        }

        public void bind(RoomFunctionEntranceInfo data, int position) {
            PatchProxyResult result = PatchProxy.proxy(
                    new Object[] {data, position},
                    this,
                    changeQuickRedirect,
                    false,
                    104638,
                    new Class[] {RoomFunctionEntranceInfo.class, int.class},
                    void.class
            );
            if (result.isSupported) {
                return;
            }

            // Both checks are needed because the tag and listener go on itemView itself below.
            if (data == null || itemView == null) {
                return;
            }

            // No empty check: the URL list, possibly null or empty, is passed to loadAvatars as
            // is, and the container's visibility is never changed.
            loadAvatars(avatarContainer, data.namingUserHeadUrls);
            // The whole row is the click target, so the listener must read the entry from
            // itemView's tag, not from a child view's tag.
            itemView.setTag(data);
            itemView.setOnClickListener(clickListener);
        }

        @Override
        public void setItemData(Object data, int position) {
            PatchProxyResult result = PatchProxy.proxy(
                    new Object[] {data, position},
                    this,
                    changeQuickRedirect,
                    false,
                    104640,
                    new Class[] {Object.class, int.class},
                    void.class
            );
            if (result.isSupported) {
                return;
            }

            // Forwarded after the cast; bind handles a null entry.
            bind((RoomFunctionEntranceInfo) data, position);
        }
    }

    /**
     * 视图类型 5
     */
    public static class TagImageViewHolder extends CarouselView.CarouselViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        ImageView icon;
        View.OnClickListener clickListener;

        /**
         * The single view this holder uses is iv_tag_image, found once at construction.
         */
        public TagImageViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            clickListener = listener;
            icon = (ImageView) itemView.findViewById(R.id.iv_tag_image);
        }

        /**
         * Display comes from the layout; binding only puts the entry in iv_tag_image's tag and
         * attaches the listener.
         */
        public void bind(RoomFunctionEntranceInfo data, int position) {
            PatchProxyResult result = PatchProxy.proxy(
                    new Object[] {data, position},
                    this,
                    changeQuickRedirect,
                    false,
                    104634,
                    new Class[] {RoomFunctionEntranceInfo.class, int.class},
                    void.class
            );
            if (result.isSupported) {
                return;
            }

            // A null entry leaves the previous tag and listener on the image.
            if (data == null) {
                return;
            }

            icon.setTag(data);
            icon.setOnClickListener(clickListener);
        }

        @Override
        public void setItemData(Object data, int position) {
            PatchProxyResult result = PatchProxy.proxy(
                    new Object[] {data, position},
                    this,
                    changeQuickRedirect,
                    false,
                    104635,
                    new Class[] {Object.class, int.class},
                    void.class
            );
            if (result.isSupported) {
                return;
            }

            bind((RoomFunctionEntranceInfo) data, position);
        }
    }

    /**
     * 视图类型 6
     */
    public static class IconViewHolder extends CarouselView.CarouselViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        ImageView icon;
        View.OnClickListener clickListener;

        /**
         * The single view this holder uses is iv_icon, found once at construction.
         */
        public IconViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            clickListener = listener;
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
        }

        /**
         * Display comes from the layout; binding only puts the entry in iv_icon's tag and attaches
         * the listener.
         */
        public void bind(RoomFunctionEntranceInfo data, int position) {
            PatchProxyResult result = PatchProxy.proxy(
                    new Object[] {data, position},
                    this,
                    changeQuickRedirect,
                    false,
                    104644,
                    new Class[] {RoomFunctionEntranceInfo.class, int.class},
                    void.class
            );
            if (result.isSupported) {
                return;
            }

            if (data == null) {
                return;
            }

            // The listener receives iv_icon as the clicked view and reads the entry back from this
            // tag.
            icon.setTag(data);
            icon.setOnClickListener(clickListener);
        }

        @Override
        public void setItemData(Object data, int position) {
            PatchProxyResult result = PatchProxy.proxy(
                    new Object[] {data, position},
                    this,
                    changeQuickRedirect,
                    false,
                    104645,
                    new Class[] {Object.class, int.class},
                    void.class
            );
            if (result.isSupported) {
                return;
            }

            // Same cast-and-forward as the other holders; a non-entry item throws
            // ClassCastException.
            bind((RoomFunctionEntranceInfo) data, position);
        }
    }
}
