/*
 * Concrete binding for the shield page that resolves its four views and does no data work:
 * setVariable returns false for every id, and the binding pass only clears the dirty flags. The
 * constructor runs the setup in order. mapBindings fills the array from the id table, the parent
 * stores the cast views, the root is tagged with this binding, and invalidateAll schedules the
 * first pass.
 */
package me.gardavo.venus.module.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.bbs.R;

/**
 * Binding of activity_bbs_tribe_shield_bbs. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityBbsTribeShieldBbsBindingImpl extends ActivityBbsTribeShieldBbsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.numberView, 1);
    sViewsWithIds.put(R.id.reasonLayout, 2);
    sViewsWithIds.put(R.id.mediaContainer, 3);
    sViewsWithIds.put(R.id.addMediaIcon, 4);
  }

  private long mDirtyFlags = -1L;

  public ActivityBbsTribeShieldBbsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 5 covers the root in slot 0 plus the four mapped slots, so adding an id
    // slot requires raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityBbsTribeShieldBbsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (org.apmem.tools.layouts.FlowLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // This schedules the pass rather than running it; executePendingBindings on the binding forces
    // it to run sooner.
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
