/*
 * Abstract binding for the chat-room tag layout. It keeps final references to the layout's
 * FlowLayout and tag TextView, and offers static bind and inflate entry points. The non-deprecated
 * overloads first let PatchProxy answer the call, then pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads do the work through ViewDataBinding with the layout id
 * RoomResources.LayoutIds.itemChatRoomTag and cast the result to this type.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.module.room.RoomResources;

public abstract class ItemChatRoomTagBinding extends ViewDataBinding {
    @NonNull
    public final org.apmem.tools.layouts.FlowLayout flowLayout;
    @NonNull
    public final android.widget.TextView tagView;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the subclass in
     * this package passes 0.
     */
    public ItemChatRoomTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.apmem.tools.layouts.FlowLayout flowLayout
        , android.widget.TextView tagView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.tagView = tagView;
    }

    /**
     * Wraps a view that is already inflated from this layout; the overload below casts whatever
     * ViewDataBinding returns to this type.
     */
    public static ItemChatRoomTagBinding bind(@NonNull View view) {
        // Because the method is static, the target passed to PatchProxy is null and the static
        // flag is true.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 107112, new Class[]{View.class}, ItemChatRoomTagBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemChatRoomTagBinding) patchProxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatRoomTagBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Resolves to ViewDataBinding's static bind, which takes the component first, then the
        // view, then the layout id.
        return (ItemChatRoomTagBinding)bind(_bindingComponent, view, RoomResources.LayoutIds.itemChatRoomTag);
    }

    @Deprecated
    @NonNull
    public static ItemChatRoomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // root supplies the layout parameters and, when attachToRoot is true, becomes the parent
        // of the inflated view.
        return (ItemChatRoomTagBinding)ViewDataBinding.inflateInternal(inflater, RoomResources.LayoutIds.itemChatRoomTag, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemChatRoomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemChatRoomTagBinding)ViewDataBinding.inflateInternal(inflater, RoomResources.LayoutIds.itemChatRoomTag, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemChatRoomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is stored in the argument array as a Byte, 1 for true and 0 for false, while
        // the declared parameter type remains Boolean.TYPE.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 107110, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemChatRoomTagBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemChatRoomTagBinding) patchProxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatRoomTagBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 107111, new Class[]{LayoutInflater.class}, ItemChatRoomTagBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemChatRoomTagBinding) patchProxyResult.result;
        }
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Static patch slot that every PatchProxy.proxy call in this class receives.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

}
