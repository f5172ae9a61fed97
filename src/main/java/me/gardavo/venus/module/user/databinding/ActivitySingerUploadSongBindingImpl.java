/*
 * Holds the nine views of the upload-song screen, mapped by index into the base binding, and a
 * SingerUploadSongVM kept in mVm. setVm or setVariable stores the view model, marks bit 0x1 and
 * schedules a rebind, while invalidateAll sets 0x2. The first executeBindings that sees a non-null
 * view model attaches a single text watcher to etAlbumName. That watcher reads mVm at each edit,
 * so a view model swapped in later still receives the typed name.
 */
package me.gardavo.venus.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;
import me.gardavo.venus.module.user.BR;

/**
 * Binding of activity_singer_upload_song: the album name typed goes to the view model; the views are taken by id.
 */
public class ActivitySingerUploadSongBindingImpl extends ActivitySingerUploadSongBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // slots 1 to 9 line up, in this order, with the nine views passed to the super constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCancel, 1);
    sViewsWithIds.put(R.id.ivAlbumBg, 2);
    sViewsWithIds.put(R.id.tvSelectBg, 3);
    sViewsWithIds.put(R.id.btnAddSong, 4);
    sViewsWithIds.put(R.id.btnSave, 5);
    sViewsWithIds.put(R.id.rvAlbums, 6);
    sViewsWithIds.put(R.id.llSongs, 7);
    sViewsWithIds.put(R.id.etAlbumName, 8);
    sViewsWithIds.put(R.id.etSongName, 9);
  }

  /**
   * Pending-change bits start at all ones so a new binding counts as dirty. 0x1 marks a new view
   * model, 0x2 marks a full invalidation, and executeBindings clears them all.
   */
  private long mDirtyFlags = -1L;
  /**
   * Becomes true once the watcher is attached, so later rebinds never stack a second watcher on
   * the same field.
   */
  private boolean nameWatched;

  public ActivitySingerUploadSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 10 covers the root plus the nine mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivitySingerUploadSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]);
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
    // Both the vm and viewModel ids store the same field through setVm; any other id returns false
    // and changes nothing.
    if (BR.vm == variableId || BR.viewModel == variableId) {
      setVm((me.gardavo.venus.module.user.vm.SingerUploadSongVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.SingerUploadSongVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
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
    me.gardavo.venus.module.user.vm.SingerUploadSongVM vm = mVm;
    // With no view model yet, attaching waits for a later rebind; once the watcher is attached
    // there is nothing more to bind.
    if (vm == null || nameWatched) {
      return;
    }
    nameWatched = true;
    // The album name typed goes to the view model (two-way text of the name field).
    etAlbumName.addTextChangedListener(new android.text.TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(android.text.Editable text) {
        me.gardavo.venus.module.user.vm.SingerUploadSongVM current = mVm;
        if (current != null) {
          // Each edit pushes the whole text, so typing ab sets a and then ab; an edit made while
          // mVm is null is dropped.
          current.inputAlbumName().setValue(text.toString());
        }
      }
    });
  }
}
