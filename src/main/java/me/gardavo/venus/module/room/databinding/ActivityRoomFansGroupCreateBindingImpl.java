/*
 * Maps six views, tracks vm changes and full invalidation in a bit mask, and on the first
 * executeBindings attaches a text watcher to nameEditText. From then on each edit writes the
 * field's whole text into the current model's group name; nothing is copied from the model back
 * into the field. setVm sets bit 0x1 and invalidateAll sets 0x2, each followed by a rebind
 * request, and executeBindings clears the mask before its one-time setup.
 */
package me.gardavo.venus.module.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.BR;

/**
 * Binding of activity_room_fans_group_create. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityRoomFansGroupCreateBindingImpl extends ActivityRoomFansGroupCreateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot example: R.id.nameEditText maps to 5, so bindings[5] is cast to EditText and becomes
   * nameEditText.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.submitButton, 1);
    sViewsWithIds.put(R.id.coverImage, 2);
    sViewsWithIds.put(R.id.coverChangeView, 3);
    sViewsWithIds.put(R.id.countText, 4);
    sViewsWithIds.put(R.id.nameEditText, 5);
  }

  private long mDirtyFlags = -1L;
  /**
   * Starts false, so the first executeBindings attaches the watcher; later passes see true and
   * skip it.
   */
  private boolean nameWatched;

  public ActivityRoomFansGroupCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityRoomFansGroupCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Queues the first pass, which is where the watcher gets attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the mask rather than or-ing it; 0x2 alone is enough to make the next pass run.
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
    // Other ids are ignored and reported as false.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.room.vm.RoomFansGroupCreateVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomFansGroupCreateVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // On a fresh binding this makes the mask 0x3 until executeBindings resets it.
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding learn of the new vm before the rebind is queued.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so none of them ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared first; a setVm arriving during the setup below sets its bit again and gets another
      // pass.
      mDirtyFlags = 0L;
    }
    // Two-way: the typed name goes to vm.groupName.
    if (!nameWatched) {
      // Never cleared, so a single watcher stays on the field for the binding's life, across every
      // later setVm.
      nameWatched = true;
      nameEditText.addTextChangedListener(new android.text.TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
          // The model is read at each edit, not captured when the watcher was added; edits made
          // while vm is null are dropped, and a model set later only gets text from edits after
          // that.
          if (mVm != null) {
            // Sends the full current text each time: typing "ab" sets "a" and then "ab".
            mVm.getGroupName().setValue(s.toString());
          }
        }
      });
    }
  }
}
