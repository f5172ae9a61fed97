/*
 * Declares the typed binding for the item_chat_room_friend_play layout. Ten final fields hold
 * views found in the inflated tree, and three bindable variables (handler, roomInfo and viewModel)
 * hold the data the layout works with. Callers get an instance through inflate or bind, which
 * supply DataBindingUtil's default component and delegate to the ViewDataBinding helpers. The
 * three non-deprecated factories first ask PatchProxy, and a supported patch result replaces the
 * normal path. The setters are left abstract for a subclass, which does the actual binding.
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
import me.gardavo.venus.module.room.vm.ChatRoomFriendPlayVM;
import me.prilatec.base.mvvm.adapter.BaseListAdapter;

public abstract class ItemChatRoomFriendPlayBinding extends ViewDataBinding {

    /**
     * Static hook that PatchProxy.proxy inspects. While it holds no redirect, the proxy reports
     * isSupported false and each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final FrameLayout badgeFrame;

    @NonNull
    public final BorderForCircleImageView borderImage;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView roomNameText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView titleText;

    /**
     * The bindable variables stay null until a setter stores them, and the getters below return
     * them unchanged, so callers must handle null.
     */
    @Bindable
    protected BaseListAdapter handler;

    @Bindable
    protected ChatRoomInfo roomInfo;

    @Bindable
    protected ChatRoomFriendPlayVM viewModel;

    /**
     * bindingComponent, root and fieldCount go to ViewDataBinding. The views arrive in an order
     * unlike the field declarations, for example rootLayout first and countText last, so callers
     * must pass them by position, not by field order.
     */
    public ItemChatRoomFriendPlayBinding(Object bindingComponent, View root, int fieldCount, RelativeLayout rootLayout, ImageView icon, TextView titleText, FrameLayout badgeFrame, BorderForCircleImageView borderImage, FrameLayout contentFrame, ImageView statusIcon, TextView roomNameText, LinearLayout infoLayout, TextView countText) {
        super(bindingComponent, root, fieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.badgeFrame = badgeFrame;
        this.borderImage = borderImage;
        this.contentFrame = contentFrame;
        this.statusIcon = statusIcon;
        this.roomNameText = roomNameText;
        this.infoLayout = infoLayout;
        this.countText = countText;
    }

    @Nullable
    public ChatRoomFriendPlayVM getViewModel() {
        return this.viewModel;
    }

    @Nullable
    public BaseListAdapter getHandler() {
        return this.handler;
    }

    @Nullable
    public ChatRoomInfo getRoomInfo() {
        return this.roomInfo;
    }

    /**
     * Inflates the layout through inflateInternal with an explicit component. The cast throws
     * ClassCastException if the layout's binding is not of this type.
     */
    @Deprecated
    @NonNull
    public static ItemChatRoomFriendPlayBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttach, @Nullable Object bindingComponent) {
        return (ItemChatRoomFriendPlayBinding) inflateInternal(inflater, R.layout.item_chat_room_friend_play, parent, isAttach, bindingComponent);
    }

    /**
     * Attaches a binding to a root view already inflated from this layout, instead of inflating a
     * new one.
     */
    @Deprecated
    public static ItemChatRoomFriendPlayBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        return (ItemChatRoomFriendPlayBinding) bind(bindingComponent, root, R.layout.item_chat_room_friend_play);
    }

    /**
     * Inflates with no parent and attach false, so the returned root is detached and its layout_
     * attributes are not resolved against any parent.
     */
    @Deprecated
    @NonNull
    public static ItemChatRoomFriendPlayBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemChatRoomFriendPlayBinding) inflateInternal(inflater, R.layout.item_chat_room_friend_play, null, false, bindingComponent);
    }

    /**
     * The null receiver and the true flag describe this static method to the proxy. Without a
     * patch, the root is bound using DataBindingUtil's default component.
     */
    public static ItemChatRoomFriendPlayBinding bind(@NonNull View root) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{root}, null, changeQuickRedirect, true, 107094, new Class[]{View.class}, ItemChatRoomFriendPlayBinding.class);
        if (result.isSupported) {
            return (ItemChatRoomFriendPlayBinding) result.result;
        }
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatRoomFriendPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttach) {
        // isAttach is boxed as a Byte 1 or 0 because the proxy takes its arguments as Object[],
        // while the Class array still lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(isAttach ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 107092, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemChatRoomFriendPlayBinding.class);
        if (result.isSupported) {
            return (ItemChatRoomFriendPlayBinding) result.result;
        }
        return inflateWithComponent(inflater, parent, isAttach, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatRoomFriendPlayBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 107093, new Class[]{LayoutInflater.class}, ItemChatRoomFriendPlayBinding.class);
        if (result.isSupported) {
            return (ItemChatRoomFriendPlayBinding) result.result;
        }
        // Routes through the two-argument inflateWithComponent, so this is the same as passing a
        // null parent and false.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Left to the subclass, which decides whether storing a value schedules a rebind.
     */
    public abstract void setHandler(@Nullable BaseListAdapter handler);

    public abstract void setViewModel(@Nullable ChatRoomFriendPlayVM viewModel);

    public abstract void setRoomInfo(@Nullable ChatRoomInfo roomInfo);
}
