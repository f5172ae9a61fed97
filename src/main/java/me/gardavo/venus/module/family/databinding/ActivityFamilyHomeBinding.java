/*
 * Declares the binding type for the activity_family_home layout and exposes its header, tabBar and
 * viewPager views as final fields set once by the constructor. The factories come in pairs. Each
 * public inflate or bind overload first offers the call to PatchProxy. If PatchProxy does not
 * handle it, the overload passes DataBindingUtil's default component to its deprecated twin, which
 * does the real inflateInternal or bind with this layout's id. No view model variable is declared
 * here.
 */
package me.gardavo.venus.module.family.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.module.family.R;

public abstract class ActivityFamilyHomeBinding extends ViewDataBinding {
    /**
     * Passed to every PatchProxy.proxy call in the static factories below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final View header;

    @NonNull
    public final View tabBar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks. The three views are stored exactly as given, in parameter order.
     */
    public ActivityFamilyHomeBinding(Object bindingComponent, View root, int localFieldCount
        , View header
        , View tabBar
        , ViewPager2 viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.tabBar = tabBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityFamilyHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // As a static call, this passes null as the object and true for the flag, where instance
        // methods in these files pass this and false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 92386, new Class[]{android.view.LayoutInflater.class}, ActivityFamilyHomeBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityFamilyHomeBinding) proxyResult.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFamilyHomeBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller has to place the returned
        // root view into a hierarchy itself.
        return (ActivityFamilyHomeBinding) androidx.databinding.ViewDataBinding.<ActivityFamilyHomeBinding>inflateInternal(inflater, R.layout.activity_family_home, null, false, component);
    }

    @NonNull
    public static ActivityFamilyHomeBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the argument array, while its declared
        // parameter type stays Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 92385, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, Boolean.TYPE}, ActivityFamilyHomeBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityFamilyHomeBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFamilyHomeBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: when root is non-null and attachToRoot is true, the
        // inflated layout is added to root.
        return (ActivityFamilyHomeBinding)androidx.databinding.ViewDataBinding.<ActivityFamilyHomeBinding>inflateInternal(inflater, R.layout.activity_family_home, root, attachToRoot, component);
    }

    public static ActivityFamilyHomeBinding bind(@NonNull android.view.View view) {
        // Same PatchProxy check as the inflate overloads, but for a view that has already been
        // inflated.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 92387, new Class[]{android.view.View.class}, ActivityFamilyHomeBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityFamilyHomeBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyHomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Hands the component, the view and this layout's id to ViewDataBinding.bind, then casts
        // the result to this type.
        return (ActivityFamilyHomeBinding)bind(component, view, R.layout.activity_family_home);
    }
}
