/*
 * Concrete binding for the my-playlist layout. Its four id-mapped views fill slots 1 to 4 after
 * the root in slot 0. setVariable accepts the view model under either BR.vm or BR.viewModel and
 * routes it to setVm. On the first setVm that finds a view with id searchEdit under the root, one
 * TextWatcher is attached that copies each edit into the current view model's search key. setVm
 * also marks bit 0x1 dirty and requests a rebind. executeBindings only clears the flags, so text
 * never flows from the view model back to the box.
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
 * Binding of activity_room_music_my_playlist. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityRoomMusicMyPlaylistBindingImpl extends ActivityRoomMusicMyPlaylistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are the array indexes the constructor reads. For example, R.id.emptyText goes
    // to slot 1 and becomes bindings[1], cast to TextView.
    sViewsWithIds.put(R.id.emptyText, 1);
    sViewsWithIds.put(R.id.bottomLayout, 2);
    sViewsWithIds.put(R.id.bottomLine, 3);
    sViewsWithIds.put(R.id.selectAllCheck, 4);
  }

  /**
   * Starts with every bit set until invalidateAll narrows the flags to 0x2. A later setVm adds
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  /**
   * Set once the search watcher is attached. It prevents a second listener on repeated setVm
   * calls, which would otherwise write each edit more than once.
   */
  private boolean searchBound;

  public ActivityRoomMusicMyPlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root plus the four ids in the table. searchEdit is not in the table; it is looked
    // up in setVm instead.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityRoomMusicMyPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.CheckBox) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Requests the first rebind, so hasPendingBindings is true until executeBindings runs.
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
      // A value that is not a RoomMusicMyPlaylistVM throws ClassCastException here, under either
      // key.
      setVm((me.gardavo.venus.module.room.vm.RoomMusicMyPlaylistVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomMusicMyPlaylistVM vm) {
    this.mVm = vm;
    // the search box's text is the view model's search key (two-way, as @={vm.searchKey})
    android.widget.EditText search = getRoot().findViewById(R.id.searchEdit);
    // If searchEdit is absent, nothing is attached and searchBound stays false, so a later setVm
    // tries the lookup again.
    if (search != null && !searchBound) {
      searchBound = true;
      // The watcher is added once, but it reads mVm at each edit. After setVm(other), edits go to
      // the new view model, and after setVm(null) they are dropped.
      search.addTextChangedListener(new android.text.TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
          if (mVm != null) {
            // Each change writes the box's full current text, not the change alone. Typing "ab"
            // writes "a" and then "ab".
            mVm.getSearchKey().setValue(s.toString());
          }
        }
      });
    }
    synchronized (this) {
      // ORed so that a pending full invalidation (0x2) is kept, giving 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property callbacks that vm changed before the rebind is requested.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole rebind. The box's text is not set from the search key.
      mDirtyFlags = 0L;
    }
  }
}
