/*
 * Fills in the abstract binding for activity_room_game_micro_pk by collecting the fourteen
 * id-tagged views into slots and storing the view model with a dirty bit and a rebind request. It
 * also keeps the content input and the view model's content LiveData in step. An observer and a
 * text watcher are wired once both a view model and a lifecycle owner are present, whichever of
 * setVm and setLifecycleOwner comes first. executeBindings only clears the dirty mask.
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
 * Binding of activity_room_game_micro_pk. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityRoomGameMicroPkBindingImpl extends ActivityRoomGameMicroPkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers 1 to 14 match the cast order in the private constructor; slot 0 is the root.
    sViewsWithIds.put(R.id.bottomBar, 1);
    sViewsWithIds.put(R.id.recordButton, 2);
    sViewsWithIds.put(R.id.backButton, 3);
    sViewsWithIds.put(R.id.redAvatar, 4);
    sViewsWithIds.put(R.id.blueAvatar, 5);
    sViewsWithIds.put(R.id.timeText, 6);
    sViewsWithIds.put(R.id.gameProgressView, 7);
    sViewsWithIds.put(R.id.redMicIndex, 8);
    sViewsWithIds.put(R.id.redName, 9);
    sViewsWithIds.put(R.id.blueMicIndex, 10);
    sViewsWithIds.put(R.id.blueName, 11);
    sViewsWithIds.put(R.id.punishmentContainer, 12);
    sViewsWithIds.put(R.id.toggleButton, 13);
    sViewsWithIds.put(R.id.contentInput, 14);
  }

  /**
   * Bit 0x1 marks a new vm and 0x2 a full invalidate; hasPendingBindings is true while any bit is
   * set.
   */
  private long mDirtyFlags = -1L;

  public ActivityRoomGameMicroPkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: the root plus the fourteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityRoomGameMicroPkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.EditText) bindings[14]);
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
    // the page hands its view model under the base's key (BindingKeys.viewModel)
    if (BR.vm == variableId || BR.viewModel == variableId) {
      setVm((me.gardavo.venus.module.room.vm.RoomGameMicroPkVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomGameMicroPkVM vm) {
    this.mVm = vm;
    // Wires the input now if a lifecycle owner is already set; otherwise setLifecycleOwner does it
    // later.
    bindContent();
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Covers the other order, where the view model came first and the owner arrives now.
    bindContent();
  }

  /**
   * Set once the listeners are wired and never reset, so a later setVm updates getVm while the
   * input stays linked to the first model that met an owner.
   */
  private boolean contentBound;

  /** The punishment input is the view model's content (two-way, as @={vm.contentLiveData}). */
  private void bindContent() {
    androidx.lifecycle.LifecycleOwner owner = getLifecycleOwner();
    // Returns early while either piece is missing, or once wiring has already been done, so
    // repeated calls never add a second observer or watcher.
    if (contentBound || mVm == null || owner == null) {
      return;
    }
    contentBound = true;
    // The listeners use this captured model rather than reading mVm each time.
    final me.gardavo.venus.module.room.vm.RoomGameMicroPkVM vm = mVm;
    vm.getContentLiveData().observe(owner, text -> {
      // A null value is shown as empty text. The equality check skips setText when the input
      // already shows that text, so typing is not overwritten by its own echo: if the user types
      // "ab", the watcher stores "ab", and the observer then finds the text equal and leaves it
      // alone.
      String value = text == null ? "" : text;
      if (!value.equals(contentInput.getText().toString())) {
        contentInput.setText(value);
      }
    });
    contentInput.addTextChangedListener(new android.text.TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(android.text.Editable s) {
        // Writes only when the text differs from the stored value, which ends the loop with the
        // observer: after the observer calls setText("abc"), this sees "abc" equal to the value
        // and does nothing. setValue has to run on the main thread, which is the thread text
        // watchers fire on.
        if (!s.toString().equals(vm.getContentLiveData().getValue())) {
          vm.getContentLiveData().setValue(s.toString());
        }
      }
    });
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
