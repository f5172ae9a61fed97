/*
 * Concrete binding for activity_find_buddy_card_edit. It maps 29 view ids to array slots once per
 * class, lets mapBindings collect the views in one walk of the tree, and passes them to the parent
 * constructor in field order. No data is bound: a dirty-flag word is set by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings, and no view is changed along the
 * way.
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
 * Binding of activity_find_buddy_card_edit. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityFindBuddyCardEditBindingImpl extends ActivityFindBuddyCardEditBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot map read by mapBindings. Slot 0 belongs to the root, so views start at 1, and each
   * slot has to equal the index the private constructor reads for the matching field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentEdit, 1);
    sViewsWithIds.put(R.id.imageParent, 2);
    sViewsWithIds.put(R.id.backButton, 3);
    sViewsWithIds.put(R.id.disturbTipCloseButton, 4);
    sViewsWithIds.put(R.id.chatSettingsButton, 5);
    sViewsWithIds.put(R.id.submitButton, 6);
    sViewsWithIds.put(R.id.voiceArea, 7);
    sViewsWithIds.put(R.id.voiceButton, 8);
    sViewsWithIds.put(R.id.voiceResetButton, 9);
    sViewsWithIds.put(R.id.disturbTip, 10);
    sViewsWithIds.put(R.id.voiceIcon, 11);
    sViewsWithIds.put(R.id.voiceAnim, 12);
    sViewsWithIds.put(R.id.voiceDuration, 13);
    sViewsWithIds.put(R.id.bgImage, 14);
    sViewsWithIds.put(R.id.gameImage, 15);
    sViewsWithIds.put(R.id.gameIcon, 16);
    sViewsWithIds.put(R.id.gameName, 17);
    sViewsWithIds.put(R.id.voiceAuditMask, 18);
    sViewsWithIds.put(R.id.purposeLabel, 19);
    // The five FlowId ids fill slots 20, 22, 24, 26 and 28, which the constructor passes on as
    // purposeGroup, areaGroup, rankGroup, laneGroup and onlineGroup.
    sViewsWithIds.put(R.id.purposeFlowId, 20);
    sViewsWithIds.put(R.id.areaLabel, 21);
    sViewsWithIds.put(R.id.areaFlowId, 22);
    sViewsWithIds.put(R.id.rankLabel, 23);
    sViewsWithIds.put(R.id.rankFlowId, 24);
    sViewsWithIds.put(R.id.laneLabel, 25);
    sViewsWithIds.put(R.id.laneFlowId, 26);
    sViewsWithIds.put(R.id.onlineLabel, 27);
    sViewsWithIds.put(R.id.onlineFlowId, 28);
    sViewsWithIds.put(R.id.imgAuditMask, 29);
  }

  /**
   * All bits set at creation, so the binding reads as pending until the constructor's
   * invalidateAll sets the single used bit.
   */
  private long mDirtyFlags = -1L;

  public ActivityFindBuddyCardEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 30 is the root plus 29 mapped views and must stay one above the highest
    // slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private ActivityFindBuddyCardEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts each slot to the type declared for its field, so a layout view of a different class at
    // that id fails here with a ClassCastException. The local field count of 0 means no observers
    // are kept.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (me.gardavo.venus.base.view.DynamicImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (org.apmem.tools.layouts.FlowLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (org.apmem.tools.layouts.FlowLayout) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (org.apmem.tools.layouts.FlowLayout) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (org.apmem.tools.layouts.FlowLayout) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (org.apmem.tools.layouts.FlowLayout) bindings[28]
        , (android.widget.ImageView) bindings[29]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so a later bind on the same view returns it.
    setRootTag(root);
    // Sets the dirty bit and schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flags are guarded by the binding's lock because a rebind can be requested from a
      // thread other than the one that runs the pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means a bind pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Refuses every variable id, since the layout has no variables.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never triggers a rebind, as no field is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass; nothing is written to the views.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
