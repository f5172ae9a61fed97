/*
 * Abstract binding for the chatroom item layout. It exposes four image views, a LinearLayout
 * container and three text views as final fields set once in the constructor. Static bind and
 * inflate methods resolve the binding for RoomResources.LayoutIds.itemChatroom. The public
 * overloads let PatchProxy answer first, then supply DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding and cast the result to this type.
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

public abstract class ItemChatroomBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final android.widget.ImageView thirdImage;
    @NonNull
    public final android.widget.ImageView fourthImage;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;

    /**
     * The argument order must match the subclass call: the four images, then the container, then
     * the three texts. _localFieldCount counts watched observables and is 0 in the subclass shown.
     */
    public ItemChatroomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.ImageView thirdImage
        , android.widget.ImageView fourthImage
        , android.widget.LinearLayout container
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Wraps an already inflated view of this layout using the default component.
     */
    public static ItemChatroomBinding bind(@NonNull View view) {
        // As a static call, it passes a null target and the static flag true to PatchProxy.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 107116, new Class[]{View.class}, ItemChatroomBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemChatroomBinding) patchProxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatroomBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Resolves to ViewDataBinding's static bind, with the component first and the layout id
        // last; the cast assumes this layout maps to this binding class.
        return (ItemChatroomBinding)bind(_bindingComponent, view, RoomResources.LayoutIds.itemChatroom);
    }

    @Deprecated
    @NonNull
    public static ItemChatroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return (ItemChatroomBinding)ViewDataBinding.inflateInternal(inflater, RoomResources.LayoutIds.itemChatroom, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemChatroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemChatroomBinding)ViewDataBinding.inflateInternal(inflater, RoomResources.LayoutIds.itemChatroom, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemChatroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot goes into the argument array as a Byte, 1 or 0, while Boolean.TYPE is still
        // named as its declared type.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 107114, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemChatroomBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemChatroomBinding) patchProxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatroomBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 107115, new Class[]{LayoutInflater.class}, ItemChatroomBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemChatroomBinding) patchProxyResult.result;
        }
        // Inflates through the two-argument overload, so the view has no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Static patch slot that every PatchProxy.proxy call in this class receives.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

}
