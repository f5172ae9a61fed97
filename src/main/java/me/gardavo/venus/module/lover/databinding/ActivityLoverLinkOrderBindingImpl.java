/*
 * Concrete binding for activity_lover_link_order. A static id table tells mapBindings which slot
 * of a bindings array each of nineteen views goes into, and the private constructor casts those
 * slots into the parent's fields. Two dirty bits hold pending work: 0x1 for a new LoverLinkOrderVM
 * from setVm, and 0x2 for invalidateAll. executeBindings only clears them, because no view is set
 * from the vm.
 */
package me.gardavo.venus.module.lover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;
import me.gardavo.venus.module.lover.BR;

/**
 * Binding of activity_lover_link_order. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityLoverLinkOrderBindingImpl extends ActivityLoverLinkOrderBinding {

  /**
   * Null because the include containers are found by id as plain views rather than mapped as
   * included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot in the bindings array and must match the cast index in the private
    // constructor; slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.greatTitle, 1);
    sViewsWithIds.put(R.id.greatDivider, 2);
    sViewsWithIds.put(R.id.greatStatsLayout, 3);
    sViewsWithIds.put(R.id.greatPriceLayout, 4);
    sViewsWithIds.put(R.id.headView, 5);
    sViewsWithIds.put(R.id.tvNickname, 6);
    sViewsWithIds.put(R.id.tvCity, 7);
    sViewsWithIds.put(R.id.tvUserId, 8);
    sViewsWithIds.put(R.id.layoutTreasure, 9);
    sViewsWithIds.put(R.id.layoutCharm, 10);
    sViewsWithIds.put(R.id.ivMemberIcon, 11);
    sViewsWithIds.put(R.id.tvPrice, 12);
    sViewsWithIds.put(R.id.tvVoiceLevel, 13);
    sViewsWithIds.put(R.id.tvOrderNum, 14);
    sViewsWithIds.put(R.id.tvGodRate, 15);
    sViewsWithIds.put(R.id.layoutStarGod, 16);
    sViewsWithIds.put(R.id.btnInviteOrder, 17);
    sViewsWithIds.put(R.id.btnSendOrder, 18);
    sViewsWithIds.put(R.id.contentLayout, 19);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityLoverLinkOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 20 is the root plus the nineteen ids above, so adding an id means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityLoverLinkOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 17, 18 and 19 go to btnInviteOrder, btnSendOrder and contentLayout to follow the
    // parent's parameter order; a wrong index puts a view in the wrong field or throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (me.gardavo.venus.base.view.HeadWithWidgetView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[19]);
    ((View) bindings[0]).setTag(null);
    // Tagging the root with this binding lets a later bind on the same view return this object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the invalidate-all bit; plain assignment drops a pending 0x1 along with everything
      // else.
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
    // Only BR.vm is accepted, and any other id returns false. A value of the wrong class throws
    // ClassCastException at the cast.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.lover.vm.LoverLinkOrderVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.lover.vm.LoverLinkOrderVM vm) {
    // The field is written before the flag, so a listener that calls getVm sees the new value.
    this.mVm = vm;
    synchronized (this) {
      // OR keeps any pending invalidate-all: after the constructor plus setVm, the flags read 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Listeners for BR.vm are told of the change before the rebind is scheduled.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so no field change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Both bits are dropped together, so hasPendingBindings returns false after each pass.
      mDirtyFlags = 0L;
    }
  }
}
