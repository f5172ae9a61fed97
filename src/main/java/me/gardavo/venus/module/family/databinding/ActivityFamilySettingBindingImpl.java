/*
 * Connects the activity_family_setting view tree to ActivityFamilySettingBinding. The public
 * constructor has mapBindings walk the tree into a ten-slot array, with the root in slot 0 and the
 * views keyed in sViewsWithIds in slots 1 to 9. The private constructor casts them into the
 * superclass fields in that order. setVm and setVariable store the FamilySettingVM, mark bit 0x1
 * and request a rebind, and executeBindings resets mDirtyFlags to zero.
 */
package me.gardavo.venus.module.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.family.R;
import me.gardavo.venus.module.family.BR;

/**
 * Binding of activity_family_setting. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityFamilySettingBindingImpl extends ActivityFamilySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The ids use the layout's underscore names while the fields use camel case, and the slot
    // number is what links them: layout_family_info at slot 1 becomes layoutFamilyInfo and
    // tv_join_setting at slot 9 becomes tvJoinSetting.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_family_info, 1);
    sViewsWithIds.put(R.id.layout_join_setting, 2);
    sViewsWithIds.put(R.id.layout_message_setting, 3);
    sViewsWithIds.put(R.id.layout_feedback, 4);
    sViewsWithIds.put(R.id.layout_tools, 5);
    sViewsWithIds.put(R.id.ctv_switch, 6);
    sViewsWithIds.put(R.id.tv_message_setting, 7);
    sViewsWithIds.put(R.id.tv_quit, 8);
    sViewsWithIds.put(R.id.tv_join_setting, 9);
  }

  /**
   * Bit 0x1 flags vm and 0x2 flags invalidate-all; -1 marks everything pending until the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityFamilySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten is the root slot plus nine id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityFamilySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Other ids return false, and a value that is not a FamilySettingVM fails the cast with
    // ClassCastException.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.family.vm.FamilySettingVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.family.vm.FamilySettingVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
