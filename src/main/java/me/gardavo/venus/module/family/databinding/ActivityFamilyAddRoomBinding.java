/*
 * Declares the typed handles for the family add-room layout, a refresh container around a
 * RecyclerView plus one more view, and the static factories that bind or inflate it. The short
 * factory forms pass DataBindingUtil's default component to the deprecated long forms, which call
 * into ViewDataBinding with this layout's id. The public forms first hand the call to PatchProxy
 * and return its result when a patch supports the call.
 */
package me.gardavo.venus.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.gardavo.venus.module.family.R;

public abstract class ActivityFamilyAddRoomBinding extends ViewDataBinding {
    /**
     * The three handles are final and non-null, each set once by the constructor from views the
     * subclass has located.
     */
    @NonNull
    public final View emptyView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView roomList;

    /**
     * Takes emptyView, roomList and refreshLayout in that order, which differs from the field
     * order, so callers must follow the parameter order.
     */
    public ActivityFamilyAddRoomBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View emptyView, RecyclerView roomList,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.roomList = roomList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Patch redirect for bind and the two public inflate overloads; the deprecated helpers do not
     * consult it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static ActivityFamilyAddRoomBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 92328, new Class[]{View.class}, ActivityFamilyAddRoomBinding.class);
        if (result.isSupported) return (ActivityFamilyAddRoomBinding) result.result;
        // Unless a patch handles the call, bind(view) gives the same result as bindWithComponent
        // with the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyAddRoomBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // Binds the given view against R.layout.activity_family_add_room, and the cast requires
        // the returned binding to be of this type.
        return (ActivityFamilyAddRoomBinding)bind(component, view, R.layout.activity_family_add_room);
    }

    @Deprecated
    @NonNull
    public static ActivityFamilyAddRoomBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ActivityFamilyAddRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_add_room, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFamilyAddRoomBinding inflateNoParent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflateWithComponent with a null root and no attaching.
        return (ActivityFamilyAddRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_add_room, null, false, component);
    }

    @NonNull
    public static ActivityFamilyAddRoomBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 92327, new Class[]{LayoutInflater.class}, ActivityFamilyAddRoomBinding.class);
        if (result.isSupported) return (ActivityFamilyAddRoomBinding) result.result;
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFamilyAddRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the argument array, while Boolean.TYPE is
        // declared as its type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 92326, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityFamilyAddRoomBinding.class);
        if (result.isSupported) return (ActivityFamilyAddRoomBinding) result.result;
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
