/*
 * Connects eight clickable views of the fragment_mine_new2 layout to MineNewVM handlers. The
 * constructor maps the view tree into a 48-slot array and passes the slots to the superclass. It
 * then creates one PositionClickListener per clickable view, each holding this binding and a
 * number. A click returns through _internalCallbackOnClick, which picks the handler by that number
 * and calls it on the view model current at click time. Dirty flags steer the binding pass:
 * invalidateAll sets 0x2, which makes executeBindings attach the listeners, while setViewModel
 * sets only 0x1, so swapping the view model does not reattach them.
 */
package me.gardavo.one.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.gardavo.one.R;
import me.gardavo.one.generated.callback.PositionClickListener;

public class FragmentMineNew2BindingImpl extends FragmentMineNew2Binding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views referenced by id alone are listed here, at slots 9 to 47; slot 0 is the root
        // FrameLayout, and slots 1 to 8 are the eight views that receive click listeners, which
        // mapBindings locates from their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.portraitView, 9);
        sViewsWithIds.put(R.id.nameView, 10);
        sViewsWithIds.put(R.id.idView, 11);
        sViewsWithIds.put(R.id.moodView, 12);
        sViewsWithIds.put(R.id.settingStateIvView, 13);
        sViewsWithIds.put(R.id.settingDayStateView, 14);
        sViewsWithIds.put(R.id.unRedView, 15);
        sViewsWithIds.put(R.id.myPageView, 16);
        sViewsWithIds.put(R.id.divLineView, 17);
        sViewsWithIds.put(R.id.numsLayout, 18);
        sViewsWithIds.put(R.id.bbsCountView, 19);
        sViewsWithIds.put(R.id.bbsTagView, 20);
        sViewsWithIds.put(R.id.fansCountView, 21);
        sViewsWithIds.put(R.id.fansTagView, 22);
        sViewsWithIds.put(R.id.fansRedView, 23);
        sViewsWithIds.put(R.id.followCountView, 24);
        sViewsWithIds.put(R.id.followTagView, 25);
        sViewsWithIds.put(R.id.visitorCountView, 26);
        sViewsWithIds.put(R.id.visitorTagView, 27);
        sViewsWithIds.put(R.id.visitorRedView, 28);
        sViewsWithIds.put(R.id.otherLayout, 29);
        sViewsWithIds.put(R.id.signView, 30);
        sViewsWithIds.put(R.id.petView, 31);
        sViewsWithIds.put(R.id.inviteView, 32);
        sViewsWithIds.put(R.id.inviteRedPointView, 33);
        sViewsWithIds.put(R.id.orderGuruView, 34);
        sViewsWithIds.put(R.id.orderMsgLayout, 35);
        sViewsWithIds.put(R.id.orderMsgView, 36);
        sViewsWithIds.put(R.id.orderMsgRedPointView, 37);
        sViewsWithIds.put(R.id.saleRecordView, 38);
        sViewsWithIds.put(R.id.inputCodeView, 39);
        sViewsWithIds.put(R.id.vipServerView, 40);
        sViewsWithIds.put(R.id.vipServerRedPointView, 41);
        sViewsWithIds.put(R.id.feedbackView, 42);
        sViewsWithIds.put(R.id.settingView, 43);
        sViewsWithIds.put(R.id.settingRedPointView, 44);
        sViewsWithIds.put(R.id.lineStatusView, 45);
        sViewsWithIds.put(R.id.status_bar, 46);
        sViewsWithIds.put(R.id.nobleView, 47);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMineNew2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the slot count for mapBindings, one more than the highest index used (47); adding
        // a slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentMineNew2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange has nothing to handle.
        // The arguments follow the superclass's parameter order, and each slot index must match
        // the view the layout put there; for example, slot 2 is bottomLayout and slot 8 is
        // settingsIconView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (me.gardavo.venus.base.view.InterceptLinearLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (me.gardavo.venus.base.view.HeadWithWidgetView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[46]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags that mapBindings read from the layout for these views and the root, now
        // that the views are held in fields.
        this.backgroundView.setTag(null);
        this.bbsLayout.setTag(null);
        this.fansLayout.setTag(null);
        this.followLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomLayout.setTag(null);
        this.userInfoLayout.setTag(null);
        this.visitorLayout.setTag(null);
        this.settingsIconView.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view finds
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 7);
        // The field suffix and the listener number differ: mCallback1 carries 7, mCallback5
        // carries 3, mCallback8 carries 1, and so on. It is the number that picks the case in
        // _internalCallbackOnClick.
        mCallback5 = new PositionClickListener(this, 3);
        mCallback7 = new PositionClickListener(this, 8);
        mCallback3 = new PositionClickListener(this, 4);
        mCallback8 = new PositionClickListener(this, 1);
        mCallback6 = new PositionClickListener(this, 5);
        mCallback4 = new PositionClickListener(this, 6);
        mCallback2 = new PositionClickListener(this, 2);
        // Sets bit 0x2 and requests a rebind, so the first executeBindings attaches the listeners;
        // invalidateAll is the only method that sets that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which discards a pending 0x1 from setViewModel; nothing
                // is lost, because the listeners read mViewModel at click time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 3 is the same property id that setViewModel passes to notifyPropertyChanged. Any other
        // id is refused with false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (3 == variableId) {
            setViewModel((me.gardavo.one.module.app.vm.MineNewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.gardavo.one.module.app.vm.MineNewVM ViewModel) {
        // Every click case reads this field, so the new model handles clicks from now on even
        // though no listener is reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; executeBindings does nothing for this bit
            // alone.
            mDirtyFlags |= 0x1L;
        }
        // Lets property-changed callbacks registered on this binding learn of the new view model
        // before the rebind request.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag that another thread sets
            // during the pass survives for the next pass, and the view work runs outside the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and if setViewModel runs before the pass
        // they become 0x3; 0x3 & 0x2 is nonzero, so all eight listeners are attached. A later
        // setViewModel alone gives 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Through their listener numbers, backgroundView reaches onRechargeClick (7),
            // bbsLayout onProfileClick (3), fansLayout onFansClick (4), followLayout
            // onFollowersClick (5), settingsIconView onToolStoreClick (8), bottomLayout
            // onSetStateClick (2), userInfoLayout onEditProfileClick (1) and visitorLayout
            // onRecentGuestClick (6).
            this.backgroundView.setOnClickListener(mCallback1);
            this.bbsLayout.setOnClickListener(mCallback5);
            this.fansLayout.setOnClickListener(mCallback3);
            this.followLayout.setOnClickListener(mCallback6);
            this.settingsIconView.setOnClickListener(mCallback7);
            this.bottomLayout.setOnClickListener(mCallback2);
            this.userInfoLayout.setOnClickListener(mCallback8);
            this.visitorLayout.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the listener was built with; a number that matches no case drops
        // the click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                me.gardavo.one.module.app.vm.MineNewVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                // mViewModel was read once into a local, so the null check and the call use the
                // same reference; with no view model set, the click does nothing. Every case here
                // follows this pattern.
                if (viewModelJavaLangObjectNull) {


                    // Reached from userInfoLayout, whose listener carries 1.
                    viewModel.onEditProfileClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                me.gardavo.one.module.app.vm.MineNewVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.onSetStateClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                me.gardavo.one.module.app.vm.MineNewVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.onProfileClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                me.gardavo.one.module.app.vm.MineNewVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    // Reached from fansLayout, whose listener carries 4.
                    viewModel.onFansClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                me.gardavo.one.module.app.vm.MineNewVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.onFollowersClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                me.gardavo.one.module.app.vm.MineNewVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.onRecentGuestClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                me.gardavo.one.module.app.vm.MineNewVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.onRechargeClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                me.gardavo.one.module.app.vm.MineNewVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    // Reached from settingsIconView, whose listener carries 8.
                    viewModel.onToolStoreClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
