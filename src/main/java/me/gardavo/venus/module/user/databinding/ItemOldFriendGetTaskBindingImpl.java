/*
 * Connects the item_old_friend_get_task views to the bindable variables and routes taps to the
 * list adapter. The constructor collects the layout's views into a 16-slot array, creates two
 * click callbacks and calls invalidateAll, so the first executeBindings attaches those callbacks.
 * Shared state is the dirtyFlags bitmask, guarded by synchronized(this). Two setters OR in their
 * bit and request a rebind, and executeBindings takes a snapshot of the flags and clears them. A
 * tap reaches handleClick, which reads the current bean and click handler and forwards them to
 * onItemClick. Most public methods first offer the call to PatchProxy.
 */
package me.gardavo.venus.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.databinding.PersonPartCharmBinding;
import me.gardavo.venus.base.databinding.PersonPartSexBinding;
import me.gardavo.venus.base.databinding.PersonPartTreasureBinding;
import me.gardavo.venus.base.view.DashedLineView;
import me.gardavo.venus.module.user.BR;
import me.gardavo.venus.module.user.R;
import me.gardavo.venus.module.user.generated.callback.ClickCallback;
import me.gardavo.venus.module.user.model.OldFriendGetTaskBean;
import me.gardavo.venus.module.user.vm.OldFriendGetTaskVM;
import me.prilatec.base.mvvm.adapter.BaseListAdapter;

public class ItemOldFriendGetTaskBindingImpl extends ItemOldFriendGetTaskBinding implements
        ClickCallback.ClickListener {
    /**
     * Patch redirect for this class's own methods, separate from the parent's static field of the
     * same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * included layouts (none)
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * view ids mapped to their index in the bindings array
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Fills slots 4 to 15 by view id; slots 0 to 3 are not in this map, and they are the four
        // views whose tags the constructor clears.
        viewIdMap.put(R.id.sex_part, 4);
        viewIdMap.put(R.id.treasure_part, 5);
        viewIdMap.put(R.id.charm_part, 6);
        viewIdMap.put(R.id.avatar, 7);
        viewIdMap.put(R.id.desc, 8);
        viewIdMap.put(R.id.reward, 9);
        viewIdMap.put(R.id.task_icon, 10);
        viewIdMap.put(R.id.charm_icon, 11);
        viewIdMap.put(R.id.treasure_icon, 12);
        viewIdMap.put(R.id.count, 13);
        viewIdMap.put(R.id.dashed_line, 14);
        viewIdMap.put(R.id.status, 15);
    }

    // 0x1: bean, 0x2: clickHandler, 0x8: full rebind
    private long dirtyFlags = -1L;

    /**
     * itemClickListener is set on titleText and beanClickListener on actionButton; both are
     * created once in the constructor and report ids 1 and 2 to handleClick.
     */
    @Nullable
    private final View.OnClickListener itemClickListener;
    @Nullable
    private final View.OnClickListener beanClickListener;

    /**
     * mapBindings fills a 16-slot array, which must be large enough for the highest index used,
     * 15.
     */
    public ItemOldFriendGetTaskBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts,
                viewIdMap));
    }

    private ItemOldFriendGetTaskBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // Casts each slot to its field type; personLayout takes bindings[0] and rootLayout takes
        // bindings[1]. Each of the three part bindings becomes null when its slot is null, so bind
        // is never called on a null view.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[9], (TextView) bindings[10], (ImageView) bindings[7],
                (TextView) bindings[8], (ConstraintLayout) bindings[1], (TextView) bindings[15],
                (ConstraintLayout) bindings[0], (DashedLineView) bindings[14],
                bindings[6] != null ? PersonPartCharmBinding.bind((View) bindings[6]) : null,
                (ImageView) bindings[11], (TextView) bindings[13],
                bindings[4] != null ? PersonPartSexBinding.bind((View) bindings[4]) : null,
                (ImageView) bindings[12],
                bindings[5] != null ? PersonPartTreasureBinding.bind((View) bindings[5]) : null
        );
        // Clears the tags of the four views that viewIdMap does not list.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.personLayout.setTag(null);

        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Each ClickCallback receives this listener and an id, and handleClick switches on that
        // id.
        this.itemClickListener = new ClickCallback(this, 1);
        this.beanClickListener = new ClickCallback(this, 2);

        // Replaces the initial -1L with only the full-rebind bit, so the first executeBindings
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void handleClick(int id, View view) {
        if (PatchProxy.proxy(new Object[]{id, view}, this, changeQuickRedirect, false, 131005,
                new Class[]{int.class, View.class}, void.class).isSupported) {
            return;
        }
        // Reads bean and clickHandler at click time, not bind time, so a bean set after the
        // listeners were attached is still the one delivered.
        OldFriendGetTaskBean bean = this.bean;
        BaseListAdapter clickHandler = this.clickHandler;

        // Ids 1 and 2 act alike: each forwards the tapped view and the current bean to
        // onItemClick. A null handler makes the tap do nothing, and any other id is ignored.
        switch (id) {
            case 1:
                if (clickHandler != null)
                    clickHandler.onItemClick(view, bean);
                break;
            case 2:
                if (clickHandler != null)
                    clickHandler.onItemClick(view, bean);
                break;

            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 131004,
                new Class[0], void.class).isSupported) {
            return;
        }

        // Takes the snapshot and clears the flags under the lock, so a setter that runs during the
        // bind ORs its bit into the cleared value and is handled by the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {

            // Example: after construction the snapshot is 0x8, so both listeners are set. A later
            // setBean leaves 0x1, and 0x1 & 0x8 is 0, so this block is skipped and the listeners
            // already attached stay in place.
            this.actionButton.setOnClickListener(this.beanClickListener);

            this.titleText.setOnClickListener(this.itemClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value means a rebind is still due.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable},
                this, changeQuickRedirect, false, 131001, new Class[]{int.class, Object.class},
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Sends the value to the setter that matches its BR id. An unknown id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((OldFriendGetTaskBean) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((BaseListAdapter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((OldFriendGetTaskVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OldFriendGetTaskVM viewModel) {
        // Only stores the value: unlike setBean and setClickHandler, it sets no dirty bit, sends
        // no notification and requests no rebind.
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 131000,
                new Class[0], void.class).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs, so any bits already set are replaced by the single
            // full-rebind bit.
            dirtyFlags = 0x8L;
        }
        // Asks the library to schedule executeBindings.
        requestRebind();
    }

    @Override
    public void setBean(@Nullable OldFriendGetTaskBean bean) {
        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 131002,
                new Class[]{OldFriendGetTaskBean.class}, void.class).isSupported) {
            return;
        }
        // Stores the bean, sets bit 0x1, notifies BR.bean observers, then requests a rebind.
        // executeBindings does nothing when only 0x1 is set, but handleClick reads the new bean
        // directly.
        this.bean = bean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable BaseListAdapter clickHandler) {
        if (PatchProxy.proxy(new Object[]{clickHandler}, this, changeQuickRedirect, false,
                131003, new Class[]{BaseListAdapter.class}, void.class).isSupported) {
            return;
        }
        // Sets bit 0x2, which executeBindings does not act on; the next tap still uses this
        // handler because handleClick reads the field when the tap happens.
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

}
