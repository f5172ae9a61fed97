/*
 * Concrete binding for activity_vip_center that maps the five views with ids into an array, hands
 * them to the parent constructor, and tracks pending work in a bit mask. Bit 0x1 marks a changed
 * vm and bit 0x2 marks a full invalidation. Because the layout binds no expressions,
 * executeBindings only clears the mask. setVariable accepts only BR.vm and routes it to setVm.
 */
package me.gardavo.venus.module.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.payment.R;
import me.gardavo.venus.module.payment.BR;

/**
 * Binding of activity_vip_center. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityVipCenterBindingImpl extends ActivityVipCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the array built by mapBindings; slot 0 is the root, so
    // R.id.scrollView lands at 1 and is cast to NestedScrollView in the private constructor.
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.headBannerContainer, 2);
    sViewsWithIds.put(R.id.paymentContainer, 3);
    sViewsWithIds.put(R.id.scrollContainer, 4);
    sViewsWithIds.put(R.id.cardContainer, 5);
  }

  private long mDirtyFlags = -1L;

  public ActivityVipCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 is one slot for the root plus the five views with ids, so it must stay one more
    // than the number of entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityVipCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // The root's tag is cleared first and then set to this binding, so a later bind on the same
    // root can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the mask instead of OR-ing into it, so a pending 0x1 is folded into the full
      // rebind.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false and leaves the binding unchanged; a value of the wrong type makes
    // the cast throw.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.payment.vm.VipCenterVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.payment.vm.VipCenterVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the field count passed up is 0, so a field change
    // never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
