/*
 * Implements the person-card binding by mapping the layout's tagged views into a six-slot array
 * and passing the typed children to the parent constructor. A long dirty-flag field tracks pending
 * work: the constructor sets it through invalidateAll, hasPendingBindings reports it, and
 * executeBindings clears it. setVariable accepts only the viewModel id and forwards it to
 * setViewModel, which stores the model in the inherited field. invalidateAll and setVariable pass
 * through PatchProxy first.
 */
package me.gardavo.venus.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.module.user.BR;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.vm.PersonCardVM;

public class ActivityPersonCardBindingImpl extends ActivityPersonCardBinding  {
  /**
   * Static hook passed to PatchProxy.proxy in invalidateAll and setVariable.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Null because the layout has no included layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slots in the bindings array
  static {
    // Slot 0 is reserved for the root, so the five children take slots 1 to 5; for example, the
    // cardFrame id maps to slot 5, which the constructor casts to FrameLayout.
    sViewsWithIds.put(UserRes.ViewIds.divider, 1);
    sViewsWithIds.put(UserRes.ViewIds.subtitleText, 2);
    sViewsWithIds.put(UserRes.ViewIds.nameText, 3);
    sViewsWithIds.put(UserRes.ViewIds.scrollView, 4);
    sViewsWithIds.put(UserRes.ViewIds.cardFrame, 5);
  }

  /**
   * The ConstraintLayout root, taken from slot 0 of the bindings array.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityPersonCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six is the array size: one root slot plus the five ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityPersonCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // below always returns false.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[5]
        , (ScrollView) bindings[4]
        , (TextView) bindings[3]
        , (View) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings has read it, and setRootTag then records this binding
    // on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so mDirtyFlags ends up at 0x2 rather than all bits set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // If a patch handles the call, the flags are left as they are and no rebind is requested.
    if (PatchProxy.proxy(
          new Object[]{}, 
          this, changeQuickRedirect, false, 129345, new Class[]{}, void.class).isSupported) {
      return;
    }
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings use to write the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ variableId, variable }, this, changeQuickRedirect, false, 129346, new Class[]{ int.class, Object.class }, boolean.class);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }else {
      boolean variableSet = true;
      // Only the viewModel variable is known. For example, setVariable(BR.viewModel, vm) stores vm
      // and returns true, while any other id leaves state unchanged and returns false.
      if (BR.viewModel == variableId) {
        // The cast throws ClassCastException if the object is not a PersonCardVM or null.
        setViewModel((PersonCardVM) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, no field change is ever handled here.
    return false;
  }

  @Override
  public void setViewModel(@Nullable PersonCardVM ViewModel) {
      // Stores the model only; it changes neither the dirty flags nor any view.
      this.viewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
