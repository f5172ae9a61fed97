/*
 * Concrete binding for the singer certification layout: mapBindings fills sixteen slots, with
 * slots 1 to 10 going to the public fields and 11 to 15 to five private text inputs. setVm drops
 * any watchers left from an earlier model, and for a non-null model it attaches one watcher per
 * input that writes the trimmed text into the matching MutableLiveData. executeBindings writes
 * nothing, so data flows only from the inputs into the model.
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
 * Binding of activity_singer_certification. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivitySingerCertificationBindingImpl extends ActivitySingerCertificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recordButton, 1);
    sViewsWithIds.put(R.id.firstOptionCheck, 2);
    sViewsWithIds.put(R.id.recordGroup, 3);
    sViewsWithIds.put(R.id.secondOptionCheck, 4);
    sViewsWithIds.put(R.id.uploadButton, 5);
    sViewsWithIds.put(R.id.durationText, 6);
    sViewsWithIds.put(R.id.resetButton, 7);
    sViewsWithIds.put(R.id.closeButton, 8);
    sViewsWithIds.put(R.id.submitButton, 9);
    sViewsWithIds.put(R.id.tipText, 10);
    // Slots 11 to 15 have no public field; the constructor collects them into inputs in this
    // order, and setVm pairs them by index with the model values.
    sViewsWithIds.put(R.id.wechatInput, 11);
    sViewsWithIds.put(R.id.phoneInput, 12);
    sViewsWithIds.put(R.id.songNameInput, 13);
    sViewsWithIds.put(R.id.singerInput, 14);
    sViewsWithIds.put(R.id.recommenderInput, 15);
  }

  private long mDirtyFlags = -1L;

  /** The form's fields, each written into its value of the view model as it is typed (wechat, phone, song, singer, recommender). */
  private final android.widget.EditText[] inputs;

  /** The watchers currently attached to {@link #inputs}, one per field. */
  private final android.text.TextWatcher[] watchers;

  public ActivitySingerCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivitySingerCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageButton) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]);
    this.inputs = new android.widget.EditText[] {(android.widget.EditText) bindings[11], (android.widget.EditText) bindings[12],
        (android.widget.EditText) bindings[13], (android.widget.EditText) bindings[14], (android.widget.EditText) bindings[15]};
    // Same length as inputs, so index i always refers to the watcher on inputs[i], and a null
    // entry means none is attached.
    this.watchers = new android.text.TextWatcher[inputs.length];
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
    // the page binds its view model under BindingKeys.viewModel
    if (BR.vm == variableId || BR.viewModel == variableId) {
      setVm((me.gardavo.venus.module.user.vm.SingerCertificationVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.SingerCertificationVM vm) {
    this.mVm = vm;
    // Detaching first keeps each field to at most one watcher and stops the fields from writing
    // into a model that has been replaced or cleared with null.
    for (int i = 0; i < inputs.length; i++) {
      if (watchers[i] != null) {
        inputs[i].removeTextChangedListener(watchers[i]);
        watchers[i] = null;
      }
    }
    if (vm != null) {
      // Order must match inputs: index 0 pairs the first input (slot 11) with wechat(), up to
      // index 4, which pairs slot 15 with recommenderId().
      androidx.lifecycle.MutableLiveData<?>[] values = {vm.wechat(), vm.phone(), vm.songName(), vm.originalSinger(), vm.recommenderId()};
      for (int i = 0; i < inputs.length; i++) {
        // The cast is unchecked, so each of these five accessors must hold String values, and a
        // wrong type is not caught at this line.
        @SuppressWarnings("unchecked")
        androidx.lifecycle.MutableLiveData<String> value = (androidx.lifecycle.MutableLiveData<String>) values[i];
        // Captures this index's value, so each watcher keeps writing to its own LiveData after the
        // loop moves on.
        watchers[i] = new android.text.TextWatcher() {
          @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) { }
          @Override public void onTextChanged(CharSequence text, int start, int before, int count) { }
          // Trims before storing, so typing "  abc " stores "abc"; MutableLiveData.setValue must
          // be called on the main thread, where view text edits normally happen.
          @Override public void afterTextChanged(android.text.Editable text) { value.setValue(text.toString().trim()); }
        };
        // Text set from code fires the watcher too, so setText on these fields also writes to the
        // model.
        inputs[i].addTextChangedListener(watchers[i]);
      }
    }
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
  }
}
