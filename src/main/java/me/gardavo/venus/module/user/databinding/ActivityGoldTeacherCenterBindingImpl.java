/*
 * Binds the gold teacher center layout to eight views found by id, and keeps a word of dirty flags
 * that shows whether a rebind is still pending. The public constructor maps the inflated tree into
 * an array. The private constructor casts slots 1 to 8 into the parent's view fields, then calls
 * invalidateAll, which sets one bit and requests a rebind. executeBindings later clears the flags.
 * No variable id is handled, so setVariable returns false for every id and onFieldChange reports
 * no change.
 */
package me.gardavo.venus.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding of activity_gold_teacher_center. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityGoldTeacherCenterBindingImpl extends ActivityGoldTeacherCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the array that mapBindings fills. The root takes slot 0, so the
    // indices start at 1 and must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSelector, 1);
    sViewsWithIds.put(R.id.btnBind, 2);
    sViewsWithIds.put(R.id.rvList, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.ivAvatar, 5);
    sViewsWithIds.put(R.id.tvNickname, 6);
    sViewsWithIds.put(R.id.tvDays, 7);
    sViewsWithIds.put(R.id.tvCount, 8);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the word to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityGoldTeacherCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 9 is the root plus the eight ids put into sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityGoldTeacherCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty once the views are in place, so the first frame runs
    // executeBindings.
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
    // No variable id is handled here, so every call returns false and nothing is stored.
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
