/*
 * Declares the data-binding type for the order star god info layout. It exposes the layout's views
 * and four included-layout bindings as final fields and holds a bindable `OrderStarGodInfoVM`,
 * leaving `setVm` to the subclass `FragmentOrderStarGodInfoBindingImpl`. Every `inflate` and
 * `bind` entry point ends in `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` with
 * `UserRes.LayoutIds.fragmentOrderStarGodInfo`; these build the concrete binding for that layout,
 * which is cast back to this type. The non-deprecated entry points first ask `PatchProxy` for a
 * patched result, and otherwise pass `DataBindingUtil`'s default component.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.databinding.IncludeOrderStarGodDetailBinding;
import me.gardavo.venus.base.databinding.IncludeOrderStarGodUserinfoBinding;
import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.vm.OrderStarGodInfoVM;

/**
 * Abstract because `setVm` has no body here; the object that `inflate` and `bind` return is a
 * subclass that supplies it.
 */
public abstract class FragmentOrderStarGodInfoBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final IncludeOrderStarGodDetailBinding detailLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final IncludeOrderStarGodHonorBinding honorLayout;
    @NonNull
    public final IncludeLoverLinkMicroLayoutBinding loverLinkMicroLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final View shadowView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final IncludeOrderStarGodUserinfoBinding userInfoLayout;
    @Bindable
    protected OrderStarGodInfoVM vm;
    @NonNull
    public final FixedViewPager viewPager;

    /**
     * Public so the subclass can call it. The `int` goes straight to the `ViewDataBinding`
     * constructor, and the subclass passes 0. The views arrive in a different order from the field
     * declarations.
     */
    public FragmentOrderStarGodInfoBinding(Object obj, View view, int i, AppBarLayout appBarLayout2, CoordinatorLayout coordinatorLayout2, TextView textView, View view2, IncludeOrderStarGodHonorBinding includeOrderStarGodHonorBinding, IncludeLoverLinkMicroLayoutBinding includeLoverLinkMicroLayoutBinding, ImageView imageView, IncludeOrderStarGodDetailBinding includeOrderStarGodDetailBinding, TextView textView2, View view3, CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout frameLayout, IncludeOrderStarGodUserinfoBinding includeOrderStarGodUserinfoBinding, FixedViewPager fixedViewPager) {
        super(obj, view, i);
        this.appBarLayout = appBarLayout2;
        this.coordinatorLayout = coordinatorLayout2;
        this.titleView = textView;
        this.dividerView = view2;
        this.honorLayout = includeOrderStarGodHonorBinding;
        this.loverLinkMicroLayout = includeLoverLinkMicroLayoutBinding;
        this.avatarImage = imageView;
        this.detailLayout = includeOrderStarGodDetailBinding;
        this.nameView = textView2;
        this.shadowView = view3;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.contentFrame = frameLayout;
        this.userInfoLayout = includeOrderStarGodUserinfoBinding;
        this.viewPager = fixedViewPager;
    }

    @Nullable
    public OrderStarGodInfoVM getVm() {
        return this.vm;
    }

    public abstract void setVm(@Nullable OrderStarGodInfoVM orderStarGodInfoVM);

    @NonNull
    public static FragmentOrderStarGodInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 130251, new Class[]{LayoutInflater.class}, FragmentOrderStarGodInfoBinding.class);
        // Without a patch, falls through to the deprecated two-argument form with the default
        // component, which inflates with no parent and no attach.
        return proxy.isSupported ? (FragmentOrderStarGodInfoBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderStarGodInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed as a `Byte`, 1 or 0, for the proxy's argument array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, Byte.valueOf(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 130250, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOrderStarGodInfoBinding.class);
        return proxy.isSupported ? (FragmentOrderStarGodInfoBinding) proxy.result : inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderStarGodInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // `obj` is the binding component or null; `inflateInternal` inflates the layout, attaching
        // it to `viewGroup` when `z` is true, and builds the binding over the result.
        return (FragmentOrderStarGodInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, UserRes.LayoutIds.fragmentOrderStarGodInfo, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static FragmentOrderStarGodInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as the four-argument form, fixed to a null parent and no attach.
        return (FragmentOrderStarGodInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, UserRes.LayoutIds.fragmentOrderStarGodInfo, null, false, obj);
    }

    public static FragmentOrderStarGodInfoBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 130252, new Class[]{View.class}, FragmentOrderStarGodInfoBinding.class);
        // For a view tree that already exists; no inflation happens on this path.
        return proxy.isSupported ? (FragmentOrderStarGodInfoBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderStarGodInfoBinding bind(@NonNull View view, @Nullable Object obj) {
        // `ViewDataBinding.bind` resolves the binding for this layout id and builds it over
        // `view`, with `obj` as the component.
        return (FragmentOrderStarGodInfoBinding) ViewDataBinding.bind(obj, view, UserRes.LayoutIds.fragmentOrderStarGodInfo);
    }
}
