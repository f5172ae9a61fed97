/*
 * Concrete binding that lets mapBindings fill a 27-slot array and passes the typed slots to the
 * superclass. It builds the nested title and pet-page bindings from slots 7 and 8, and a stub
 * proxy from slot 26. The dirty mask uses 0x1 for a new vm and 0x2 for a full invalidation.
 * executeBindings sets the three click listeners only on a full invalidation, and rebinds the
 * stub's binding once the stub is inflated. The listeners carry source ids 1 to 3, and
 * _internalCallbackOnClick maps them to the vm's recharge, tool-store and person-center actions.
 */
package me.gardavo.one.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.gardavo.one.R;
import me.gardavo.one.generated.callback.PositionClickListener;

public class FragmentPersonBindingImpl extends FragmentPersonBinding implements PositionClickListener.PositionClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No include tables are used here, so the nested layouts are bound straight from their root
    // views in the constructor.
    sIncludes = null;
    // These 21 views have ids but no expressions, and each gets a fixed slot that the constructor
    // reads by index.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 6);
    sViewsWithIds.put(R.id.petGameTipLayout, 8);
    sViewsWithIds.put(R.id.coordinator, 9);
    sViewsWithIds.put(R.id.headLayout, 10);
    sViewsWithIds.put(R.id.viewPager, 11);
    sViewsWithIds.put(R.id.actOperateLayout, 12);
    sViewsWithIds.put(R.id.actOperateCloseView, 13);
    sViewsWithIds.put(R.id.actOperateBannerView, 14);
    sViewsWithIds.put(R.id.ly_personpage_bottom, 15);
    sViewsWithIds.put(R.id.tv_personpage_gift, 16);
    sViewsWithIds.put(R.id.tv_personpage_matching, 17);
    sViewsWithIds.put(R.id.tv_personpage_focuson, 18);
    sViewsWithIds.put(R.id.status_bar2, 19);
    sViewsWithIds.put(R.id.nobleView, 20);
    sViewsWithIds.put(R.id.goldJarRedPointView, 21);
    sViewsWithIds.put(R.id.plantBeanLayout, 22);
    sViewsWithIds.put(R.id.plantBeanAnimLayout, 23);
    sViewsWithIds.put(R.id.plantBeanIconView, 24);
    sViewsWithIds.put(R.id.plantBeanWaterView, 25);
    sViewsWithIds.put(R.id.ext_tips_layout, 26);
  }
  // views
  @Nullable
  private final me.gardavo.venus.base.databinding.ViewPersonPageTitleBinding mboundView7;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback10;
  @Nullable
  private final android.view.View.OnClickListener mCallback11;
  @Nullable
  private final android.view.View.OnClickListener mCallback12;

  public FragmentPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 27 slots, indices 0 to 26, which covers the highest mapped slot, 26.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private FragmentPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (me.gardavo.venus.base.view.banner.ComplexItemBannerView) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.FrameLayout) bindings[12]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[21]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ImageView) bindings[20]
        , (me.gardavo.lib.ui.view.FloatContainer) bindings[5]
        , bindings[8] != null ? me.gardavo.venus.base.databinding.LayoutPersonPagePetBinding.bind((android.view.View) bindings[8]) : null
        , (android.widget.FrameLayout) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (me.gardavo.lib.ui.view.FloatContainer) bindings[22]
        , (android.widget.ImageView) bindings[25]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (me.gardavo.venus.base.view.FixedViewPager) bindings[11]
        , (android.widget.ImageView) bindings[3]
        );
    this.appBarLayout.setTag(null);
    this.backButton.setTag(null);
    // Links the stub proxy to this binding, so that a binding inflated later from the stub is
    // connected to it.
    this.extTipsStub.setContainingBinding(this);
    this.shareButton.setTag(null);
    this.rootLayout.setTag(null);
    Object containedBinding;
    containedBinding = bindings[7];
    // Slot 7 may be absent. In that case mboundView7 stays null instead of binding a null view.
    this.mboundView7 = (containedBinding) != null ? me.gardavo.venus.base.databinding.ViewPersonPageTitleBinding.bind((android.view.View) containedBinding) : null;
    this.floatContainer.setTag(null);
    this.petGameTipButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new me.gardavo.one.generated.callback.PositionClickListener(this, 2);
    mCallback11 = new me.gardavo.one.generated.callback.PositionClickListener(this, 3);
    mCallback12 = new me.gardavo.one.generated.callback.PositionClickListener(this, 1);
    // Sets 0x2, so the first executeBindings attaches all three listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, so any earlier bits are dropped and only the full-invalidation bit
        // remains.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Only this binding's own mask is consulted here.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 3 is vm. Other ids return false to show the variable was not accepted.
    if (3 == variableId) {
      setVm((me.gardavo.venus.module.user.vm.PersonVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.PersonVM Vm) {
    this.vm = Vm;
    synchronized(this) {
        // Bit 0x1 is not tested in executeBindings, so the new model takes effect through the
        // click handlers, which read it on each click.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        me.gardavo.venus.module.user.vm.PersonVM vm = this.vm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Source 2 comes from petGameTipButton.
            vm.openToolStore(callbackArg_0);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        me.gardavo.venus.module.user.vm.PersonVM vm = this.vm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Source 3 comes from shareButton.
            vm.openPersonCenter(callbackArg_0);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        me.gardavo.venus.module.user.vm.PersonVM vm = this.vm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Source 1 comes from backButton.
            vm.openRecharge(callbackArg_0);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Swapping under the lock means flags raised during this pass survive to the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs only after invalidateAll. A setVm call alone leaves 0x1 and skips this block.
    if ((dirtyFlags & 0x2L) != 0) {

        this.backButton.setOnClickListener(mCallback12);
        this.shareButton.setOnClickListener(mCallback11);
        this.petGameTipButton.setOnClickListener(mCallback10);
    }
    // The stub's binding is null until the stub is inflated. Once it exists, it is brought up to
    // date on every pass.
    if (extTipsStub.getBinding() != null) {
        executeBindingsOn(extTipsStub.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
