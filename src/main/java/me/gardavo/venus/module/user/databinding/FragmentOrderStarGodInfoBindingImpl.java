/*
 * Implements the star god info binding. The constructor collects the layout's views into an array
 * with `ViewDataBinding.mapBindings`, using `sViewsWithIds` to place each id at a fixed index, and
 * hands those entries to the parent constructor. No expressions are evaluated: `executeBindings`
 * only clears `mDirtyFlags`, `setVm` only stores the view model, and `onFieldChange` reports no
 * change. `invalidateAll` marks the binding dirty and requests a rebind, and `hasPendingBindings`
 * reports whether that flag is still set.
 */
package me.gardavo.venus.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.databinding.IncludeOrderStarGodDetailBinding;
import me.gardavo.venus.base.databinding.IncludeOrderStarGodUserinfoBinding;
import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.module.user.BR;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.vm.OrderStarGodInfoVM;

public class FragmentOrderStarGodInfoBindingImpl extends FragmentOrderStarGodInfoBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the `mapBindings` array. Slots 0 to 2 hold the root and two
     * bound views, which are found through their binding tags rather than through this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: set to 2 by `invalidateAll`, reset to 0 by `executeBindings`; guarded by
     * `synchronized (this)` on every read and write shown.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 3 (`separatorView`) is passed as `dividerView`; likewise `headerFrame` at 12
        // becomes `contentFrame`, and `avatarView` at 15 becomes `avatarImage`.
        sparseIntArray.put(UserRes.ViewIds.separatorView, 3);
        sViewsWithIds.put(UserRes.ViewIds.userInfoLayout, 4);
        sViewsWithIds.put(UserRes.ViewIds.honorLayout, 5);
        sViewsWithIds.put(UserRes.ViewIds.loverLinkMicroLayout, 6);
        sViewsWithIds.put(UserRes.ViewIds.detailLayout, 7);
        sViewsWithIds.put(UserRes.ViewIds.shadowView, 8);
        sViewsWithIds.put(UserRes.ViewIds.coordinatorLayout, 9);
        sViewsWithIds.put(UserRes.ViewIds.appBarLayout, 10);
        sViewsWithIds.put(UserRes.ViewIds.collapsingToolbar, 11);
        sViewsWithIds.put(UserRes.ViewIds.headerFrame, 12);
        sViewsWithIds.put(UserRes.ViewIds.titleView, 13);
        sViewsWithIds.put(UserRes.ViewIds.nameView, 14);
        sViewsWithIds.put(UserRes.ViewIds.avatarView, 15);
        sViewsWithIds.put(UserRes.ViewIds.viewPager, 16);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view is written, because nothing here reads `vm`.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 130253, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 2 is the only dirty bit this class sets; any non-zero value makes
            // `hasPendingBindings` return true.
            this.mDirtyFlags = 2;
        }
        // Asks `ViewDataBinding` to schedule `executeBindings`, which then clears the flag.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(i), obj}, this, changeQuickRedirect, false, 130254, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Only the `vm` variable id is handled; any other id returns false, so the caller can tell
        // it was not accepted.
        if (BR.vm != i) {
            return false;
        }
        setVm((OrderStarGodInfoVM) obj);
        return true;
    }

    @Override
    public void setVm(@Nullable OrderStarGodInfoVM orderStarGodInfoVM) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, in line with
        // `executeBindings` having nothing to refresh.
        this.vm = orderStarGodInfoVM;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    public FragmentOrderStarGodInfoBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 17 is the array size: indices 0 to 16 cover the three tagged views plus the highest
        // slot, 16, in `sViewsWithIds`.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, includes, sViewsWithIds));
    }

    private FragmentOrderStarGodInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each include slot is wrapped in its own binding only when `mapBindings` found that view;
        // otherwise null is passed for it.
        super(dataBindingComponent, view, 0, (AppBarLayout) objArr[10], (CoordinatorLayout) objArr[9], (TextView) objArr[13], (View) objArr[3], objArr[5] != null ? IncludeOrderStarGodHonorBinding.bind((View) objArr[5]) : null, objArr[6] != null ? IncludeLoverLinkMicroLayoutBinding.bind((View) objArr[6]) : null, (ImageView) objArr[15], objArr[7] != null ? IncludeOrderStarGodDetailBinding.bind((View) objArr[7]) : null, (TextView) objArr[14], (View) objArr[8], (CollapsingToolbarLayout) objArr[11], (FrameLayout) objArr[12], objArr[4] != null ? IncludeOrderStarGodUserinfoBinding.bind((View) objArr[4]) : null, (FixedViewPager) objArr[16]);
        // Set to all bits first; `invalidateAll` at the end then overwrites it with 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // Clears the binding tag left on each of these views once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) objArr[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(view);
        invalidateAll();
    }
}
