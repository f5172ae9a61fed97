package me.gardavo.venus.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding of item_relation_card_top. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ItemRelationCardTopBindingImpl extends ItemRelationCardTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBgMask, 1);
    sViewsWithIds.put(R.id.tvRelationLevel, 2);
    sViewsWithIds.put(R.id.tvTogetherDays, 3);
    sViewsWithIds.put(R.id.layoutCard, 4);
    sViewsWithIds.put(R.id.ivPageUserHead, 5);
    sViewsWithIds.put(R.id.tvPageUserName, 6);
    sViewsWithIds.put(R.id.layoutRelation, 7);
    sViewsWithIds.put(R.id.tvViewSkin, 8);
    sViewsWithIds.put(R.id.ivSkinIcon, 9);
    sViewsWithIds.put(R.id.ivFriendHead, 10);
    sViewsWithIds.put(R.id.viewPrivateTag, 11);
    sViewsWithIds.put(R.id.tvFriendName, 12);
    sViewsWithIds.put(R.id.ivSpark, 13);
    sViewsWithIds.put(R.id.ivSceneBg, 14);
    sViewsWithIds.put(R.id.ivAwardFirst, 15);
    sViewsWithIds.put(R.id.ivAwardSecond, 16);
  }

  private long mDirtyFlags = -1L;

  public ItemRelationCardTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ItemRelationCardTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]);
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
