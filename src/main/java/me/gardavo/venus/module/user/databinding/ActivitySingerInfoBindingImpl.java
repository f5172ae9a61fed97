/*
 * Concrete binding for activity_singer_info: it maps 23 view ids to slots, hands the views it
 * finds to the parent constructor and links the room id field to the view model. setVm swaps a
 * TextWatcher so typed text reaches the view model's LiveData, then marks the variable dirty and
 * asks for a rebind. mDirtyFlags is guarded by the instance lock. executeBindings only clears it,
 * since no view is written from the variables here.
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
 * Binding of activity_singer_info. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivitySingerInfoBindingImpl extends ActivitySingerInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 of the mapped array is the root, so the ids take slots 1 to 23 and mapBindings is asked
   * for 24.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvAlbums, 1);
    sViewsWithIds.put(R.id.rvOrders, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.missionEntry, 4);
    sViewsWithIds.put(R.id.singCabaretEntry, 5);
    sViewsWithIds.put(R.id.singerRecommendEntry, 6);
    sViewsWithIds.put(R.id.recommendHelpEntry, 7);
    sViewsWithIds.put(R.id.bindRoomButton, 8);
    sViewsWithIds.put(R.id.uploadAlbumButton, 9);
    sViewsWithIds.put(R.id.uploadSongButton, 10);
    sViewsWithIds.put(R.id.tvOrderFilter, 11);
    sViewsWithIds.put(R.id.tvAlbumHint, 12);
    sViewsWithIds.put(R.id.orderEmptyView, 13);
    sViewsWithIds.put(R.id.ivAvatar, 14);
    sViewsWithIds.put(R.id.tvNickname, 15);
    sViewsWithIds.put(R.id.ivSingerIcon, 16);
    sViewsWithIds.put(R.id.tvLevel, 17);
    sViewsWithIds.put(R.id.tvScore, 18);
    sViewsWithIds.put(R.id.ratingScore, 19);
    sViewsWithIds.put(R.id.bindRoomLayout, 20);
    sViewsWithIds.put(R.id.boundRoomLayout, 21);
    sViewsWithIds.put(R.id.tvOrderCount, 22);
    sViewsWithIds.put(R.id.roomIdInput, 23);
  }

  /**
   * Bit 0x1 marks a new vm and bit 0x2 a full invalidate; the -1 start keeps hasPendingBindings
   * true until the constructor runs. Example: invalidateAll sets 2, setVm makes it 3, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private android.text.TextWatcher mRoomIdWatcher;

  public ActivitySingerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ActivitySingerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.RatingBar) bindings[19]
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.FrameLayout) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.EditText) bindings[23]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, where DataBindingUtil.getBinding looks it up.
    setRootTag(root);
    // Schedules a first pass even if no view model is ever set.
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
    // True only for the two accepted ids; a value of another type for them fails the cast with a
    // ClassCastException.
    boolean variableSet = true;
    // the page binds its view model under BindingKeys.viewModel
    if (BR.vm == variableId || BR.viewModel == variableId) {
      setVm((me.gardavo.venus.module.user.vm.SingerInfoVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.SingerInfoVM vm) {
    this.mVm = vm;
    // Removing the old watcher first stops edits from still reaching a replaced view model.
    if (mRoomIdWatcher != null) {
      roomIdInput.removeTextChangedListener(mRoomIdWatcher);
      mRoomIdWatcher = null;
    }
    if (vm != null) {
      // the typed room id goes to the view model
      androidx.lifecycle.MutableLiveData<String> value = vm.roomIdInput();
      // The LiveData is fetched once, so this watcher keeps writing to that same object; typed
      // text " 123 " is stored as "123".
      mRoomIdWatcher = new android.text.TextWatcher() {
        @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) { }
        @Override public void onTextChanged(CharSequence text, int start, int before, int count) { }
        @Override public void afterTextChanged(android.text.Editable text) { value.setValue(text.toString().trim()); }
      };
      roomIdInput.addTextChangedListener(mRoomIdWatcher);
    }
    // Setting 0x1 and requesting a rebind schedules executeBindings; notifyPropertyChanged informs
    // callbacks registered for BR.vm.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so nothing reported here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
