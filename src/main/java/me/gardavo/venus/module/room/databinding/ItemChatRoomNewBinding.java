/*
 * Declares the typed binding for the item_chat_room_new layout. Eighteen final fields hold views
 * from the inflated tree, and three bindable variables hold the room info, a list adapter handler
 * and a ChatRoomListFragmentVM. The non-deprecated factories let PatchProxy answer first, then
 * inflate or bind the layout with DataBindingUtil's default component through the ViewDataBinding
 * helpers. The setters stay abstract, so how each variable reaches the views is decided by the
 * subclass.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.model.lover.ChatRoomInfo;
import me.gardavo.venus.base.view.BorderForCircleImageView;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.vm.ChatRoomListFragmentVM;
import me.prilatec.base.mvvm.adapter.BaseListAdapter;

public abstract class ItemChatRoomNewBinding extends ViewDataBinding {

    /**
     * Static redirect that the factory methods hand to PatchProxy.proxy. While it holds no
     * redirect, their normal inflate and bind paths run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final FrameLayout badgeFrame;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView coverImage;

    /**
     * Filled from the constructor parameter named borderImage. The field and parameter names
     * differ, so match them by position when reading the constructor.
     */
    @NonNull
    public final BorderForCircleImageView avatarView;

    @NonNull
    public final FrameLayout clickArea;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Typed for ChatRoomListFragmentVM. Like the other bindable fields, it is null until the
     * subclass setter stores a value.
     */
    @Bindable
    protected ChatRoomListFragmentVM listViewModel;

    @Bindable
    protected ChatRoomInfo roomInfo;

    @Bindable
    protected BaseListAdapter handler;

    /**
     * The parameter order does not follow the field order. For example, titleText comes first here
     * but is declared last, and avatarView receives borderImage, so callers must supply views
     * strictly by position.
     */
    public ItemChatRoomNewBinding(Object bindingComponent, View root, int fieldCount, TextView titleText, RelativeLayout rootLayout, ImageView iconImage, TextView subtitleText, FrameLayout badgeFrame, BorderForCircleImageView borderImage, FrameLayout contentFrame, ImageView statusIcon, LinearLayout infoLayout, TextView countText, ImageView coverImage, LinearLayout actionLayout, TextView timeText, ImageView arrowIcon, FrameLayout clickArea, TextView dateText, TextView tagText, TextView noteText) {
        super(bindingComponent, root, fieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.badgeFrame = badgeFrame;
        this.avatarView = borderImage;
        this.contentFrame = contentFrame;
        this.statusIcon = statusIcon;
        this.infoLayout = infoLayout;
        this.countText = countText;
        this.coverImage = coverImage;
        this.actionLayout = actionLayout;
        this.timeText = timeText;
        this.arrowIcon = arrowIcon;
        this.clickArea = clickArea;
        this.dateText = dateText;
        this.tagText = tagText;
        this.noteText = noteText;
    }

    @Nullable
    public ChatRoomListFragmentVM getListViewModel() {
        return this.listViewModel;
    }

    @Nullable
    public ChatRoomInfo getRoomInfo() {
        return this.roomInfo;
    }

    @Nullable
    public BaseListAdapter getHandler() {
        return this.handler;
    }

    @Deprecated
    @NonNull
    public static ItemChatRoomNewBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttach, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_chat_room_new and builds its binding. The cast
        // throws ClassCastException if that layout's binding is some other type.
        return (ItemChatRoomNewBinding) inflateInternal(inflater, R.layout.item_chat_room_new, parent, isAttach, bindingComponent);
    }

    @Deprecated
    public static ItemChatRoomNewBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // Creates a binding over a root view already inflated from this layout. No new views are
        // created.
        return (ItemChatRoomNewBinding) bind(bindingComponent, root, R.layout.item_chat_room_new);
    }

    @Deprecated
    @NonNull
    public static ItemChatRoomNewBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attach false, so the root comes back detached and its layout_
        // attributes are not resolved against a parent.
        return (ItemChatRoomNewBinding) inflateInternal(inflater, R.layout.item_chat_room_new, null, false, bindingComponent);
    }

    /**
     * When no patch applies, uses the component set through DataBindingUtil, which is null if none
     * was ever set.
     */
    public static ItemChatRoomNewBinding bind(@NonNull View root) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{root}, null, changeQuickRedirect, true, 107103, new Class[]{View.class}, ItemChatRoomNewBinding.class);
        if (result.isSupported) {
            return (ItemChatRoomNewBinding) result.result;
        }
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatRoomNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttach) {
        // The flag is boxed as Byte 1 or 0 for the proxy's Object[] arguments. When a patch
        // reports isSupported, its result is cast and returned and no inflation happens here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(isAttach ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 107101, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemChatRoomNewBinding.class);
        if (result.isSupported) {
            return (ItemChatRoomNewBinding) result.result;
        }
        return inflateWithComponent(inflater, parent, isAttach, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
        // The same as the three-argument inflate with a null parent and false, but routed through
        // the two-argument inflateWithComponent.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 107102, new Class[]{LayoutInflater.class}, ItemChatRoomNewBinding.class);
        if (result.isSupported) {
            return (ItemChatRoomNewBinding) result.result;
        }
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so each subclass decides whether storing these values sets dirty bits and requests
     * a rebind.
     */
    public abstract void setHandler(@Nullable BaseListAdapter handler);

    public abstract void setListViewModel(@Nullable ChatRoomListFragmentVM listViewModel);

    public abstract void setRoomInfo(@Nullable ChatRoomInfo roomInfo);
}
