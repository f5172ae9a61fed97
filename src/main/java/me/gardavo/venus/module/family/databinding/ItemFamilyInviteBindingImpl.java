/*
 * Binds the item_family_invite layout. mapBindings collects the root and four views found by id
 * into a five-slot array, and the constructor hands slots 1 to 4 to the base class as its view
 * fields. One dirty bit tracks pending rebinds, and since no variable or observed field exists,
 * executeBindings only resets that bit.
 */
package me.gardavo.venus.module.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.family.R;

/**
 * Binding of item_family_invite. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ItemFamilyInviteBindingImpl extends ItemFamilyInviteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array: checkbox lands at 1, avatar at 2, nickname
    // at 3 and id_text at 4, while slot 0 stays the root.
    sViewsWithIds.put(R.id.checkbox, 1);
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.nickname, 3);
    sViewsWithIds.put(R.id.id_text, 4);
  }

  private long mDirtyFlags = -1L;

  public ItemFamilyInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 counts the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemFamilyInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the map above. A view whose type differs from its cast, such as a
    // TextView at slot 1, throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    variableSet = false;
    return variableSet;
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
