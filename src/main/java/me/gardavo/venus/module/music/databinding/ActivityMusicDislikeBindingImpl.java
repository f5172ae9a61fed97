/*
 * Connects the dislike page's layout to a binding object. At construction the view tree is walked
 * once, and the four views with ids go into a fixed-size array by slot, which fills the parent's
 * fields. The binding then registers itself on the root. One dirty flag tracks whether a rebind is
 * pending: invalidateAll sets it and schedules a rebind, and executeBindings only clears it,
 * because no variable or observable field is accepted.
 */
package me.gardavo.venus.module.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.music.R;

/**
 * Binding of activity_music_dislike. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityMusicDislikeBindingImpl extends ActivityMusicDislikeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is the bindings slot for the view with that id; slot 0 stays for the root, so
    // slots 1 to 4 must match the constructor's casts in order.
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.grabRecordEntry, 3);
    sViewsWithIds.put(R.id.grabRecordBadge, 4);
  }

  private long mDirtyFlags = -1L;

  public ActivityMusicDislikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 sizes the array: the root plus the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMusicDislikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[4]);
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
