/*
 * Concrete binding for the mood-post page that only resolves views. The constructor has
 * mapBindings walk the hierarchy, casts each array slot to the parent's field type, tags the root,
 * and schedules a binding pass. setVariable accepts no variable and returns false for every id,
 * and the binding pass only clears the dirty flags, so running it changes nothing in the views. No
 * observable fields are tracked, which is why the local field count is zero and onFieldChange
 * returns false.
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
 * Binding of activity_bbs_mood_post. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityBbsMoodPostBindingImpl extends ActivityBbsMoodPostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here are the indices the constructor casts from. The array size of 18 below is
    // one more than the largest slot, and slot 0 is held by the root.
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.contentEdit, 2);
    sViewsWithIds.put(R.id.countText, 3);
    sViewsWithIds.put(R.id.previewContent, 4);
    sViewsWithIds.put(R.id.avatar, 5);
    sViewsWithIds.put(R.id.nameText, 6);
    sViewsWithIds.put(R.id.previewLayout, 7);
    sViewsWithIds.put(R.id.publishBtn, 8);
    sViewsWithIds.put(R.id.emptyView, 9);
    sViewsWithIds.put(R.id.stateImage, 10);
    sViewsWithIds.put(R.id.stateName, 11);
    sViewsWithIds.put(R.id.templateContainer, 12);
    sViewsWithIds.put(R.id.templateImage, 13);
    sViewsWithIds.put(R.id.previewBtn, 14);
    sViewsWithIds.put(R.id.directPublishBtn, 15);
    sViewsWithIds.put(R.id.reloadBtn, 16);
    sViewsWithIds.put(R.id.photoPreview, 17);
  }

  private long mDirtyFlags = -1L;

  public ActivityBbsMoodPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityBbsMoodPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[17]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so that bind on the same view returns it.
    setRootTag(root);
    // requestRebind defers the pass, and hasPendingBindings reports true until executeBindings
    // clears the flags.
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
