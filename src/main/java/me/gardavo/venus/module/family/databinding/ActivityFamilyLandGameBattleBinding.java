/*
 * Declares the binding type for the activity_family_land_game_battle layout. It exposes a plain
 * header View, a TabGroupV2 tab bar and a FixedViewPager as final fields, and holds a
 * FamilyLandGameBattleVM in a bindable field. Subclasses must supply setVm, and getVm reads the
 * field back. The factories come in pairs: each public inflate or bind overload first offers the
 * call to PatchProxy. Otherwise it supplies DataBindingUtil's default component to a deprecated
 * overload, which calls inflateInternal or bind with this layout's id.
 */
package me.gardavo.venus.module.family.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.base.view.TabGroupV2;
import me.gardavo.venus.module.family.R;
import me.gardavo.venus.module.family.vm.FamilyLandGameBattleVM;

public abstract class ActivityFamilyLandGameBattleBinding extends ViewDataBinding {
    /**
     * Passed to every PatchProxy.proxy call in the static factories below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final View header;

    @NonNull
    public final TabGroupV2 tabBar;

    @NonNull
    public final FixedViewPager viewPager;

    @Bindable
    protected FamilyLandGameBattleVM vm;

    /**
     * The three views are stored exactly as given. localFieldCount tells ViewDataBinding how many
     * observable fields the subclass tracks.
     */
    public ActivityFamilyLandGameBattleBinding(Object bindingComponent, View root, int localFieldCount
        , View header
        , TabGroupV2 tabBar
        , FixedViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.tabBar = tabBar;
        this.viewPager = viewPager;
    }
    /**
     * Abstract, so each concrete binding decides whether setting the view model also triggers a
     * rebind.
     */
    public abstract void setVm(@Nullable FamilyLandGameBattleVM vm);

    @Nullable
    public FamilyLandGameBattleVM getVm() {
        return vm;
    }

    @NonNull
    public static ActivityFamilyLandGameBattleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Null object and true flag mark a static call to PatchProxy. When the call is supported,
        // PatchProxy's result is returned instead of a fresh inflation.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 92390, new Class[]{android.view.LayoutInflater.class}, ActivityFamilyLandGameBattleBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityFamilyLandGameBattleBinding) proxyResult.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFamilyLandGameBattleBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller has to attach the returned
        // root view itself.
        return (ActivityFamilyLandGameBattleBinding) androidx.databinding.ViewDataBinding.<ActivityFamilyLandGameBattleBinding>inflateInternal(inflater, R.layout.activity_family_land_game_battle, null, false, component);
    }

    @NonNull
    public static ActivityFamilyLandGameBattleBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels in the argument array as a Byte of 1 or 0, while the declared
        // parameter type stays Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 92389, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, Boolean.TYPE}, ActivityFamilyLandGameBattleBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityFamilyLandGameBattleBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFamilyLandGameBattleBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: the inflated layout is added to root only when root is
        // non-null and attachToRoot is true.
        return (ActivityFamilyLandGameBattleBinding)androidx.databinding.ViewDataBinding.<ActivityFamilyLandGameBattleBinding>inflateInternal(inflater, R.layout.activity_family_land_game_battle, root, attachToRoot, component);
    }

    public static ActivityFamilyLandGameBattleBinding bind(@NonNull android.view.View view) {
        // Same PatchProxy check as the inflate overloads, for a view that is already inflated.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 92391, new Class[]{android.view.View.class}, ActivityFamilyLandGameBattleBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityFamilyLandGameBattleBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyLandGameBattleBinding bind(@NonNull android.view.View view
        , @Nullable Object component) {
        // Passes the component, the view and this layout's id to ViewDataBinding.bind, then casts
        // the result to this type.
        return (ActivityFamilyLandGameBattleBinding)bind(component, view, R.layout.activity_family_land_game_battle);
    }
}
